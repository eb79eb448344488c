/*
 * Holds one milestone as immutable values; every property has a default, so callers may pass only
 * the named fields they have.
 */
package com.evnevio.baby.photoalbummodule.entity

data class MilestoneItem(
  val _id: Int = 0,
  val isFirstTime: Boolean = true,
  val name: String? = "",
  val image: String? = "",
  val date: String? = "",
  val birthDay: String? = "",
  val totalResources: Int = 0,
  val albumPostId: Int = 0,
  val cusId: Int = 0,
  val createdAt: String? = "",
  val updatedAt: String? = "",
  val deletedAt: String? = ""
)
