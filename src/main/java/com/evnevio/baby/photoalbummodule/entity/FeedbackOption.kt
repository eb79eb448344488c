package com.evnevio.baby.photoalbummodule.entity

/**
 * @desc   : 父母反馈对象 (List<FeedbackOption>)
 */
data class FeedbackOption(
val key: Int, //操作 key
val value: String, //操作文案
)
