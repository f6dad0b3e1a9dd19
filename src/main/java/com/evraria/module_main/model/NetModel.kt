/*
 * Holds query results in LiveData that views can observe; each query method builds a fresh
 * NetService through netService and subscribes netSubscribe, which posts the unwrapped result only
 * when the response code is 200.
 */
package com.evraria.module_main.model

import androidx.lifecycle.MutableLiveData

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_main.net.NetList
import com.evraria.module_main.net.NetService
import com.evraria.module_main.net.Obd
import com.evraria.module_main.net.Vin
import com.evraria.module_main.net.netService
import com.evraria.module_main.net.netSubscribe

class NetModel:BaseViewModel() {
    /**
     * Receives only the result part of NetEntity, not the code or message.
     */
    val obd=MutableLiveData<NetList<Obd>>()
    val vin=MutableLiveData<Vin>()
    fun queryObd(code:String){
        netService<NetService>().queryObd(code).subscribe(netSubscribe(obd))
    }
    fun queryVin(vincode:String){
        netService<NetService>().queryVin(vincode).subscribe(netSubscribe(vin))
    }
}
