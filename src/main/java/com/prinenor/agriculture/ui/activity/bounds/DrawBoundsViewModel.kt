/*
 * Backs the bounds drawing screen: four loaders each send one apiService call through request()
 * and publish its ResultState to their own LiveData for the UI to observe. Submission builds a
 * fastjson JSONObject from a Bounds and the drawn points, then chooses update or add by whether
 * the model field holds a Bounds. So model must be set before submitting an edit. The caller gets
 * a new LiveData that only the success callback sets to true.
 */
package com.prinenor.agriculture.ui.activity.bounds

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.BoundsManager
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.LatLng
import com.dalsavia.fastjetpack.model.Tree

/**
 * 绘制地界
 */
class DrawBoundsViewModel : BaseViewModel() {

    var pageType = IntObservableField(1007) //页面跳转至该页面的类型

    var model = ObservableField<Bounds>()
    var searchWord = StringObservableField()

    // 获取组织树
    val deptLiveData = MutableLiveData<ResultState<Tree>>()
    // 获取地界类别列表
    val boundsTypeLiveData = MutableLiveData<ResultState<List<String>>>()
    // 获取地界列表
    val boundsListLiveData = MutableLiveData<ResultState<List<Bounds>>>()
    // 获取地界责任人列表
    val boundsManagerListLiveData = MutableLiveData<ResultState<List<BoundsManager>>>()

    /**
     * 获取组织架构
     */
    fun loadDeptTree() {
        request(
            { apiService.companyTree() },
            deptLiveData
        )
    }

    /**
     * 获取地界类别
     */
    fun loadBoundsType() {
        request(
            { apiService.boundsTypeList() },
            boundsTypeLiveData
        )
    }

    /**
     * 获取地界列表
     */
    fun loadBoundsList() {
        request(
            { apiService.boundsListAll() },
            boundsListLiveData
        )
    }

    /**
     * 获取地界责任人列表
     */
    fun loadBoundsManagerList() {
        request(
            { apiService.boundsManagerList() },
            boundsManagerListLiveData
        )
    }

    /**
     * 地界数据提交
     */
    fun boundsDataSubmit(bounds: Bounds, latLngList: MutableList<LatLng?>): MutableLiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        val params = JSONObject()
        params.put("companyId", bounds.companyId)
        params.put("acreName", bounds.acreName)
        params.put("acreType", bounds.acreType)
        params.put("area", bounds.area)
        params.put("remark", bounds.remark)
        // The drawn points are nested as mapXY.aoLatLng rather than put at the top level of
        // params.
        val mapXY = JSONObject().apply {
            put("aoLatLng", latLngList)
        }
        params.put("mapXY", mapXY)
        // An empty dutyUserId leaves the key out of params, so no responsible person is sent.
        if (bounds.dutyUserId.isNotEmpty()) {
            params.put("dutyUserId", bounds.dutyUserId)
        }
        // The id comes from model, not from the bounds argument, so an edit targets whichever
        // Bounds model holds.
        model.get()?.let {
            params.put("id", it.id)
            request(
                { apiService.boundsUpdate(params) },
                {
                    mutableLiveData.value = true
                })//编辑地界数据
        } ?: run {
            request(
                { apiService.boundsAdd(params) },
                {
                    mutableLiveData.value = true
                }) //添加地界
        }
        // This is returned at once, before the request finishes, and only the success callback
        // ever writes to it.
        return mutableLiveData
    }

}
