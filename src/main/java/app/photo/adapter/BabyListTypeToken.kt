/*
 * Gson type token for a nullable BasicResponse that wraps a nullable baby list, used to parse
 * cached JSON.
 */
package app.photo.adapter

import com.google.gson.reflect.TypeToken
import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.common.module.api.BasicResponse

internal class BabyListTypeToken : TypeToken<BasicResponse<List<BabyInfo>?>?>()
