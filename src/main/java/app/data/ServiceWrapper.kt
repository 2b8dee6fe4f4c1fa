package app.data

import app.api.ApiService

/** Gives the view models the wallpaper API. */
class ServiceWrapper(val apiService: ApiService)
