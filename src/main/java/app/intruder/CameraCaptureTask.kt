/*
 * Opens a front-facing camera on an offscreen texture and takes one picture, handing the data to
 * the owner's picture callback. The owner's camera and canCapture flag carry state between calls,
 * and canCapture is cleared after each shot.
 */
package app.intruder

import android.graphics.SurfaceTexture
import android.hardware.Camera
import intruder.IntruderViewModel

class CameraCaptureTask(val owner: IntruderViewModel) {

    suspend fun capture() {
        val surfaceTexture = SurfaceTexture(0)
        try {
            val numberOfCameras = Camera.getNumberOfCameras()
            val cameraInfo = Camera.CameraInfo()

            var frontCameraId = -1
            // The loop has no break, so the highest-numbered front camera wins.
            for (i in 0 until numberOfCameras) {
                Camera.getCameraInfo(i, cameraInfo)

                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontCameraId = i
                }
            }

            if (frontCameraId != -1 && owner.camera == null) {
                val camera = Camera.open(frontCameraId)

                camera.setPreviewTexture(surfaceTexture)
                camera.startPreview()
                owner.canCapture = true
                owner.camera = camera
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        // This can also be true when a stored camera was reused and the callback set the flag back
        // after the last picture.
        if (owner.canCapture) {
            owner.camera?.takePicture(null, null, owner.pictureCallback)
            owner.canCapture = false
        }
    }
}
