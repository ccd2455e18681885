/*
 * Holds the vehicle for the detail screen and fetches its data. loadMachineData replaces model
 * with the Vehicle fetched by terminalNo. loadToolData posts the detail result for machineId into
 * detailLiveData.
 */
package com.prinenor.agriculture.ui.activity.home.machine

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.MachineDetailResponse
import com.prinenor.agriculture.network.model.Vehicle
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request

class MachineDetailViewModel : BaseViewModel() {

    val model = ObservableField<Vehicle>()

    val detailLiveData = MutableLiveData<ResultState<MachineDetailResponse>>()

    fun loadMachineData(){
        // A missing model or terminalNo sends an empty string, not null.
        request({ apiService.mapVehicleInfo(model.get()?.terminalNo ?: "") }, {
            model.set(it)
        })
    }

    fun loadToolData(){
        // The result goes into detailLiveData, not into model.
        request({ apiService.machineDetail(model.get()?.machineId ?: "") }, detailLiveData)
    }

}
