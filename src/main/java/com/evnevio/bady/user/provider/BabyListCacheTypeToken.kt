package com.evnevio.bady.user.provider

import com.google.gson.reflect.TypeToken
import com.evnevio.bady.user.entry.BabyInfo
import com.evnevio.common.module.api.BasicResponse

/**
 * Gson TypeToken for BasicResponse<ArrayList<BabyInfo>> used in setRole().
 */
class BabyListCacheTypeToken : TypeToken<BasicResponse<ArrayList<BabyInfo>>>()
