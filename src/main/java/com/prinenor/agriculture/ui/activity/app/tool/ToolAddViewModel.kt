/*
 * Backs the tool add/edit screen. It loads the tool type list and the company tree into LiveData
 * for the form to observe. It then submits the form as a new save, or as an update carrying the
 * existing tool's id when model is set.
 */
package com.prinenor.agriculture.ui.activity.app.tool

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Tool
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.model.Tree

class ToolAddViewModel : BaseViewModel() {
    val deptLiveData: MutableLiveData<ResultState<Tree>> = MutableLiveData()
    val toolTypeResult: MutableLiveData<ResultState<List<String>>> = MutableLiveData()
    /**
     * A null model means submit creates a new tool; set it before calling submit to update that
     * tool instead.
     */
    var model:Tool? = null
    fun loadType(){
        request({apiService.toolTypeList()},toolTypeResult)
    }
    fun loadDeptTree() {
        request({ apiService.companyTree() }, deptLiveData)
    }
    fun submit(formData:JSONObject):MutableLiveData<Boolean>{
        // Each call returns a new LiveData that becomes true only when the request succeeds; on
        // failure only the loading dialog is dismissed.
        val data = MutableLiveData<Boolean>()
        if (model == null){
            request({ apiService.toolSave(formData) }, {data.setValue(true) }, { loadingChange.dismissDialog.value = true },true)
        }else{
            // Writes the id into the caller's formData object itself, so that object is changed in
            // place.
            formData["id"]=model!!.id
            request({ apiService.toolUpdate(formData) }, {data.setValue(true) }, { loadingChange.dismissDialog.value = true },true)
        }
        return data
    }
}
