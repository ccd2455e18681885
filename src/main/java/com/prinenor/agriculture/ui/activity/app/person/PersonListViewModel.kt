/*
 * Backs a paged list of persons: loadData builds its query from the search word and the role and
 * company picks, and posts each page's result state to dataLiveData. Role and department lookups
 * fill their own LiveData fields. Single-person fetch, password reset and delete each hand back a
 * fresh LiveData.
 */
package com.prinenor.agriculture.ui.activity.app.person

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.drake.brv.PageRefreshLayout
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Person
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.IdValue
import com.dalsavia.fastjetpack.model.Tree

class PersonListViewModel : BaseViewModel() {
    /**
     * Sent as pageSize on every loadData call.
     */
    val pageSize = 20

    val searchWord = StringObservableField()
    /**
     * An empty id means loadData adds no filter for this field, so it stays unfiltered until a
     * real pick replaces it.
     */
    val role = ObservableField(IdName("", "角色"))
    val company = ObservableField(IdName("", "所属组织"))
    /**
     * getResetPwd overwrites this with the server's value once that reply arrives.
     */
    var defaultResetPwd = "***"

    val dataLiveData = MutableLiveData<ResultState<Page<Person>>>()
    val roleLiveData = MutableLiveData<ResultState<List<IdValue>>>()
    val deptLiveData = MutableLiveData<ResultState<Tree>>()
    /**
     * Defaults to the refresh layout's start index so the first load and pull-to-refresh ask for
     * the same page.
     */
    fun loadData(pageIndex: Int = PageRefreshLayout.startIndex) {
        request(block = {
            apiService.personList(JSONObject().apply {
                put("pageIndex", pageIndex)
                put("pageSize", pageSize)
                // Optional keys go in only when non-empty, so with nothing typed and both default
                // picks only pageIndex and pageSize are sent.
                if (searchWord.get().isNotEmpty()) put("keyword", searchWord.get())
                if (role.get()!!.id.isNotEmpty()) put("roleId", role.get()!!.id)
                if (company.get()!!.id.isNotEmpty()) put("companyId", company.get()!!.id)
            })
        }, result = dataLiveData)
    }

    /**
     * Each call makes a new LiveData, so callers must observe the returned one; it gets a value
     * only through the success lambda.
     */
    fun loadOne(id: String): MutableLiveData<Person> {
        val personLiveData = MutableLiveData<Person>()
        request(block = {
            apiService.personGet(id)
        }, {
            personLiveData.value = it
        })
        return personLiveData
    }

    fun loadDeptTree() {
        request(block = {
            apiService.companyTree()
        }, result = deptLiveData)
    }

    fun loadRole() {
        request(block = {
            apiService.roleList()
        }, result = roleLiveData)
    }

    /**
     * Only ever set to true, so observers see no change when the request fails.
     */
    fun resetPwd(id: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        request(block = {
            apiService.personResetPwd(JSONObject().apply { put("id", id) })
        }, {
            result.value = true
        })
        return result
    }

    fun delete(id: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        request(block = {
            apiService.personDelete(id)
        }, {
            result.value = true
        })
        return result
    }

    fun getResetPwd() {
        request(block = {
            apiService.personGetResetPwd()
        }, {
            defaultResetPwd = it
        })
    }
}
