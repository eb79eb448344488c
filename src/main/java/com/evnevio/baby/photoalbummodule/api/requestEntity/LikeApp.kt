/*
 * Request body with an integer likeness value and a content string.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class LikeApp(val likeness: Int, val content: String)
