/*
 * Sends a Job's identifiers and time window to two endpoints and posts each reply as a ResultState
 * on its own LiveData. A view sets the Job in model before calling either load method.
 */
package com.prinenor.agriculture.ui.activity.jobcheck.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Job
import com.prinenor.agriculture.network.model.Track
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request

class JobCheckDetailViewModel : BaseViewModel() {
    /**
     * Both load methods read this through !!, which throws if no Job has been set.
     */
    val model = ObservableField<Job>()
    val detailResult = MutableLiveData<ResultState<Job>>()
    val trackResult = MutableLiveData<ResultState<List<Track>>>()

    fun loadDetailData() {
        request({
            val params = JSONObject().apply {
                put("numberPlate", model.get()!!.numberPlate)
                put("startTime", model.get()!!.startTime)
                put("endTime", model.get()!!.endTime)
            }
            apiService.jobCheckDetail(params)
        }, detailResult)

    }

    fun loadTrackData() {
        request({
            val params = JSONObject().apply {
                // The track query uses the job's terminal number instead of its number plate, over
                // the same time window.
                put("dvo", model.get()!!.terminalNo)
                put("startTime", model.get()!!.startTime)
                put("endTime", model.get()!!.endTime)
            }
            apiService.jobCheckTrackList(params)
        }, trackResult)

    }

    fun isHongGanJi(): Boolean {
        // The safe call gives null when no job is set, so this returns false then.
        return model.get()?.machineType == 1
    }
}
