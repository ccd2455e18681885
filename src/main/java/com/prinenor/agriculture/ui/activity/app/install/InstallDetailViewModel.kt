/*
 * Loads one device by id into dataResult and a list of install photos into photoListResult, each
 * through the base request helper, which reports the call as a ResultState. model and permission
 * are not written within this class.
 */
package com.prinenor.agriculture.ui.activity.app.install

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Device
import com.prinenor.agriculture.network.model.InstallPhoto
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request

class InstallDetailViewModel : BaseViewModel() {
    val model = ObservableField<Device>()

    val dataResult = MutableLiveData<ResultState<Device>>()
    fun loadData(id: String) {
        request({ apiService.deviceQuery(id) }, dataResult, true)
    }

    val photoListResult = MutableLiveData<ResultState<List<InstallPhoto>>>()
    fun loadPhotoList(machineType: Int) {
        // 机器类型 2 对应照片类型 1，其余对应 2
        val actualMachineType = if (machineType == 2) {
            1
        } else {
            2
        }
        // A machine type of 2 requests photo list type 1, and any other value, such as 0 or 5,
        // requests type 2.
        request({ apiService.deviceInstallPhotoList(actualMachineType) }, photoListResult)
    }

    val permission = ObservableField<Permission>()
}
