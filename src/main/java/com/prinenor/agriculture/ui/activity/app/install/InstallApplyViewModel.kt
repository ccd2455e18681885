/*
 * Holds the form state for registering or editing a device installation and sends it to the
 * server. The form binds to the observable fields. The customer and installer list loaders post
 * into shared LiveData, while the photo, device and delete calls each return a fresh LiveData that
 * only request's result callback fills. save reads the fields at call time and, depending on
 * updateMode, posts one payload either as an update carrying id or as a new record, reporting
 * through saveResult.
 */
package com.prinenor.agriculture.ui.activity.app.install

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Customer
import com.prinenor.agriculture.network.model.Device
import com.prinenor.agriculture.network.model.InstallPhoto
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.getCacheString
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.KeyValue

import java.util.Date

class InstallApplyViewModel : BaseViewModel() {

    val updateMode = BooleanObservableField()
    val id = StringObservableField()

    val deviceNo = StringObservableField()
    val deviceModel = ObservableField<KeyValue>()
    val simNo = StringObservableField()
    val deviceVersion = StringObservableField()

    val machineNo = StringObservableField()
    val machineType = ObservableField<KeyValue>()
    val machinePerson = ObservableField<KeyValue>()
    /**
     * Defaults to today's date as formatted by toDateStr.
     */
    val installDate = StringObservableField(Date().toDateStr())
    val installLocation = StringObservableField()
    val customer = ObservableField<KeyValue>()
    val customerLocation = StringObservableField()
    /**
     * Preselects the installer from the cached userId and userName.
     */
    val installPerson = ObservableField(KeyValue(getCacheString("userId"), getCacheString("userName")))

    val customerListResult = MutableLiveData<ResultState<List<Customer>>>()
    val installPersonListResult = MutableLiveData<ResultState<List<IdName>>>()
    val saveResult = MutableLiveData<ResultState<Any>>()

    /**
     * The photo list type is derived from machineType: 2 requests list 1, and any other value
     * requests list 2, so machineType 3 loads list 2.
     */
    fun loadPhotoList(machineType: Int): MutableLiveData<List<InstallPhoto>> {
        val result = MutableLiveData<List<InstallPhoto>>()
        request({
            apiService.deviceInstallPhotoList(if (machineType == 2) 1 else 2)
        }, {
            result.value = it
        })
        return result
    }

    fun loadCustomerList() {
        request({
            apiService.deviceCustomerList()
        }, customerListResult)
    }

    fun loadInstallPersonList() {
        request({
            apiService.deviceInstallPersonList()
        }, installPersonListResult)
    }

    /**
     * The returned LiveData is only ever set to true, and only from request's result callback.
     */
    fun photoDelete(pathList: List<String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        request({
            apiService.devicePhotoDelete(pathList)
        }, {
            result.value = true
        })
        return result
    }

    fun loadDeviceData(id: String): MutableLiveData<Device> {
        val result = MutableLiveData<Device>()
        request({
            apiService.deviceQuery(id)
        }, {
            result.value = it
        })
        return result
    }

    /**
     * customer and installPerson must be set before calling, because their keys are read with !!,
     * which throws on null. machineType and machinePerson may be null and then send null keys.
     */
    fun save(isAdd: Boolean, photoList: Any? = null) {
        val params = JSONObject()
        params.put("deviceNo", deviceNo.get())
        params.put("versionNumber", deviceVersion.get())
        params.put("installTime", installDate.get())
        params.put("machineType", machineType.get()?.key)
        params.put("address", installLocation.get())
        params.put("companyId", customer.get()!!.key)
        params.put("installUserId", installPerson.get()!!.key)
        params.put("installStatus", if (isAdd) {   // 1 when adding, 0 otherwise
            1
        } else {
            0
        })

        params.put("personUserId", machinePerson.get()?.key)
        params.put("numberPlate", machineNo.get())
        params.put("simCardNumber", simNo.get())
        // installPhoto is put into the payload only when photoList is non-null.
        photoList?.let {
            params.put("installPhoto", it)
        }
        // updateMode, not isAdd, picks the endpoint, while isAdd only sets installStatus. For
        // example, updateMode true with isAdd false calls deviceUpdate with id and installStatus
        // 0.
        if (updateMode.get()) {
            params.put("id", id.get())
            request({
                apiService.deviceUpdate(params)
            }, saveResult, true)
        } else {
            request({
                apiService.deviceSave(params)
            }, saveResult, true)
        }
    }
}
