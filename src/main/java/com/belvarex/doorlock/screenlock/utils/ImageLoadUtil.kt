/*
 * Loads images into views with Glide, showing a progress bar during the load, and extracts the
 * last path segment of a file path.
 */
package com.belvarex.doorlock.screenlock.utils

import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.app.GlobalApp

object ImageLoadUtil {

    val prefs = com.facebook.AppPreferences(GlobalApp.instance.applicationContext)

    fun  getFileName(path: String):String
    {
        // The result keeps the leading slash, e.g. "a/b.mp4" gives "/b.mp4"; a path with no slash
        // makes lastIndexOf return -1 and substring throw.
        return path.substring(path.lastIndexOf("/"))
    }

    fun loadImage(
        progressBar: ProgressBar,
        imageView: ImageView,
        path: String
    ) {
        com.facebook.internal.ViewUtils.visible(progressBar)
        Glide.with(imageView.context).asDrawable()
            .load(path)
            .placeholder(R.drawable.img1)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(ProgressBarListener(progressBar))
            .into(imageView)

    }



}
