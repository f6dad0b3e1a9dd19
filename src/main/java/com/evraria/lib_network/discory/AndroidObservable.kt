package com.evraria.lib_network.discory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A request that subscribe runs off the main thread; the observer hears of it on the main thread.
 */
class AndroidObservable<T>(private val call: Call<T>) {
    fun subscribe(observer: DefaultObserver<T>) = call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (body != null) observer.onSuccess(body) else observer.onError("HTTP ${response.code()} ${response.message()}")
        }

        override fun onFailure(call: Call<T>, t: Throwable) = observer.onError(t.message)
    })
}
