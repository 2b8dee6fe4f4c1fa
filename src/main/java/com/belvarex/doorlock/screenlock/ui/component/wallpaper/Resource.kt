package com.belvarex.doorlock.screenlock.ui.component.wallpaper

/**
 * Where a load for a screen stands: still running, done with its [Success.data], or failed with
 * an [Error.message].
 */
sealed class Resource<out T> {

    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T?) : Resource<T>()

    data class Error(val message: String?) : Resource<Nothing>()
}
