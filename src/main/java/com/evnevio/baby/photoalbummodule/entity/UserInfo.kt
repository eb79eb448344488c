/*
 * Holds a user's profile, device and storage details as mutable fields; every field except the
 * integer id is a nullable string, including the space figures.
 */
package com.evnevio.baby.photoalbummodule.entity

/**
 * As a data class, equality, hashCode and copy() cover every field listed here.
 */
data class UserInfo(
    var _id: Int,
    var name: String?,
    var avatar: String?,
    var provider: String?,
    var authId: String?,
    var email: String?,
    var channel: String?,
    var deviceId: String?,
    var deviceBrand: String?,
    var deviceModel: String?,
    var carrier: String?,
    var osVersion: String?,
    var appVersion: String?,
    var country: String?,
    var languageType: String?,
    var salt: String?,
    var active: String?,
    var createdAt: String?,
    var updatedAt: String?,
    var deletedAt: String?,
    var totalSpace: String?,
    var usedSpace: String?
)
