/*
 * Holds bindable fields for the screen and loads the department tree into deptLiveData, wrapped in
 * a ResultState for observers. Only loadDeptTree fetches anything, and nothing in this class
 * writes the ObservableFields.
 */
package com.prinenor.agriculture.ui.fragment.home

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.HomeCount
import com.prinenor.agriculture.network.model.MenuItem
import com.prinenor.agriculture.network.model.Weather
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.model.KeyValue

class HomeViewModel : BaseViewModel() {


    val workManagePermission = ObservableField<Permission>()
    val dept = ObservableField<KeyValue>()
    /**
     * weather and count start as default instances so bindings see a non-null value at first,
     * while workManagePermission and dept start null.
     */
    val weather = ObservableField<Weather>(Weather())
    val count = ObservableField<HomeCount>(HomeCount())

    val deptLiveData = MutableLiveData<ResultState<MenuItem>>()

    fun loadDeptTree() {
        // Hands the deptTree call and deptLiveData to request, which delivers the outcome through
        // that LiveData.
        request({ apiService.deptTree() }, deptLiveData)
    }

}
