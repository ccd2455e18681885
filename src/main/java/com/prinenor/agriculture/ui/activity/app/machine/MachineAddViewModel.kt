/*
 * Backs a machine add-or-edit form by loading machine types, the company tree and one company's
 * people into ResultState LiveData, uploading photos, and saving the machine. Setting model before
 * submit switches saving from create to update. photoUpload and submit return a new LiveData on
 * each call that is set only in their success callback, while their other callback sets
 * loadingChange.dismissDialog.
 */
package com.prinenor.agriculture.ui.activity.app.machine

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Machine
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.toFileFormPart
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.Tree

class MachineAddViewModel : BaseViewModel() {
    val machineTypeResult = MutableLiveData<ResultState<List<String>>>()
    fun loadType() {
        request({ apiService.machineTypeList() }, machineTypeResult)
    }

    val deptLiveData = MutableLiveData<ResultState<Tree>>()
    fun loadDeptTree() {
        request({ apiService.companyTree() }, deptLiveData)
    }

    fun photoUpload(pathList: List<String>): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>>()
        // Each path is turned into a file form part, and all parts go in one upload.
        request({ apiService.machineUploadPhoto(pathList.map { it.toFileFormPart() }) },
            { data.value = it },
            { loadingChange.dismissDialog.value = true })
        return data
    }

    fun submit(formData: JSONObject): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()

        // A null model means a new record, so machineSave runs and no id is sent.
        if (model == null) {
            request({ apiService.machineSave(formData) },
                { data.value = true },
                { loadingChange.dismissDialog.value = true }
            )
        } else {
            // This puts the id into the caller's own formData object.
            formData.put("id", model!!.id)
            request({ apiService.machineUpdate(formData) },
                { data.value = true },
                { loadingChange.dismissDialog.value = true }
            )
        }
        return data
    }

    val personResult = MutableLiveData<ResultState<List<KeyValue>>>()
    fun loadPerson(companyId: String) {
        request({
            // The company id is sent as a JSON body under the key companyId.
            val jsonObject = JSONObject()
            jsonObject.put("companyId", companyId)
            apiService.machinePersonList(jsonObject)
        }, personResult)
    }

    /**
     * submit reads this to choose between create and update.
     */
    var model: Machine? = null
}
