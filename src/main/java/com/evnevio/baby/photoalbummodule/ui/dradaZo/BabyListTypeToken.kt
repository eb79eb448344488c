/*
 * Keeps the full generic response type so Gson can parse the cached baby-list JSON despite type
 * erasure.
 */
package com.evnevio.baby.photoalbummodule.ui.dradaZo

import com.google.gson.reflect.TypeToken
import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.common.module.api.BasicResponse

internal class BabyListTypeToken : TypeToken<BasicResponse<List<BabyInfo?>?>?>()
