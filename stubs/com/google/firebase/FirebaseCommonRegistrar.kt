// Stand-in for Firebase common's registrar (com.google.firebase:firebase-common is not on the build's class path, and its
// safeValue, which the app's R8 build exposed as a, is private there).
package com.google.firebase

object FirebaseCommonRegistrar {
    /** [value] made safe for a user-agent entry: spaces and slashes become underscores. */
    @JvmStatic
    fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
}
