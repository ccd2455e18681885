/*
 * Loads one repair record for a detail view by calling the repair list endpoint with an id filter
 * and publishing the first match through a LiveData created per call.
 */
package com.prinenor.agriculture.ui.activity.app.repair

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Repair
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.IntObservableField

class RepairDetailViewModel : BaseViewModel() {
    val model: ObservableField<Repair?> = ObservableField()
    val status = IntObservableField(-1)



    /**
     * Each call returns a new LiveData, which stays without a value when the list comes back
     * empty.
     */
    fun loadOne(id:String): MutableLiveData<Repair> {

        val state = MutableLiveData<Repair>()

        this.request({
            val params = JSONObject()
            params["id"] = id
            apiService.repairList(params)
        },{
            when (it.size) {
                0->{

                }
                else ->{
                    // Any records after the first are ignored.
                    state.value = it[0]
                }
            }
        })
        return state
    }
}
