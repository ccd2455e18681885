/*
 * Holds the filter state for a job-check list as observable fields and loads data from it.
 * initTime fills the time range, and loadData copies the current filter values into one JSONObject
 * at call time. It then fires two requests with it: the job page goes into result, and the rate
 * summary goes into jobArea and jobPassRate. Filter changes must happen before loadData to take
 * effect.
 */
package com.prinenor.agriculture.ui.activity.jobcheck.list

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Job
import com.prinenor.agriculture.network.model.JobListRate
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.add
import com.dalsavia.fastjetpack.extend.getMonthFirstDate
import com.dalsavia.fastjetpack.extend.getYearFirstDate
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.network.AppException
import java.util.Date

class JobCheckListViewModel : BaseViewModel() {

    //每页条数
    var pageSize = 20

    /**
     * Sent as machineType exactly as stored, so the server receives the selected index rather than
     * a type name.
     */
    val machineTypePosition = IntObservableField()
    val searchWord = StringObservableField()
    val startTime = StringObservableField()
    val endTime = StringObservableField()
    /**
     * These defaults show until the first rate response. A failed rate request resets them to "0"
     * and "0%".
     */
    val jobArea = StringObservableField("0.0")
    val jobPassRate= StringObservableField("0.0%")

    //界面状态
    val result = MutableLiveData<ResultState<List<Job>>>()
    //机器类型列表
    val machineTypeResult = MutableLiveData<ResultState<MutableList<String>>>()

    /**
     * Only timeType values 0 to 3 change the range. Any other value leaves startTime and endTime
     * as they were.
     */
    fun initTime(timeType : Int){
        when(timeType){
            0->{
                startTime.set(Date().toDateStr(true))
                endTime.set(Date().toDateStr(false, true))
            }
            1->{
                startTime.set(Date().add(-1).toDateStr(true))
                endTime.set(Date().add(-1).toDateStr(false, true))
            }
            2->{
                startTime.set(getMonthFirstDate().toDateStr(true))
                endTime.set(Date().toDateStr(false, true))
            }
            3->{
                startTime.set(getYearFirstDate().toDateStr(true))
                endTime.set(Date().toDateStr(false, true))
            }
        }
    }

    /**
     * The default pageIndex is the refresh layout's start index, so a call with no argument
     * requests the first page.
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {
        val params = JSONObject()
        with(params){
            put("pageIndex",pageIndex)
            put("pageSize",pageSize)
            put("machineType",machineTypePosition.get())
            put("startTime",startTime.get())
            put("endTime",endTime.get())
            // Whitespace counts as a search word here. Only an empty string leaves numberPlate
            // out.
            if(searchWord.get().isNotEmpty()){
                put("numberPlate",searchWord.get())
            }
        }
        request({ apiService.jobCheckList(params)},result)
        // Reuses the list's params, so the summary follows the same filters. A qualificationRate
        // of "95.5" shows as "95.5%".
        request({ apiService.jobCheckListRate(params)},{ it: JobListRate ->
            jobArea.set(it.area)
            jobPassRate.set(it.qualificationRate+"%")
        },{ _: AppException ->
            jobArea.set("0")
            jobPassRate.set("0%")
        })
    }

    fun loadMachineType() {
        request({ apiService.machineTypeList() },machineTypeResult)
    }
}
