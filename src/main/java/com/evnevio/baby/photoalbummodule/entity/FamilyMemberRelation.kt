package com.evnevio.baby.photoalbummodule.entity

/**
 * @desc   : 家庭成员关系信息
 */

data class FamilyMemberRelation(
    val relation: Int = 0, //关系
    val name: String = "", //昵称
    val avatar: String = "", //头像
    val cusId: Int = 0, //cusId
    val validCode: ValidCode?,
    val relationName: String = "", //关系名
    val babyCall: String? = "", //宝宝叫*
    val createdAt: String = "", //时间
    val admin: Boolean = false //是否管理员
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore this flag.
     */
    var invited: Boolean = false
}
