/*
 * Holds one Provider per view model. Each get() builds a new instance, so two calls never share a
 * view model, and its services are fetched from singletonComponent at that call, not when this
 * component is made.
 */
package app.di.components

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import app.viewmodel.ViewModelMapEntryPoint
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashViewModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ApplyViewModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ResultViewModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.viewmodel.CategoryViewModel

/**
 * The view model component: a provider per view model of the app, each making a new one on the
 * app-wide component's services.
 */
class ViewModelComponentImpl(
    private val singletonComponent: SingletonComponentImpl,
    val retainedComponent: RetainedComponentImpl
) : ViewModelMapEntryPoint {
    /**
     * ApplyViewModel is the only one here given both the ServiceWrapper and the bare ApiService.
     */
    val applyViewModelProvider = Provider<ViewModel> {
        ApplyViewModel(singletonComponent.serviceWrapper(), singletonComponent.apiService())
    }
    val categoryViewModelProvider = Provider<ViewModel> {
        CategoryViewModel(singletonComponent.serviceWrapper())
    }
    val resultViewModelProvider = Provider<ViewModel> {
        ResultViewModel(singletonComponent.apiService())
    }
    /**
     * SplashViewModel takes no network services.
     */
    val splashViewModelProvider = Provider<ViewModel> { SplashViewModel() }
}
