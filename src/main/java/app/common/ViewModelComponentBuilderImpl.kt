package app.common

import androidx.lifecycle.SavedStateHandle
import app.di.ViewModelComponentBuilder
import app.di.components.RetainedComponentImpl
import app.di.components.SingletonComponentImpl
import app.viewmodel.ViewModelLifecycle

/**
 * Collects what a view model component is built from: the app-wide and activity-retained
 * components, and per view model its saved state and lifecycle.
 */
class ViewModelComponentBuilderImpl(
    val singletonComponent: SingletonComponentImpl,
    val retainedComponent: RetainedComponentImpl
) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null
    var viewModelLifecycle: ViewModelLifecycle? = null
}
