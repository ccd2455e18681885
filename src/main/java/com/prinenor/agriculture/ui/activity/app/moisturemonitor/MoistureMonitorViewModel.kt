/*
 * Holds the filter state for a soil moisture screen (selected sensor, time granularity, date
 * range, active tab) and loads the sensor tree, chart data and statistics through request, each
 * result landing as a ResultState in its own MutableLiveData. The chart and statistics loads read
 * the filter fields at call time, so callers set sensor, timeUnit and dates first; both loads do
 * nothing while the sensor id is empty.
 */
package com.prinenor.agriculture.ui.activity.app.moisturemonitor

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.JFDevice
import com.prinenor.agriculture.network.model.WeatherData
import com.prinenor.agriculture.network.model.WeatherMonitor
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.add
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.with000000
import com.dalsavia.fastjetpack.extend.with235959
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import java.util.Date

/**
 * 功能介绍：水分监测
 */
class MoistureMonitorViewModel : BaseViewModel() {

    /**
     * Starts with an empty id, so both data loads are skipped until a real sensor is stored here.
     */
    val sensor = ObservableField(IdName("", "传感器"))
    val timeUnit = ObservableField(IdName())
    /**
     * The default start date is Date().add(-1) from now, and the default end date is today.
     */
    val startTime = StringObservableField(Date().add(-1).toDateStr())
    val endTime = StringObservableField(Date().toDateStr())

    val tabIndex = IntObservableField(0)  //图表|统计 tab

    val sensorLiveData = MutableLiveData<ResultState<JFDevice>>() //传感器列表
    val chartLiveData = MutableLiveData<ResultState<WeatherMonitor>>()  //图表
    val statisticsLiveData = MutableLiveData<ResultState<WeatherData>>()  //统计

    //加载传感器树
    fun loadSensorTree() {
        request({ apiService.soilMoistureSensorTree() }, sensorLiveData, true)
    }

    //图表
    fun loadChartData() {
        // Returns without any request while no sensor is chosen, so chartLiveData keeps its
        // previous state.
        if (sensor.get()!!.id.isEmpty()) return
        request({
            apiService.soilMoistureChartData(JSONObject().apply {
                put("deviceId", sensor.get()!!.id)
                put("timeGranularity", timeUnit.get()!!.id)
                put("startTime", startTime.get().with000000())
                put("endTime", endTime.get().with235959())
            })
        }, chartLiveData, true)
    }

    //统计
    fun loadStatisticsData() {
        // Same guard and same request body as loadChartData; only the endpoint and the target
        // LiveData differ.
        if (sensor.get()!!.id.isEmpty()) return
        request({
            apiService.soilMoistureStatisticsData(JSONObject().apply {
                put("deviceId", sensor.get()!!.id)
                put("timeGranularity", timeUnit.get()!!.id)
                put("startTime", startTime.get().with000000())
                put("endTime", endTime.get().with235959())
            })
        }, statisticsLiveData, true)
    }

}
