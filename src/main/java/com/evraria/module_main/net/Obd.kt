/*
 * One OBD code entry inside the list that queryObd returns.
 */
package com.evraria.module_main.net

data class Obd(val code:String,
               val carmodel:String,
               val zhnote:String,
               val ennote:String,
               val category:String,
               val descr:String)
