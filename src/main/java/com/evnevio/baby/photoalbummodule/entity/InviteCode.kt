package com.evnevio.baby.photoalbummodule.entity

//invite code for family members to join baby's album
data class InviteCode(
    val _id: Int = 0,

    val cusId: Int = 0,

    val code: String = "",

    val babyId: Int = 0,

    val expiredAt: String = "",

    val relation: String = "",

    val babyCall: String = "",

    var relationName: String = "",

    val accepted: Boolean = false,

    val createdAt: String = "",

    val updatedAt: String = "",

    val deletedAt: String = ""
)
