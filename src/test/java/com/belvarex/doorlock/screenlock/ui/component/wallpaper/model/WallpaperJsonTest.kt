/*
 * Parses a hand-built page of the wallpaper API with a Moshi adapter for WallPaperModelV2, then
 * checks what mapToWallpaperModel derives from it. A second test shows that an item without its id
 * makes parsing fail.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class WallpaperJsonTest {

    private val adapter = Moshi.Builder().build().adapter(WallPaperModelV2::class.java)

    /**
     * [id] is spliced in raw before "name", so passing "" produces an item with no id key at all;
     * [premium] goes into both the name and the flag.
     */
    private fun item(id: String, premium: Boolean, tags: String) = """
        {$id "name": "Door $premium", "description": "old oak", "premium": $premium, "sort": 3,
         "trending": true, "download": 7,
         "media": {"id": 9, "ext": ".jpg", "url": "http://host/img.jpg", "thumbnail": "http://host/t.jpg"},
         "wallpaper_category": {"id": 4, "code": "wood", "name": "Wood"},
         "wallpaper_tags": [$tags]}"""

    /**
     * Page 2 of 5, with 42 items in total.
     */
    private val meta = """"meta": {"pagination": {"page": 2, "pageSize": 10, "pageCount": 5, "total": 42}}"""

    @Test
    fun wallpaperPageIsReadByTheAdaptersAndMapped() {
        // The first item's tags " a " style names ("a " and " b") are trimmed and joined, giving
        // "a, b" below.
        val json = """{"data": [${item("\"id\": 11,", true, """{"id": 1, "name": "a "}, {"id": 2, "name": " b"}""")},
            ${item("\"id\": 12,", false, """{"id": 3, "name": "solo"}""")}], $meta}"""

        val page = adapter.fromJson(json)!!.mapToWallpaperModel()

        assertEquals(2, page.currentPage)
        assertEquals(42, page.total)
        val (first, second) = page.listPhotoModel
        assertEquals(11, first.id)
        assertEquals(4, first.categoryId)
        assertEquals("a, b", first.tags)
        // premium true maps to 1 and false to 0; the ext ".jpg" loses its dot and download 7
        // becomes view.
        assertEquals(1, first.premium)
        assertEquals(0, second.premium)
        assertEquals("solo", second.tags)
        assertEquals("jpg", first.type)
        assertEquals("http://host/img.jpg", first.path)
        assertEquals(7, first.view)
    }

    @Test
    fun itemWithoutItsRequiredIdIsRefused() {
        val json = """{"data": [${item("", true, "")}], $meta}"""

        val e = assertThrows(JsonDataException::class.java) { adapter.fromJson(json) }

        // \$ escapes Kotlin's template sign; the failure message names the path $.data where the
        // id is missing.
        assertTrue(e.message, e.message!!.contains("Required value 'id' missing at \$.data"))
    }
}
