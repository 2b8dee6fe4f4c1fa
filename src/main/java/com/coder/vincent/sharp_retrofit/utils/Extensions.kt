package com.coder.vincent.sharp_retrofit.utils

import okhttp3.Request as z_2

/**
 * Chains b() then u() on the receiver and returns that string unchanged.
 */
fun z_2.jointEncodedPath(): String {
    return url.encodedPath
}
