package com.evraria.module_main.net

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils

/**
 * T is reified so the service interface class is resolved at the call site. A new Retrofit
 * instance is built on every call. The base URL is the system property tianapi.url, if set.
 */
inline fun <reified T>netService(baseUrl:String=System.getProperty("tianapi.url", "https://apis.tianapi.com")):T{
    val retrofit= RetrofitUtils.getRetrofitBuilder(baseUrl).build()
    return retrofit.create(T::class.java)
}

/**
 * Only a response code of 200 reaches the LiveData. Any other code shows a toast and leaves the
 * LiveData's previous value in place, so observers see no change.
 */
fun <T> netSubscribe(result: MutableLiveData<T>): DefaultObserver<NetEntity<T>> {
    return object :DefaultObserver<NetEntity<T>>(){
        override fun onError(message: String?) {
            // A null error message falls back to a fixed generic text.
            ToastUtils.showShort(message?:"网络错误，请稍后重试！")
        }

        override fun onSuccess(response: NetEntity<T>) {
            when(response.code){
                200->{
                    try{
                        // postValue rather than setValue, so it can be called off the main thread.
                        // Only the unwrapped result is posted, never the code or msg.
                        result.postValue(response.result)
                    }catch (e: RuntimeException){
                        LogUtils.d("请求结果postValue方法出错!")
                    }
                }
                else->{
                    ToastUtils.showShort("查询错误，请稍后重试！")
                }
            }
        }
    }
}
