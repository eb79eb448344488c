/*
 * Request body with the album, post, baby and family ids for a like.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class PostLike(val albumId: Int, val albumPostId: Int, val babyId: Int, val familyId: Int)
