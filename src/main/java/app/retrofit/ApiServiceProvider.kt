package app.retrofit

import app.api.ApiService
import app.data.ServiceWrapper
import com.coder.vincent.sharp_retrofit.call_adapter.flow.FlowCallAdapterFactory
import hg.c0_2
import hg.o0_2
import hg.o_2
import hg.t0_2
import qf.h0_2
import qf.y_2
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects

/**
 * Creates dependencies by index: 0 is the [ServiceWrapper], 1 the [ApiService]
 * built on the HTTP client, 2 the HTTP client itself.
 */
class ApiServiceProvider(
    val component: ServiceComponent,
    val index: Int
) : cf.a<Any> {
    /**
     * The index picks which dependency to build; any index other than 0, 1 or 2 throws
     * AssertionError.
     */
    override fun get(): Any {
        val component = component
        return when (index) {
            // Every call builds a new wrapper around whatever service the component's provider
            // returns.
            0 -> ServiceWrapper(component.apiServiceProvider.get() as ApiService)
            1 -> {
                val okHttpClient = component.okHttpClientProvider.get() as h0_2
                val platform = o0_2.c
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<Any?>()
                val adapterBuilder = e7.d_2(2)
                val adapterFactory = nd.a(6)
                adapterBuilder.a.add(adapterBuilder.b++, adapterFactory)
                val adapters = nd.g0_2(adapterBuilder)
                converterFactories.add(ig.a(adapters))
                val factory = FlowCallAdapterFactory.create()
                Objects.requireNonNull(factory, "factory == null")
                callAdapterFactories.add(factory)
                val urlBuilder = y_2()
                urlBuilder.e(null, "https://api.example")
                val baseUrl = urlBuilder.a()
                val pathSegments = baseUrl.f
                // The base URL must end with an empty path segment, i.e. a trailing slash.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                Objects.requireNonNull(okHttpClient, "client == null")
                val executor = platform.a()
                val allCallAdapterFactories = ArrayList<Any?>(callAdapterFactories)
                val defaultCallAdapterFactory = o_2(executor)
                // This is 1 or 0, so the extra platform factories and the converter list capacity
                // follow one flag.
                val platformExtras = if (platform.a) 1 else 0
                allCallAdapterFactories.addAll(
                    if (platformExtras != 0) Arrays.asList<hg.d_2>(hg.j_2.a, defaultCallAdapterFactory)
                    else Collections.singletonList(defaultCallAdapterFactory)
                )
                // Capacity is one built-in converter, then the user converters, then the optional
                // platform one. For example, 1 user converter with the flag set gives 3.
                val allConverterFactories = ArrayList<Any?>(converterFactories.size + 1 + platformExtras)
                // The built-in converter goes first, ahead of the user converters, so it is
                // consulted before them.
                allConverterFactories.add(hg.b_2())
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(
                    if (platformExtras != 0) Collections.singletonList<Any?>(c0_2.a)
                    else Collections.emptyList<Any?>()
                )
                val retrofit = t0_2(
                    okHttpClient,
                    baseUrl,
                    Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories),
                    executor
                )
                // Proxy.newProxyInstance accepts only interfaces, so anything else is rejected
                // here.
                if (!ApiService::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // The service interface and all its super interfaces must not be generic.
                val deque = ArrayDeque<Class<*>>(1)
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
                    // Super interfaces are queued and checked breadth-first; the loop ends once no
                    // interfaces remain.
                    Collections.addAll(deque, *candidate.interfaces)
                }
                // When retrofit.g is set, static methods are never passed to retrofit.b. Default
                // methods are skipped only when the platform's flag is set.
                if (retrofit.g) {
                    val currentPlatform = o0_2.c
                    for (method in ApiService::class.java.declaredMethods) {
                        if (!(currentPlatform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                            retrofit.b(method)
                        }
                    }
                }
                val proxy = Proxy.newProxyInstance(
                    ApiService::class.java.classLoader,
                    arrayOf<Class<*>>(ApiService::class.java),
                    m5.j_2(retrofit)
                )
                // A null result throws instead of being returned to callers.
                val api = proxy as ApiService?
                if (api == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                api
            }
            // Each call creates a new client.
            2 -> h0_2(qf.g0_2())
            else -> throw AssertionError(index)
        }
    }
}
