/*
 * Holds the search text and company id bound to a vehicle search screen. Calling loadData sends
 * both values to the vehicle search API, and the outcome is posted into resultLiveData as a
 * ResultState for the screen to observe.
 */
package com.prinenor.agriculture.ui.activity.vehicle

import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.SearchResult
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField

class MapSearchViewModel : BaseViewModel() {
    val searchWord = StringObservableField()
    /**
     * The company id starts as "0" until the screen sets another value.
     */
    val companyId = StringObservableField("0")
    val resultLiveData = MutableLiveData<ResultState<List<SearchResult>>>()
    fun loadData() {
        request({ apiService.vehicleSearch(searchWord.get(), companyId.get()) }, resultLiveData, true)
    }
}
