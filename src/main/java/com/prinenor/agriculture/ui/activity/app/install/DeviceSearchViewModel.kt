/*
 * Keeps the keyword for a device-number search and two request results as LiveData: the list of
 * matching numbers and the detail of one chosen number. Each load method posts only into its own
 * LiveData.
 */
package com.prinenor.agriculture.ui.activity.app.install

import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.DeviceNo
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField

/**
 * Describe: DeviceSearchViewModel
 */
class DeviceSearchViewModel : BaseViewModel() {

    //搜索关键字
    val searchWord = StringObservableField()

    val resultLiveData = MutableLiveData<ResultState<List<String>>>()

    val deviceDetailLiveData = MutableLiveData<ResultState<DeviceNo>>()

    fun loadData() {

       // The keyword is read when the call is made, so the search uses whatever searchWord holds
       // at that moment.
       request({ apiService.deviceNoQuery(searchWord.get()) }, resultLiveData, false)

    }
    fun loadDeviceDetail(deviceNo:String){
        request({ apiService.deviceDetail(deviceNo) }, deviceDetailLiveData)
    }

}
