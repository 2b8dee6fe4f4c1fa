package com.belvarex.doorlock.screenlock.ui.component.wallpaper

import app.api.ServerConfig
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel
import com.belvarex.doorlock.screenlock.utils.ImageLoadUtil

/**
 * Draws [model]'s photo in the preview, from the wallpaper folder when it was saved there and else
 * from the server; a null model draws nothing. The screen's own loadPreview does the same but is
 * private; this one serves the callback that reloads the preview when the network is back
 * (DispatchLambda kind 11).
 */
fun ApplyActivity.loadPreview(model: PhotoModel?) {
    if (model == null) return
    val path = if (model.path.contains("/storage/emulated/0/Pictures/Wallpaper_4k_Image")) {
        model.path
    } else {
        "${ServerConfig.url("https://wallpapers.example")}${model.path}"
    }
    ImageLoadUtil.loadImage(binding.progressBar, binding.imvWallpaper, path)
}
