package com.belvarex.doorlock.screenlock.utils

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.internal.ViewUtils

/**
 * Hides the [progressBar] shown while an image loads, once the load ends either way; Glide then
 * shows the image, or the error placeholder.
 */
class ProgressBarListener(private val progressBar: ProgressBar) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        ViewUtils.gone(progressBar)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        ViewUtils.gone(progressBar)
        return false
    }
}
