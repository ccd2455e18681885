/*
 * Holds the form state for a device install application and runs its backend requests. Bound
 * observable fields carry the entered values. Customer and install-person lists go into shared
 * LiveData fields. Photo, device-detail, upload and delete calls each return their own new
 * LiveData. save copies the fields into a JSON body and sends it to the update or create endpoint,
 * depending on updateMode, with the outcome reported through saveResult.
 */
package com.prinenor.agriculture.ui.activity.install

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
import com.dalsavia.fastjetpack.extend.toFileFormPart
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.KeyValue
import java.util.Date

class InstallApplyViewModel : BaseViewModel() {

    //更新模式还是新增模式
    val updateMode = BooleanObservableField()

    val id = StringObservableField()
    val deviceNo = StringObservableField()
    val deviceModel = ObservableField<KeyValue>() //机器型号
    val simNo = StringObservableField()
    val deviceVersion = StringObservableField()
    val machineNo = StringObservableField() //整机编号
    val machineType = ObservableField<KeyValue>()//机器类型
    val company = ObservableField<KeyValue>()
    /**
     * Defaults to today's date, formatted by toDateStr when the view model is created.
     */
    val installDate = StringObservableField(Date().toDateStr())
    val installLocation = StringObservableField()
    val customer = ObservableField<KeyValue>()
    val customerLocation = StringObservableField()
    /**
     * Preset from the cached userId and userName, so the current user is the default installer.
     */
    val installPerson = ObservableField(KeyValue(getCacheString("userId") ,getCacheString("userName")))

    //获取客户集合返回结果
    val customerListResult = MutableLiveData<ResultState<List<Customer>>>()

    //获取安装人员集合返回结果
    val installPersonListResult = MutableLiveData<ResultState<List<IdName>>>()

    //保存结果
    val saveResult = MutableLiveData<ResultState<Any>>()



    /**
     * 获取图片列表
     */
    fun loadPhotoList(machineType: Int): MutableLiveData<List<InstallPhoto>> {
        // Each call creates its own LiveData and returns it at once; the value arrives only when
        // the request's success callback runs.
        return MutableLiveData<List<InstallPhoto>>().also { result ->
            request({ apiService.deviceInstallPhotoList(
                if(machineType == 2) 1 else 2
            ) }, {
                result.value = it
            })
        }
    }

    /**
     * 获取客户列表
     */
    fun loadCustomerList() {
        request({ apiService.deviceCustomerList() }, customerListResult)
    }

    /**
     * 获取安装人员集合
     */
    fun loadInstallPersonList() {
        request({ apiService.deviceInstallPersonList() }, installPersonListResult)
    }

    /**
     * 图片上传接口数据返回图片地址
     */
    fun photoUpload(pathList: List<InstallPhoto>): MutableLiveData<Any> {
        return MutableLiveData<Any>().also { result ->
            request({
                apiService.devicePhotoUpload(
                    pathList.map {
                        // Each photo becomes a multipart file part whose form field name is the
                        // photo's key.
                        it.path.toFileFormPart(name = it.key)
                    }
                )
            }, {
                // Passes the server's returned image addresses on as-is; they are what save later
                // takes as photoList.
                result.value = it
            }, showLoading = true)
        }
    }

    /**
     * 图片删除
     */
    fun photoDelete(pathList: List<String>): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>().also { result ->
            request({ apiService.devicePhotoDelete(pathList) }, {
                // Posts true rather than the server body, so observers learn only that the delete
                // succeeded.
                result.value = true
            })
        }
    }

    /**
     * 设备详情
     */
    fun loadDeviceData(id: String): MutableLiveData<Device> {
        return MutableLiveData<Device>().also { result ->
            request({ apiService.deviceQuery(id) }, { result.value = it })
        }
    }

    /**
     * 保存
     */
    fun save(isAdd: Boolean, photoList: Any? = null) {
        JSONObject().also { json ->
            json["deviceNo"] = deviceNo.get()
            json["versionNumber"] = deviceVersion.get()
            json["installTime"] = installDate.get()
            json["address"] = installLocation.get()
            // Both keys are read with !!, so customer and installPerson must be set before save.
            // The customer's key is sent as companyId.
            json["companyId"] = customer.get()!!.key
            json["installUserId"] = installPerson.get()!!.key
            // isAdd sets installStatus: true gives 1, false gives 0.
            json["installStatus"] = if (isAdd) 1 else 0
            // Added only when photoList is non-null, so a save without photos leaves out
            // installPhoto entirely.
            photoList?.apply {  json["installPhoto"] = this } //添加图片地址

            // The endpoint is chosen by updateMode, not by isAdd. Only the update request carries
            // the record id.
            if (updateMode.get()) { //更新
                json["id"] = id.get()
                request({ apiService.deviceUpdate(json) }, saveResult, true)
            } else { //新增
                request({ apiService.deviceSave(json) }, saveResult, true)
            }
        }
    }
}
