/*
 * Pairs an integer key with a string value as one immutable item.
 */
package com.evnevio.bady.brarolin.entey

data class CategoryItem(
    val key: Int,
    val value: String
)
