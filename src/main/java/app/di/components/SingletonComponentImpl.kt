package app.di.components

import app.api.ApiService
import app.data.ServiceWrapper
import app.retrofit.ApiServiceProvider
import app.retrofit.ServiceComponent

/**
 * The app-wide component behind the view models that Hilt's factory makes: the network singletons
 * of one [ServiceComponent].
 */
class SingletonComponentImpl {
    private val services = ServiceComponent()

    fun apiService(): ApiService = services.apiServiceProvider.get() as ApiService

    fun serviceWrapper(): ServiceWrapper = ApiServiceProvider(services, 0).get() as ServiceWrapper
}
