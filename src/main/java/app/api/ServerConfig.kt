package app.api

/**
 * Where the wallpaper API and its images are fetched from. Each use names its own host
 * (api., media., images., wallpapers.example), which stays the default; the system property
 * [PROPERTY], when set, points all of them at one server (e.g. a local one for runs and tests).
 */
object ServerConfig {
    const val PROPERTY = "wallpaper.server"

    /** The server to use in place of [host]: the setting without its trailing slash, else [host]. */
    fun url(host: String): String = System.getProperty(PROPERTY)?.trimEnd('/') ?: host
}
