/*
 * Fetches SIM details for the terminal detail screen and publishes the result as a ResultState.
 */
package com.prinenor.agriculture.ui.activity.app.terminal

import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.SimInfo
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.base.ResultState

class TerminalDetailViewModel : BaseViewModel() {
    val simInfoLiveData = MutableLiveData<ResultState<SimInfo>>()
    /**
     * The SIM number is sent as the iccid, and request posts the call's outcome into
     * simInfoLiveData.
     */
    fun loadSimInfo(iccid:String){
        request({
            apiService.getSimInfo(iccid)
        },simInfoLiveData)
    }

}
