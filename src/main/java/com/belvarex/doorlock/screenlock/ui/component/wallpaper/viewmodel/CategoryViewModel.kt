/*
 * Loads wallpaper categories from the API service on a background scope and publishes each
 * Resource state into listCategory for observers. Both loaders fetch the same endpoint through
 * FlowWrapper and collectInto, but only getAllWallpaperRelated adds a catch that logs and resets
 * isLoadSuccess. Nothing here writes listPhotos or status, and isLoadSuccess is never set to true.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import async.FlowWrapper
import app.wallpaper.adapter.BaseViewModel
import flowutil.collectInto
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import app.data.ServiceWrapper
import state.StateSource
import state.LoadStatus
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.Resource
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.CategoryModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel

class CategoryViewModel(private val mainRepository: ServiceWrapper) :
    BaseViewModel() {

    val listPhotos = StateSource<Resource<List<PhotoModel>>>()

    val listCategory = StateSource<Resource<List<CategoryModel>>>()
    val status = MutableLiveData<LoadStatus>()
    var isLoadSuccess = false

    fun getAllWallpaperRelated() {
        bgScope.launch {
            // FlowWrapper turns a failed request into Resource.Error; any error past it is logged
            // and clears isLoadSuccess, and the catch then ends the flow.
            FlowWrapper(mainRepository.apiService.getWallpaperCategories())
                .catch { e ->
                    Logger.logDebug("$e")
                    isLoadSuccess = false
                }.collectInto(listCategory)
        }
    }

    /**
     * Makes the same request as getAllWallpaperRelated but has no catch, so an exception that gets
     * past FlowWrapper ends the bgScope coroutine instead of being logged.
     */
    fun getCategoryStock() {
        bgScope.launch {
            FlowWrapper(mainRepository.apiService.getWallpaperCategories()).collectInto(listCategory)
        }
    }

}
