/*
 * Null-tolerant text checks and a file creator that first builds any missing parent folders.
 */
package app.common.util

import java.io.File

/**
 * File and path helpers.
 */
object FileUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isSpace(text: String?): Boolean = text.isNullOrBlank()

    /** True when the file exists afterwards as a file; its parent folders are made as needed. */
    @JvmStatic
    fun createOrExistsFile(file: File?): Boolean {
        if (file == null) return false
        // A folder already at that path gives false.
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        // Returns false if the file appeared in the meantime; an IOException is passed up to the
        // caller.
        return file.createNewFile()
    }
}
