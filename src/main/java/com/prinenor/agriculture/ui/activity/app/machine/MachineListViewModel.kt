/*
 * Holds the filter state and network calls behind a machine list screen. loadData turns the
 * keyword and three selectable filters into a JSON request body for a paged query and posts the
 * outcome to dataLiveData. loadType and loadDeptTree fetch the choices for those filters into
 * their own LiveData. loadOne and delete instead return a new LiveData on each call for the caller
 * to observe.
 */
package com.prinenor.agriculture.ui.activity.app.machine

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Machine
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Tree

class MachineListViewModel : BaseViewModel() {

    val pageSize = 20

    val searchWord = StringObservableField()

    /**
     * Each filter starts with an empty id and a label as its name, and an empty id keeps that
     * filter out of the request. These fields must never be set to null, because loadData reads
     * them with !!.
     */
    val company = ObservableField(IdName("", "所属组织"))
    val type = ObservableField(IdName("", "农机类型"))
    val status = ObservableField(IdName("", "农机状态"))

    val dataLiveData = MutableLiveData<ResultState<Page<Machine>>>()
    /**
     * Defaults to the refresh layout's first page. For later pages the caller passes the next
     * index, and pageSize is sent as 20 every time.
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {

        request(
            {
                apiService.machineList(
                    JSONObject().apply {
                        put("pageIndex", pageIndex)
                        put("pageSize", pageSize)
                        if (searchWord.get().isNotEmpty()) {
                            put("keyword", searchWord.get())
                        }
                        if (company.get()!!.id.isNotEmpty()) {
                            put("companyId", company.get()!!.id)
                        }
                        if (type.get()!!.id.isNotEmpty()) {
                            put("machineType", type.get()!!.id)
                        }
                        if (status.get()!!.id.isNotEmpty()) {
                            put("onlineState", status.get()!!.id)
                        }
                    }
                )
            },
            dataLiveData
        )

    }

    val machineTypeResult = MutableLiveData<ResultState<List<String>>>()
    fun loadType() {
        request(
            {
                apiService.machineTypeList()
            },
            machineTypeResult
        )
    }

    val deptLiveData = MutableLiveData<ResultState<Tree>>()
    fun loadDeptTree() {
        request({ apiService.companyTree() }, deptLiveData)
    }

    fun loadOne(id: String): MutableLiveData<Machine> {
        val mc = MutableLiveData<Machine>()
        request({ apiService.machineGet(id) }, { mc.value = it })
        return mc
    }

    /**
     * The returned LiveData is only ever given true, set in the callback passed to request without
     * checking the response body; this code sets it nowhere else.
     */
    fun delete(id: String): MutableLiveData<Boolean> {
        val done = MutableLiveData<Boolean>()
        request({ apiService.machineDelete(id) }, { done.value = true })
        return done
    }

}
