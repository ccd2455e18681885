/*
 * Holds the form state for one stock movement screen that records either an inbound or an outbound
 * entry, chosen by pageType. Each load method wraps one apiService call and hands it to request
 * together with the LiveData the screen observes for that pick list. submitData reads the bound
 * fields, builds a JSON body and posts it. The type, warehouse and user selections must be set
 * before submitting, because submitData dereferences them with !!.
 */
package com.prinenor.agriculture.ui.activity.app.warehouse.`in`

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.BatchNumber
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.SystemUser
import com.prinenor.agriculture.network.model.Warehouse
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.KeyValue

class WarehouseInViewModel : BaseViewModel() {

    /**
     * Any value other than PAGE_TYPE_WAREHOUSE_IN makes isInWarehouse false, which switches
     * submitData to type 1 and the outbound fields.
     */
    var pageType = Constant.PAGE_TYPE_WAREHOUSE_IN
    val model = ObservableField<Product>()
    val qualityAlarmSwitch = BooleanObservableField(false)
    val stockAlarmSwitch = BooleanObservableField(false)

    val inWarehouseType = ObservableField<KeyValue>()
    val inWarehouseTime = StringObservableField()
    val inWarehouseName = ObservableField<Warehouse>()
    val inWarehouseUser = ObservableField<KeyValue>()
    val inWarehouseCount = StringObservableField()

    val buyPrice = StringObservableField()
    val produceCreateTime = StringObservableField()
    val produceExpireTime = StringObservableField()
    val batchNumber = StringObservableField()
    val showPrice = BooleanObservableField(false)
    val msgChannelVisibility = BooleanObservableField(false)

    /**
     * Both type loaders publish here, so it holds whichever list was requested last.
     */
    val typeLiveData = MutableLiveData<ResultState<List<KeyValue>>>()
    val warehouseLiveData = MutableLiveData<ResultState<List<Warehouse>>>()
    val messageChannelLiveData = MutableLiveData<ResultState<List<KeyValue>>>()
    val userLiveData = MutableLiveData<ResultState<List<SystemUser>>>()
    val batchNumberData = MutableLiveData<ResultState<List<BatchNumber>>>()

    val submitLiveData=MutableLiveData<Boolean>()

    fun isInWarehouse(): Boolean {
        return pageType == Constant.PAGE_TYPE_WAREHOUSE_IN
    }

    /**
     * Builds the counter label, so "hello" gives "5/100" and null gives "0/100"; it does not limit
     * the text.
     */
    fun computeRemarkCount(str: String?): String {
        return "${str?.length ?: 0}/100"
    }

    fun loadInWarehouseTypeData() {
        val block = suspend {
            apiService.inWarehouseTypeList(0)
        }
        request(block, typeLiveData)
    }

    /**
     * Passes 1 where the inbound loader passes 0, matching the type code submitData sends for
     * outbound.
     */
    fun loadOutWarehouseTypeData() {
        val block = suspend {
            apiService.inOutWarehouseTypeList(1)
        }
        request(block, typeLiveData)
    }

    fun loadWarehouseData() {
        val block = suspend {
            apiService.warehouseList()
        }
        request(block, warehouseLiveData)
    }

    fun loadMessageChannelData() {
        val block = suspend {
            apiService.messageChannelList()
        }
        request(block, messageChannelLiveData)
    }

    fun loadSystemUser() {
        val block = suspend {
            apiService.userList()
        }
        request(block, userLiveData)
    }

    /**
     * The batch list for this product feeds the outbound batch field that submitData later cuts at
     * "(".
     */
    fun loadBatchNumber(productId: String) {
        val block = suspend {
            apiService.batchNumberList(productId)
        }
        request(block, batchNumberData)
    }

    /**
     * againUpload is not sent to the server; it is only passed on to submitLiveData once request
     * runs the callback.
     */
    fun submitData(againUpload: Boolean=false) {
        val block = suspend {
            val params = JSONObject()
            //状态：0-入库，1-出库
            val product = model.get()
            // Sends 0 for inbound and 1 for outbound, the same codes the type loaders pass.
            params["type"] = if (isInWarehouse().not()) 1 else 0
            // A null product sends a null productId rather than failing.
            params["productId"] = product?.id
            //类型
            params["stockChangeType"] = inWarehouseType.get()!!.key
            //时间
            params["stockChangeDate"] = inWarehouseTime.get()
            //仓库
            params["warehouseId"] = inWarehouseName.get()!!.id
            //操作员工
            params["stockChangeUser"] = inWarehouseUser.get()!!.key


            //生产日期
            params["productionDate"] = produceCreateTime.get()
            //当状态是入库时才有 String	入库数量
            if (isInWarehouse()) {
                //入库数量
                params["inboundQuantity"] = inWarehouseCount.get()
            } else {
                //出库时
                params["outboundQuantity"] = inWarehouseCount.get()
                //批号

                val str = batchNumber.get()
                //批次id
                val indexOf = str.indexOf("(")
                // The batch number is the text before the first "(", so "B01(12)" sends "B01"; a
                // field without "(" is sent whole.
                val batchNo = if (indexOf >= 0) str.substring(0, indexOf) else str
                // Only outbound entries carry a batch number; inbound entries send none.
                params["batchNo"] = batchNo
            }
            //允许修改单价时，才有这个参数
            if (showPrice.get()) {
                //单价
                params["unitPrice"] = buyPrice.get()
            }
            // The save call's result becomes the block's result, which request receives.
            apiService.inOutWarehouseSave(params)
        }
        // This overload takes a callback instead of a LiveData, and the callback writes
        // againUpload into submitLiveData so the screen can tell which kind of submit finished.
        request(block, {
            submitLiveData.value=againUpload
        })
    }

}
