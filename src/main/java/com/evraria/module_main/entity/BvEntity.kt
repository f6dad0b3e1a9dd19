/*
 * Immutable value holding a bv string, title and cover image URL; bvData builds ten of these.
 */
package com.evraria.module_main.entity

data class BvEntity(
    val bv: String, val title: String, val cover: String
)
