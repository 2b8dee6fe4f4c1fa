package intruder

import android.hardware.Camera
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.intruder.IntruderCameraHelper
import app.media.PhotoModel2
import app.wallpaper.adapter.BaseViewModel
import appcontext.AppContextHolder
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import java.io.File
import storage.StoragePaths

/**
 * The intruder selfies: the lock overlay takes them ([captureIntruderPhoto], front camera, kept
 * in [camera] until the overlay releases it), the intruder screen lists them ([selfies],
 * [loadSelfies], [deleteSelfies]) and sets after how many wrong attempts one is taken ([count]).
 * The photos are the IMG_<ms>.jpg files under <app storage>/IntruderSelfie/.
 */
class IntruderViewModel : BaseViewModel() {

    private val cameraHelper = IntruderCameraHelper()

    var camera: Camera?
        get() = cameraHelper.camera
        set(value) {
            cameraHelper.camera = value
        }

    private val selfieList = MutableLiveData<List<PhotoModel2>>()
    val selfies: LiveData<List<PhotoModel2>> = selfieList

    private val attemptCount = MutableLiveData(PrefHelper.getInt("COUNT_INTRUDER_SELFIE", 3))
    val count: LiveData<Int> = attemptCount

    /** Takes a photo with the front camera and saves it with the selfies. */
    suspend fun captureIntruderPhoto() {
        cameraHelper.capture()
    }

    /** Reads the saved photos, newest first (the intruder list groups them by day in that order). */
    suspend fun loadSelfies() {
        val files = selfieDir().listFiles { file -> file.isFile && file.name.endsWith(".jpg") }.orEmpty()
        selfieList.postValue(
            files.sortedByDescending { it.lastModified() }.map { file ->
                PhotoModel2(Uri.fromFile(file), file.lastModified(), file.lastModified(), file.absolutePath)
            }
        )
    }

    /** One more wrong attempt before a photo, at most [MAX_COUNT]. */
    fun increaseCount() {
        val current = attemptCount.value ?: MIN_COUNT
        if (current < MAX_COUNT) {
            attemptCount.value = current + 1
        }
    }

    /** One wrong attempt less before a photo, at least [MIN_COUNT]. */
    fun decreaseCount() {
        val current = attemptCount.value ?: MIN_COUNT
        if (current > MIN_COUNT) {
            attemptCount.value = current - 1
        }
    }

    /** Deletes every saved photo and empties the list. */
    fun deleteSelfies() {
        selfieDir().listFiles()?.forEach { it.delete() }
        selfieList.value = emptyList()
    }

    private fun selfieDir() = File(StoragePaths.getRootPath(AppContextHolder.getContext()) + "/IntruderSelfie/")

    private companion object {
        const val MIN_COUNT = 1
        const val MAX_COUNT = 10
    }
}
