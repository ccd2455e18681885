/*
 * Keeps the search inputs as observable fields and turns them into network requests whose result
 * states are posted to LiveData. loadTypeData fills typeLiveData with the selectable types.
 * loadData reads type, searchWord and companyId, builds a JSON body from them and posts the search
 * outcome to resultLiveData.
 */
package com.prinenor.agriculture.ui.activity.home.search

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.SearchResult
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.KeyValue

class MapSearchViewModel : BaseViewModel() {
    val searchWord = StringObservableField()

    // 所属公司
    val companyId = StringObservableField()

    val type = ObservableField<IdName>()
    val typeLiveData = MutableLiveData<ResultState<MutableList<KeyValue>?>>()
    val resultLiveData = MutableLiveData<ResultState<List<SearchResult>?>>()
    fun loadData() {
        request(
            {
                // The body is built inside the request lambda, so it uses the field values held
                // when the request block runs.
                val json = JSONObject()
                // If no type has been picked, the id sent is null.
                json["type"] = type.get()?.id
                json["keyword"] = searchWord.get()
                // "0" means no company filter
                if (companyId.get().isNotEmpty() && companyId.get() != "0") {
                    // The key is added only for a real company, so an empty id and "0" both search
                    // across all companies.
                    json["companyId"] = companyId.get()
                }
                apiService.mapObjectSearch(json)
            },
            resultLiveData,
            true
        )
    }

    fun loadTypeData() {
        request(
            {
                apiService.mapObjectTypeList()
            },
            typeLiveData,
            true
        )
    }
}
