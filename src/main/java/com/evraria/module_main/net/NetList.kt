/*
 * Wrapper whose list field carries the entries of one result.
 */
package com.evraria.module_main.net

data class NetList<T>(val list:List<T>)
