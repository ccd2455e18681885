/*
 * Holds the product shown on the detail screen as an observable field. It fetches fresh data by
 * product code and posts the request state to dataLiveData, which ProductDetailActivity observes.
 */
package com.prinenor.agriculture.ui.activity.product.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Product
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request

class ProductDetailViewModel : BaseViewModel() {
    /**
     * 后台返回的产品信息
     */
    val model = ObservableField<Product>()

    /**
     * 数据
     */
    val dataLiveData = MutableLiveData<ResultState<List<Product>>>()

    /**
     * 加载数据
     */
    fun loadData(){
        request({
            // The model must be set before calling, because `!!` throws when it is null. The
            // request body carries only productCode.
            apiService.productQuery(JSONObject().apply { put("productCode", model.get()!!.productCode) })
        }, dataLiveData)
    }
}
