/*
 * Builds JSON request bodies from the bound filter fields and sends them to the repair API through
 * request. Results go either into the shared list and status LiveData or into a fresh LiveData
 * that the method returns. loadOne and submitApply both query the list endpoint with only an id
 * and keep its first item. submitApply writes status 0 first and re-reads the record in that
 * request's callback.
 */
package com.prinenor.agriculture.ui.activity.app.repair

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Repair
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.with000000
import com.dalsavia.fastjetpack.extend.with235959
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.KeyValue

class RepairListViewModel : BaseViewModel() {

    val pageSize: Int = 20

    val searchWord = StringObservableField()
    val status = ObservableField(IdName("", "报修状态"))
    val date = ObservableField(IdName("", "报修日期"))
    val hasSelectTime = BooleanObservableField()//是否选择特定时间

    val listLiveData = MutableLiveData<ResultState<List<Repair>>>()
    val statusLiveData = MutableLiveData<ResultState<List<KeyValue>>>()

    /**
     * The default page index is PageRefreshLayout.startIndex, so a call without arguments asks for
     * the first page of that paging scheme.
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {
        request({
            val json = JSONObject().apply {
                put("pageIndex", pageIndex)
                put("pageSize", pageSize)
                // The !! calls need every filter field to hold a non-null value; an empty keyword
                // or id leaves that key out of the body.
                if (searchWord.get()!!.isNotEmpty())
                    put("keyWord", searchWord.get())
                if (status.get()!!.id.isNotEmpty())
                    put("status", status.get()!!.id)
                if (date.get()!!.id.isNotEmpty()) {
                    // The date id needs two comma-separated parts: "a,b" sends a through
                    // with000000 as startTime and b through with235959 as endTime.
                    val datePick: List<String> = date.get()!!.id.split(",")
                    put("startTime", datePick[0].with000000())
                    put("endTime", datePick[1].with235959())
                }
            }
            apiService.repairList(json)
        }, listLiveData)
    }

    fun loadOne(id: String): MutableLiveData<Repair> {
        // Returned at once and set later only when the lookup yields at least one item, so an
        // empty result leaves it without a value.
        val mutableLiveData = MutableLiveData<Repair>()
        request({
            val json = JSONObject().apply {
                put("id", id)
            }
            apiService.repairList(json)
        }, {
            if (it.isNotEmpty()) {
                mutableLiveData.value = it[0]
            }
        })
        return mutableLiveData
    }

    /**
     * 获取报修状态数据
     */
    fun loadStatusData() {
        request({
            apiService.repairStatusList()
        }, statusLiveData)
    }

    /**
     * 提交到报修申请
     */
    fun submitApply(id: String): MutableLiveData<Repair> {
        val mutableLiveData = MutableLiveData<Repair>()
        request({
            val json = JSONObject().apply {
                put("id", id)
                put("status", 0)
            }
            apiService.repairUpdate(json)
        }, {
            // This runs inside the update's callback, so observers receive the record as read back
            // after the status change.
            request({
                val json = JSONObject().apply {
                    put("id", id)
                }
                apiService.repairList(json)
            }, {
                if (it.isNotEmpty()) {
                    mutableLiveData.value = it[0]
                }
            })
        })
        return mutableLiveData
    }
}
