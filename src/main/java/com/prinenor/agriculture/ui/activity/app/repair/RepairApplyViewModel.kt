/*
 * Backs the repair application form by loading repair type options, uploading photos and
 * submitting the form. The type list is delivered through typeLiveData. Each photo upload returns
 * its own LiveData, which receives the result map. The model field decides whether submitData
 * creates a record or updates an existing one, in which case model's id is copied into the form
 * data first.
 */
package com.prinenor.agriculture.ui.activity.app.repair

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Repair
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.toFileFormPart
import com.dalsavia.fastjetpack.model.KeyValue

class RepairApplyViewModel : BaseViewModel() {

    var model: Repair? = null

    val typeLiveData = MutableLiveData<ResultState<List<KeyValue>>>()

    fun loadTypeData() {
        request({ apiService.repairTypeList() }, typeLiveData)
    }

    /**
     * A new LiveData is made on every call, so the caller must observe the returned instance; its
     * value is set only by request's second lambda.
     */
    fun uploadPhoto(paths: List<String>) =
        MutableLiveData<Map<String, String>>().also { liveData ->
            request(
                {
                    apiService.repairUploadPhoto(paths.map { it.toFileFormPart() })
                },
                {
                    liveData.value = it
                }, showLoading = true
            )
        }

    val submitLiveData = MutableLiveData<Boolean>()
    /**
     * submitLiveData is only ever set to true, never false.
     */
    fun submitData(formData: JSONObject) {
        request(
            {
                // No model yet means a new application, otherwise the existing one is updated
                if (model == null) {
                    apiService.repairSave(formData)
                } else {
                    formData["id"] = model!!.id
                    apiService.repairUpdate(formData)
                }
            },
            { submitLiveData.value = true },
            showLoading = true
        )
    }

}
