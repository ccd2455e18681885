/*
 * Holds the filter state and summary totals for a bounds list screen and turns them into backend
 * requests. loadData reads the search word, company, type and optional time range fields to build
 * a paged JSON query whose result is posted to listLiveData. loadDeptTree and loadBoundsType fill
 * deptLiveData and boundsTypeLiveData. getById and boundsDelete instead return a new LiveData on
 * each call, set only when the request succeeds.
 */
package com.prinenor.agriculture.ui.activity.bounds

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Bounds
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.with000000
import com.dalsavia.fastjetpack.extend.with235959
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.DoubleObservableField
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.Tree

class BoundsListViewModel : BaseViewModel() {
    val pageSize: Int = 20
    val permission = ObservableField<Permission>()//权限
    val searchWord = StringObservableField() //搜索框关键字
    val company = ObservableField(KeyValue("所属组织"))
    /**
     * A value of "0" means no type filter, and loadData sends this value minus one.
     */
    val boundsType = ObservableField(KeyValue("地块类型", "0"))
    val hasSelectTime = BooleanObservableField()
    val startTime = StringObservableField()
    val endTime = StringObservableField()

    //总数据
    val boundsNum = IntObservableField(0) //地块总数
    val boundsArea = DoubleObservableField(0.00) //总面积

    val listLiveData = MutableLiveData<ResultState<Page<Bounds>>>()
    val deptLiveData = MutableLiveData<ResultState<Tree>>()
    val boundsTypeLiveData = MutableLiveData<ResultState<List<String>>>() //地块类型列表

    /**
     * 查询地块列表
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {
        // Each call builds a fresh query from the current field values, so filter changes take
        // effect on the next load.
        request({
            JSONObject().apply {
                put("pageIndex", pageIndex)
                put("pageSize", pageSize)
                put("acreName", searchWord.get())
                // companyId is added only when the selected company has a non-null, non-empty
                // value.
                if (company.get()?.value.isNullOrEmpty().not()) {
                    put("companyId", company.get()!!.value)
                }
                // The value must parse as an integer or toInt throws; for example "3" sends
                // acreType 2, while "0" adds no acreType.
                val type = boundsType.get()!!.value.toInt()
                if (type > 0) {
                    put("acreType", type - 1)
                }

                // Time bounds are sent only when hasSelectTime is set, and each side is added on
                // its own; the !! calls require startTime and endTime to be non-null here.
                if (hasSelectTime.get()) {
                    if (startTime.get()!!.isNotEmpty()) {
                        put("startTime", with000000(startTime.get()))
                    }
                    if (endTime.get()!!.isNotEmpty()) {
                        put("endTime", with235959(endTime.get()))
                    }
                }
            }.run {
                apiService.boundsList(this)
            }
        }, listLiveData)
    }

    /**
     * 查询详情
     */
    fun getById(id: String): MutableLiveData<Bounds> {
        // A new LiveData is made per call and set only on success, so on failure observers receive
        // nothing.
        val data = MutableLiveData<Bounds>()
        request({
            apiService.boundsGet(id)
        }, {
            data.value = it
        })
        return data
    }

    /**
     * 获取部门树
     */
    fun loadDeptTree() {
        request({ apiService.companyTree() }, deptLiveData)
    }

    /**
     * 获取地块类型列表
     */
    fun loadBoundsType() {
        request({
            apiService.boundsTypeList()
        }, boundsTypeLiveData)

    }

    /**
     * 删除地块
     */
    fun boundsDelete(id: String): MutableLiveData<Boolean> {
        // Only true is ever posted, after a successful delete; a failed request leaves the value
        // unset.
        val data = MutableLiveData<Boolean>()
        request({ apiService.boundsDelete(id) }, {
            data.value = true
        })
        return data
    }

}
