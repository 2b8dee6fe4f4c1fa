// Stand-in for OkHttp's CacheRequest as the app's R8 build named it (app.net.c_2): a cache entry being written.
package app.net

interface c_2 {
    /** Drops the entry: the response was not written whole. */
    fun a()
}
