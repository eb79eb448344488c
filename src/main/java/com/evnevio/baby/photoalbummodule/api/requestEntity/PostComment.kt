/*
 * Request body carrying a comment's text and the ids the comment is aimed at.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class PostComment(
    val content: String,
    val albumId: Int,
    val albumPostId: Int,
    val babyId: Int,
    val parentId: Int,
    val familyId: Int,
    val targetCusId: Int
)
