/*
 * Drives a paged job list screen through observable fields bound to the view. initTime fills the
 * start and end times from a period code. loadData sends the current filters for one page and,
 * alongside it, asks for the area and pass-rate totals over the same filters. loadMachineType
 * fetches the list for the machine type dropdown. Only initTime case 0 sets isTodayCount, and once
 * it is true every list and rate query goes to the today endpoints.
 */
package com.prinenor.agriculture.ui.activity.app.jobcheck.list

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
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import java.util.Date

class JobCheckListViewModel: BaseViewModel() {

    //    页码大小--界面无显示可写死
    var pageSize = 20
    //是否是今日作业量
    var isTodayCount =  BooleanObservableField()
    //设备类型下拉位置
    val machineTypePosition = IntObservableField()
    //搜索关键字
    val searchWord = StringObservableField()
    //开始时间
    val startTime = StringObservableField()
    //结束时间
    val endTime = StringObservableField()

    val jobArea = StringObservableField("0.0")

    val jobPassRate = StringObservableField("0.0%")

    val result = MutableLiveData<ResultState<List<Job>>>()

    val machineTypeResult = MutableLiveData<ResultState<List<String>>>()

    /**
     * Period codes are 0 to 3, and any other value leaves the time fields unchanged. Only case 0
     * sets isTodayCount and the title, so the other cases do not clear a flag set earlier.
     */
    fun initTime(timeType:Int){
        when(timeType){
            0->{
                startTime.set(Date().toDateStr(true,false))
                endTime.set(Date().toDateStr(false,true))
                isTodayCount.set(true)
                title.set("今日作业详情")
            }
            1->{
                // Both bounds come from the same shifted date Date().add(-1), with the start and
                // end flag pairs, so the range stays inside that one date.
                startTime.set(Date().add(-1).toDateStr(true,false))
                endTime.set(Date().add(-1).toDateStr(false,true))
            }
            2->{
                startTime.set(getMonthFirstDate().toDateStr(true,false))
                endTime.set(Date().toDateStr(false,true))
            }
            3->{
                startTime.set(getYearFirstDate().toDateStr(true,false))
                endTime.set(Date().toDateStr(false,true))
            }
        }
    }

    /**
     * pageIndex defaults to PageRefreshLayout.startIndex, so a plain call loads the first page.
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {
        val selColumns = JSONObject()
        selColumns.put("pageIndex",pageIndex )
        selColumns.put("pageSize", pageSize)
        // The dropdown position itself is sent as machineType, not the label text.
        selColumns.put("machineType", machineTypePosition.get())
        selColumns.put("startTime",startTime.get())
        selColumns.put("endTime",endTime.get())
        // A number plate filter is added only for a non-empty keyword. An empty search leaves the
        // key out of the body entirely.
        if (searchWord.get().length>0)
            selColumns.put("numberPlate", searchWord.get())

        request({
            if (isTodayCount.get())
                apiService.jobCheckListToday(selColumns)
            else apiService.jobCheckList(selColumns)
        }, result)
        // The rate request reuses the same body, including the paging keys, so each page load also
        // refreshes the totals.
        request({
            if (isTodayCount.get())
                apiService.jobCheckListRateToday(selColumns)
            else apiService.jobCheckListRate(selColumns)
        }, {
            jobArea.set(it.area)
            // The server's rate is shown with a percent sign appended, for example 95.5 becomes
            // "95.5%".
            jobPassRate.set("${it.qualificationRate}%")
        },{
            // On failure the totals fall back to "0" and "0%", not the "0.0" defaults the fields
            // start with.
            jobArea.set("0")
            jobPassRate.set("0%")
        })
    }

    fun loadMachineType() {
        // The outcome goes to machineTypeResult for the view to fill the dropdown that
        // machineTypePosition indexes.
        request({
            apiService.machineTypeList()
        }, machineTypeResult)
    }
}
