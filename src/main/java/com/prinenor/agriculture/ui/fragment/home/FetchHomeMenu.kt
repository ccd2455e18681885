/*
 * Fetches the home menu list; unlike the other home requests, it takes no department filter.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.HomeMenu
import com.dalsavia.fastjetpack.network.BaseResponse

suspend fun HomeViewModel.fetchHomeMenu(): BaseResponse<List<HomeMenu>> = apiService.homeMenu()
