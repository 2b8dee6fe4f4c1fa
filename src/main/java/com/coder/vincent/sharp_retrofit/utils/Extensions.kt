package com.coder.vincent.sharp_retrofit.utils

import okhttp3.Request

/**
 * The request URL's encoded path.
 */
fun Request.jointEncodedPath(): String {
    return url.encodedPath
}
