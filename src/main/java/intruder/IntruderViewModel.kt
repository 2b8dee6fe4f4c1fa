package intruder

import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.Camera
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.intruder.CameraCaptureTask
import app.intruder.IntruderPictureCallback
import app.media.PhotoModel
import app.wallpaper.adapter.BaseViewModel
import appcontext.AppContextHolder
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import java.io.File
import kotlinx.coroutines.launch
import storage.StoragePaths

/**
 * The intruder selfies, kept as IMG_<ms>.jpg under <root>/IntruderSelfie/. The settings screen
 * lists, counts and deletes them; the lock overlay takes them with the front camera, where
 * CameraCaptureTask and IntruderPictureCallback work on [camera], [canCapture] and
 * [pictureCallback].
 */
class IntruderViewModel : BaseViewModel() {

    private val selfieList = MutableLiveData<List<PhotoModel>>()

    /** The stored selfies, newest first (the list groups them by day in this order). */
    val selfies: LiveData<List<PhotoModel>>
        get() = selfieList

    private val attempts = MutableLiveData(PrefHelper.getInt("COUNT_INTRUDER_SELFIE", 3))

    /**
     * The wrong tries before a selfie is taken, starting from COUNT_INTRUDER_SELFIE (3 when unset);
     * the settings screen saves it.
     */
    val count: LiveData<Int>
        get() = attempts

    /** The open front camera while a capture runs; the overlay releases it when it closes. */
    var camera: Camera? = null

    /** True while the camera is ready and no picture is pending. */
    var canCapture: Boolean = false

    val pictureCallback: Camera.PictureCallback = IntruderPictureCallback(this)

    /** Reads the selfie folder into [selfies]; a missing folder gives an empty list. */
    suspend fun loadSelfies() {
        val files = selfieDir().listFiles { file -> file.isFile }.orEmpty()
            .sortedByDescending { it.lastModified() }
        selfieList.postValue(files.mapIndexed { index, file ->
            PhotoModel(Uri.fromFile(file), index.toLong(), file.lastModified(), file.absolutePath)
        })
    }

    fun increaseCount() {
        attempts.value = (attempts.value ?: 3) + 1
    }

    /** A selfie needs at least one wrong try, so the count stops at 1. */
    fun decreaseCount() {
        val current = attempts.value ?: 3
        if (current > 1) attempts.value = current - 1
    }

    /** Deletes every stored selfie, then reloads the (now empty) list. */
    fun deleteSelfies() {
        bgScope.launch {
            selfieDir().listFiles()?.forEach { it.delete() }
            loadSelfies()
        }
    }

    /** Deletes the one selfie [photo], then reloads the list without it. */
    fun deleteSelfie(photo: PhotoModel) {
        bgScope.launch {
            File(photo.pathPhoto).delete()
            loadSelfies()
        }
    }

    /** Takes one picture with the front camera; IntruderPictureCallback stores it. */
    suspend fun captureIntruderPhoto() {
        CameraCaptureTask(this).capture()
    }

    private fun selfieDir(): File =
        File(StoragePaths.getRootPath(AppContextHolder.getContext()) + "/IntruderSelfie/")

    companion object {
        /** [bitmap] turned clockwise by [degrees]. */
        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap? {
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }
}
