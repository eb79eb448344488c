/*
 * Holds one album post with its counts, author, likes, comments and media. It is Serializable, so
 * every nested item type must be serializable at runtime as well.
 */
package com.evnevio.baby.photoalbummodule.entity

import java.io.Serializable

/**
 * The var properties (likes, comments, didILike, likeList, commentList, uploadState) can be
 * changed in place, and uploadState is 5 unless given.
 */
data class PostItem(
        val _id: Int,
        val explain: String?,
        val postTime: String,
        var likes: Int,
        var comments: Int,
        val photos: Int,
        val videos: Int,
        val cusId: Int,
        val babyId: Int,
        val albumId: Int,
        val familyId: Int,
        val appPostId: Int,
        val timeGroupId: Int,
        val active: String,
        val milestone: String?,
        val createdAt: String,
        val updatedAt: String,
        val deletedAt: String,
        val customer: Customer?,
        var didILike: Boolean,
        val didIPost: Boolean,
        var likeList: MutableList<LikerItem>?,
        var commentList: MutableList<CommentItem>,
        val resourceList: MutableList<ResourceItem>,
        var uploadState: Int = 5): Serializable {

        /**
         * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy
         * starts as false.
         */
        var displayDate = false
}
