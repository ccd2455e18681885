/*
 * Builds filter maps from the observable search fields and sends them through apiService,
 * publishing product, supplier and warehouse results to LiveData. The pageType value picks the
 * endpoint loadData calls, so it must be set before loadData runs. On the stock query page
 * supplierList holds the chosen warehouses rather than suppliers. deleteProduct and
 * loadSingleProductData each return a new LiveData that only their own request's callback sets.
 */
package com.prinenor.agriculture.ui.activity.app.product.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.ProductListModel
import com.prinenor.agriculture.network.model.Supplier
import com.prinenor.agriculture.network.model.Warehouse
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.Item

class ProductListViewModel : BaseViewModel() {
    var pageType = Constant.PAGE_TYPE_PRODUCT_LIST      //页面类型
    var searchWord = StringObservableField()
    val supplierList = ObservableArrayList<Item>()
    val qualityAlarmModel = ObservableField<Item>()
    val stockAlarmModel = ObservableField<Item>()
    val permission = ObservableField<Permission>()

    val dataLiveData = MutableLiveData<ResultState<List<ProductListModel>>>()
    val supplierLiveData = MutableLiveData<ResultState<List<Supplier>>>()
    val warehouseLiveData = MutableLiveData<ResultState<List<Warehouse>>>()

    /**
     * With count 0 it returns the bare filter label, which names warehouses on the stock query
     * page and suppliers elsewhere. Otherwise it returns the selected-count label, so a count of 3
     * puts "3" between the two fixed parts.
     */
    fun supplierCountTitle(count: Int): String {
        return if (count == 0)
            if (!isStockQuery()) "供应商" else "仓库"
        else "已选" + "${count}" + "个"
    }

    //是否是库存查询
    fun isStockQuery() = pageType == Constant.PAGE_TYPE_STOCK_QUERY

    //按页面类型加载数据
    fun loadData() {
        // Product list and product select share the productList endpoint. Out-warehouse select
        // uses its own endpoint. Any other pageType, the stock query included, falls to
        // stockQuery.
        when (pageType) {
            Constant.PAGE_TYPE_PRODUCT_LIST, Constant.PAGE_TYPE_PRODUCT_SELECT -> {
                request(
                    {
                        val map = JSONObject()
                        // Each filter key is added only when it is set, so the server never gets
                        // empty or null filter values.
                        if (searchWord.get().isNotEmpty()) map["productName"] = searchWord.get()
                        var alarm = qualityAlarmModel.get()
                        // The selected alarm item's id is sent as the flag value. With no item
                        // selected, that filter is left off.
                        if (alarm != null) map["isWarrantyAlarm"] = alarm.id
                        alarm = stockAlarmModel.get()
                        if (alarm != null) map["isStockAlarm"] = alarm.id
                        if (supplierList.isNotEmpty()) {
                            // Selected ids are sent as one comma-joined string, so ids a and b
                            // become "a,b".
                            map["supplierIds"] = supplierList.joinToString(",") { it.id }
                        }
                        apiService.productList(map)
                    }, dataLiveData, true
                )
            }
            Constant.PAGE_TYPE_OUT_WAREHOUSE_PRODUCT_SELECT -> {
                request(
                    {
                        val map = JSONObject()
                        if (searchWord.get().isNotEmpty()) map["productName"] = searchWord.get()
                        var alarm = qualityAlarmModel.get()
                        if (alarm != null) map["isWarrantyAlarm"] = alarm.id
                        alarm = stockAlarmModel.get()
                        if (alarm != null) map["isStockAlarm"] = alarm.id
                        if (supplierList.isNotEmpty()) {
                            map["supplierIds"] = supplierList.joinToString(",") { it.id }
                        }
                        apiService.outWarehouseProductQuery(map)
                    }, dataLiveData, true
                )
            }
            else -> {
                request(
                    {
                        val map = JSONObject()
                        // Only the stock query sends flag=1. On this page the filter list holds
                        // the selected warehouses, sent like the supplier ids.
                        map["flag"] = 1
                        if (searchWord.get().isNotEmpty()) map["productName"] = searchWord.get()
                        var alarm = qualityAlarmModel.get()
                        if (alarm != null) map["isWarrantyAlarm"] = alarm.id
                        alarm = stockAlarmModel.get()
                        if (alarm != null) map["isStockAlarm"] = alarm.id
                        if (supplierList.isNotEmpty()) {
                            map["warehouseIds"] = supplierList.joinToString(",") { it.id }
                        }
                        apiService.stockQuery(map)
                    }, dataLiveData, true
                )
            }
        }
    }

    //加载供应商列表数据
    fun loadSupplierData() {
        // Results go to supplierLiveData, which feeds the supplier filter picker.
        request(
            { apiService.supplierList() }, supplierLiveData
        )
    }

    //加载仓库列表数据
    fun loadWarehouseData() {
        request(
            { apiService.warehouseList() }, warehouseLiveData
        )
    }

    //删除货品
    fun deleteProduct(id: String): MutableLiveData<Boolean> {
        // A new LiveData is made on each call, so an observer sees only this deletion's outcome.
        // It stays unset unless the callback runs.
        val data = MutableLiveData<Boolean>()
        request(
            { apiService.productRemove(id) }, {
                data.value = true
            }
        )
        return data
    }

    //加载货物详情
    fun loadSingleProductData(productCode: String): MutableLiveData<Product> {
        val data = MutableLiveData<Product>()
        request(
            {
                val map = JSONObject()
                // A single product is fetched through the list endpoint, filtered by its code
                // alone.
                map["productCode"] = productCode
                apiService.productList(map)
            }, {
                // Only the first product of the first model is used. The guard leaves the value
                // unset when either list is empty, so nothing fails on an index.
                if (it.isNotEmpty() && !it[0].list.isNullOrEmpty()) {
                    data.value = it[0].list!![0]
                }
            }
        )
        return data
    }
}
