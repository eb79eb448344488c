/*
 * Holds one baby profile record. Every field has a default, so it can be built with no arguments,
 * and being Serializable lets it travel in Intent or Bundle extras.
 */
package com.evnevio.baby.photoalbummodule.entity

import java.io.Serializable

data class BabyInfo(
    var _id: Int = 0,
    var entityType: Int = 0,
    val name: String = "",
    val birthDay: String = "",
    val gender: Int = 0,
    val avatar: String = "",
    val bornTime: String = "",
    val cusId: Int = 0,
    val familyId: Int = 0,
    val albumId: Int = 0,
    val active: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val deletedAt: String = ""
) : Serializable
