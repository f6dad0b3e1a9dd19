/*
 * Retrofit endpoint declarations for OBD code and VIN lookups; each call sends the key query
 * parameter and returns the typed envelope as an AndroidObservable.
 */
package com.evraria.module_main.net

import com.evraria.lib_network.discory.AndroidObservable

import retrofit2.http.GET
import retrofit2.http.Query

interface NetService {
    companion object{
        /**
         * Default for both key parameters, so callers pass only the lookup value.
         */
        private const val key="YOUR_API_KEY"
    }
    @GET("obdcode/index")
    fun queryObd(@Query("code")code:String,
                 @Query("key")key:String= NetService.key):AndroidObservable<NetEntity<NetList<Obd>>>
    @GET("chavin/index")
    fun queryVin(@Query("vincode")vincode:String,
                 @Query("key")key:String= NetService.key):AndroidObservable<NetEntity<Vin>>
}
