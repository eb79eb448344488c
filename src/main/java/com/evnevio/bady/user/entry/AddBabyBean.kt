/*
 * Groups the values needed to add a baby, with integer-coded gender and relation.
 */
package com.evnevio.bady.user.entry

data class AddBabyBean(
    var name: String,
    var birthDay: String,
    var gender: Int,
    var relation: Int,
    var entityTypeCreation: Int
)
