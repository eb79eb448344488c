/*
 * Holds an upload's progress as byte and file counts, all defaulting to zero.
 */
package com.evnevio.baby.photoalbummodule.entity

data class UploadStatus(
        val status: Int = 0,
        val totalSize: Long = 0,
        val currentSize: Long = 0,
        val totalFiles: Long = 0,
        val currentFiles: Long = 0
)
