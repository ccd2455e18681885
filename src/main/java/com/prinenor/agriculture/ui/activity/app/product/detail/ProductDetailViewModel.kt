/*
 * Holds the product on screen and a LiveData for the result state of a product query, which the
 * activity observes.
 */
package com.prinenor.agriculture.ui.activity.app.product.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Product
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request

class ProductDetailViewModel : BaseViewModel() {

    val model = ObservableField<Product>()

    val dataLiveData = MutableLiveData<ResultState<List<Product>>>()

    fun loadData() {
        request({
            val body = JSONObject()
            // The request body carries only productCode. The !! throws if model has not been set
            // before loadData is called.
            body["productCode"] = model.get()!!.productCode
            apiService.productQuery(body)
        }, dataLiveData)
    }
}
