/*
 * Fetches the return-to-factory info and the courier list into observable state, uploads photos,
 * and submits a repair form stamped with the current repair's id; photo uploads hand back their
 * own LiveData, while submission only signals success.
 */
package com.prinenor.agriculture.ui.activity.app.repair

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Repair
import com.prinenor.agriculture.network.model.ReturnFactoryInfo
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.toFileFormPart
import com.dalsavia.fastjetpack.model.KeyValue

/**
 * Function:报修返厂界面viewModel
 */
class RepairReturnViewModel : BaseViewModel() {

    /**
     * Must be assigned before submitData runs, since its id is read inside the request.
     */
    lateinit var model: Repair

    /** 返厂信息数据*/
    val infoLiveData = MutableLiveData<ResultState<ReturnFactoryInfo>>()

    /** 快递列表数据*/
    val expressLiveData = MutableLiveData<ResultState<List<KeyValue>>>()

    /** 提交成功结果*/
    val submitLiveData = MutableLiveData<Boolean>()

    /** 返厂信息数据*/
    fun loadReturnFactoryInfo() {
        request({ apiService.repairReturnFactoryInfo() }, infoLiveData)
    }

    /** 退货快递列表数据*/
    fun loadExpressData() {
        request({ apiService.repairExpressList() }, expressLiveData)
    }

    /** 批量上传返回图片地址*/
    fun uploadPhoto(paths: List<String>) = MutableLiveData<Map<String, String>>().apply {
        // Each call builds a new LiveData that gets the uploaded map once the request succeeds, so
        // callers must observe the returned instance.
        request({ apiService.repairUploadPhoto(paths.map { it.toFileFormPart() }) }, { value = it }, showLoading = true)
    }

    /**
     * 提交
     */
    fun submitData(formData: JSONObject) {
        request({
            // Writes into the caller's JSONObject, replacing any existing "id" value.
            formData.put("id", model.id)
            apiService.repairUpdate(formData)
        }, {
            // Set only from the success callback; nothing here sets it to false.
            submitLiveData.value = true
        })
    }
}
