package com.evnevio.baby.photoalbummodule.entity

//home page info
data class HomeData(
    val baby: BabyInfo = BabyInfo(),
    val posts : List<PostDateItem> = listOf()
)
