/*
 * Holds a short baby summary, a subset of BabyInfo-like fields, in which avatar may be null.
 */
package com.evnevio.bady.user.entry

data class CodeBean(
    var _id: Int,
    var name: String,
    var birthDay: String,
    var gender: Int,
    var avatar: String?
)
