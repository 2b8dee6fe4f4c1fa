package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.ApiService
import app.data.ServiceWrapper
import app.retrofit.ApiServiceProvider
import app.retrofit.ServiceComponent
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ApplyViewModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ResultViewModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.viewmodel.CategoryViewModel

/**
 * Builds the wallpaper screens' view models on the app's network singletons: one
 * [ServiceComponent] for the process, whose ApiService each view model gets directly or inside a
 * [ServiceWrapper].
 */
object AppViewModelFactory : ViewModelProvider.Factory {

    private val component by lazy { ServiceComponent() }

    private fun apiService() = component.apiServiceProvider.get() as ApiService

    private fun serviceWrapper() = ApiServiceProvider(component, 0).get() as ServiceWrapper

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model: ViewModel = when (modelClass) {
            ApplyViewModel::class.java -> ApplyViewModel(serviceWrapper(), apiService())
            CategoryViewModel::class.java -> CategoryViewModel(serviceWrapper())
            ResultViewModel::class.java -> ResultViewModel(apiService())
            else -> throw IllegalArgumentException("No factory for ${modelClass.name}")
        }
        return modelClass.cast(model)!!
    }
}
