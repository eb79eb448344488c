package com.evnevio.baby.photoalbummodule.entity

/**
 * @desc   : 父母反馈的界面数据
 */
data class FeedbackData(
    val title: String = "", //标题
    val describe: String = "", //描述
    val options: ArrayList<FeedbackOption> = arrayListOf(), //卡片选项
)
