/*
 * Holds the form state for declaring or editing a product, loads the choice lists the form needs
 * and builds the JSON body sent on submit. Form fields are observable fields for data binding,
 * while each load method starts its own request and posts its result to a LiveData for the screen
 * to observe. submitData reads every field at once, so they must be filled before it is called.
 * Whether updateModel holds a product decides if the body goes to the add or the update endpoint.
 */
package com.prinenor.agriculture.ui.activity.product.add

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Photo
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.Supplier
import com.prinenor.agriculture.network.model.SystemUser
import com.prinenor.agriculture.network.model.TreeModel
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

    // region 产品申报的表单数据
    val code = StringObservableField()
    val type = ObservableField(KeyValue())
    val name = StringObservableField()
    val supplier = ObservableField(KeyValue())
    val unit = ObservableField(KeyValue())
    val organization = ObservableField(KeyValue())
    val remark = StringObservableField()


    /**
     * Only formats a counter and does not cut the text: "hello" gives "5/100", and 120 characters
     * give "120/100".
     */
    fun computeRemarkCount(str: String): String {
        return "${str.length}/100"
    }

    val buyPrice = StringObservableField()
    val salePrice = StringObservableField()
    val qualityAlarmSwitch = BooleanObservableField(false)
    val warrantyPeriod = StringObservableField()
    val beforeAlarmDay = StringObservableField()
    val stockAlarmSwitch = BooleanObservableField(false)
    val alarmStock = StringObservableField()

    /**
     * Both lists are filled by the caller and sent as they are, but only when at least one alarm
     * switch is on.
     */
    val messageChannelList = ArrayList<String>()
    val receiveUserList: ArrayList<String> = ArrayList()

    // 预警规则数据
    val alarmDateType = IntObservableField(0)

    val msgChannelVisibility = BooleanObservableField(false)
    // endregion

    // region 接口请求返回的LiveData
    val updateModel = ObservableField<Product>()

    // 接口请求返回数据
    val productTypeLiveData = MutableLiveData<ResultState<TreeModel>>()
    val supplierLiveData = MutableLiveData<ResultState<List<Supplier>>>()
    val unitLiveData = MutableLiveData<ResultState<List<KeyValue>>>()
    val organizationLiveData = MutableLiveData<ResultState<TreeModel>>()
    val messageChannelLiveData = MutableLiveData<ResultState<List<KeyValue>>>()
    val userLiveData = MutableLiveData<ResultState<List<SystemUser>>>()
    val submitLiveData = MutableLiveData<Boolean>()
    // endregion

    // region 接口请求数据
    fun loadProductCode() {
        // The product code is written straight into the code field, not into a LiveData.
        request({ apiService.productCode() }, { code.set(it) })
    }

    fun loadProductTypeData() {
        request({ apiService.productTypeTree() }, productTypeLiveData)
    }

    fun loadSupplierData() {
        request({ apiService.supplierList() }, supplierLiveData)
    }

    fun loadUnitData() {
        request({ apiService.unitList() }, unitLiveData)
    }

    fun loadOrganizationData() {
        request({ apiService.organizationTree() }, organizationLiveData)
    }

    fun loadMessageChannelData() {
        request({ apiService.messageChannelList() }, messageChannelLiveData)
    }

    fun loadSystemUser() {
        request({ apiService.userList() }, userLiveData)
    }

    /**
     * Each call makes a new LiveData, so each caller observes only its own upload.
     */
    fun photoUpload(filePath: List<String>): MutableLiveData<List<String>> {
        val liveData = MutableLiveData<List<String>>()
        val files = filePath.map { it.toFileFormPart() }
        // The error callback is empty, so on failure the returned LiveData never gets a value.
        request({ apiService.productPhotoUpload(files) }, { liveData.value = it }, {}, true)
        return liveData
    }

    /**
     * againUpload is not sent to the server; it is only passed back through submitLiveData after a
     * successful add.
     */
    fun submitData(againUpload: Boolean, photoList: List<String>?) {
        val body = JSONObject()
        body["productCode"] = code.get()
        // The !! calls here throw if type, unit or organization were set to null.
        body["productType"] = type.get()!!.key
        body["productName"] = name.get()
        // supplier starts as an empty KeyValue, so this check skips supplierId only when the field
        // was set to null.
        if (supplier.get() != null) body["supplierId"] = supplier.get()!!.key
        body["unit"] = unit.get()!!.value
        body["companyId"] = organization.get()!!.key
        // Paths are wrapped as Photo objects and sent as one JSON string; a null or empty list
        // leaves picStr out.
        photoList?.let { if (it.isNotEmpty()) body["picStr"] = it.map { p -> Photo(p) }.toJson() }
        // Empty text fields are left out of the body rather than sent as empty strings.
        if (remark.get()!!.isNotEmpty()) body["remark"] = remark.get()
        if (buyPrice.get()!!.isNotEmpty()) body["purchasePrice"] = buyPrice.get()
        if (salePrice.get()!!.isNotEmpty()) body["salePrice"] = salePrice.get()
        // The switches are sent as 1 or 0; their detail fields go only when the switch is on.
        body["isWarrantyAlarm"] = if (qualityAlarmSwitch.get()) 1 else 0
        if (qualityAlarmSwitch.get()) {
            body["warrantyPeriod"] = warrantyPeriod.get()
            body["earlyWarning"] = beforeAlarmDay.get()
        }
        body["isStockAlarm"] = if (stockAlarmSwitch.get()) 1 else 0
        if (stockAlarmSwitch.get()) body["stockWarning"] = alarmStock.get()
        if (qualityAlarmSwitch.get() || stockAlarmSwitch.get()) {
            body["msgSourceList"] = messageChannelList
            body["userIds"] = receiveUserList
        }
        // With no updateModel the form is a new product; otherwise the body gets the existing id
        // and alarmId and goes to the update endpoint.
        if (updateModel.get() == null) {
            request({ apiService.productAdd(body) }, { submitLiveData.value = againUpload }, isShowDialog = true)
        } else {
            body["id"] = updateModel.get()!!.id
            body["alarmId"] = updateModel.get()!!.alarmId
            // An update always posts false, whatever againUpload was.
            request({ apiService.productUpdate(body) }, { submitLiveData.value = false }, isShowDialog = true)
        }
    }
    // endregion
}
