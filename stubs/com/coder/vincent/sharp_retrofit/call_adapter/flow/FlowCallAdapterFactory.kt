// Stand-in for sharp_retrofit's FlowCallAdapterFactory (com.coder.vincent.sharp_retrofit, served by no registry): Retrofit service methods returning Flow<T> or Flow<Response<T>>.
package com.coder.vincent.sharp_retrofit.call_adapter.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.awaitResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        check(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo> or Flow<out Foo>" }
        val flowType = getParameterUpperBound(0, returnType)
        if (getRawType(flowType) != Response::class.java) return FlowCallAdapter(flowType, wrapInResponse = false)
        check(flowType is ParameterizedType) { "Response must be parameterized as Response<Foo> or Response<out Foo>" }
        return FlowCallAdapter(getParameterUpperBound(0, flowType), wrapInResponse = true)
    }

    /** Each collection runs the call once (without blocking) and emits the body, or the whole Response. */
    private class FlowCallAdapter(
        private val responseType: Type,
        private val wrapInResponse: Boolean
    ) : CallAdapter<Any, Flow<Any?>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<Any>): Flow<Any?> = flow {
            val response = call.clone().awaitResponse()
            when {
                wrapInResponse -> emit(response)
                !response.isSuccessful -> throw HttpException(response)
                else -> emit(response.body() ?: throw NullPointerException(
                    "Response from ${call.request().url} was null but the service method declares a non-null body"))
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory()
    }
}
