/*
 * Pairs a required BabyInfo with a PostItem that may be null.
 */
package com.evnevio.baby.photoalbummodule.entity

data class PostDetail(val baby: BabyInfo, val post:PostItem?)
