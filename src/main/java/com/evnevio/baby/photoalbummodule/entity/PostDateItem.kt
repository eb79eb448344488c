/*
 * Pairs a post time and baby id with a list of PostItem values.
 */
package com.evnevio.baby.photoalbummodule.entity

data class PostDateItem(val _id: Int, val postTime: String, val babyId: Int, val postList: List<PostItem>)
