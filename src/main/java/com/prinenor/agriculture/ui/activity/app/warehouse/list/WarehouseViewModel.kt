/*
 * View-model state for a paged list of warehouse stock movements, either inbound or outbound
 * depending on pageType. The UI binds the search word, time range, movement type and warehouse
 * fields; loadData turns whichever filters are set into one JSON request and posts the result page
 * to dataLiveData. The two type loaders and loadWarehouseData fill the pick lists that supply type
 * and warehouse.
 */
package com.prinenor.agriculture.ui.activity.app.warehouse.list

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.Warehouse
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.KeyValue

class WarehouseViewModel : BaseViewModel() {


    // 1001 marks the in-warehouse page, any other value the out-warehouse page
    var pageType = Constant.PAGE_TYPE_WAREHOUSE_IN
    /**
     * Sent as pageSize on every loadData call.
     */
    var pageSize = 20


    /**
     * An empty value leaves productName out of the request.
     */
    val searchWord = StringObservableField()

    /**
     * When true, loadData sends startTime and endTime together; when false, it sends neither.
     */
    val hasSelectTime = BooleanObservableField()
    val startTime = StringObservableField()
    val endTime = StringObservableField()

    /**
     * A null type or warehouse means that filter is left out of the request.
     */
    val type = ObservableField<KeyValue>()
    val warehouse = ObservableField<Warehouse>()


    val typeLiveData = MutableLiveData<ResultState<List<KeyValue>>>()
    val warehouseLiveData = MutableLiveData<ResultState<List<Warehouse>>>()
    val dataLiveData = MutableLiveData<ResultState<Page<Product>>>()

    fun warehouseTimeTitle(): String {
        return if (isInWarehouse) "入库时间" else "出库时间"
    }

    /**
     * Shows the chosen item's value, or a placeholder label for the page's direction if nothing is
     * chosen.
     */
    fun wareHouseTypeTitle(type: KeyValue?): String {
        return type?.value ?: if (isInWarehouse) "入库类型" else "出库类型"
    }

    fun wareHouseNameTitle(warehouse: Warehouse?): String {
        return warehouse?.warehouseName ?: if (isInWarehouse) "入库仓库" else "出库仓库"
    }

    val isInWarehouse: Boolean
        get() = pageType == Constant.PAGE_TYPE_WAREHOUSE_IN

    /**
     * Both type loaders post to typeLiveData, so the UI sees the result of whichever call finishes
     * last.
     */
    fun loadInWarehouseTypeData() {
        request({ apiService.inOutWarehouseTypeList(0) }, typeLiveData)
    }

    fun loadOutWarehouseTypeData() {
        request({ apiService.inOutWarehouseTypeList(1) }, typeLiveData)
    }

    fun loadWarehouseData() {
        request({ apiService.warehouseList() }, warehouseLiveData)
    }

    /**
     * For example, an inbound page with only a warehouse chosen sends type 0, pageIndex, pageSize
     * and warehouseId.
     */
    fun loadData(pageIndex: Int) {
        request(
            {
                val params = JSONObject().apply {
                    // Uses the same 0/1 direction codes as the two type-list loaders.
                    put("type", if (isInWarehouse) 0 else 1)
                    put("pageIndex", pageIndex)
                    put("pageSize", pageSize)
                    if (null != type.get()) {
                        put("stockChangeType", type.get()?.key)
                    }
                    if (null != warehouse.get()) {
                        put("warehouseId", warehouse.get()?.id)
                    }
                    if (searchWord.get()!!.isNotEmpty()) {
                        put("productName", searchWord.get())
                    }
                    if (hasSelectTime.get()) {
                        put("startTime", startTime.get())
                        put("endTime", endTime.get())
                    }
                }
                apiService.inOutWarehouseList(params)
            }, dataLiveData, true
        )

    }


}
