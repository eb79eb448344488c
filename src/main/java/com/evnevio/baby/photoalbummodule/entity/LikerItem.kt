package com.evnevio.baby.photoalbummodule.entity

import java.io.Serializable

//who liked this post?
data class LikerItem(
    val albumPostId : Int,
    val avatar : String,
    val cusId : Int
): Serializable
