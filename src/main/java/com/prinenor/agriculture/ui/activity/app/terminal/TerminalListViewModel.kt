/*
 * Backs a terminal list screen by building paged, filtered list queries and by fetching model
 * options, the organization tree, single terminals and deletions through apiService. List, model
 * and tree results go as ResultState into shared LiveData fields, while loadOne and delete return
 * a new LiveData on each call. searchWord, model and company hold filter state that loadData reads
 * when it runs.
 */
package com.prinenor.agriculture.ui.activity.app.terminal

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Terminal
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.Tree

class TerminalListViewModel : BaseViewModel() {
    val pageSize = 20
    val searchWord = StringObservableField()
    /**
     * An empty id marks no filter chosen, so loadData leaves terminalModel or companyId out of the
     * query.
     */
    val model = ObservableField(IdName("", "终端型号"))
    val company = ObservableField(IdName("", "所属组织"))
    val dataLiveData = MutableLiveData<ResultState<Page<Terminal>>>()
    val modelLiveData = MutableLiveData<ResultState<List<KeyValue>>>()
    val deptLiveData = MutableLiveData<ResultState<Tree>>()
    /**
     * pageIndex defaults to PageRefreshLayout.startIndex, and pageSize is always 20.
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {
        request({
            val map = JSONObject()
            map["pageIndex"] = pageIndex
            map["pageSize"] = pageSize
            if (searchWord.get().isNotEmpty()) {
                map["keyword"] = searchWord.get()

            }
            if (model.get()!!.id.isNotEmpty()) {
                map["terminalModel"] = model.get()!!.id

            }
            if (company.get()!!.id.isNotEmpty()) {
                map["companyId"] = company.get()!!.id

            }
            apiService.terminalList(map)
        }, dataLiveData)
    }

    /**
     * Each call returns its own LiveData, which the success callback fills.
     */
    fun loadOne(id: String): MutableLiveData<Terminal> {
        val data = MutableLiveData<Terminal>()
        request({ apiService.terminalGet(id) }, { data.value = it })
        return data
    }

    fun loadModel() {
        request({ apiService.terminalModelList() }, modelLiveData)
    }

    fun loadDeptTree() {
        request({ apiService.companyTree() }, deptLiveData)
    }

    fun delete(id: String): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // The success callback only ever posts true, so observers never receive false.
        request({ apiService.terminalDelete(id) }, {
            data.value = true
        })
        return data
    }
}
