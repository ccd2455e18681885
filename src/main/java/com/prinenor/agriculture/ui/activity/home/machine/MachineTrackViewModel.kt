/*
 * Holds the state of the track screen: the vehicle, playback and bubble flags, and the time range.
 * loadTrackData sends the vehicle's terminalNo and the current startTime and endTime strings, then
 * posts the list of points to trackLiveData.
 */
package com.prinenor.agriculture.ui.activity.home.machine

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.TrackPoint
import com.prinenor.agriculture.network.model.Vehicle
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.extend.toDateStr
import java.util.Date

class MachineTrackViewModel : BaseViewModel() {

    var model = ObservableField<Vehicle>()

    val dataLoaded = BooleanObservableField(false)

    val isPlay = BooleanObservableField(false)

    val showBubble = BooleanObservableField(false)

    /**
     * Both defaults are computed once from the moment the view model is created, with different
     * toDateStr flags for the start and the end.
     */
    val startTime = StringObservableField(Date().toDateStr(true, false))

    val endTime = StringObservableField(Date().toDateStr(false, true))

    val trackLiveData = MediatorLiveData<ResultState<List<TrackPoint>>>()

    fun loadTrackData(){
        // Cleared before each request, so a second call also marks the data as not loaded while it
        // is in flight.
        dataLoaded.set(false)
        request({
            val params = JSONObject().apply {
                // If model is unset, the null terminalNo is still put under "dvo".
                put("dvo", model.get()?.terminalNo)
                // The values are read inside the request block, so the range in effect at call
                // time is the one sent.
                put("startTime", startTime.get())
                put("endTime", endTime.get())
            }
            apiService.vehicleTrack(params)
        }, trackLiveData, true)
    }

}
