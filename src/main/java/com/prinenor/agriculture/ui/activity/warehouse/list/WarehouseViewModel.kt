/*
 * Backs a list of stock in/out records, where pageType selects inbound or outbound mode and that
 * mode decides the placeholder titles and the type flag sent with each page request. The UI binds
 * to the filter fields, and loadData reads them each time it runs, so a changed filter only takes
 * effect on the next loadData(pageIndex) call. Results arrive as ResultState values through the
 * three LiveData fields.
 */
package com.prinenor.agriculture.ui.activity.warehouse.list

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.model.Permission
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

    // 1001：入库记录，其他为出库记录
    var pageType = 1001

    /**
     * Sent as pageSize with every page request.
     */
    var pageSize = 20

    val searchWord = StringObservableField()

    /**
     * startTime and endTime are sent only while this is true; otherwise they are ignored even if
     * set.
     */
    val hasSelectTime = BooleanObservableField()

    val startTime = StringObservableField()
    val endTime = StringObservableField()

    val type = ObservableField<KeyValue>()
    val warehouse = ObservableField<Warehouse>()

    val permission = ObservableField<Permission>()

    val typeLiveData = MutableLiveData<ResultState<List<KeyValue>>>()
    val warehouseLiveData = MutableLiveData<ResultState<List<Warehouse>>>()
    val dataLiveData = MutableLiveData<ResultState<Page<Product>>>()

    fun isInWarehouse(): Boolean {
        return pageType == 1001
    }

    /**
     * A null bean means no type has been picked yet, so the title falls back to a placeholder that
     * depends on the mode.
     */
    fun wareHouseTypeTitle(bean: KeyValue?): String {
        return bean?.value ?: if (isInWarehouse()) "入库类型" else "出库类型"
    }

    fun warehouseTimeTitle(): String {
        return if (isInWarehouse()) "入库时间" else "出库时间"
    }

    fun wareHouseNameTitle(bean: Warehouse?): String {
        return bean?.warehouseName ?: if (isInWarehouse()) "入库仓库" else "出库仓库"
    }

    // 类型参数：0 入库，1 出库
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
     * Filters that are not set are left out of the request rather than sent empty. For example,
     * with no type, no warehouse, an empty search word and no time range, only type, pageIndex and
     * pageSize are sent.
     */
    fun loadData(pageIndex: Int) {
        request({
            var params = JSONObject()
            params["type"] = if (isInWarehouse()) 0 else 1
            params["pageIndex"] = pageIndex
            params["pageSize"] = pageSize
            if (type.get() != null) {
                params["stockChangeType"] = type.get()!!.key
            }
            if (warehouse.get() != null) {
                params["warehouseId"] = warehouse.get()!!.id
            }
            if (searchWord.get().isNotEmpty()) {
                params["productName"] = searchWord.get()
            }
            if (hasSelectTime.get()) {
                params["startTime"] = startTime.get()
                params["endTime"] = endTime.get()
            }
            apiService.inOutWarehouseList(params)
        }, dataLiveData, true)
    }
}
