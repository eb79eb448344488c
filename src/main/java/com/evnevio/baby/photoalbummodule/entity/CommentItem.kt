package com.evnevio.baby.photoalbummodule.entity

import java.io.Serializable

/**
 * @desc   : 评论实体类
 */
data class CommentItem(
val _id: Int, //评论id
val content: String, //内容
val cusId: Int, //评论用户id
val albumId: Int, //相册id
val albumPostId: Int, //相册推送id
val babyId: Int, //宝宝id
val familyId: Int, //家庭id
val parentId: Int, //父评论id
val active: String, //是否显示
val createdAt: String, //创建时间
val updatedAt: String, //更新时间
val deletedAt: String, //删除时间
val customer: Customer = Customer(), //评论用户信息
val targetCustomer: Customer = Customer(), //@评论用户信息
var children: MutableList<CommentItem>? //子评论

) : Serializable
