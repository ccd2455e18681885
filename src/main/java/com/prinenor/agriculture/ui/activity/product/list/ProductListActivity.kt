/*
 * Shows products grouped by type, with a type list on one side and a product list that shows
 * either every product or only one type's products. The page type from the intent sets the title,
 * the supplier label, whether the add button shows, the row layout and what a row tap does: open
 * details, return the product as the result, or nothing. initView builds the lists and filter
 * popups and starts the first loads. createObserver turns each load result into the flat dataList,
 * the per-type dataMap and the type items, which the type list and the edit and delete handlers
 * then read and update.
 */
package com.prinenor.agriculture.ui.activity.product.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityProductListBinding
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.ui.activity.product.add.ProductAddActivity
import com.prinenor.agriculture.ui.activity.product.detail.ProductDetailActivity
import com.prinenor.agriculture.ui.popup.ParamFilterPopup
import com.lxj.xpopup.XPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.afterTextChange
import com.dalsavia.fastjetpack.extend.view.disableItemChangeAnimation
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.ui.popup.MultiSelectPopup
import com.dalsavia.fastjetpack.utils.FunctionQueue
import kotlinx.android.synthetic.main.activity_product_list.*

class ProductListActivity : BaseActivity<ProductListViewModel, ActivityProductListBinding>() {

    // Index in typeListView of the checked type item. Index 0 is always the all-types item, so 0
    // means the list shows dataList.
    var currentProductTypePosition = 0
    private lateinit var qualityAlarmPopup: ParamFilterPopup
    private lateinit var stockAlarmPopup: ParamFilterPopup
    lateinit var supplierPopup: MultiSelectPopup

    // Every loaded product across all types, in result order. It is rebuilt on each successful
    // load.
    var dataList = arrayListOf<Product>()
    // Maps each type name to its products, in load order. When two result groups share a name, the
    // later group replaces the earlier one here.
    var dataMap = linkedMapOf<String, List<Product>>()
    // The item with id "-1" is checked by default and clears this filter when chosen.
    private val qualityAlarmPopupData = arrayListOf(
        Item("-1", "全部", checked = true),
        Item("1", "启用"),
        Item("0", "未启用")
    )
    private val stockAlarmPopupData = arrayListOf(
        Item("-1", "全部", checked = true),
        Item("1", "启用"),
        Item("0", "未启用")
    )

    // Any page type other than those listed gives an empty title.
    override fun title(): String = when (mViewModel.pageType) {
        1003 -> "产品管理" //产品管理
        1004 -> "库存查询" //库存查询
        1005, 1006 -> "选择产品"
        else -> ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The page type and permission are read from the intent before super.initView runs.
        // title() and the setup below depend on pageType, so it must be set first. Without a
        // pageType extra, the page falls back to 1003.
        mViewModel.pageType = intent.getIntExtra("pageType", 1003)
        mViewModel.permission.set(intent.getSerializableExtra("permission") as Permission)
        super.initView(savedInstanceState)

        // Only this step sets the supplier label text and the add button's visibility. Page types
        // without a branch leave both as the layout defines them.
        when (mViewModel.pageType) {
            1003 -> {
                //产品管理
                supplier.text = "供应商"
                add.visible(mViewModel.permission.get()!!.add)
            }
            1004 -> {
                //库存查询
                supplier.text = "仓库"
                add.gone()
            }
            1005, 1006 -> {
                //选择产品
                add.gone()
            }
        }

        typeListView.disableItemChangeAnimation()
        typeListView.linear().setup {
            addType<Item>(R.layout.item_product_type)
            R.id.rootView.onClick {
                // Tapping the type that is already checked does nothing, so the list is not reset.
                if (currentProductTypePosition == modelPosition) {
                    return@onClick
                }
                (getModel<Item>(currentProductTypePosition)).checked = false
                notifyItemChanged(currentProductTypePosition)
                val model = getModel<Item>()
                model.checked = true
                notifyItemChanged(modelPosition)
                currentProductTypePosition = modelPosition
                // Example: with types A and B, the type items are [all, A, B]. Tapping position 2
                // shows dataMap["B"], and tapping position 0 shows dataList.
                if (currentProductTypePosition == 0) {
                    listView.setModels(dataList)
                } else {
                    listView.setModels(dataMap[model.title])
                }
            }
        }

        listView.linear().divider {
            setDivider(1, true)
            setColor(R.color.divider.toColorRes())
        }.setup {
            // Only page types 1003, 1005 and 1006 use the product row layout. Every other page
            // type uses the stock row layout.
            if (mViewModel.pageType == 1003 || mViewModel.pageType == 1005 || mViewModel.pageType == 1006) {
                addType<Product>(R.layout.item_product)
            } else {
                addType<Product>(R.layout.item_stock)
            }

            onClick(R.id.rootView, R.id.edit, R.id.delete) {
                val model = getModel<Product>()
                when (it) {

                    R.id.rootView -> { //未修改信息跳转
                        // Page type 1004 has no branch here, so tapping a row on that page does
                        // nothing.
                        when (mViewModel.pageType) {
                            1003 -> { //产品管理
                                startActivity(
                                    Intent(this@ProductListActivity, ProductDetailActivity::class.java).apply {
                                        putExtras(Bundle().apply {
                                            putSerializable("model", model)
                                        })
                                    }
                                )
                            }
                            1005, 1006 -> { //选择产品
                                setResult(Activity.RESULT_OK, Intent().apply {
                                    putExtra("model", model)
                                })
                                finish()
                            }
                        }
                    }

                    R.id.edit -> { //修改信息的跳转
                        val editIntent = Intent(this@ProductListActivity, ProductAddActivity::class.java).apply {
                            putExtras(Bundle().apply {
                                putSerializable("model", model)
                            })
                        }
                        // The callback is set before the launch. It ignores any result other than
                        // RESULT_OK and reloads the edited product only when the returned intent
                        // sets refreshSingleData.
                        activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                            if (result.resultCode != Activity.RESULT_OK) return@ActivityResultCallback

                            if (result.data!!.getBooleanExtra("refreshSingleData", false)) {
                                mViewModel.loadSingleProductData(result.data!!.getStringExtra("productCode")!!).observe(this@ProductListActivity) {
                                    // The permission flags are set locally in createObserver, not
                                    // by the load, so the reloaded object copies them from the row
                                    // it replaces.
                                    it.hasUpdatePermission = model.hasUpdatePermission
                                    it.hasDeletePermission = model.hasDeletePermission
                                    // The adapter's list, dataList and dataMap all get the
                                    // reloaded object.
                                    mutable[modelPosition] = it
                                    // indexOf returns -1 when the old object is not in dataList,
                                    // and the takeIf skips the replacement in that case.
                                    dataList.indexOf(model).takeIf { i -> i >= 0 }?.let { i -> dataList[i] = it }
                                    // The old object is replaced in every type's list, so
                                    // switching types later shows the edited version.
                                    dataMap.entries.forEach { entry -> entry.setValue(entry.value.map { p -> if (p == model) it else p }) }
                                    notifyItemChanged(modelPosition)
                                }
                            }
                        }
                        activityResult.launch(editIntent)
                        //延迟关闭左滑菜单
                        postDelayed(500) {
                            listView.closeMenus()
                        }
                    }

                    R.id.delete -> { //删除商品
                        this@ProductListActivity.showConfirm("确定要删除当前产品吗？") {
                            mViewModel.deleteProduct(model.id).observe(this@ProductListActivity) {
                                // Removal happens only after the delete request emits a result. It
                                // removes the row from the adapter's current list, dataList and dataMap.
                                mutable.removeAt(modelPosition)
                                dataList.remove(model)
                                // Subtracting from a list removes only the first matching element
                                // and builds a new list for each entry.
                                dataMap.entries.forEach { entry -> entry.setValue(entry.value - model) }
                                notifyItemRemoved(modelPosition)
                                showToast("删除成功")
                            }
                        }
                    }
                }
            }
        }

        // The supplier popup takes half the screen height. Finishing a selection replaces the view
        // model's supplierList and reloads the products.
        supplierPopup = XPopup
            .Builder(this@ProductListActivity)
            .popupHeight((screenHeight() * 0.5).toInt())
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(MultiSelectPopup(this@ProductListActivity, onSelectFinishAction = { list ->
                with(mViewModel) {
                    supplierList.clear()
                    supplierList.addAll(list)
                    loadData()
                }
            })) as MultiSelectPopup
        // Only the first selected item is used. The "-1" item clears the filter by setting null,
        // and any other item becomes the filter. An empty selection changes nothing and does not
        // reload.
        qualityAlarmPopup = XPopup
            .Builder(this@ProductListActivity)
            .atView(qualityAlarmButton)
            .asCustom(ParamFilterPopup(this@ProductListActivity, title = "请选择质保期预警是否启用", data = qualityAlarmPopupData, onSelectFinishAction = {
                if (it.isNotEmpty()) {
                    val first = it.first()
                    if (first.id == "-1") {
                        mViewModel.qualityAlarmModel.set(null)
                    } else {
                        mViewModel.qualityAlarmModel.set(first)
                    }
                    mViewModel.loadData()
                }
            })) as ParamFilterPopup
        // Works like the quality alarm popup, but sets stockAlarmModel.
        stockAlarmPopup = XPopup
            .Builder(this@ProductListActivity)
            .atView(stockAlarmButton)
            .asCustom(ParamFilterPopup(this@ProductListActivity, title = "请选择库存预警是否启用", data = stockAlarmPopupData, onSelectFinishAction = {
                if (it.isNotEmpty()) {
                    val first = it.first()
                    if (first.id == "-1") {
                        mViewModel.stockAlarmModel.set(null)
                    } else {
                        mViewModel.stockAlarmModel.set(first)
                    }
                    mViewModel.loadData()
                }
            })) as ParamFilterPopup
        // Clears the search word and reloads right away, without going through FunctionQueue.
        resetSearch.setOnClickListener {
            mViewModel.searchWord.set("")
            mViewModel.loadData()
        }
        // Each text change adds a load to FunctionQueue. The dataLiveData observer calls
        // executeNext on both success and error, which moves the queue on after each load result.
        searchEdit.afterTextChange {
            FunctionQueue.addFunction {
                mViewModel.loadData()
            }
        }
        supplierButton.setOnClickListener {
            supplierPopup.show()
        }
        qualityAlarmButton.setOnClickListener {
            qualityAlarmPopup.show()
        }
        stockAlarmButton.setOnClickListener {
            stockAlarmPopup.show()
        }
        add.setOnClickListener {
            val addIntent = Intent(this@ProductListActivity, ProductAddActivity::class.java)
            // Returning from the add page reloads the whole list, but only for RESULT_OK with
            // refreshListData set.
            activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                if (result.resultCode != Activity.RESULT_OK) return@ActivityResultCallback

                if (result.data!!.getBooleanExtra("refreshListData", false)) {
                    mViewModel.loadData()
                }
            }
            activityResult.launch(addIntent)
        }

        // Products always load on start. Supplier options load only when isStockQuery is false.
        mViewModel.apply {
            loadData()
            if (!isStockQuery) {
                loadSupplierData()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        with(mViewModel) {
            // Each successful load rebuilds dataList, dataMap and the type items from scratch. It
            // also resets the checked type to position 0, because the new all-types item is the
            // one created checked.
            dataLiveData.observe(this@ProductListActivity) { data ->
                parseState(data, success = { resultList ->

                    dataList.clear()
                    dataMap.clear()

                    val itemList = arrayListOf(Item("-1", "全部类别", checked = true))
                    if (resultList.isNotEmpty()) {
                        // Example: groups [A with p1 and p2, B with a null list] give dataList
                        // [p1, p2], dataMap {A: [p1, p2], B: []} and type items [all, A (id 0), B
                        // (id 1)]. The type item id is the group's index.
                        resultList.forEachIndexed { index, productListModel ->
                            dataMap[productListModel.productTypeName] = productListModel.list ?: emptyList()
                            productListModel.list?.let {
                                it.forEach { product ->
                                    product.hasUpdatePermission = permission.get()!!.update
                                    product.hasDeletePermission = permission.get()!!.delete
                                }
                                dataList.addAll(it)
                            }
                            itemList.add(Item(index.toString(), productListModel.productTypeName))
                        }
                    }

                    typeListView.setModels(itemList)
                    listView.setModels(dataList)

                    currentProductTypePosition = 0

                    FunctionQueue.executeNext()
                }, error = {
                    FunctionQueue.executeNext()
                })
            }
            // An empty supplier result leaves the popup's earlier options in place. An error
            // result has no handler here.
            supplierLiveData.observe(this@ProductListActivity) { data ->
                parseState(data, success = { resultList ->
                    if (resultList.isNotEmpty()) {
                        supplierPopup.setNewData(resultList.map {
                            Item(it.id, it.supplierName)
                        })
                    }
                })
            }
        }
    }
}
