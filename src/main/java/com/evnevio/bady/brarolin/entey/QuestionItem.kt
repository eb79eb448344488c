/*
 * Holds one read-only record: text fields q and a with type, language, sort and hot-sort values.
 */
package com.evnevio.bady.brarolin.entey

data class QuestionItem(
    val _id: Int,
    val type: Int,
    val q: String,
    val a: String,
    val onShelf: Boolean,
    val languageType: String,
    val sort: Int,
    val isHot: Boolean,
    val hotSort: Int,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String
)
