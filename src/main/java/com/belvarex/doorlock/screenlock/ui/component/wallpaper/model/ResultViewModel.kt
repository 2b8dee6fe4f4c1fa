/*
 * Exposes paged PhotoModel lists for a category, built from ApiService through
 * WallpaperPagingSource, plus a separately held paging state.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.wallpaper.adapter.BaseViewModel
import kotlinx.coroutines.flow.Flow
import app.api.ApiService
import app.wallpaper.WallpaperPagingSource
import state.StateSource

class ResultViewModel(
    private val wallpaperService: ApiService,
) : BaseViewModel() {

   private val listPhotos = StateSource<PagingData<PhotoModel>>()

    /**
     * Each call builds a new Pager starting at key 1, so repeated calls give independent streams;
     * cachedIn keeps loaded pages for the life of viewModelScope.
     */
    fun getFullWallpaper(categoryCode: String): Flow<PagingData<PhotoModel>> = Pager(
        PagingConfig(ApiService.PAGE_SIZE),
        1,
    ) {
        // Called again whenever the current source is invalidated, producing a fresh source for
        // the same category.
        WallpaperPagingSource(wallpaperService, categoryCode)
    }.flow.cachedIn(viewModelScope)

    fun getListPhotos(): StateSource<PagingData<PhotoModel>> {
        return listPhotos
    }

}
