/*
 * Checks JsonUtils in both directions. An array is read through the list type that listTypeOf
 * builds, and a BabyInfo object is read, written back and read again with its name intact. Four
 * inputs must give null rather than throw: an empty string, null, JSON cut off mid-object, and an
 * array where an object is expected.
 */
package app.common.util

import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonUtilsTest {

    @Test
    fun readsValidJsonAndListsBack() {
        val codes: List<Int>? = JsonUtils.fromJson("[3001,3002]", JsonUtils.listTypeOf(Integer::class.java))
        assertEquals(listOf(3001, 3002), codes)
        val baby = JsonUtils.fromJson("{\"_id\":7,\"name\":\"Mia\"}", BabyInfo::class.java)
        assertEquals(7, baby?._id)
        assertEquals("Mia", JsonUtils.fromJson(JsonUtils.toJson(baby), BabyInfo::class.java)?.name)
    }

    @Test
    fun emptyAndBrokenInputReadAsNull() {
        assertNull(JsonUtils.fromJson("", BabyInfo::class.java))
        assertNull(JsonUtils.fromJson(null, BabyInfo::class.java))
        assertNull(JsonUtils.fromJson("{\"_id\":", BabyInfo::class.java))
        assertNull(JsonUtils.fromJson("[1,2]", BabyInfo::class.java))
    }
}
