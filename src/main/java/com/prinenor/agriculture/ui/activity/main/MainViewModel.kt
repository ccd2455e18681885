package com.prinenor.agriculture.ui.activity.main

import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Menu
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.IntObservableField

/**
 * Holds the main screen's selected tab and the menu request result that MainActivity observes.
 */
class MainViewModel : BaseViewModel() {

    /**
     * Starts at 0 to match the first fragment shown in MainActivity.
     */
    val tabIndex = IntObservableField(0)

    val menuResult = MutableLiveData<ResultState<Menu>>()

    fun loadMenuData() {
        request({ apiService.appMenu() }, menuResult)
    }
}
