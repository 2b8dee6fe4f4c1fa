package app.retrofit

import javax.inject.Provider

/**
 * Holds the network singletons: the HTTP client and the ApiService built on it, each made by
 * [ApiServiceProvider] on first use and then kept.
 */
class ServiceComponent {
    private val okHttpClient by lazy { ApiServiceProvider(this, 2).get() }
    private val apiService by lazy { ApiServiceProvider(this, 1).get() }

    val okHttpClientProvider = Provider<Any> { okHttpClient }
    val apiServiceProvider = Provider<Any> { apiService }
}
