/*
 * Holds the weather-monitor screen's selection state (sensor, time granularity, date range, tab)
 * as bindable fields, and exposes three loaders that publish their results through LiveData.
 * loadSensorTree fetches the sensor list into sensorLiveData. Chart and statistics loads both read
 * the current selection at call time and post to separate LiveData, so the selection fields must
 * be set before either load is called.
 */
package com.prinenor.agriculture.ui.activity.app.weathermonitor

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.JFDevice
import com.prinenor.agriculture.network.model.WeatherMonitor
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.add
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.with000000
import com.dalsavia.fastjetpack.extend.with235959
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import java.util.Date

class WeatherMonitorViewModel : BaseViewModel() {
    /**
     * Starts with an empty id, so the chart and statistics loaders do nothing until a real sensor
     * has been picked.
     */
    val sensor = ObservableField(IdName("", "传感器"))
    val timeUnit = ObservableField(IdName())
    /**
     * The range is kept as plain date strings; the day-boundary helpers are applied only when a
     * request body is built.
     */
    val startTime = StringObservableField(Date().add(-1).toDateStr())
    val endTime = StringObservableField(Date().toDateStr())
    val tabIndex = IntObservableField(0)
    val sensorLiveData = MutableLiveData<ResultState<JFDevice?>>()
    fun loadSensorTree() {
        request({ apiService.weatherSensorTree() }, sensorLiveData, true)
    }

    val chartLiveData = MutableLiveData<ResultState<WeatherMonitor?>>()
    fun loadChartData() {
        // An empty id means no sensor has been chosen yet, so the call returns without requesting
        // anything.
        if (sensor.get()!!.id.isEmpty()) return
        request({
            JSONObject().apply {
                put("deviceId", sensor.get()!!.id)
                put("timeGranularity", timeUnit.get()!!.id)
                // The start and end strings get different suffix helpers, so one stored date can
                // serve as either boundary.
                put("startTime", startTime.get().with000000())
                put("endTime", endTime.get().with235959())
            }.run {
                apiService.weatherChartData(this)
            }
        }, chartLiveData, true)
    }

    val statisticsLiveData = MutableLiveData<ResultState<WeatherMonitor?>>()
    /**
     * Builds the same request body as loadChartData and differs only in the endpoint and the
     * LiveData it fills.
     */
    fun loadStatisticsData() {
        if (sensor.get()!!.id.isEmpty()) return
        request({
            JSONObject().apply {
                put("deviceId", sensor.get()!!.id)
                put("timeGranularity", timeUnit.get()!!.id)
                put("startTime", startTime.get().with000000())
                put("endTime", endTime.get().with235959())
            }.run {
                apiService.weatherStatisticsData(this)
            }
        }, statisticsLiveData, true)
    }
}
