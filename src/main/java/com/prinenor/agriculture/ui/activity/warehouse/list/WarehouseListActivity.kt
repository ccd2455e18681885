/*
 * Shows a paged, filterable list of stock-in or stock-out records, with the mode picked by the
 * "pageType" extra (1001 means in, anything else out). initView copies the extras into the view
 * model and wires each filter control: date range, keyword, type and warehouse. Each control
 * writes its choice into view-model fields and then reloads through the PageRefreshLayout, whose
 * refresh and load-more callbacks call loadData. createObserver takes the LiveData results: type
 * and warehouse options are appended to the picker lists, and each page of records is grouped by
 * day under date-string headers before being queued into the list.
 */
package com.prinenor.agriculture.ui.activity.warehouse.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityWarehouseListBinding
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.Warehouse
import com.prinenor.agriculture.ui.activity.warehouse.detail.WarehouseInDetailActivity
import com.prinenor.agriculture.ui.activity.warehouse.`in`.WarehouseInActivity
import com.prinenor.agriculture.ui.popup.DateRangeSelectPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.toDrawableRes
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.safeSize
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.afterTextChange
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.utils.FunctionQueue
import java.io.Serializable
import java.util.Date

class WarehouseListActivity : BaseActivity<WarehouseViewModel, ActivityWarehouseListBinding>() {

    /**
     * Index of the chosen entry in typeList, kept so the picker reopens with it selected; 0 is the
     * leading placeholder and clears the type filter.
     */
    private var typePosition = 0
    /**
     * Starts with one placeholder entry keyed "-1"; the typeLiveData observer appends loaded types
     * after it, so the placeholder stays at index 0.
     */
    var typeList = arrayListOf(
        KeyValue("-1", "全部")
    )

    /**
     * Same role as typePosition, for warehouseList.
     */
    private var warehousePosition = 0
    /**
     * Starts with a placeholder whose id is "-1"; loaded warehouses are appended after it by the
     * warehouseLiveData observer.
     */
    var warehouseList = arrayListOf(
        Warehouse(warehouseName = "全部", id = "-1")
    )

    /**
     * Created in initView before the listeners that call show() are attached.
     */
    private lateinit var timeSelectPopup: DateRangeSelectPopup

    /**
     * Reads mViewModel.pageType, which initView fills from the intent.
     */
    override fun title() = if (isInWarehouse()) "入库管理" else "出库管理"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Without the extra, pageType falls back to 1001, so the screen opens in stock-in mode;
        // both values are set before super.initView runs.
        mViewModel.pageType = intent.getIntExtra("pageType", 1001)
        mViewModel.permission.set(intent.getSerializableExtra("permission") as Permission)
        super.initView(savedInstanceState)

        // Only stock-out mode changes the search hint and the add button background; stock-in
        // keeps the layout defaults.
        if (!isInWarehouse()) {
            findViewById<EditText>(R.id.searchEdit).hint = "请输入关键字(产品名称、编号、出库人员)"
            findViewById<Button>(R.id.add).background = R.drawable.list_add_out_warehouse.toDrawableRes()
        }

        // The list mixes two item types: String items render as day headers and Product items as
        // record rows, both built in the dataLiveData observer.
        findViewById<RecyclerView>(R.id.listView).linear().setup {
            addType<String> {
                R.layout.item_warehouse_title
            }

            addType<Product> {
                R.layout.item_warehouse
            }

            onClick(R.id.rootView) {
                val bundle = Bundle()
                bundle.putInt("pageType", mViewModel.pageType)
                bundle.putSerializable("model", this.getModel<Serializable>())
                startActivity(Intent(this@WarehouseListActivity, WarehouseInDetailActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        // Runs when a range is confirmed: it shows the range, stores it with hasSelectTime set,
        // and reloads from page one.
        timeSelectPopup = DateRangeSelectPopup(this@WarehouseListActivity) { startDate, endDate ->
            findViewById<TextView>(R.id.timeText).text = "$startDate 至 $endDate"
            findViewById<RelativeLayout>(R.id.timeTextArea).visible()

            mViewModel.hasSelectTime.set(true)
            mViewModel.startTime.set(startDate)
            mViewModel.endTime.set(endDate)

            findViewById<PageRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }.create(findViewById<LinearLayout>(R.id.timeButton))

        // Tapping either the time button or the shown range opens the same popup, so a chosen
        // range can be edited in place.
        arrayOf<View>(
            findViewById<LinearLayout>(R.id.timeButton),
            findViewById<RelativeLayout>(R.id.timeTextArea)
        ).setOnClick {
            timeSelectPopup.show()
        }

        // Only the flag is cleared and the range area hidden; startTime and endTime keep their
        // last values.
        findViewById<ImageView>(R.id.resetTime).setOnClickListener {
            mViewModel.hasSelectTime.set(false)
            findViewById<RelativeLayout>(R.id.timeTextArea).gone()
            findViewById<PageRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }

        findViewById<ImageView>(R.id.resetSearch).setOnClickListener {
            mViewModel.searchWord.set("")
            findViewById<PageRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }

        // Each text change is handed to FunctionQueue rather than refreshing at once, and it calls
        // refresh() where the other filters call autoRefresh().
        findViewById<EditText>(R.id.searchEdit).afterTextChange {
            FunctionQueue.addFunction {
                findViewById<PageRefreshLayout>(R.id.refreshLayout).refresh()
            }
        }

        // Entries with a null value show as empty text. Picking index 0 clears the type; picking
        // index 2 sets typeList[2] as the filter.
        findViewById<LinearLayout>(R.id.typeButton).setOnClickListener {
            showCenterList(
                list = typeList.map { it.value ?: "" },
                selectedIndex = typePosition,
                title = if (isInWarehouse()) "选择入库类型" else "选择出库类型"
            ) { index: Int, _: String ->
                typePosition = index

                if (typePosition == 0) {
                    mViewModel.type.set(null)
                } else typeList[index].let {
                    mViewModel.type.set(it)
                }

                findViewById<PageRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }

        // Works like the type picker: index 0 clears the warehouse filter, and any other index
        // sets that entry.
        findViewById<LinearLayout>(R.id.warehouseButton).setOnClickListener {
            showCenterList(
                list = warehouseList.map { it.warehouseName },
                selectedIndex = warehousePosition,
                title = if (isInWarehouse()) "选择入库仓库" else "选择出库仓库"
            ) { index: Int, _: String ->
                warehousePosition = index

                if (warehousePosition == 0) {
                    mViewModel.warehouse.set(null)
                } else warehouseList[index].let {
                    mViewModel.warehouse.set(it)
                }

                findViewById<PageRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }

        // The result callback is registered before launching WarehouseInActivity, and the list
        // reloads only on RESULT_OK with refreshData true.
        findViewById<Button>(R.id.add).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("pageType", mViewModel.pageType)

            setActivityResultCallback(ActivityResultCallback<ActivityResult> {
                if (it.resultCode != Activity.RESULT_OK) return@ActivityResultCallback

                if (it.data!!.getBooleanExtra("refreshData", false)) {
                    findViewById<PageRefreshLayout>(R.id.refreshLayout).autoRefresh()
                }
            })
            activityResult.launch(Intent(this@WarehouseListActivity, WarehouseInActivity::class.java).apply {
                putExtras(bundle)
            })
        }

        // 加载类型和仓库数据
        if (mViewModel.isInWarehouse) {
            mViewModel.loadInWarehouseTypeData()
        } else {
            mViewModel.loadOutWarehouseTypeData()
        }
        mViewModel.loadWarehouseData()

        // A refresh always requests page 1; the chained autoRefresh performs the first load.
        findViewById<PageRefreshLayout>(R.id.refreshLayout).onRefresh {
            mViewModel.loadData(1)
        }.autoRefresh()

        findViewById<PageRefreshLayout>(R.id.refreshLayout).onLoadMore {
            // Load-more asks for the page number the layout currently holds in index.
            mViewModel.loadData(index)
        }
    }

    /**
     * Only 1001 counts as stock-in; every other pageType is treated as stock-out.
     */
    private fun isInWarehouse() = mViewModel.pageType == 1001

    override fun createObserver() {
        super.createObserver()

        mViewModel.run {
            typeLiveData.observe(this@WarehouseListActivity) {
                // Loaded types are appended, never replacing, so the placeholder keeps index 0 and
                // the picker indexes match typeList.
                parseState(it, { values ->
                    typeList.addAll(values)
                })
            }

            warehouseLiveData.observe(this@WarehouseListActivity) {
                parseState(it, { values ->
                    warehouseList.addAll(values)
                })
            }

            dataLiveData.observe(this@WarehouseListActivity) {
                parseState(it, { page ->
                    val dataList = ArrayList<Any>()
                    // On load-more the rows already shown are checked too, so a day that continues
                    // from the previous page keeps its single header.
                    val shown = if (findViewById<PageRefreshLayout>(R.id.refreshLayout).index == 1) null else findViewById<RecyclerView>(R.id.listView).models
                    page.rows?.run {
                        forEach { warehouse ->
                            // 设置日期Key，用于判断是否相同日期（分组用）
                            val key = warehouse.gmtCreate?.run {
                                split(" ")[0]
                            } ?: Date().toDateStr()

                            // A date string goes in only before the first row of that day within
                            // this page and the rows already shown, so it acts as the group header.
                            if (!dataList.contains(key) && shown?.contains(key) != true) {
                                dataList.add(key)
                            }

                            dataList.add(warehouse)
                        }
                    }

                    // hasMore holds only when the page returned exactly pageSize rows, so a
                    // shorter page ends load-more.
                    findViewById<PageRefreshLayout>(R.id.refreshLayout).queueAddData(dataList) {
                        page.rows.safeSize() == mViewModel.pageSize
                    }
                }, {
                    // Error branch of parseState: the failure is passed to the refresh layout
                    // instead of adding rows.
                    findViewById<PageRefreshLayout>(R.id.refreshLayout).queueRefreshException()
                })
            }
        }
    }
}
