/*
 * Describes one stored photo or video with its storage location, size, duration and owner ids.
 * Both Thumbnail and thumbnail would compile to getThumbnail on the JVM, so the alias getter is
 * renamed to thumbnailOf.
 */
package com.evnevio.baby.photoalbummodule.entity

import java.io.Serializable

data class ResourceItem(
    val _id: Int,
    val url: String,
    val region: String,
    val bucked: String,
    val s3Key: String,
    val type: Int,
    val Thumbnail: String,
    val duration: Long,
    val height: Int,
    val width: Int,
    val cusId: Int,
    val albumId: Int,
    val albumPostId: Int,
    val active: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String
) : Serializable {
    /** The same as Thumbnail (its JSON key). */
    @get:JvmName("thumbnailOf")
    val thumbnail: String get() = Thumbnail

    /**
     * Known values of the type field.
     */
    companion object {
        const val RESOURCE_TYPE_PICTURE = 1 // 照片
        const val RESOURCE_TYPE_VIDEO = 2// 视频
    }
}
