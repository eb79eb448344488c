package com.evnevio.common.util.ext

import app.common.util.CoroutineUtils

/** This many dp in pixels. */
fun Float.dp2px(): Int = CoroutineUtils.dp2px(this)

/** The app's string resource of this name. */
fun String.localized(): String = CoroutineUtils.getStringByName(this)

/** The screen's width in pixels. */
fun screenWidth(): Int = CoroutineUtils.screenWidth()
