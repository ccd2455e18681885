/*
 * Holds the install detail screen's state: the loaded device, its permission, and two LiveData
 * results that the activity observes. The photo list is fetched only after the device request
 * succeeds.
 */
package com.prinenor.agriculture.ui.activity.install

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Device
import com.prinenor.agriculture.network.model.InstallPhoto
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request

class InstallDetailViewModel:BaseViewModel() {

    val model = ObservableField<Device>()
    val dataResult = MutableLiveData<ResultState<Device>>()

    val photoListResult = MutableLiveData<ResultState<MutableList<InstallPhoto>>>()

    val permission = ObservableField<Permission>()

    fun loadData(id:String){
        request({ apiService.deviceQuery(id)},dataResult,true)
    }

    fun loadPhotoList(machineType:Int){
        // Machine type 2 requests photo list type 1; every other machine type, such as 1 or 3,
        // requests type 2.
        request({apiService.deviceInstallPhotoList(if(machineType==2) 1 else 2)},photoListResult)
    }
}
