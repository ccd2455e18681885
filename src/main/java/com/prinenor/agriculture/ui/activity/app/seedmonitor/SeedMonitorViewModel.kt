/*
 * Holds the filters and request results for a seed photo monitor screen: a selected camera, a
 * start/end time window, and LiveData for the camera tree and a paged photo list. The time fields
 * are formatted once, when the view model is created. loadPhotoList reads the current camera and
 * time fields on every call, so the screen should set them before requesting pages.
 */
package com.prinenor.agriculture.ui.activity.app.seedmonitor

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.JFDevice
import com.prinenor.agriculture.network.model.SeedlePhoto
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.add
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.extend.toDateTimeStr
import com.dalsavia.fastjetpack.model.IdName
import java.util.Date

class SeedMonitorViewModel : BaseViewModel(){
    val pageSize = 20//分页过滤条件 (每页显示多少)

    /**
     * Placeholder entry whose id is sent as deviceId until a real camera is set.
     */
    val camera = ObservableField<IdName>(IdName("","摄像头"))//摄像头
    val startTime = StringObservableField(Date().add(-7).toDateTimeStr())//开始时间
    val endTime = StringObservableField(Date().toDateTimeStr())//结束时间

    val cameraLiveData = MutableLiveData<ResultState<JFDevice>>()//摄像头树
    val photoLiveData = MutableLiveData<ResultState<Page<SeedlePhoto>>>()//图片列表

    /**
     * 摄像头树
     */
    fun loadCameraTree(){
        request({apiService.seedleCameraTree()},cameraLiveData,true)
    }

    /**
     * 获取摄像头实时流地址
     */
    fun loadLiveUrl(deviceId :String):MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        // Only the url is kept, and each call returns a fresh LiveData that the caller must
        // observe.
        request({apiService.seedleLiveUrl(deviceId)},{liveData.value = it.url},showLoading = true)
        return liveData
    }

    /**
     * 持孔照片列表
     */
    fun loadPhotoList(pageIndex:Int = PageRefreshLayout.startIndex){
        request({
            val map = JSONObject()
            // The values are read inside the request block, so each page uses the filters as they
            // stand when it is requested.
            map["deviceId"]= camera.get()?.id
            map["pageIndex"]= pageIndex
            map["pageSize"]= pageSize
            map["startTime"]= startTime.get()
            map["endTime"]= endTime.get()
            apiService.seedlePhotoList(map)
        },photoLiveData,true)
    }
}
