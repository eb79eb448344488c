/*
 * Pairs a count with a list of rows of any type.
 */
package com.evnevio.baby.photoalbummodule.entity

data class Rows<T>(
        val count: Int,
        val rows: List<T>)
