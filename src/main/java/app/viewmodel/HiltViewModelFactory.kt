/*
 * Creates view models by filling a shared component builder with the request's SavedStateHandle
 * and a fresh ViewModelLifecycle, building a view-model component from it, and picking a provider
 * by the requested class's name. Only the two-argument create does any work; the one-argument form
 * always throws. The lifecycle is cleared when the returned view model is closed, which ties
 * anything scoped to it to the view model's lifetime.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import app.checks.EntryChecks
import app.common.ViewModelComponentBuilderImpl
import app.di.ViewModelComponentBuilder
import app.di.components.RetainedComponentImpl
import app.di.components.SingletonComponentImpl
import app.di.components.ViewModelComponentImpl
import app.di.entrypoints.EntryPointAccess
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider
import com.google.common.collect.t0_2

/**
 * A factory that delegates creation of `@HiltViewModel`-annotated `ViewModel` instances
 * to a map of [ViewModel providers][Provider] keyed by class name.
 */
class HiltViewModelFactory(val holder: ViewModelComponentBuilder) :
    ViewModelProvider.OnRequeryFactory(), ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // canonicalName is null for local and anonymous classes, so they get the
        // IllegalArgumentException; every other class gets the UnsupportedOperationException.
        if (modelClass.canonicalName != null) {
            throw UnsupportedOperationException(
                "AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras)."
            )
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // checkNotNull throws IllegalStateException with this message when the key is absent.
        checkNotNull(extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY)) {
            "VIEW_MODEL_KEY must always be provided by ViewModelProvider"
        }
        // createSavedStateHandle needs the saved-state registry owner and the view-model-store
        // owner in the extras, and throws when either is missing.
        val savedStateHandle: SavedStateHandle = extras.createSavedStateHandle()
        val viewModelLifecycle = ViewModelLifecycle()
        // The builder's fields are overwritten on each call, so they hold the handle and lifecycle
        // of the latest request. The cast fails with ClassCastException for any other builder
        // type.
        val builder = holder as ViewModelComponentBuilderImpl
        builder.savedStateHandle = savedStateHandle
        builder.viewModelLifecycle = viewModelLifecycle
        // The component is built from the builder's singleton and retained components, and the
        // result is cast back to the concrete component type to reach its providers.
        val component = EntryPointAccess.get(
            ViewModelMapEntryPoint::class.java,
            ViewModelComponentImpl(
                builder.singletonComponent as SingletonComponentImpl,
                builder.retainedComponent as RetainedComponentImpl
            )
        ) as ViewModelComponentImpl
        val applyProvider = component.applyViewModelProvider
        val categoryProvider = component.categoryViewModelProvider
        val resultProvider = component.resultViewModelProvider
        val splashProvider = component.splashViewModelProvider
        EntryChecks.checkEntry(
            "com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ApplyViewModel",
            applyProvider
        )
        EntryChecks.checkEntry(
            "com.belvarex.doorlock.screenlock.ui.component.wallpaper.viewmodel.CategoryViewModel",
            categoryProvider
        )
        EntryChecks.checkEntry(
            "com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ResultViewModel",
            resultProvider
        )
        EntryChecks.checkEntry(
            "com.belvarex.doorlock.screenlock.ui.component.splash.SplashViewModel",
            splashProvider
        )

        // Providers keyed by view model class name.
        val provider = t0_2.b(
            4,
            arrayOf<Any?>(
                "com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ApplyViewModel", applyProvider,
                "com.belvarex.doorlock.screenlock.ui.component.wallpaper.viewmodel.CategoryViewModel", categoryProvider,
                "com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ResultViewModel", resultProvider,
                "com.belvarex.doorlock.screenlock.ui.component.splash.SplashViewModel", splashProvider
            ),
            null
        ).get(modelClass.name) as Provider<*>?
            ?: throw IllegalStateException(
                "Expected the @HiltViewModel-annotated class '" + modelClass.name +
                        "' to be available in the multi-binding of @HiltViewModelMap but none was found."
            )

        // Reached only when the name lookup found a provider; a class outside the four listed
        // names ends in the IllegalStateException above. Type erasure means the cast to T is not
        // checked at runtime.
        val viewModel = provider.get() as T
        // Clear the lifecycle when the view model is cleared.
        viewModel.addCloseable(viewModelLifecycle::clear)
        return viewModel
    }

    /**
     * Left empty, so a view model fetched again from its store gets no extra handling.
     */
    override fun onRequery(viewModel: ViewModel) {
    }
}
