/*
 * Keeps the search and filter state for a device install list and loads the list one page at a
 * time. loadData builds a JSON body from the page index, the fixed page size of 20 and only the
 * filters that are set, and posts the outcome to listResult. loadDeviceData and cancelApply each
 * return a new LiveData on every call, which gets a value only when the request succeeds. The
 * filter fields are only read here, when the request body is built.
 */
package com.prinenor.agriculture.ui.activity.app.install

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Device
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Item

class InstallListViewModel : BaseViewModel() {
    val pageSize = 20
    val searchWord = StringObservableField()

    val installPersonList = ObservableArrayList<Item>()
    val checkStatus = ObservableField<Item>()
    val hasSelectTime = BooleanObservableField()
    val startTime = StringObservableField()
    val endTime = StringObservableField()
    /**
     * A count of 0 gives the plain label, and a count of 3 gives "已选3个".
     */
    fun installPersonCountTitle(count: Int): String {
        return if (count == 0) {
            "安装人员"
        } else {
            "已选$count" + "个"
        }
    }

    val listResult = MutableLiveData<ResultState<Page<Device>>>()
    /**
     * The default index is the refresh layout's start index, so a call with no argument fetches
     * the first page.
     */
    fun loadData(index: Int = PageRefreshLayout.startIndex) {
        request(
            {
                apiService.deviceList(JSONObject().apply {
                    put("pageIndex", index)
                    put("pageSize", pageSize)
                    //检查传输参数是否为空
                    if (searchWord.get().isNotEmpty()) {
                        put("key", searchWord.get())
                    }
                    // The key is left out when no installer is chosen; otherwise only the item ids
                    // are sent.
                    if (installPersonList.isNotEmpty()) {
                        put("installUserIdList", installPersonList.map { it.id })
                    }
                    // The status filter is sent only when an item is checked, and its id is used
                    // as the value.
                    checkStatus.get()?.let { put("installStatus", it.id) }
                    // Both times are sent only when the flag is set, as the stored strings,
                    // without any check that they are filled.
                    if (hasSelectTime.get()) {
                        put("startInstallTime", startTime.get())
                        put("endInstallTime", endTime.get())
                    }
                })
            }, listResult, false
        )
    }

    fun loadDeviceData(id: String): MutableLiveData<Device> {
        val model = MutableLiveData<Device>()
        // Only a successful response sets the value, so on failure the returned LiveData stays
        // empty.
        request({ apiService.deviceQuery(id) }, { model.value = it }, showLoading = true)
        return model
    }

    fun cancelApply(id: String): MutableLiveData<Boolean> {
        val model = MutableLiveData<Boolean>()
        request(
            {
                apiService.deviceUpdate(JSONObject().apply {
                    put("id", id)
                    // Status 0 is written for the given id, and the returned LiveData becomes true
                    // once the update succeeds.
                    put("installStatus", 0)
                })
            }, {
                model.value = true
            }
        )
        return model
    }

    val installPersonListResult = MutableLiveData<ResultState<List<IdName>>>()
    fun loadInstallPersonList() {
        request({ apiService.deviceInstallPersonList() }, installPersonListResult)
    }
}
