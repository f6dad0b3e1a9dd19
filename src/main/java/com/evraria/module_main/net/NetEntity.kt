/*
 * Response envelope; netSubscribe treats code 200 as success and posts result.
 */
package com.evraria.module_main.net

data class NetEntity<T>(val code:Int,
                     val msg:String,
                     val result:T)
