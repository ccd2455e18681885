/*
 * Holds the page type, the passed-in stock record and its price flag for the detail screen.
 * loadProductData looks up the record's productCode, keeps the first product of the first returned
 * group in productModel, and publishes it on dataLiveData for the activity.
 */
package com.prinenor.agriculture.ui.activity.warehouse.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.ProductListModel
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField

class WarehouseInDetailViewModel : BaseViewModel() {
    /**
     * 1001 means inbound, and any other value is shown as outbound.
     */
    var pageType = 1001
    val model = ObservableField<Product>()
    val showPrice = BooleanObservableField()

    val productModel = ObservableField<Product>()

    val dataLiveData = MutableLiveData<Product>()

    fun loadProductData() {
        request({
            val params = JSONObject()
            // A record without a product code sends an empty string.
            params["productCode"] = model.get()?.productCode.orEmpty()
            return@request apiService.productList(params)
        }, { it: List<ProductListModel> ->
            if (it.isNotEmpty() && !it[0].list.isNullOrEmpty()) {
                productModel.set(it[0].list!![0])

                dataLiveData.value = it[0].list!![0]
            }
        })
    }

}
