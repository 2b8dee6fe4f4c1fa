/*
 * Returns the path of a videoDownload folder under app-specific external storage, creating it on
 * first use.
 */
package com.belvarex.doorlock.screenlock.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.File

object StorageUtil {

    fun getVideoDownloadDir(context: Context): String {
        return StringBuilder(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    context.getExternalFilesDir(null)?.absolutePath ?: "/storage/emulated/0"
                else Environment.getExternalStorageDirectory().toString() + "/Android/data/${context.packageName}"
        )
            .append("/videoDownload").toString().apply {
                // Example: on Android 10+ with no external files dir, the path is
                // /storage/emulated/0/videoDownload; a failed mkdirs is ignored.
                File(this).let {
                    if (!it.exists())
                        it.mkdirs()
                }
            }}}
