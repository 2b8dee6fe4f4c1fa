package server

import app.api.ServerConfig
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

/**
 * Stands in for the wallpaper API server and its image hosts (api., media., images.,
 * wallpapers.example), which can't be had. Serves, from wallpapers.json beside this file:
 * - `GET /api/wallpaper-categories`: every category (CategoryModel JSON), in sort order;
 * - `GET /api/wallpapers?pagination[page]=&pagination[pageSize]=&filters[wallpaper_category][code][$eq]=`:
 *   one page of that category's wallpapers (WallPaperModelV2 JSON with meta.pagination);
 * - `GET /uploads/wallpaper_<id>.png`, `/uploads/thumbnail_wallpaper_<id>.png`,
 *   `/uploads/category_<code>.png`: a PNG of the item's colour.
 * Runs and tests point the app at it through the `wallpaper.server` system property ([useShared]).
 */
class WallpaperServer {
    private val data = Moshi.Builder().build().adapter(Map::class.java)
        .fromJson(WallpaperServer::class.java.getResource("wallpapers.json")!!.readText())!!
    private val categories = (data["categories"] as List<*>).map { it as Map<*, *> }.sortedBy { it.int("sort") }
    private val wallpapers = (data["wallpapers"] as List<*>).map { it as Map<*, *> }
        .sortedWith(compareBy({ it.int("sort") }, { it.int("id") }))
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var server: HttpServer? = null

    /** Starts on the loopback address ([port] 0 picks a free one); returns the server's URL. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            name to value
        }
        val base = "http://" + exchange.requestHeaders.getFirst("Host")
        when {
            path == "/api/wallpaper-categories" -> send(exchange, categories.map { category(it, base) })
            path == "/api/wallpapers" -> send(exchange, page(query))
            path.startsWith("/uploads/") && path.endsWith(".png") -> image(exchange, path.removePrefix("/uploads/").removeSuffix(".png"))
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    private fun category(c: Map<*, *>, base: String) = mapOf(
        "id" to c.int("id"), "code" to c["code"], "name" to c["name"], "sort" to c.int("sort"),
        "preview" to "$base/uploads/category_${c["code"]}.png",
        "created_at" to "2024-01-01T00:00:00Z", "updated_at" to "2024-01-01T00:00:00Z"
    )

    private fun page(query: Map<String, String>): Map<String, Any> {
        val page = query["pagination[page]"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pageSize = query["pagination[pageSize]"]?.toIntOrNull()?.coerceAtLeast(1) ?: 25
        val code = query["filters[wallpaper_category][code][\$eq]"]
        val matching = wallpapers.filter { code == null || it["category"] == code }
        val items = matching.drop((page - 1) * pageSize).take(pageSize).map { wallpaper(it) }
        val pageCount = (matching.size + pageSize - 1) / pageSize
        return mapOf(
            "data" to items,
            "meta" to mapOf("pagination" to mapOf("page" to page, "pageSize" to pageSize, "pageCount" to pageCount, "total" to matching.size))
        )
    }

    private fun wallpaper(w: Map<*, *>): Map<String, Any?> {
        val id = w.int("id")
        val category = categories.first { it["code"] == w["category"] }
        return mapOf(
            "id" to id, "name" to w["name"], "description" to "${w["name"]} wallpaper", "download" to w.int("download"),
            "premium" to w["premium"], "sort" to w.int("sort"), "trending" to w["trending"],
            "media" to mapOf("id" to id, "ext" to ".png", "url" to "/uploads/wallpaper_$id.png", "thumbnail" to "/uploads/thumbnail_wallpaper_$id.png"),
            "wallpaper_category" to mapOf("id" to category.int("id"), "code" to category["code"], "name" to category["name"]),
            "wallpaper_tags" to (w["tags"] as List<*>).map { tag -> mapOf("id" to tagIds.indexOf(tag) + 1, "name" to tag) }
        )
    }

    private val tagIds = wallpapers.flatMap { it["tags"] as List<*> }.distinct()

    /** `wallpaper_<id>` is 360x640, `thumbnail_wallpaper_<id>` 120x213, `category_<code>` 160x160. */
    private fun image(exchange: HttpExchange, name: String) {
        val id = name.substringAfterLast("wallpaper_").toIntOrNull()
        val item = when {
            name.startsWith("category_") -> categories.firstOrNull { it["code"] == name.removePrefix("category_") }
            name.startsWith("wallpaper_") || name.startsWith("thumbnail_wallpaper_") -> wallpapers.firstOrNull { it.int("id") == id }
            else -> null
        } ?: return exchange.sendResponseHeaders(404, -1)
        val (width, height) = when {
            name.startsWith("category_") -> 160 to 160
            name.startsWith("thumbnail_") -> 120 to 213
            else -> 360 to 640
        }
        val picture = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val colour = Integer.parseInt((item["color"] as String).removePrefix("#"), 16)
        for (y in 0 until height) for (x in 0 until width) picture.setRGB(x, y, colour)
        val bytes = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        exchange.responseHeaders.set("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun send(exchange: HttpExchange, body: Any) {
        val bytes = json.toJson(body).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun Map<*, *>.int(key: String) = (this[key] as Number).toInt()

    companion object {
        private val sharedUrl by lazy { WallpaperServer().start() }

        /**
         * Points the `wallpaper.server` property at one server kept for the whole process (started on
         * first use, never stopped) and returns its URL. The app builds its API client once per
         * process, so every test in one process that reaches the wallpaper screens uses this one.
         */
        fun useShared(): String = sharedUrl.also { System.setProperty(ServerConfig.PROPERTY, it) }
    }
}
