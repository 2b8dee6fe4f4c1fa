package app.intruder

/**
 * The owner of the intruder capture, as CameraCaptureTask and IntruderPictureCallback name it: the
 * intruder view model, which holds the camera and the picture callback.
 */
typealias IntruderCameraHelper = intruder.IntruderViewModel
