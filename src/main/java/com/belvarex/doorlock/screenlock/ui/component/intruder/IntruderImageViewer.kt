package com.belvarex.doorlock.screenlock.ui.component.intruder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import app.media.PhotoModel
import com.bumptech.glide.Glide

/**
 * One intruder picture shown whole over the gallery, in fl_view_image_intruder. While it is
 * shown, back (the system key or iv_back) closes it instead of the screen.
 */
class IntruderImageViewer(
    val activity: ComponentActivity,
    val frame: FrameLayout
) : OnBackPressedCallback(false) {

    /** The picture on show, or null while the gallery is uncovered. */
    var photo: PhotoModel? = null

    init {
        activity.onBackPressedDispatcher.addCallback(activity, this)
    }

    fun show(photo: PhotoModel) {
        this.photo = photo
        val image = ImageView(activity)
        frame.removeAllViews()
        frame.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Glide.with(activity).load(photo.pathPhoto).into(image)
        frame.visibility = View.VISIBLE
        isEnabled = true
    }

    fun close() {
        photo = null
        frame.removeAllViews()
        frame.visibility = View.GONE
        isEnabled = false
    }

    override fun handleOnBackPressed() {
        close()
    }
}
