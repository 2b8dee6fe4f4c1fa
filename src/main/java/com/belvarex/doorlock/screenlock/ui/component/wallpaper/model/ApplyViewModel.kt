/*
 * Keeps the state for applying a wallpaper: it records premium wallpaper ids in shared preferences
 * and downloads a wallpaper file to local storage. Both premium methods re-read the stored list
 * from ImageLoadUtil.prefs before using it, so listIdPremium holds only the last list read and the
 * preferences hold the real state. Downloads run on bgScope and report their outcome by posting
 * LoadStatus values to isDownloading.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import app.wallpaper.adapter.BaseViewModel
import app.data.ServiceWrapper
import com.google.gson.Gson
import com.belvarex.doorlock.screenlock.utils.ImageLoadUtil
import com.belvarex.doorlock.screenlock.utils.StorageUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import state.LoadStatus
import state.StateSource
import app.api.ApiService

class ApplyViewModel(
    private val mainRepository: ServiceWrapper,
    private val wallpaperService: ApiService
) : BaseViewModel() {

    val listPhotos = StateSource<List<PhotoModel>>()

    private val listPhotoFavLiveData = MutableLiveData<List<PhotoModel>>()
    private var listPhotoFav: ArrayList<PhotoModel> = ArrayList()
    var listPhotoRecently: ArrayList<PhotoModel> = ArrayList()
    var isDownloading = MutableLiveData<LoadStatus>()
    val statusLike = MutableLiveData<Boolean>()
    var listIdPremium: ArrayList<Int> = ArrayList()
    private var listPhotoDownload: ArrayList<PhotoModel> = ArrayList()

    /**
     * Adds id at most once, because the contains check keeps duplicates out: calling this twice
     * with 7 on an empty list leaves [7]. The read and write run later on bgScope, so a
     * checkInPremiumList call made right after this may not see the new id yet.
     */
    fun addIdWallpaperPremium(id: Int) {
        bgScope.launch {
            val prefs = ImageLoadUtil.prefs
            listIdPremium = prefs.premiumIds()
            if (listIdPremium.isEmpty()) {
                listIdPremium.add(id)
            } else {
                if (!listIdPremium.contains(id)) {
                    listIdPremium.add(id)
                }
            }
            // Persist the updated premium id list as JSON
            val editor = prefs.preferences!!.edit()
            editor.putString("LIST_ID_PREMIUM", Gson().toJson(listIdPremium))
            editor.apply()
        }
    }

    /**
     * Reads the stored list on the calling thread and replaces the cached listIdPremium with it
     * before checking.
     */
    fun checkInPremiumList(id: Int): Boolean {
        listIdPremium = ImageLoadUtil.prefs.premiumIds()
        return listIdPremium.contains(id)
    }


    /**
     * isDownloading goes to LOADING before the background work starts and to SUCCESS when it ends,
     * or to ERROR when the download fails.
     */
    fun downloadImage(url: String, context: Context, fileName: String, type: String) {
        // Declared outside the coroutine so that either branch of the when can set it and the
        // download step below can use it.
        var pathFile: File? = null
        isDownloading.postValue(LoadStatus.LOADING)
        bgScope.launch {
            when (type) {
                "mp4" -> {
                    // Video files go to the video download directory from StorageUtil. Their path
                    // is saved under PATH_VIDEO_SHARE_PREFERENCE before the download is tried.
                    pathFile = File(StorageUtil.getVideoDownloadDir(context), fileName)
                    pathFile?.let {
                        val editor = ImageLoadUtil.prefs.preferences!!.edit()
                        editor.putString("PATH_VIDEO_SHARE_PREFERENCE", it.path)
                        editor.apply()
                    }
                }
                else -> {
                    // Other types go to a Wallpaper_4k_Image folder under the public Pictures
                    // directory. mkdirs creates that folder and any missing parents.
                    val path =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .toString() + "/Wallpaper_4k_Image"
                    val dir = File(path)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    pathFile = File(path, fileName)
                }
            }


            // A file that already exists counts as downloaded and is not fetched again.
            if (pathFile?.exists() == false) {
                try {
                    val request: Request = Request.Builder().url(url).build()
                    // execute() blocks until the response arrives, which is why this step runs
                    // inside bgScope and not on the caller's thread.
                    val response: Response = OkHttpClient().newCall(request).execute()
                    if (!response.isSuccessful) {
                        response.close()
                        // A response outside the success range becomes an IOException, so it takes
                        // the same error path as a network failure.
                        throw IOException("HTTP ${response.code}")
                    }

                    val inputStream: InputStream? = response.body?.byteStream()
                    val outputStream = FileOutputStream(pathFile)
                    // Streams the body straight into the file instead of loading it into memory
                    // first.
                    inputStream?.copyTo(outputStream)
                    inputStream?.close()
                    outputStream.close()
                    response.close()
                } catch (e: java.lang.Exception) {
                    // Removes any partly written file. Otherwise the exists() check above would
                    // treat it as already downloaded next time.
                    pathFile?.delete()
                    isDownloading.postValue(LoadStatus.ERROR)
                    return@launch
                }
            }
            // Reached when the file already existed or was written.
            isDownloading.postValue(LoadStatus.SUCCESS)
        }
    }
}
