/*
 * Splash view model that inherits BaseViewModel and adds no members of its own.
 */
package com.belvarex.doorlock.screenlock.ui.component.splash

import app.wallpaper.adapter.BaseViewModel

class SplashViewModel : BaseViewModel()
