/*
 * Lists products grouped by type, with a type column on the left and a product list on the right.
 * The supplier or warehouse filter, the quality-alarm and stock-alarm filters and the search box
 * all trigger mViewModel.loadData(). The pageType intent extra decides the title, the row layout,
 * the add icon and what a row tap does: open details, or return the product as a result and
 * finish. Each load is flattened into dataList (every product) and dataMap (products per type
 * name), and picking a type swaps the product list between them. Edits and deletes patch the
 * visible adapter list, and syncProduct keeps both caches in step. Search reloads are queued
 * through FunctionQueue, and the data observer releases the next one.
 */
package com.prinenor.agriculture.ui.activity.app.product.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.getMenuPermission
import com.prinenor.agriculture.databinding.ActivityProductListBinding
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.ui.activity.app.product.add.ProductAddActivity
import com.prinenor.agriculture.ui.activity.app.product.detail.ProductDetailActivity
import com.prinenor.agriculture.ui.popup.ParamFilterPopup
import com.lxj.xpopup.XPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.extend.view.disableItemChangeAnimation
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.ui.popup.MultiSelectPopup
import com.dalsavia.fastjetpack.utils.FunctionQueue
import kotlinx.coroutines.delay

class ProductListActivity : BaseActivity<ProductListViewModel, ActivityProductListBinding>() {

    /**
     * Every product from the latest load, in response order; shown when the synthetic "all" type
     * at position 0 is checked.
     */
    val dataList = arrayListOf<Product>()

    /**
     * Product lists keyed by productTypeName, in insertion order. If two groups share a name, the
     * later list replaces the earlier one here, while dataList keeps both.
     */
    val dataMap = linkedMapOf<String, List<Product>>()

    /**
     * Index of the checked entry in typeListView; 0 is the "全部类别" entry, and it is reset to 0 on
     * every load.
     */
    var currentProductTypePosition = 0

    /**
     * Used for both suppliers and warehouses; the chosen items are copied into
     * mViewModel.supplierList.
     */
    lateinit var supplierPopup: MultiSelectPopup

    private lateinit var qualityAlarmPopup: ParamFilterPopup

    /**
     * Filter options where id "-1" means no filter and is stored as null in qualityAlarmModel.
     */
    private val qualityAlarmPopupData = arrayListOf(
        Item(id = "-1", title = "全部", checked = true),
        Item(id = "1", title = "启用"),
        Item(id = "0", title = "未启用")
    )

    private lateinit var stockAlarmPopup: ParamFilterPopup

    private val stockAlarmPopupData = arrayListOf(
        Item(id = "-1", title = "全部", checked = true),
        Item(id = "1", title = "启用"),
        Item(id = "0", title = "未启用")
    )

    override fun title(): String {
        // An unknown pageType gives an empty title; both select modes share one title.
        return when (mViewModel.pageType) {
            Constant.PAGE_TYPE_PRODUCT_LIST -> "产品管理"
            Constant.PAGE_TYPE_STOCK_QUERY -> "库存查询"
            Constant.PAGE_TYPE_PRODUCT_SELECT -> "选择产品"
            Constant.PAGE_TYPE_OUT_WAREHOUSE_PRODUCT_SELECT -> "选择产品"
            else -> ""
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Falls back to the product-list mode when the caller passes no pageType extra.
        mViewModel.pageType = intent.getIntExtra("pageType", Constant.PAGE_TYPE_PRODUCT_LIST)
        mViewModel.permission.set(getMenuPermission())
        super.initView(savedInstanceState)
        when (mViewModel.pageType) {
            Constant.PAGE_TYPE_PRODUCT_LIST -> {
                mDatabind.supplier.text = "供应商"
                // The permission set just above is read back with !!; the add icon shows only when
                // the add flag is true.
                mDatabind.actionBar.actionIcon.visible(mViewModel.permission.get()!!.add)
            }
            Constant.PAGE_TYPE_STOCK_QUERY -> {
                mDatabind.supplier.text = "仓库"
                mDatabind.actionBar.actionIcon.gone()
            }
            Constant.PAGE_TYPE_PRODUCT_SELECT, Constant.PAGE_TYPE_OUT_WAREHOUSE_PRODUCT_SELECT -> {
                mDatabind.actionBar.actionIcon.gone()
            }
            else -> {}
        }
        mDatabind.typeListView.apply {
            disableItemChangeAnimation()
            linear().setup {
                addType<Item> { R.layout.item_product_type }
                R.id.rootView.onClick {
                    // Re-tapping the checked type does nothing. Otherwise the old row is unchecked
                    // and the new one checked, and both are notified so exactly one stays
                    // highlighted.
                    if (currentProductTypePosition == modelPosition) return@onClick
                    getModel<Item>(currentProductTypePosition).checked = false
                    notifyItemChanged(currentProductTypePosition)
                    val model = getModel<Item>()
                    model.checked = true
                    notifyItemChanged(modelPosition)
                    currentProductTypePosition = modelPosition
                    // For example, tapping position 0 shows dataList, while tapping position 3
                    // shows dataMap under the title of the fourth type item.
                    if (currentProductTypePosition == 0) {
                        mDatabind.listView.models = dataList
                    } else {
                        // The item title equals the productTypeName used as the dataMap key in
                        // createObserver, so the lookup matches the loaded group.
                        mDatabind.listView.models = dataMap[model.title]
                    }
                }
            }
        }
        mDatabind.listView.apply {
            linear().divider {
                setDivider(1, true)
                setColor(R.color.divider.toColorRes())
            }
            setup {
                // The stock-query mode, and any other unlisted mode, falls to item_stock; the
                // three product modes use item_product.
                when (mViewModel.pageType) {
                    Constant.PAGE_TYPE_PRODUCT_LIST, Constant.PAGE_TYPE_PRODUCT_SELECT, Constant.PAGE_TYPE_OUT_WAREHOUSE_PRODUCT_SELECT -> {
                        addType<Product> { R.layout.item_product }
                    }
                    else -> {
                        addType<Product> { R.layout.item_stock }
                    }
                }
                R.id.rootView.onClick {
                    val model = getModel<Product>()
                    when (mViewModel.pageType) {
                        // In list mode the product is passed to the detail page under "model". The
                        // select modes return it under "model" with RESULT_OK, and the stock-query
                        // mode ignores taps.
                        Constant.PAGE_TYPE_PRODUCT_LIST -> {
                            val bundle = bundleOf("model" to model)
                            val intent = Intent(
                                this@ProductListActivity,
                                ProductDetailActivity::class.java
                            )
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        Constant.PAGE_TYPE_PRODUCT_SELECT, Constant.PAGE_TYPE_OUT_WAREHOUSE_PRODUCT_SELECT -> {
                            setResult(Activity.RESULT_OK, Intent().putExtra("model", model))
                            finish()
                        }
                        else -> {}
                    }
                }
                R.id.edit.onClick {
                    val model = getModel<Product>()
                    val bundle = bundleOf("model" to model)
                    val intent = Intent(this@ProductListActivity, ProductAddActivity::class.java)
                    intent.putExtras(bundle)
                    // Assigned right before launch, so the handler captures this row's model and
                    // modelPosition; onActionClick assigns its own handler the same way.
                    activityResultCallback = ActivityResultCallback<ActivityResult> {
                        if (it.resultCode != Activity.RESULT_OK) {
                            return@ActivityResultCallback
                        }
                        // Only a result flagged refreshSingleData refetches the product by
                        // productCode; any other OK result leaves the row as it is.
                        if (it.data!!.getBooleanExtra("refreshSingleData", false)) {
                            val productCode = it.data!!.getStringExtra("productCode")!!
                            mViewModel.loadSingleProductData(productCode).observe(this@ProductListActivity) { product ->
                                product.hasUpdatePermission = model.hasUpdatePermission
                                product.hasDeletePermission = model.hasDeletePermission
                                // The adapter row is replaced first; syncProduct then swaps the
                                // old object in dataList and dataMap, so switching type tabs later
                                // still shows the edited product.
                                this@setup.mutable.set(modelPosition, product)
                                syncProduct(model, product)
                                this@setup.notifyItemChanged(modelPosition)
                            }
                        }
                    }
                    activityResult.launch(intent)
                    // Close the swipe menus once the edit page has been opened
                    lifecycleScope.launchWhenStarted {
                        // The 500 ms wait lets the edit page open before the swipe menus are
                        // closed.
                        delay(500)
                        mDatabind.listView.closeMenus()
                    }
                }
                R.id.delete.onClick {
                    val model = getModel<Product>()
                    showConfirm(title = "确定要删除当前产品吗？", confirm = {
                        mViewModel.deleteProduct(model.id).observe(this@ProductListActivity) {
                            this@setup.mutable.removeAt(modelPosition)
                            syncProduct(model, null)
                            this@setup.notifyItemRemoved(modelPosition)
                            showToast("删除成功")
                        }
                    })
                }
            }
        }
        // The popup takes half the screen height, for example 960 px on a 1920 px screen, and
        // opens without focusing its field or the keyboard. A selection fully replaces
        // supplierList before reloading.
        supplierPopup = XPopup.Builder(this)
            .popupHeight((screenHeight() * 0.5).toInt())
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(MultiSelectPopup(this) {
                mViewModel.supplierList.clear()
                mViewModel.supplierList.addAll(it)
                mViewModel.loadData()
            }) as MultiSelectPopup
        qualityAlarmPopup = XPopup.Builder(this)
            .atView(mDatabind.qualityAlarmButton)
            .asCustom(
                ParamFilterPopup(
                    this,
                    "请选择质保期预警是否启用",
                    qualityAlarmPopupData,
                    onSelectedListener = {
                        if (it.isNotEmpty()) {
                            // Only the first selected item counts, and "-1" clears the filter. An
                            // empty selection changes nothing and does not reload.
                            val selected = it.first()
                            if (selected.id == "-1") {
                                mViewModel.qualityAlarmModel.set(null)
                            } else {
                                mViewModel.qualityAlarmModel.set(selected)
                            }
                            mViewModel.loadData()
                        }
                    })
            ) as ParamFilterPopup
        stockAlarmPopup = XPopup.Builder(this)
            .atView(mDatabind.stockAlarmButton)
            .asCustom(
                ParamFilterPopup(
                    this,
                    "请选择库存预警是否启用",
                    stockAlarmPopupData,
                    onSelectedListener = {
                        if (it.isNotEmpty()) {
                            // Same handling as the quality-alarm filter, writing stockAlarmModel
                            // instead.
                            val selected = it.first()
                            if (selected.id == "-1") {
                                mViewModel.stockAlarmModel.set(null)
                            } else {
                                mViewModel.stockAlarmModel.set(selected)
                            }
                            mViewModel.loadData()
                        }
                    })
            ) as ParamFilterPopup
        mDatabind.searchEdit.apply {
            setupClearButton()
            afterTextChangeDelay(lifecycle) {
                // Loads are queued so that they run one at a time; the data observer calls
                // executeNext to start the next one.
                FunctionQueue.addFunction {
                    mViewModel.loadData()
                }
            }
        }
        mDatabind.supplierButton.setOnClickListener {
            supplierPopup.show()
        }
        mDatabind.qualityAlarmButton.setOnClickListener {
            qualityAlarmPopup.show()
        }
        mDatabind.stockAlarmButton.setOnClickListener {
            stockAlarmPopup.show()
        }
        // The first load runs directly, not through FunctionQueue.
        mViewModel.loadData()
        // The stock-query page fills the same filter with warehouses instead of suppliers.
        if (!mViewModel.isStockQuery()) {
            mViewModel.loadSupplierData()
        } else {
            mViewModel.loadWarehouseData()
        }
    }

    override fun onActionClick(view: View) {
        // Adding a product reloads the whole list only when the add page sets refreshListData; the
        // reload resets the type selection to "all".
        activityResultCallback = ActivityResultCallback<ActivityResult> {
            if (it.resultCode != Activity.RESULT_OK) {
                return@ActivityResultCallback
            }
            if (it.data!!.getBooleanExtra("refreshListData", false)) {
                mViewModel.loadData()
            }
        }
        activityResult.launch(Intent(this, ProductAddActivity::class.java))
    }

    /**
     * Replaces old with new in dataList and every dataMap list, or removes it when new is null.
     */
    private fun syncProduct(old: Product, new: Product?) {
        // Matching uses identity (===), so a different but equal product object is never replaced.
        val index = dataList.indexOfFirst { it === old }
        if (index >= 0) {
            if (new == null) dataList.removeAt(index) else dataList[index] = new
        }
        // The keys are copied with toList so the map can be written during the loop. For example,
        // with [a, old, b] the list becomes [a, new, b], or [a, b] when new is null, because
        // mapNotNull drops the null.
        for (key in dataMap.keys.toList()) {
            dataMap[key] = dataMap[key]!!.mapNotNull { if (it === old) new else it }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.dataLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // Both caches are rebuilt from scratch, and the type list always starts with a
                // checked "全部类别" entry at position 0.
                dataList.clear()
                dataMap.clear()
                val typeList = arrayListOf(
                    Item(id = "-1", title = "全部类别", checked = true)
                )
                if (it.isNotEmpty()) {
                    // Group i becomes type position i + 1 and gets id i as a string; a null group
                    // list is stored as an empty list and adds nothing to dataList.
                    it.forEachIndexed { index, productModel ->
                        dataMap[productModel.productTypeName] = productModel.list ?: emptyList()
                        productModel.list?.forEach { product ->
                            product.hasUpdatePermission = mViewModel.permission.get()!!.update
                            product.hasDeletePermission = mViewModel.permission.get()!!.delete
                        }
                        productModel.list?.let { dataList.addAll(it) }
                        typeList.add(Item(index.toString(), productModel.productTypeName))
                    }
                }
                mDatabind.typeListView.models = typeList
                mDatabind.listView.models = dataList
                // Matches the freshly built type list, whose entry 0 is the checked one.
                currentProductTypePosition = 0

                // Called on both success and error, so a failed search does not block the queued
                // loads behind it.
                FunctionQueue.executeNext()
            }, {
                FunctionQueue.executeNext()
            })
        }
        mViewModel.supplierLiveData.observe(this, { resultState ->
            parseState(resultState, {
                // An empty supplier response keeps the popup's previous items, while the warehouse
                // observer below replaces them even with an empty list.
                if (it.isNotEmpty()) {
                    val list = arrayListOf<Item>()
                    it.map { supplier ->
                        list.add(Item(id = supplier.id, title = supplier.supplierName))
                    }
                    supplierPopup.setNewData(list)
                }
            })
        })
        mViewModel.warehouseLiveData.observe(this, { resultState ->
            parseState(resultState, {
                supplierPopup.setNewData(it.map { warehouse -> Item(id = warehouse.id, title = warehouse.warehouseName) })
            })
        })
    }
}
