/*
 * Holds the search text and two LiveData results. loadData sends the current searchWord to
 * deviceNoQuery and puts the ResultState into resultLiveData. loadDeviceDetail fetches one device
 * into deviceDetailLiveData.
 */
package com.prinenor.agriculture.ui.activity.install

import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.DeviceNo
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField

class DeviceSearchViewModel: BaseViewModel() {

    val searchWord = StringObservableField()
    val resultLiveData = MutableLiveData<ResultState<List<String>>>()
    val deviceDetailLiveData = MutableLiveData<ResultState<DeviceNo>>()
    fun loadData() {
        // searchWord is read when the call runs, so each query uses the text at that moment.
        request({ apiService.deviceNoQuery(searchWord.get()) }, resultLiveData, false)
    }

    fun loadDeviceDetail(deviceNo: String) {
        request({ apiService.deviceDetail(deviceNo) }, deviceDetailLiveData)
    }
}
