package app.intruder

import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.Camera

/**
 * Owns the front camera of the intruder photo: [CameraCaptureTask] opens it into [camera] and
 * takes the picture, [pictureCallback] ([IntruderPictureCallback]) saves it. [canCapture] is true
 * while a picture may be taken, so captures never overlap.
 */
class IntruderCameraHelper {

    var camera: Camera? = null

    var canCapture: Boolean = false

    val pictureCallback: Camera.PictureCallback = IntruderPictureCallback(this)

    /** Opens the front camera when none is held and takes one picture. */
    suspend fun capture() {
        CameraCaptureTask(this).capture()
    }

    companion object {
        /** [bitmap] turned clockwise by [degrees]; null when the turned copy cannot be made. */
        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap? {
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            return try {
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                null
            }
        }
    }
}
