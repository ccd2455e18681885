/*
 * Holds the filters and network calls behind a paged tool list. The search text, organisation and
 * type fields feed loadData, which builds the query and hands the page result to dataLiveData.
 * loadType and loadDeptTree fill toolTypeResult and deptLiveData. loadOne and delete each return a
 * fresh LiveData that is set from the success callback.
 */
package com.prinenor.agriculture.ui.activity.app.tool

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Tool
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Tree

class ToolListViewModel : BaseViewModel() {

    val pageSize = 20

    val searchWord = StringObservableField()
    /**
     * An empty id means no filter, so loadData leaves companyId out; type follows the same rule
     * for toolType.
     */
    val company = ObservableField<IdName>(IdName("", "所属组织"))

    val type = ObservableField<IdName>(IdName("", "机具类型"))

    val dataLiveData = MutableLiveData<ResultState<Page<Tool>>>()

    /**加载工具类型*/
    fun loadType() {
        request({ apiService.toolTypeList() }, toolTypeResult)
    }

    /**加载分组数据*/
    fun loadDeptTree() {
        request({ apiService.companyTree() }, deptLiveData)
    }

    /**
     * pageIndex defaults to PageRefreshLayout's start index, so a bare call loads the first page.
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {
        request({
            val params = JSONObject().apply {
                put("pageIndex", pageIndex)
                put("pageSize", pageSize)
                if (searchWord.get().isNotEmpty()) {
                    put("identificationCode", searchWord.get())
                }
                // The !! assumes type and company are never set to null, only to an IdName whose
                // id may be empty.
                if (type.get()!!.id.isNotEmpty()) {
                    put("toolType", type.get()!!.id)
                }
                if (company.get()!!.id.isNotEmpty()) {
                    put("companyId", company.get()!!.id)
                }
            }
            apiService.toolList(params)
        }, dataLiveData)
    }

    /**查询一条数据*/
    fun loadOne(id: String): MutableLiveData<Tool> {
        val result = MutableLiveData<Tool>()
        // Each call makes its own LiveData, so a caller observes only its own lookup.
        request({ apiService.toolGet(id) }, { it: Tool ->
            result.value = it
        })
        return result
    }

    /**删除一条数据*/
    fun delete(id: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        request({ apiService.toolDelete(id) }, {
            result.value = true
        })
        return result
    }

    val toolTypeResult = MutableLiveData<ResultState<List<String>>>()
    val deptLiveData = MutableLiveData<ResultState<Tree>>()
}
