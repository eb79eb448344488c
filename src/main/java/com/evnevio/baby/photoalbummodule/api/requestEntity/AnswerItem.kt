/*
 * Request body for one answer; version is "v1" unless given.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class AnswerItem(
    val version: String = "v1",
    val key: Int,
    val content: String
)
