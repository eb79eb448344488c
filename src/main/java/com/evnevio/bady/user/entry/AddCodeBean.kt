/*
 * Pairs a baby id with a relation, which is held as text rather than an integer.
 */
package com.evnevio.bady.user.entry

data class AddCodeBean(
    var babyId: Int,
    var relation: String
)
