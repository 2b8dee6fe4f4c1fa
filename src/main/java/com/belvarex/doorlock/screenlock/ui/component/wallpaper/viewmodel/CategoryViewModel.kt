package com.belvarex.doorlock.screenlock.ui.component.wallpaper.viewmodel

import androidx.lifecycle.e0_2
import async.FlowWrapper
import app.wallpaper.adapter.BaseViewModel
import flowutil.collectInto
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import app.data.ServiceWrapper
import state.StateSource

class CategoryViewModel(private val mainRepository: ServiceWrapper) :
    BaseViewModel() {

    val listPhotos = StateSource()

    val listCategory = StateSource()
    val status = e0_2()
    var isLoadSuccess = false

    fun getAllWallpaperRelated() {
        bgScope.launch {
            // Any error from the category flow is logged and clears isLoadSuccess; the catch then
            // ends the flow, so nothing further reaches listCategory.
            FlowWrapper(mainRepository.apiService.getWallpaperCategories(), 3)
                .catch { e ->
                    Logger.logDebug("$e")
                    isLoadSuccess = false
                }.collectInto(listCategory)
        }
    }

    fun getCategoryStock() {
        bgScope.launch {
            // This reads the same source as getAllWallpaperRelated but has no catch, so a failure
            // here is not logged and leaves isLoadSuccess unchanged.
            FlowWrapper(mainRepository.apiService.getWallpaperCategories(), 3).collectInto(listCategory)
        }
    }

}
