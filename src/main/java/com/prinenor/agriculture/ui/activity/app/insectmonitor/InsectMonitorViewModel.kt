/*
 * Holds the filters for the insect photo list, a selected sensor and a time window, and loads the
 * sensor tree and paged photo lists through apiService. Each call publishes its ResultState to its
 * own LiveData for observers. loadData reads the current filter values each time it runs.
 */
package com.prinenor.agriculture.ui.activity.app.insectmonitor

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.InsectPhoto
import com.prinenor.agriculture.network.model.JFDevice
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.add
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.extend.toDateTimeStr
import com.dalsavia.fastjetpack.model.IdName
import java.util.Date

class InsectMonitorViewModel : BaseViewModel() {

    val pageSize = 20

    /**
     * Starts with an IdName whose id is empty until a sensor is picked.
     */
    val sensor = ObservableField(IdName("", "传感器"))

    /**
     * The default window starts at Date().add(-3) and ends at creation time; both are computed
     * once, so they don't move forward later.
     */
    val startTime = StringObservableField(Date().add(-3).toDateTimeStr())
    val endTime = StringObservableField(Date().toDateTimeStr())

    val sensorLiveData = MutableLiveData<ResultState<JFDevice>>()
    fun loadSensorTree() {
        request({
            apiService.insectSensorTree()
        }, sensorLiveData)
    }

    val dataLiveData = MutableLiveData<ResultState<Page<InsectPhoto>>>()
    /**
     * Defaults to the refresh layout's first page index; pass a later index to load further pages
     * of pageSize items.
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {
        request({
            // Built inside the request block, so the params take the filter values current when
            // the call runs.
            val params = JSONObject()
            params["pageIndex"] = pageIndex
            params["pageSize"] = pageSize
            params["deviceId"] = sensor.get()?.id
            params["startTime"] = startTime.get()
            params["endTime"] = endTime.get()
            apiService.insectPhotoList(params)
        }, dataLiveData)
    }
}
