package com.coder.vincent.sharp_retrofit.call_adapter.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.await

/**
 * Stands in for the Flow call adapter of the sharp_retrofit library, which no registry serves:
 * lets a Retrofit method return `Flow<T>`. Each collection runs the call once and emits its body;
 * an HTTP error or a failed call is thrown into the flow.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        check(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                val run: Call<Any> = call.clone()
                emit(run.await())
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory()
    }
}
