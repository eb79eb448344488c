/*
 * Holds one notification message; every property is required and non-null, so all eleven values
 * must be supplied when building it.
 */
package com.evnevio.baby.photoalbummodule.entity

data class NotificationMessageItem(
    val _id: Int,
    val msgLauncherId: Int,
    val msgLauncherName: String,
    val msgEntityId: Int,
    val msgType: Int,
    val msgContent: String,
    val msgReceiverId: Int,
    val msgImageUrl: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String
)
