package storage

import android.content.Context

object StoragePaths {

    /**
     * The app's own storage folder, where the intruder selfies are kept (under IntruderSelfie/);
     * other apps can't read it.
     */
    @JvmStatic
    fun getRootPath(context: Context): String = context.filesDir.absolutePath
}
