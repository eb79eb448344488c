/*
 * Pairs a stored count with a nullable list of question items.
 */
package com.evnevio.bady.brarolin.entey

data class HelpData(
    val count: Int,
    val rows: ArrayList<QuestionItem>?
)
