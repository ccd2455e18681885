/*
 * Holds the record shown by the detail screen and looks up its product by code. loadProductData
 * puts the first product of the first result group into productModel and dataLiveData. The
 * activity observes dataLiveData to fill the expiry and receiver fields.
 */
package com.prinenor.agriculture.ui.activity.app.warehouse.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.apiService
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField

class WarehouseInDetailViewModel : BaseViewModel() {

    // 入库，出库
    var pageType = Constant.PAGE_TYPE_WAREHOUSE_IN

    val model = ObservableField<Product>()

    val showPrice = BooleanObservableField()

    val productModel = ObservableField<Product>()

    val dataLiveData = MutableLiveData<Product>()

    fun loadProductData() {
        request({
            apiService.productList(JSONObject().apply {
                // Sends an empty code when no record has been set.
                put("productCode", model.get()?.productCode ?: "")
            })
        }, {

            // An empty result or an empty first list sets nothing, so the observer never fires and
            // the expiry stays unfilled.
            if (it.isNotEmpty() && it[0].list?.isNotEmpty() == true) {
                val product = it[0].list!![0]
                productModel.set(product)
                dataLiveData.value = product
            }
        })
    }

}
