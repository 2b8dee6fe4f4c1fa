/*
 * Starts a local wallpaper server and points the app's own Retrofit service at it through a system
 * property. It then checks the categories, the paging, the mapping into photo models and an image
 * download against what the server holds.
 */
package app.api

import app.retrofit.ServiceComponent
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.mapToWallpaperModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import server.WallpaperServer

class ApiServiceTest {

    @Test
    fun pagesOfACategoryComeFromTheLocalServerThroughTheAppsRetrofit() {
        val server = WallpaperServer()
        // Port 0 lets the server take any free port.
        System.setProperty(ServerConfig.PROPERTY, server.start(0))
        try {
            val api = ServiceComponent().apiServiceProvider.get() as ApiService

            assertEquals(listOf("nature", "city", "abstract"), runBlocking { api.getWallpaperCategories().first() }.map { it.code })

            val second = runBlocking { api.getWallpapers("nature", 2) }
            // Thirteen wallpapers over two pages, with only id 13 on page two, mean page one is
            // full, which the PAGE_SIZE check below confirms.
            assertEquals(listOf(2, ApiService.PAGE_SIZE, 2, 13), second.meta.pagination!!.run { listOf(page, pageSize, pageCount, total) })
            val page = second.mapToWallpaperModel()
            assertEquals(listOf(13), page.listPhotoModel.map { it.id })
            assertEquals(1, page.listPhotoModel[0].categoryId)
            assertEquals(ApiService.PAGE_SIZE, runBlocking { api.getWallpapers("nature", 1) }.listWallpaper!!.size)
            assertEquals(setOf("city"), runBlocking { api.getWallpapers("city", 1) }.listWallpaper!!.map { it!!.wallpaperCategory!!.code }.toSet())

            val image = Request.Builder().url(ServerConfig.url("https://wallpapers.example") + page.listPhotoModel[0].path).build()
            OkHttpClient().newCall(image).execute().use { assertEquals("image/png", it.header("Content-Type")) }
        } finally {
            // Cleared even when an assertion fails, so later tests in the same JVM do not reach a
            // stopped server.
            System.clearProperty(ServerConfig.PROPERTY)
            server.stop()
        }
    }
}
