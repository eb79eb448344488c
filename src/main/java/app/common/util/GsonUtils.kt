package app.common.util

import java.lang.reflect.Type

/**
 * The same JSON handling as JsonUtils, under the name some callers use.
 */
object GsonUtils {
    @JvmStatic
    fun toJson(value: Any?): String = JsonUtils.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = JsonUtils.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = JsonUtils.fromJson(json, type)

    /** The type of a List of the given element class, for fromJson. */
    @JvmStatic
    fun getListType(type: Type): Type = com.google.gson.reflect.TypeToken.getParameterized(List::class.java, type).type
}
