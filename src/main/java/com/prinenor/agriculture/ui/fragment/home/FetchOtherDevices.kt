/*
 * Loads other devices for the selected department, passing its key as is, including "0" or null.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.OtherDeviceResponse
import com.dalsavia.fastjetpack.network.BaseResponse

suspend fun HomeViewModel.fetchOtherDevices(): BaseResponse<OtherDeviceResponse> =
    apiService.otherDeviceList(dept.get()?.key)
