/*
 * Serializable profile of a commenting user; every field has a default value.
 */
package com.evnevio.baby.photoalbummodule.entity

import java.io.Serializable

/**
 * CommentItem calls Customer() for its unset customer fields.
 */
data class Customer(
    val name: String = "", //昵称
    val avatar: String = "", //头像
    val cusId: Int = 0, //cusId
    val relation: Int = 0, //关系
    val relationName: String = "" //关系名
) : Serializable
