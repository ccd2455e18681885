/*
 * Backs the terminal add and edit screen: each loader starts a request whose result lands in its
 * own LiveData for the form's pickers. submitData creates a terminal when model is null, or
 * updates it when model is set, so callers must set model before submitting.
 */
package com.prinenor.agriculture.ui.activity.app.terminal

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.SimInfo
import com.prinenor.agriculture.network.model.Terminal
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.LabelValue
import com.dalsavia.fastjetpack.model.Tree

/**终端新增、修改ViewModel*/
class TerminalAddViewModel:BaseViewModel() {

    /**
     * Null selects create mode; when set, submitData sends an update using this object's id.
     */
    var model: Terminal?=null

    //型号
    val modelLiveData=MutableLiveData<ResultState<List<KeyValue>>>()
    //车牌
    val numberPlateLiveData=MutableLiveData<ResultState<List<LabelValue>>>()
    //所属部门
    val deptLiveData=MutableLiveData<ResultState<Tree>>()
    //sim卡信息
    val simInfoLiveData=MutableLiveData<ResultState<SimInfo>>()

    fun loadModel(){
        request({apiService.terminalModelList()},modelLiveData)
    }
    fun loadDeptTree(){
        request({apiService.companyTree()},deptLiveData)
    }
    fun loadNumberPlate(){
        request({apiService.terminalNumberPlateList()},numberPlateLiveData)
    }
    fun loadSimInfo(iccid:String){
        // The iccid goes straight to the API, and its result is posted to simInfoLiveData.
        request({apiService.getSimInfo(iccid)},simInfoLiveData)
    }

    //没有model时新增，否则带上id修改
    fun submitData(formData: JSONObject):MutableLiveData<Boolean>{
        // Each call returns a new LiveData, and only the success callbacks set it to true.
        val data=MutableLiveData<Boolean>()
        model.apply {
            if (this==null){
                 request({apiService.terminalAdd(formData)},{
                     data.value=true
                 },showLoading = true)
            }else{
                // Writes the id into the caller's own formData object before sending the update.
                formData["id"]=id
                request({apiService.terminalUpdate(formData)},{
                    data.value=true
                },showLoading = true)
            }
        }
        return data
    }


}
