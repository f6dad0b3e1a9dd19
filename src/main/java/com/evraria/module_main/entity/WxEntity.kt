/*
 * Immutable value grouping url, cover, title and msg strings, with data-class equality and copy.
 */
package com.evraria.module_main.entity

data class WxEntity(
    val url: String,
    val cover: String,
    val title: String,
    val msg: String,
)
