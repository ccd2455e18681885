/*
 * Holds the filter state for a paged bounds list and sends list, organisation-tree, type and
 * delete requests through apiService. The UI edits the observable fields, then calls loadData,
 * which reads them into a JSON request and reports the outcome through listLiveData. Each load
 * method passes its own ResultState LiveData to request. getById and boundsDelete instead return a
 * new LiveData that is set only by the success callback.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Bounds
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.DoubleObservableField
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.extend.with000000
import com.dalsavia.fastjetpack.extend.with235959
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.Tree

class BoundsListViewModel : BaseViewModel() {


    /**
     * 每页返回的条目数量(分页使用)
     */
    val pageSize = 20
    val searchWord = StringObservableField()
    val company = ObservableField<KeyValue>(KeyValue("所属组织"))
    /**
     * The value must be a numeric string, because loadData parses it with toInt; "0" stands for
     * all types.
     */
    val boundsType = ObservableField<KeyValue>(KeyValue("地块类型", "0"))
    val hasSelectTime = BooleanObservableField()
    val startTime = StringObservableField()
    val endTime = StringObservableField()
    val boundsNum = IntObservableField(0)
    val boundsArea = DoubleObservableField(0.0)
    val listLiveData = MutableLiveData<ResultState<Page<Bounds>>>()
    val deptLiveData = MutableLiveData<ResultState<Tree>>()
    val boundsTypeLiveData = MutableLiveData<ResultState<List<String>>>()


    /**
     * If no page is given, the request uses PageRefreshLayout's start index, so a plain call loads
     * the first page.
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {
        request({
            val params = JSONObject()
            params.put("pageIndex", pageIndex)
            params.put("pageSize", pageSize)
            params.put("acreName", searchWord.get())
            company.get()?.let {
                // A null or empty value means no organisation is chosen, so companyId is left out
                // of the request.
                if (!it.value.isNullOrEmpty()) {
                    params.put("companyId", company.get()!!.value)
                }
            }

            // 类型 0 表示全部，接口类型值从 0 开始
            boundsType.get()!!.value!!.toInt().let {
                // The UI counts types from 1 and the API from 0: a selected value of 3 sends
                // acreType 2, and 0 sends nothing.
                if (it > 0) {
                    params.put("acreType", it - 1)
                }
            }
            // Dates are sent only while time filtering is on, and an empty start or end string is
            // skipped.
            if (hasSelectTime.get()) {
                if (startTime.get()!!.length > 0) {
                    params.put("startTime", startTime.get().with000000())
                }
                if (endTime.get()!!.length > 0) {
                    params.put("endTime", endTime.get().with235959())
                }
            }
            apiService.boundsList(params)
        }, listLiveData)
    }

    /**
     * 通过id获取地块信息
     */
    fun getById(id: String): MutableLiveData<Bounds> {
        // A fresh LiveData is returned at once and filled later; a failed request leaves it
        // without a value.
        val liveData = MutableLiveData<Bounds>()
        request({
            apiService.boundsGet(id)
        }, {
            liveData.value = it
        })
        return liveData
    }


    fun loadDeptTree() {
        request({
            apiService.companyTree()
        }, deptLiveData)
    }

    fun loadBoundsType() {
        request({
            apiService.boundsTypeList()
        }, boundsTypeLiveData)
    }

    /**
     * 通过id删除
     */
    fun boundsDelete(id: String): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        request({
            apiService.boundsDelete(id)
        }, {
            // Any successful response is reported as true; a failure leaves the LiveData unset.
            liveData.value = true
        })
        return liveData
    }


}
