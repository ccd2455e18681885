/*
 * Holds the state for drawing and submitting a land-plot boundary on a map: page mode, the plot
 * being edited, a search word, a site-collection flag and the drawn markers. Each load method
 * sends one API request and posts its ResultState into a matching LiveData for the screen to
 * observe. boundsDataSubmit builds a JSON body from a Bounds and a point list, then updates or
 * adds depending on whether model holds a plot.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.Marker
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.BoundsManager
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.LatLngA
import com.dalsavia.fastjetpack.model.Tree

class DrawBoundsViewModel : BaseViewModel() {

    //页面类型
    var pageType: IntObservableField = IntObservableField(Constant.PAGE_TYPE_BOUNDS_ADD)

    /**
     * When this holds a plot, boundsDataSubmit sends an update using its id; when empty, it sends
     * an add.
     */
    var model = ObservableField<Bounds>()

    var searchWord = StringObservableField()

    /**
     * 是否是地块点位采集模式
     */
    val isSiteMode = BooleanObservableField(false)

    /**
     * 绘制的点位列表
     */
    val pointList = ObservableArrayList<Marker>()

    /**
     * 机构树
     */
    val deptLiveData = MutableLiveData<ResultState<Tree>>()

    /**
     * 产业类型
     */
    val boundsTypeLiveData = MutableLiveData<ResultState<List<String>>>()

    /**
     * 地块列表
     */
    val boundsListLiveData = MutableLiveData<ResultState<List<Bounds>>>()

    /**
     * 地块管理员
     */
    val boundsManagerListLiveData = MutableLiveData<ResultState<List<BoundsManager>>>()

    /**
     * 请求机构树
     */
    fun loadDeptTree() {
        // The request helper writes the call's ResultState into deptLiveData, so observers see the
        // outcome rather than a return value.
        request({ apiService.companyTree() }, deptLiveData)
    }

    /**
     * 请求产业类型
     */
    fun loadBoundsType() {
        request({ apiService.boundsTypeList() }, boundsTypeLiveData)
    }

    /**
     * 请求地块列表
     */
    fun loadBoundsList() {
        request({ apiService.boundsListAll() }, boundsListLiveData)
    }

    /**
     * 请求地块管理员信息
     */
    fun loadBoundsManagerList() {
        request({ apiService.boundsManagerList() }, boundsManagerListLiveData)
    }

    /**
     * 绘制完成提交接口
     */
    fun boundsDataSubmit(bounds: Bounds, latLngList: List<LatLngA>): MutableLiveData<Boolean> {

        // A new LiveData is made on each call; it is set to true only in the success callback, so
        // on failure it never receives a value.
        val liveData = MutableLiveData<Boolean>()
        val params = JSONObject().apply {
            put("companyId", bounds.companyId)
            put("acreName", bounds.acreName)
            put("acreType", bounds.acreType)
            put("area", bounds.area)
            put("remark", bounds.remark)
            put("mapxy", JSONObject().apply {
                // The point list is nested under "mapxy" as "aoLatLng" rather than sent at the top
                // level.
                put("aoLatLng", latLngList)
                Unit
            })
            // An empty dutyUserId is left out of the body rather than sent as an empty string.
            if (bounds.dutyUserId.isNotEmpty()) {
                this["dutyUserId"] = bounds.dutyUserId
            }
            Unit
        }

        // 已有地块则更新，否则新增
        model.get()?.let {
            // The id comes from model, not from the bounds argument, so model must be set before
            // submitting an edit.
            params["id"] = it.id
            request({
                apiService.boundsUpdate(params)
            }, {
                liveData.value = true
            })
        } ?: run {
            request({ apiService.boundsAdd(params) }, { liveData.value = true })
        }
        return liveData
    }

    fun isAddMode(): Boolean {
        // All three mode checks compare the current pageType value with a Constant, so they follow
        // any later change to pageType.
        return pageType.get() == Constant.PAGE_TYPE_BOUNDS_ADD
    }

    fun isPreviewMode(): Boolean {
        return pageType.get() == Constant.PAGE_TYPE_BOUNDS_PREVIEW
    }

    fun isUpdateMode(): Boolean {
        return pageType.get() == Constant.PAGE_TYPE_BOUNDS_UPDATE
    }
}
