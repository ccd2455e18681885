/*
 * Keeps the filter state for a paged device install list and turns it into server requests. The
 * view binds the search, installer, status and time fields, and loadData reads them when it is
 * called. It builds a JSON body holding only the filters that are set and posts the outcome to
 * listResult. Device lookup and cancel create a new LiveData on each call.
 */
package com.prinenor.agriculture.ui.activity.install

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.model.Permission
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

    /**
     * Sent as pageSize with every page request from loadData.
     */
    val pageSize = 20
    val searchWord = StringObservableField()//搜索關鍵字
    val installPersonList = ObservableArrayList<Item>()//安装人员

    val checkStatus = ObservableField<Item?>()//审核状态

    val hasSelectTime = BooleanObservableField()//是否按提交时间筛选

    //时间段
    val startTime = StringObservableField()//开始日期
    val endTime = StringObservableField()//结束日期

    //按钮权限
    val permission = ObservableField<Permission>()

    /**
     * Gives the installer filter label, for example 3 becomes "已选3个", while 0 keeps the default
     * "安装人员".
     */
    fun installPersonCountTitle(count: Int): String {
        return if (count == 0) {
            "安装人员"
        } else {
            "已选${count}个"
        }
    }

    //获取列表
    val listResult = MutableLiveData<ResultState<Page<Device>>>()

    /**
     * Without an argument, index is PageRefreshLayout.startIndex, so the first page loads. Filter
     * fields are read at call time, so set them before calling.
     */
    fun loadData(index: Int = PageRefreshLayout.startIndex) {
        request({
            JSONObject().run {
                this["pageIndex"] = index
                this["pageSize"] = pageSize
                // When the search text is empty, no key is sent, so the search is not filtered.
                if (searchWord.get().isNotEmpty()) {
                    this["key"] = searchWord.get()
                }
                if (installPersonList.isNotEmpty()) {
                    // Only the ids of the selected installer items are sent, as a list.
                    this["installUserIdList"] = installPersonList.map { it.id }
                }
                checkStatus.get()?.let {
                    this["installStatus"] = it.id
                }
                // Both dates are sent only while hasSelectTime is true; otherwise filled dates are
                // ignored.
                if (hasSelectTime.get()) {
                    this["startInstallTime"] = startTime.get()
                    this["endInstallTime"] = endTime.get()
                }
                apiService.deviceList(this)
            }
        }, listResult)
    }


    //获取设备
    fun loadDeviceData(id: String): MutableLiveData<Device> {
        // A new LiveData is made on each call, so callers must observe the instance returned here.
        val result = MutableLiveData<Device>()
        request({
            apiService.deviceQuery(id)
        }, {
            result.value = it
        }, isShowDialog = true)
        return result
    }

    //取消申请
    fun cancelApply(id: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        request({
            JSONObject().run {
                this["id"] = id
                // Cancelling is done through deviceUpdate with installStatus set to 0, not through
                // a separate call.
                this["installStatus"] = 0
                apiService.deviceUpdate(this)
            }
        }, {
            result.value = true
        })
        return result
    }

    /**
     * Gets the result state of the request started by loadInstallPersonList.
     */
    val installPersonListResult = MutableLiveData<ResultState<List<IdName>>>()

    fun loadInstallPersonList() {
        request({
            apiService.deviceInstallPersonList()
        }, installPersonListResult)
    }
}
