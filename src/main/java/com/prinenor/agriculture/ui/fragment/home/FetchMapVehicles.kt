/*
 * Loads vehicles for the map, passing the selected department's key, which is null when no
 * department is set.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Vehicle
import com.dalsavia.fastjetpack.network.BaseResponse

suspend fun HomeViewModel.fetchMapVehicles(): BaseResponse<List<Vehicle>> =
    apiService.mapVehicle(dept.get()?.key)
