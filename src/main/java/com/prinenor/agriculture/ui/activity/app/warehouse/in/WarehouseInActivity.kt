/*
 * Drives one form that records a stock-in or stock-out of a single product, switching labels,
 * pickers and validation on the pageType value that initView stores in the view model. initView
 * wires click handlers that open pickers over lists (types, warehouses, users, batch numbers).
 * createObserver fills those lists from view-model LiveData, so each picker does nothing until its
 * list has arrived. Choosing a product through ProductListActivity fills in the price, alarm
 * switches, receivers and expiry, then starts a batch-number load. Both save buttons run
 * checkParam before submitData, and the submit observer shows a popup and then either returns to
 * the caller with a refresh flag or clears the form for another entry.
 */
package com.prinenor.agriculture.ui.activity.app.warehouse.`in`

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.formatZero
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityWarehouseInBinding
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.BatchNumber
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.SystemUser
import com.prinenor.agriculture.network.model.Warehouse
import com.prinenor.agriculture.ui.activity.app.product.list.ProductListActivity
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.previewPhoto
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.toDateTimeStr
import com.dalsavia.fastjetpack.extend.view.isEmpty
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.utils.DecimalInputTextWatcher
import java.util.Calendar
import java.util.Date

class WarehouseInActivity : BaseActivity<WarehouseInViewModel, ActivityWarehouseInBinding>() {
    /**
     * Picker sources stay null until the matching LiveData in createObserver delivers a success,
     * and a null list makes its click handler return without showing anything.
     */
    private var typeList: List<KeyValue>? = null
    private var warehouseList: List<Warehouse>? = null
    private var userList: List<SystemUser>? = null
    private var batchNumberList: List<BatchNumber>? = null
    /**
     * Each picker's last chosen index is passed back so the dialog reopens on it. -1 means nothing
     * has been chosen, and resetForm puts all four back to -1.
     */
    private var typePosition = -1
    private var warehousePosition = -1
    private var userPosition = -1
    private var batchNumberPosition = -1
    /**
     * Set when the first submit result arrives. From then on, both back paths go through
     * backLastPageAndRefresh so the caller reloads its list.
     */
    private var hasAddProduct = false

    override fun title(): String {
        return if (isInWarehouse()) {
            "入库管理"
        } else {
            "出库管理"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Stored before super.initView so that base setup and every later isInWarehouse check see
        // the mode. A missing extra defaults to stock-in.
        mViewModel.pageType = intent.getIntExtra("pageType", Constant.PAGE_TYPE_WAREHOUSE_IN)
        super.initView(savedInstanceState)
        // The layout's default texts are for stock-in, and stock-out overwrites the titles and
        // hints here. In stock-out the warehouse and production date come from the chosen batch
        // instead of being picked.
        if (!isInWarehouse()) {
            mDatabind.apply {
                warehouseTypeTitle.text = "出库类别"
                warehouseType.hint = "请选择出库类别"
                warehouseTimeTitle.text = "出库时间"
                warehouseTime.hint = "请选择出库时间"
                warehouseNameTitle.text = "出库仓库"
                warehouseName.hint = "自动获取"
                warehouseUserTitle.text = "出库人员"
                warehouseUser.hint = "请选择出库人员"
                warehouseCountTitle.text = "出库数量"
                warehouseCount.hint = "请输入出库数量"
                produceTime.hint = "选择批号后自动获取"
                priceTitle.text = "销售单价"
                buyPrice.hint = "请输入销售单价"
            }
        }

        //接收人员列表
        mDatabind.receivePersonListView.layoutManager = FlexboxLayoutManager(this)
        // Rows are the receiver names as plain strings, laid out as wrapping tags by the Flexbox
        // manager set above.
        mDatabind.receivePersonListView.setup {
            addType<String> { R.layout.item_tag_person }
        }

        mDatabind.code.setOnClickListener {
            val bundle = Bundle().apply {
                // The product list opens in a selection mode that matches this page's direction,
                // and its result carries the chosen Product under "model".
                putInt("pageType", if (isInWarehouse()) Constant.PAGE_TYPE_PRODUCT_SELECT else Constant.PAGE_TYPE_OUT_WAREHOUSE_PRODUCT_SELECT)
                putSerializable("permission", Permission())
            }
            val intent = Intent(this, ProductListActivity::class.java)
            intent.putExtras(bundle)
            activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                if (result.resultCode != RESULT_OK) return@ActivityResultCallback
                val model = result.data!!.getSerializableExtra("model") as Product
                mViewModel.model.set(model)
                // Stock-in fills in the product's purchase price and stock-out its sale price,
                // formatted by formatZero.
                val price = if (mViewModel.isInWarehouse()) {
                    model.purchasePrice
                } else {
                    model.salePrice
                }
                mViewModel.buyPrice.set(price.formatZero())
                // The alarm flags arrive as ints, and any positive value turns the switch on.
                mViewModel.qualityAlarmSwitch.set(model.isWarrantyAlarm > 0)
                mViewModel.stockAlarmSwitch.set(model.isStockAlarm > 0)
                // Expiry is recomputed only when a production date is already set. For example, a
                // production date in month 3 with warrantyPeriod 6 gives the same day in month 9.
                if (mViewModel.produceCreateTime.get().isNotEmpty()) {
                    mViewModel.produceExpireTime.set(
                        computeExpireTime(
                            mViewModel.produceCreateTime.get().toDate("yyyy-MM-dd"),
                            model.warrantyPeriod
                        )
                    )
                }
                // Receivers are shown only when at least one alarm is on. Both userIds and
                // usersName must be non-empty; otherwise the tag list is cleared and the hint is
                // shown.
                mViewModel.msgChannelVisibility.set(mViewModel.qualityAlarmSwitch.get() || mViewModel.stockAlarmSwitch.get())
                if (mViewModel.msgChannelVisibility.get()) {
                    val receivePersons = mViewModel.model.get()?.userIds
                    val usersName = mViewModel.model.get()?.usersName
                    if (receivePersons.isNullOrEmpty() || usersName.isNullOrEmpty()) {
                        mDatabind.receivePersonListView.setModels(emptyList<String>())
                        mDatabind.receivePersonHint.visible()
                    } else {
                        mDatabind.receivePersonListView.setModels(usersName)
                        mDatabind.receivePersonHint.gone()
                    }
                }
                // A new product invalidates the earlier batches. The list is nulled, so the batch
                // picker reports none until the result of loadBatchNumber arrives through
                // batchNumberData.
                batchNumberList = null
                batchNumberPosition = -1
                mViewModel.loadBatchNumber(model.id)
            }
            activityResult.launch(intent)
        }
        mDatabind.photo1.setOnClickListener {
            // The three thumbnails ask for images 0, 1 and 2, and photoPreview clamps the index
            // when the product has fewer pictures.
            photoPreview(0)
        }
        mDatabind.photo2.setOnClickListener {
            photoPreview(1)
        }
        mDatabind.photo3.setOnClickListener {
            photoPreview(2)
        }

        mDatabind.warehouseType.setOnClickListener {
            val list = typeList ?: return@setOnClickListener
            showCenterList(list.map { it.value },
                position = typePosition,
                title = if (isInWarehouse()) "选择入库类别" else "选择出库类别") { position, _ ->
                typePosition = position
                val selectValue = list[position]
                mViewModel.inWarehouseType.set(selectValue)
                // Price entry, and its checks in checkParam, apply only when the chosen type's key
                // is "2" or "101".
                mViewModel.showPrice.set(selectValue.key == "2" || selectValue.key == "101")
            }
        }
        //默认时间为当前时间
        mViewModel.inWarehouseTime.set(Date().toDateTimeStr())
        mDatabind.warehouseTime.setOnClickListener {
            // An empty time falls back to now; otherwise the stored string is parsed with toDate's
            // default pattern.
            val date = if (mViewModel.inWarehouseTime.get().isEmpty()) {
                Date()
            } else {
                mViewModel.inWarehouseTime.get().toDate()
            }
            showDateSelect(
                dateTimeMode = true,
                date = date,
                title = if (isInWarehouse()) "选择入库时间" else "选择出库时间",
                builder = {
                    it.setCancelColor(R.color.theme.toColorRes())
                    it.setSubmitColor(R.color.theme.toColorRes())
                }) { selectDate, _ ->
                mViewModel.inWarehouseTime.set(selectDate.toDateTimeStr())
            }
        }
        mDatabind.warehouseName.setOnClickListener {
            // In stock-out the warehouse is taken from the chosen batch, so tapping this field
            // does nothing.
            if (!isInWarehouse()) return@setOnClickListener
            val list = warehouseList ?: return@setOnClickListener
            showCenterList(list.map { it.warehouseName }, position = warehousePosition,
                title = if (isInWarehouse()) "选择入库仓库" else "选择出库仓库") { position, _ ->
                warehousePosition = position
                mViewModel.inWarehouseName.set(list[position])
            }
        }
        mDatabind.warehouseUser.setOnClickListener {
            val list = userList ?: return@setOnClickListener
            showCenterList(list.map { it.name }, position = userPosition,
                title = if (isInWarehouse()) "选择入库人员" else "选择出库人员",
                builder = { it.maxHeight((screenHeight() * 0.5).toInt()) }) { position, selectUser ->
                userPosition = position
                // Stores the user's id paired with the name the picker reported.
                mViewModel.inWarehouseUser.set(KeyValue(list[position].userId, selectUser))
            }
        }
        mDatabind.clearCount.setOnClickListener {
            mViewModel.inWarehouseCount.set("")
        }
        mDatabind.batchNumber.setOnClickListener {
            // The guards run in order: with no product a first toast appears, and with a null
            // batch list (still loading, or cleared by a new product) a second toast appears.
            if (mDatabind.code.text.isEmpty()) {
                showToast("请先选择产品")
                return@setOnClickListener
            }
            val list = batchNumberList
            if (list == null) {
                showToast("当前产品暂无可选批号")
                return@setOnClickListener
            }
            // Each row shows the batch number followed by its stock, and the picker's second
            // callback value is stored as batchNumber.
            showCenterList(list.map { "${it.batchNo}(库存:${it.stock})" },
                position = batchNumberPosition,
                title = "选择批号",
                builder = { it.maxHeight((screenHeight() * 0.5).toInt()) }) { position, selectUser ->
                batchNumberPosition = position
                mViewModel.apply {
                    val buyModel = list[position]
                    batchNumber.set(selectUser)
                    // Choosing a batch fixes the warehouse and production date from that batch.
                    // Expiry is then recomputed from the warranty-period field on screen, not from
                    // the model.
                    inWarehouseName.set(Warehouse(id = buyModel.warehouseId, warehouseName = buyModel.warehouseName))
                    produceCreateTime.set(buyModel.manufactureDate)
                    produceExpireTime.set(
                        computeExpireTime(
                            mViewModel.produceCreateTime.get().toDate("yyyy-MM-dd"),
                            mDatabind.warrantyPeriod.text.toString().toInt()
                        )
                    )
                }
            }
        }

        if (isInWarehouse()) {
            // Only stock-in lets the user pick a production date; stock-out takes it from the
            // batch.
            mDatabind.produceTime.setOnClickListener {
                val date = if (mViewModel.produceCreateTime.get().isEmpty()) {
                    Date()
                } else {
                    mViewModel.produceCreateTime.get().toDate("yyyy-MM-dd")
                }
                showDateSelect(
                    dateTimeMode = false,
                    date = date,
                    title = "选择生产日期",
                    builder = {
                        it.setCancelColor(R.color.theme.toColorRes())
                        it.setSubmitColor(R.color.theme.toColorRes())
                    }) { selectDate, _ ->
                    mViewModel.produceCreateTime.set(selectDate.toDateStr())
                    // With no product chosen there is no warranty period, so the expiry is left
                    // unchanged.
                    mViewModel.model.get()?.also {
                        mViewModel.produceExpireTime.set(computeExpireTime(selectDate, it.warrantyPeriod))
                    }
                }
            }
        }
        mDatabind.buyPrice.addTextChangedListener(DecimalInputTextWatcher(mDatabind.buyPrice, 9, 3))
        mDatabind.save.setOnClickListener {
            if (!checkParam()) return@setOnClickListener
            // save calls submitData with its default argument, and saveAndAdd passes true.
            mViewModel.submitData()
        }
        mDatabind.saveAndAdd.setOnClickListener {
            if (!checkParam()) return@setOnClickListener
            mViewModel.submitData(true)
        }
        // The type list is loaded for the current direction, while warehouses and users are loaded
        // in both modes.
        if (mViewModel.isInWarehouse()) {
            mViewModel.loadInWarehouseTypeData()
        } else {
            mViewModel.loadOutWarehouseTypeData()
        }
        mViewModel.loadWarehouseData()
        mViewModel.loadSystemUser()
    }

    private fun photoPreview(position: Int) {
        // With no product or no pictures there is nothing to preview. The index is clamped to the
        // last picture, so two pictures and index 2 open index 1.
        val photos = mViewModel.model.get()?.pic ?: return
        if (photos.isEmpty()) return
        previewPhoto(position.coerceAtMost(photos.size - 1), photos.map { it.path.toPhotoUrl() })
    }

    private fun checkParam(): Boolean {
        // Checks run in screen order and stop at the first empty or zero field, showing a toast
        // for it. Most values are read from the views rather than from view-model state.
        val inOrOut = if (isInWarehouse()) "入" else "出"
        val text = if (isInWarehouse()) "采购" else "销售"
        if (mDatabind.code.text.isEmpty()) {
            showToast("请选择产品")
            return false
        }
        if (!isInWarehouse() && mDatabind.batchNumber.text.isEmpty()) {
            showToast("请选择批号")
            return false
        }
        if (mDatabind.warehouseType.text.isEmpty()) {
            showToast("请选择${inOrOut}库类别")
            return false
        }
        if (mDatabind.warehouseTime.text.isEmpty()) {
            showToast("请选择${inOrOut}库时间")
            return false
        }
        if (mDatabind.warehouseName.text.isEmpty()) {
            showToast("请选择${inOrOut}库仓库")
            return false
        }
        if (mDatabind.warehouseUser.text.isEmpty()) {
            showToast("请选择${inOrOut}库人员")
            return false
        }
        if (mDatabind.warehouseCount.isEmpty()) {
            showToast("请输入${inOrOut}库数量")
            return false
        }
        // Reached only after the emptiness check above, so the parse never sees blank text.
        if (mDatabind.warehouseCount.text.toString().toLong() == 0L) {
            showToast("${inOrOut}库数量必须大于0")
            return false
        }
        // A price is required only when the chosen type turned showPrice on.
        if (mViewModel.showPrice.get()) {
            if (mDatabind.buyPrice.text.isEmpty()) {
                showToast("请输入${text}单价")
                return false
            }
            if (mDatabind.buyPrice.text.toString().toDoubleOrNull() == 0.0) {
                showToast("${text}单价必须大于0")
                return false
            }
        }
        // A production date is required while the quality alarm is on, because expiry is derived
        // from it.
        if (mViewModel.qualityAlarmSwitch.get()) {
            if (mDatabind.produceTime.text.isEmpty()) {
                showToast("请选择生产日期")
                return false
            }
        }
        if (mViewModel.qualityAlarmSwitch.get() || mViewModel.stockAlarmSwitch.get()) {
            if (mDatabind.messageChannel.text.isEmpty()) {
                showToast("请选择消息通道")
                return false
            }
            // Receivers are read from the tag list's models, which the product selection filled.
            if (mDatabind.receivePersonListView.models.isNullOrEmpty()) {
                showToast("请选择接收人员")
                return false
            }
        }
        return true
    }

    private fun isInWarehouse() = mViewModel.pageType == Constant.PAGE_TYPE_WAREHOUSE_IN

    /**
     * 计算失效时间
     */
    fun computeExpireTime(startDate: Date, month: Int): String {
        // Calendar.add carries months past December into the next year and clamps the day to the
        // target month's length, so the 31st plus one month can land on the 30th or earlier.
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        calendar.add(Calendar.MONTH, month)
        return calendar.time.toDateStr()
    }

    /**
     * Returns the form to a blank entry: picker indices go to -1, fields are emptied, both alarm
     * switches are turned on, the receiver tags are cleared with the hint shown, and the view
     * scrolls to the top. The loaded picker lists and hasAddProduct are kept. The time is left
     * empty rather than set back to now.
     */
    fun resetForm() {
        typePosition = -1
        warehousePosition = -1
        userPosition = -1
        batchNumberPosition = -1
        mViewModel.model.set(null)
        mViewModel.inWarehouseType.set(null)
        mViewModel.inWarehouseTime.set("")
        mViewModel.inWarehouseName.set(null)
        mViewModel.inWarehouseUser.set(null)
        mViewModel.inWarehouseCount.set("")
        mViewModel.buyPrice.set("")
        mViewModel.batchNumber.set("")
        mViewModel.qualityAlarmSwitch.set(true)
        mViewModel.produceCreateTime.set("")
        mViewModel.produceExpireTime.set("")
        mViewModel.stockAlarmSwitch.set(true)
        mDatabind.receivePersonListView.setModels(emptyList<String>())
        mDatabind.receivePersonHint.visible()
        mDatabind.scrollView.smoothScrollTo(0, 0)
    }

    override fun onBackPressed() {
        if (hasAddProduct) {
            //当前页面获取到数据，继续出库入库产品之后才返回刷新列表数据
            return backLastPageAndRefresh()
        }
        super.onBackPressed()
    }

    /**
     * Same rule as onBackPressed, applied to the toolbar back button.
     */
    override fun onBackClick(view: View) {
        if (hasAddProduct) {
            //当前页面获取到数据，继续出库入库产品之后才返回刷新列表数据
            return backLastPageAndRefresh()
        }
        super.onBackClick(view)
    }

    /**
     * RESULT_OK with refreshData true tells the caller to reload. Both back paths use it once
     * something has been submitted, and so does the popup when it does not continue.
     */
    fun backLastPageAndRefresh() {
        val intent = Intent()
        intent.putExtra("refreshData", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        // Only a success handler is given, and it stores the list for the matching picker.
        mViewModel.typeLiveData.observe(this) { resultState ->
            parseState(resultState, {
                typeList = it
            })
        }
        mViewModel.warehouseLiveData.observe(this) { resultState ->
            parseState(resultState, {
                warehouseList = it
            })
        }
        mViewModel.userLiveData.observe(this) { resultState ->
            parseState(resultState, {
                userList = it
            })
        }
        // Fills the batch list that the batch picker checks for null.
        mViewModel.batchNumberData.observe(this) { resultState ->
            parseState(resultState, success = {
                batchNumberList = it
            })
        }
        mViewModel.submitLiveData.observe(this) {
            // The flag is set before the popup so that leaving by any path afterwards refreshes
            // the caller.
            hasAddProduct = true
            // The popup cannot be dismissed by touch or back and closes itself after 2000 ms,
            // which is when the next step is decided.
            showCustom(MsgPopup(activity), builder = { builder ->
                builder.dismissOnTouchOutside(false)
                builder.dismissOnBackPressed(false)
            }) { popup ->
                popup.delayDismissWith(2000L) {
                    // A false value ends the page with a refresh result, and true clears the form
                    // for another entry.
                    if (!it) {
                        backLastPageAndRefresh()
                    } else {
                        resetForm()
                    }
                }
            }
        }
    }
}
