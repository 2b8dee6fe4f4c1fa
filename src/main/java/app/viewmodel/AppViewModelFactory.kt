package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.components.SingletonComponentImpl
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ApplyViewModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ResultViewModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.viewmodel.CategoryViewModel

/**
 * Builds the wallpaper screens' view models on the app's network singletons: one
 * [SingletonComponentImpl] for the process, whose ApiService each view model gets directly or
 * inside a ServiceWrapper.
 */
object AppViewModelFactory : ViewModelProvider.Factory {

    private val component by lazy { SingletonComponentImpl() }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model: ViewModel = when (modelClass) {
            ApplyViewModel::class.java -> ApplyViewModel(component.serviceWrapper(), component.apiService())
            CategoryViewModel::class.java -> CategoryViewModel(component.serviceWrapper())
            ResultViewModel::class.java -> ResultViewModel(component.apiService())
            else -> throw IllegalArgumentException("No factory for ${modelClass.name}")
        }
        return modelClass.cast(model)!!
    }
}
