/*
 * Asks the server to start or stop a vehicle terminal's video stream. Both use the same
 * machineVideoUrl call with a JSON body keyed by the terminal number. Opening publishes its result
 * state into videoLiveData, and closing returns a new LiveData on each call.
 */
package com.prinenor.agriculture.ui.activity.home.video

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Vehicle
import com.prinenor.agriculture.network.model.VideoUrl
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request

class MachineVideoViewModel : BaseViewModel() {
    /**
     * Must be assigned before openVideo or closeVideo runs, because reading terminalNo from an
     * unset lateinit property throws.
     */
    lateinit var model: Vehicle

    val videoLiveData = MutableLiveData<ResultState<List<VideoUrl>>>()

    /**
     * 打开视频
     */
    fun openVideo() {
        request({ apiService.machineVideoUrl(JSONObject().apply {
            put("terminalNo", model.terminalNo)
            put("msgOperation", "0") //（0：开启，1：关闭）
            put("streamType", "0")
        }) }, videoLiveData)
    }

    fun closeVideo(): MutableLiveData<Boolean> {
        val liveDate = MutableLiveData<Boolean>()
        request({ apiService.machineVideoUrl(JSONObject().apply {
            put("terminalNo", model.terminalNo)
            put("msgOperation", "1") //（0：开启，1：关闭）
            put("streamType", "0")
        }) }, {
            liveDate.value = true
        })
        return liveDate
    }
}
