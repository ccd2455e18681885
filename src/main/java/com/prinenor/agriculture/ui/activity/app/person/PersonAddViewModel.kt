/*
 * Backs the person add-or-edit screen. It fetches the organization tree and the role list for the
 * form, and sends the form as a create or an update, each result going to its own LiveData.
 * Whether save updates or creates depends only on whether model was set before the call.
 */
package com.prinenor.agriculture.ui.activity.app.person

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Person
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.model.IdValue
import com.dalsavia.fastjetpack.model.Tree

class PersonAddViewModel : BaseViewModel() {

    val deptLiveData = MutableLiveData<ResultState<Tree>>()

    /** 获取组织树 */
    fun loadDeptTree() {
        request({ apiService.companyTree() }, deptLiveData)
    }

    /** 获取角色列表 */
    fun loadRole() {
        request({ apiService.roleList() }, roleLiveData)
    }

    val roleLiveData = MutableLiveData<ResultState<List<IdValue>>>()

    /** 保存人员信息 */
    fun save(formData: JSONObject) {
        if (model != null) {
            request({
                // The id is written into the caller's own formData object inside the request
                // block, so the update targets the existing person; create sends the form
                // unchanged.
                formData["id"] = model!!.id
                apiService.personUpdate(formData)
            }, saveLiveData, true)

        } else {
            request({ apiService.personSave(formData) }, saveLiveData, true)
        }
    }

    val saveLiveData = MutableLiveData<ResultState<Any>>()

    var model: Person? = null
}
