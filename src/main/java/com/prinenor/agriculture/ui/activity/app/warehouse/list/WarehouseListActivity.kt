/*
 * Shows a paged list of inbound or outbound warehouse records, with date header rows and filters
 * for time range, type, warehouse and search text. The intent's pageType chooses inbound or
 * outbound mode, which sets the title, hints, dialog titles and which type list the view model
 * loads. Each filter change refreshes refreshLayout. A refresh loads page 1, and load-more loads
 * the layout's current index. createObserver appends the type and warehouse options, and turns
 * each result page into header and product rows. The action icon opens WarehouseInActivity, and
 * the list reloads when that screen returns RESULT_OK with refreshData true.
 */
package com.prinenor.agriculture.ui.activity.app.warehouse.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.getMenuPermission
import com.prinenor.agriculture.databinding.ActivityWarehouseListBinding
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.Warehouse
import com.prinenor.agriculture.ui.activity.app.warehouse.detail.WarehouseInDetailActivity
import com.prinenor.agriculture.ui.activity.app.warehouse.`in`.WarehouseInActivity
import com.prinenor.agriculture.ui.popup.DateRangeSelectPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.safeSize
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.utils.FunctionQueue
import java.io.Serializable
import java.util.Date

class WarehouseListActivity : BaseActivity<WarehouseViewModel, ActivityWarehouseListBinding>() {

    /**
     * Index of the selected entry in typeList. Position 0 is the "全部" placeholder and means no
     * type filter.
     */
    var typePosition = 0

    private lateinit var timeSelectPopup: DateRangeSelectPopup

    override fun title() = if (isInWarehouse()) "入库管理" else "出库管理"

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.vm = mViewModel
        // This is set before super.initView and before every isInWarehouse() check below, because
        // title() and those checks read pageType. A missing extra falls back to inbound mode.
        mViewModel.pageType = getIntent().getIntExtra("pageType", Constant.PAGE_TYPE_WAREHOUSE_IN)

        val permission = getMenuPermission()

        super.initView(savedInstanceState)

        if (!isInWarehouse()) {
            mDatabind.searchEdit.setHint("请输入关键字(产品名称、编号、出库人员)")
        }
        // The add action icon is shown only when the menu permission grants add.
        mDatabind.actionBar.actionIcon.visible(permission.add)

        mDatabind.listView.linear().setup {
            // The list mixes two row kinds: String rows are date headers and Product rows are
            // records, built in that order by the dataLiveData observer.
            addType<String>(R.layout.item_warehouse_title)
            addType<Product>(R.layout.item_warehouse)


            // Opens the detail screen with the current pageType and the clicked row's model passed
            // as a Serializable extra.
            onClick(R.id.rootView) {
                val activity = this@WarehouseListActivity
                val bundle = Bundle().apply {
                    putInt("pageType", mViewModel.pageType)
                    putSerializable("model", getModel<Serializable>())
                }
                activity.startActivity(Intent(activity, WarehouseInDetailActivity::class.java).putExtras(bundle))
            }

        }

        // A chosen range is shown in the time text, stored in the view model with hasSelectTime
        // set, and then a refresh runs.
        timeSelectPopup = DateRangeSelectPopup.create(
            mDatabind.timeButton,
            onSelectedListener = { s, s1 ->
                mDatabind.timeText.text = "$s 至 $s1"
                mDatabind.timeTextArea.visible()
                mViewModel.run {
                    hasSelectTime.set(true)
                    startTime.set(s)
                    endTime.set(s1)
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        )
        setOnClick(mDatabind.timeButton, mDatabind.timeTextArea) {
            timeSelectPopup.show()
        }
        // Only the hasSelectTime flag is cleared. startTime and endTime keep their last values.
        mDatabind.resetTime.setOnClickListener {
            mViewModel.hasSelectTime.set(false)
            mDatabind.timeTextArea.gone()
            mDatabind.refreshLayout.autoRefresh()
        }

        mDatabind.searchEdit.apply {
            setupClearButton()
            // The delayed text listener is bound to this lifecycle, and the refresh it triggers is
            // queued through FunctionQueue instead of being run directly.
            afterTextChangeDelay(lifecycle) {
                FunctionQueue.addFunction {
                    mDatabind.refreshLayout.refresh()
                }
            }
        }

        mDatabind.typeButton.setOnClickListener {
            showCenterList(
                typeList.map { it.value ?: "" }.toList(),
                typePosition,
                if (isInWarehouse()) "选择入库类型" else "选择出库类型"
            ) { position, _ ->
                typePosition = position
                // Position 0 is the "全部" placeholder (key "-1"), so the type filter is set to
                // null. For example, picking position 2 stores typeList[2].
                if (typePosition == 0) {
                    mViewModel.type.set(null)
                } else {
                    mViewModel.type.set(typeList[typePosition])
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        mDatabind.warehouseButton.setOnClickListener {
            showCenterList(
                warehouseList.map { it.warehouseName }.toList(),
                warehousePosition,
                if (isInWarehouse()) "选择入库仓库" else "选择出库仓库"
            ) { position, _ ->
                warehousePosition = position
                // Uses the same rule as the type filter: position 0 is the "全部" placeholder and
                // clears the warehouse filter.
                if (warehousePosition == 0) {
                    mViewModel.warehouse.set(null)
                } else {
                    mViewModel.warehouse.set(warehouseList[warehousePosition])
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }

        // These calls fill typeLiveData and warehouseLiveData. Their observers append with addAll,
        // so the placeholder stays at index 0.
        if (mViewModel.isInWarehouse) {
            mViewModel.loadInWarehouseTypeData()
        } else {
            mViewModel.loadOutWarehouseTypeData()
        }
        mViewModel.loadWarehouseData()

        // A refresh always requests page 1, and autoRefresh here starts the first load.
        mDatabind.refreshLayout
            .onRefresh {
                mViewModel.loadData(1)
            }
            .autoRefresh()
        mDatabind.refreshLayout.onLoadMore {
            // index is the refresh layout's current page number, which is passed straight to the
            // loader.
            mViewModel.loadData(index)
        }
    }

    override fun onActionClick(view: View) {
        val bundle = Bundle().apply {
            putInt("pageType", mViewModel.pageType)
        }
        // The callback is assigned before launch so that the result of this launch reaches it. It
        // uses data!!, so a RESULT_OK reply must carry an intent.
        activityResultCallback = ActivityResultCallback<ActivityResult> {
            if (it.resultCode != Activity.RESULT_OK) return@ActivityResultCallback
            val data = it.data!!
            val refreshData = data.getBooleanExtra("refreshData", false)
            if (refreshData) {
                mDatabind.refreshLayout.autoRefresh()

            }
        }

        activityResult.launch(
            Intent(this, WarehouseInActivity::class.java)
                .putExtras(bundle)
        )
    }

    /**
     * This starts with the "全部" placeholder at index 0, and loaded types are appended after it.
     */
    var typeList: ArrayList<KeyValue> = arrayListOf(KeyValue("-1", "全部"))
    var warehousePosition = 0
    /**
     * This starts with the "全部" placeholder warehouse (id "-1") at index 0, and loaded warehouses
     * are appended after it.
     */
    var warehouseList: ArrayList<Warehouse> = arrayListOf(Warehouse(id = "-1", warehouseName = "全部"))

    private fun isInWarehouse() = mViewModel.pageType == Constant.PAGE_TYPE_WAREHOUSE_IN

    override fun createObserver() {
        super.createObserver()
        mViewModel.typeLiveData.observe(this) {
            parseState(it, {
                typeList.addAll(it)
            })
        }
        mViewModel.warehouseLiveData.observe(this) {
            parseState(it, {
                warehouseList.addAll(it)
            })
        }
        // On success, each page is flattened into header and product rows. On failure, the refresh
        // is ended as an exception.
        mViewModel.dataLiveData.observe(this) { state ->
            parseState(state, { page ->
                // Insert a date header before the first product of each day
                val list = arrayListOf<Any>()
                // On load-more the rows already shown are checked too, so a day that continues
                // from the previous page keeps its single header.
                val shown = if (mDatabind.refreshLayout.index == 1) null else mDatabind.listView.models
                page.rows?.forEach {
                    // Each product is marked with the current in/out mode before it is added to
                    // the list.
                    it.isInWarehouse = isInWarehouse()
                    list
                        .apply {
                            // The day key is the text of gmtCreate before its first space; a row
                            // without gmtCreate is filed under today's date string. The contains
                            // check sees this page's list and, on load-more, the rows already shown.
                            val date = it.gmtCreate?.split(" ")?.get(0) ?: Date().toDateStr()
                            if (!contains(date) && shown?.contains(date) != true) {
                                add(date)
                            }
                        }
                        .add(it)
                }
                // hasMore is true only when the page returned a full pageSize of rows. With
                // pageSize 20, 20 rows leave load-more on, while 13 rows end paging.
                mDatabind.refreshLayout.queueAddData(
                    list,
                    hasMore = {
                        page.rows.safeSize() == mViewModel.pageSize
                    }
                )
            }, {
                mDatabind.refreshLayout.queueRefreshException()
            })
        }
    }

}
