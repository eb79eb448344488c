/*
 * Holds an immutable code record with its string expiry, acceptance flag and linked cusId and
 * babyId values.
 */
package com.evnevio.baby.photoalbummodule.entity

data class ValidCode(
    val _id: Int,
    val cusId: Int,
    val code: String,
    val babyId: Int,
    val expiredAt: String,
    val relation: Int,
    val accepted: Boolean,
    val babyCall: String,
    val active: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String
)
