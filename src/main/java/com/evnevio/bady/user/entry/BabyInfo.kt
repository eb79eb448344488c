/*
 * Holds one baby record. Only name is read-only, avatar may be null and bornTime accepts any type.
 */
package com.evnevio.bady.user.entry

data class BabyInfo(
    var _id: Int,
    val name: String,
    var entityType: Int,
    var birthDay: String,
    var gender: Int,
    var avatar: String?,
    var bornTime: Any,
    var cusId: Int,
    var familyId: Int,
    var albumId: Int,
    var active: String,
    var createdAt: String,
    var updatedAt: String,
    var deletedAt: String
)
