/*
 * Holds the state of a product create-or-edit form and sends it to the server. Observable fields
 * are bound to the form inputs. The load methods fill the picker lists through ResultState
 * LiveData, and loadProductCode writes straight into code. photoUpload returns a LiveData with the
 * uploaded photo result, which the caller can pass to submitData. submitData builds one JSON body
 * from the fields, calls add or update depending on updateModel, and reports through
 * submitLiveData.
 */
package com.prinenor.agriculture.ui.activity.app.product.add

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.MenuItem
import com.prinenor.agriculture.network.model.Photo
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.Supplier
import com.prinenor.agriculture.network.model.SystemUser
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.toFileFormPart
import com.dalsavia.fastjetpack.extend.toJson
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.KeyValue

class ProductAddViewModel : BaseViewModel() {

    val code = StringObservableField()
    val type = ObservableField(KeyValue())
    val name = StringObservableField()
    val supplier = ObservableField(KeyValue())
    val unit = ObservableField(KeyValue())
    val organization = ObservableField(KeyValue())

    val remark = StringObservableField()
    val buyPrice = StringObservableField()
    val salePrice = StringObservableField()

    val qualityAlarmSwitch = BooleanObservableField(false)
    val warrantyPeriod = StringObservableField()
    val beforeAlarmDay = StringObservableField()

    val stockAlarmSwitch = BooleanObservableField(false)
    val alarmStock = StringObservableField()


    /**
     * These lists are plain, not observable, and are filled by the caller. submitData sends them
     * only when at least one alarm switch is on.
     */
    val messageChannelList = arrayListOf<String>()
    val receiveUserList = arrayListOf<String>()

    val alarmDateType = IntObservableField()

    val msgChannelVisibility = BooleanObservableField(false)


    /**
     * Counts characters without capping them, so "hello" gives "5/100" and a 120-character remark
     * gives "120/100".
     */
    fun computeRemarkCount(str: String) = "${str.length}/100"


    fun loadProductCode() {
        request({ apiService.productCode() }, {
            code.set(it)
        })
    }


    val productTypeLiveData = MutableLiveData<ResultState<MenuItem>>()

    fun loadProductTypeData() {
        request({ apiService.productTypeTree() }, productTypeLiveData)
    }

    val supplierLiveData = MutableLiveData<ResultState<MutableList<Supplier>>>()

    fun loadSupplierData() {
        request({ apiService.supplierList() }, supplierLiveData)
    }


    val unitLiveData = MutableLiveData<ResultState<MutableList<KeyValue>>>()

    fun loadUnitData() {
        request({ apiService.unitList() }, unitLiveData)
    }


    val organizationLiveData = MutableLiveData<ResultState<MenuItem>>()

    fun loadOrganizationData() {
        request({ apiService.organizationTree() }, organizationLiveData)
    }


    val messageChannelLiveData = MutableLiveData<ResultState<MutableList<KeyValue>>>()

    fun loadMessageChannelData() {
        request({ apiService.messageChannelList() }, messageChannelLiveData)
    }


    val userLiveData = MutableLiveData<ResultState<MutableList<SystemUser>>>()

    fun loadSystemUser() {
        request({ apiService.userList() }, userLiveData)
    }


    /**
     * Each call makes its own LiveData. Observers get a value only when the upload succeeds, so a
     * failed upload leaves them with nothing.
     */
    fun photoUpload(filePath: List<String>): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>>()

        val formParts = filePath.map {
            it.toFileFormPart()
        }

        // upload errors are ignored
        request({ apiService.productPhotoUpload(formParts) }, { data.value = it }, {}, showLoading = true)
        return data
    }


    /**
     * A null value means add mode. A set Product means edit mode, and its id and alarmId are sent
     * with the update.
     */
    val updateModel = ObservableField<Product>()

    val submitLiveData = MutableLiveData<Boolean>()

    /**
     * type, unit and organization must hold a value, or the !! calls throw. Supplier is optional
     * and is skipped when null.
     */
    fun submitData(againUpload: Boolean, photoList: List<String>?) {
        val body = JSONObject()
        body["productCode"] = code.get()

        body["productType"] = type.get()!!.key
        body["productName"] = name.get()

        if (supplier.get() != null) {
            body["supplierId"] = supplier.get()!!.key
        }

        // Unit sends its value, while type, supplier and organization send their key.
        body["unit"] = unit.get()!!.value
        body["companyId"] = organization.get()!!.key

        if (!photoList.isNullOrEmpty()) {
            // Each path is wrapped in Photo, and the whole list is serialized into a single JSON
            // string under picStr.
            body["picStr"] = photoList.map { Photo(it) }.toJson()
        }

        // Empty text fields are left out of the body, not sent as empty strings.
        if (remark.get().isNotEmpty()) {
            body["remark"] = remark.get()
        }

        if (buyPrice.get().isNotEmpty()) {
            body["purchasePrice"] = buyPrice.get()
        }

        if (salePrice.get().isNotEmpty()) {
            body["salePrice"] = salePrice.get()
        }

        // Each switch becomes 1 or 0, and its detail fields go in only when it is on. For example,
        // with stock alarm off the body carries isStockAlarm 0 and no stockWarning.
        body["isWarrantyAlarm"] = if (qualityAlarmSwitch.get()) 1 else 0
        if (qualityAlarmSwitch.get()) {
            body["warrantyPeriod"] = warrantyPeriod.get()
            body["earlyWarning"] = beforeAlarmDay.get()
        }

        body["isStockAlarm"] = if (stockAlarmSwitch.get()) 1 else 0
        if (stockAlarmSwitch.get()) {
            body["stockWarning"] = alarmStock.get()
        }

        if (qualityAlarmSwitch.get() || stockAlarmSwitch.get()) {
            body["msgSourceList"] = messageChannelList
            body["userIds"] = receiveUserList
        }

        // Add posts againUpload so the caller can choose to stay for another entry. Update always
        // posts false.
        if (updateModel.get() == null) {
            request({ apiService.productAdd(body) }, {
                submitLiveData.value = againUpload
            }, showLoading = true)
        } else {
            body["id"] = updateModel.get()!!.id
            body["alarmId"] = updateModel.get()!!.alarmId
            request({ apiService.productUpdate(body) }, {
                submitLiveData.value = false
            }, showLoading = true)
        }

    }

}
