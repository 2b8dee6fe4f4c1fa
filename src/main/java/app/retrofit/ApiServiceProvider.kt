/*
 * Supplies one of three objects chosen by index, pulling its inputs from the component's
 * providers. Index 2 makes a default OkHttp client. Index 1 builds a Retrofit instance on the
 * component's client with Moshi conversion (Kotlin reflection adapters) and a Flow call adapter,
 * then creates the ApiService proxy. Index 0 wraps the component's service in a ServiceWrapper.
 * Before creating the proxy it checks that the base URL ends in a slash and that ApiService and
 * its super interfaces are non-generic interfaces, throwing IllegalArgumentException otherwise.
 */
package app.retrofit

import app.api.ApiService
import app.data.ServiceWrapper
import com.coder.vincent.sharp_retrofit.call_adapter.flow.FlowCallAdapterFactory
import app.api.ServerConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects

/**
 * Creates dependencies by index: 0 is the [ServiceWrapper], 1 the [ApiService]
 * built on the HTTP client, 2 the HTTP client itself.
 */
class ApiServiceProvider(
    val component: ServiceComponent,
    val index: Int
) : Provider<Any> {
    override fun get(): Any {
        // Any index other than 0, 1 or 2 throws AssertionError carrying that index.
        return when (index) {
            // The cast throws ClassCastException if apiServiceProvider yields anything but an
            // ApiService.
            0 -> ServiceWrapper(component.apiServiceProvider.get() as ApiService)
            1 -> {
                val okHttpClient = component.okHttpClientProvider.get() as OkHttpClient
                val converterFactories = ArrayList<Converter.Factory>()
                val callAdapterFactories = ArrayList<CallAdapter.Factory>()
                val adapterBuilder = Moshi.Builder()
                val adapterFactory = KotlinJsonAdapterFactory()
                adapterBuilder.add(adapterFactory)
                val moshi = adapterBuilder.build()
                converterFactories.add(MoshiConverterFactory.create(moshi))
                val factory = FlowCallAdapterFactory.create()
                Objects.requireNonNull(factory, "factory == null")
                callAdapterFactories.add(factory)
                val baseUrl = ServerConfig.url("https://api.example").toHttpUrl()
                val pathSegments = baseUrl.pathSegments
                // The base URL must end with an empty path segment, i.e. a trailing slash.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    // A path of /v1/ splits into v1 and an empty last segment and passes; /v1
                    // splits into v1 alone and throws here.
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                Objects.requireNonNull(okHttpClient, "client == null")
                val retrofitBuilder = Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
                // Factories are registered in list order, which is the order Retrofit tries them
                // in for each method.
                converterFactories.forEach { retrofitBuilder.addConverterFactory(it) }
                callAdapterFactories.forEach { retrofitBuilder.addCallAdapterFactory(it) }
                val retrofit = retrofitBuilder.build()
                if (!ApiService::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // The service interface and all its super interfaces must not be generic.
                val deque = ArrayDeque<Class<*>>(1)
                // Breadth-first walk over ApiService and every interface it extends, starting with
                // ApiService itself.
                deque.add(ApiService::class.java)
                while (!deque.isEmpty()) {
                    val candidate = deque.removeFirst()
                    if (candidate.typeParameters.size != 0) {
                        val builder = StringBuilder("Type parameters are unsupported on ")
                        builder.append(candidate.name)
                        if (candidate != ApiService::class.java) {
                            builder.append(" which is an interface of ")
                            builder.append(ApiService::class.java.name)
                        }
                        throw IllegalArgumentException(builder.toString())
                    }
                    // Queues the candidate's direct super interfaces; one reachable by two paths
                    // is checked once per path.
                    Collections.addAll(deque, *candidate.interfaces)
                }
                val proxy = retrofit.create(ApiService::class.java)
                val api = proxy as ApiService?
                if (api == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                api
            }
            // Each call returns a new client with OkHttp defaults, with no shared instance kept
            // here.
            2 -> OkHttpClient()
            else -> throw AssertionError(index)
        }
    }
}
