/*
 * Holds one Job in an observable field and loads its detail and its track points from the server,
 * posting each outcome into its own LiveData for the view to observe. The caller must set model
 * before calling either load method, because both read fields from it with !! and throw if it is
 * still empty. isTodayCount, set by the caller, picks the today endpoint or the general one for
 * the detail query.
 */
package com.prinenor.agriculture.ui.activity.app.jobcheck.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Job
import com.prinenor.agriculture.network.model.Track
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField

class JobCheckDetailViewModel : BaseViewModel() {

    val model = ObservableField<Job>()

    val isTodayCount =  BooleanObservableField()

    val detailResult = MutableLiveData<ResultState<Job>>()
    val trackResult = MutableLiveData<ResultState<List<Track>>>()
    fun loadDetailData() {
        // The body is built before request runs, so it uses the model values current at the time
        // of the call.
        val json = JSONObject().apply {
            put("numberPlate",model.get()!!.numberPlate)
            put("startTime",model.get()!!.startTime)
            put("endTime",model.get()!!.endTime)
        }
        request({
            // The flag is read inside the lambda, so its value when the request executes decides
            // which endpoint is used.
            if (isTodayCount.get())
                apiService.jobCheckDetailToday(json)
            else apiService.jobCheckDetail(json)
        }, detailResult, true)
    }

    fun loadTrackData() {
        request({
            // The track query identifies the machine by terminalNo under the key "dvo", not by its
            // number plate.
            val trackCountJson = JSONObject().apply {
                put("dvo", model.get()!!.terminalNo)
                put("startTime", model.get()!!.startTime)
                put("endTime", model.get()!!.endTime)
            }
            apiService.jobCheckTrackList(trackCountJson)
        }, trackResult, true)
    }

    //是否为红安机类型
    fun isHongGanJi():Boolean{
        // The safe call makes this return false while no model is set, rather than throwing.
        return model.get()?.machineType == Constant.MACHINE_TYPE_HONGGANJI
    }
}
