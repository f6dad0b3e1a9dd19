/*
 * Builds a Retrofit builder for a base URL that parses JSON bodies with Gson. Service methods
 * declared to return AndroidObservable<T> get a call that is enqueued only when subscribe is
 * called.
 */
package com.evraria.lib_network.discory

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    /**
     * Parses bodies with Gson and lets service methods return AndroidObservable<T>.
     */
    fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(object : CallAdapter.Factory() {
            override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
                // Returning null lets Retrofit fall back to its other adapters for any other
                // return type.
                if (getRawType(returnType) != AndroidObservable::class.java) return null
                // T comes from the declared return type, so AndroidObservable<List<Item>> has Gson
                // parse the body as List<Item>; a raw AndroidObservable fails this cast.
                val type = getParameterUpperBound(0, returnType as ParameterizedType)
                return object : CallAdapter<Any, AndroidObservable<Any>> {
                    override fun responseType() = type
                    override fun adapt(call: Call<Any>) = AndroidObservable(call)
                }
            }
        })
}
