/*
 * Drives one form used for both stock-in and stock-out entry, switching labels, pickers and checks
 * on the `pageType` intent extra, where 1001 selects stock-in. `initView` wires click listeners
 * that open pickers over lists cached in fields. Those lists arrive later through the LiveData
 * observers set up in `createObserver`, fed by the load calls at the end of `initView`. Each
 * choice is written into the view model's observable fields, which the data-bound layout displays.
 * `checkParam` then validates the displayed text before `submitData`. After a successful submit a
 * popup shows, and then the form either resets for another entry or closes with a refresh result.
 */
package com.prinenor.agriculture.ui.activity.warehouse.`in`

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.formatZero
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityWarehouseInBinding
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.BatchNumber
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.SystemUser
import com.prinenor.agriculture.network.model.Warehouse
import com.prinenor.agriculture.ui.activity.product.list.ProductListActivity
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.toDateTimeStr
import com.dalsavia.fastjetpack.extend.view.isEmpty
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.utils.DecimalInputTextWatcher
import com.dalsavia.fastjetpack.utils.GlideEngine
import java.util.Calendar
import java.util.Date
import kotlin.math.min

/**
 * Describe: 入库出库 Activity
 *
 */
class WarehouseInActivity : BaseActivity<WarehouseInViewModel, ActivityWarehouseInBinding>() {

    /**
     * Each picker list stays null until its LiveData delivers a successful result; while it is
     * null, tapping the matching field does nothing.
     */
    private var typeList: List<KeyValue>? = null
    private var warehouseList: List<Warehouse>? = null
    private var userList: List<SystemUser>? = null
    private var batchNumberList: List<BatchNumber>? = null
    /**
     * Row indexes into the cached lists, with -1 meaning no choice yet; each is handed back to
     * `showCenterList` when its picker reopens.
     */
    private var typePosition = -1 //入库/出库所选的position
    private var warehousePosition = -1
    private var userPosition = -1
    private var batchNumberPosition = -1

    //是否已添加产品
    private var hasAddProduct = false

    override fun initView(savedInstanceState: Bundle?) {
        // `pageType` must be stored before `super.initView` and before any `isInWarehouse` call. A
        // missing extra defaults to 1001, so the page then behaves as stock-in.
        mDatabind.vm = mViewModel
        mViewModel.pageType = intent.getIntExtra("pageType", 1001)
        super.initView(savedInstanceState)

        //如果为出库 修改textView文字
        if (!isInWarehouse()) {
            // Only stock-out mode rewrites labels and hints; stock-in keeps the texts defined in
            // the layout.
            findViewById<TextView>(R.id.warehouseTypeTitle).text = "出库类别"
            findViewById<TextView>(R.id.warehouseType).hint = "请选择出库类别"
            findViewById<TextView>(R.id.warehouseTimeTitle).text = "出库时间"
            findViewById<TextView>(R.id.warehouseTime).hint = "请选择出库时间"
            findViewById<TextView>(R.id.warehouseNameTitle).text = "出库仓库"
            // In stock-out mode the warehouse is not picked by hand; it is filled from the chosen
            // batch.
            findViewById<TextView>(R.id.warehouseName).hint = "自动获取"
            findViewById<TextView>(R.id.warehouseUserTitle).text = "出库人员"
            findViewById<TextView>(R.id.warehouseUser).hint = "请选择出库人员"
            findViewById<TextView>(R.id.warehouseCountTitle).text = "出库数量"
            val warehouseEditText = findViewById<EditText>(R.id.warehouseCount)
            warehouseEditText.hint = "请输入出库数量"

            findViewById<TextView>(R.id.produceTime).hint = "选择批号后自动获取"
            findViewById<TextView>(R.id.priceTitle).text = "销售单价"
            findViewById<EditText>(R.id.buyPrice).hint = "请输入销售单价"
        }
        //设置lablelayout
        findViewById<RecyclerView>(R.id.receivePersonListView).layoutManager = FlexboxLayoutManager(this)
        // Receivers are shown as flexbox tags, one `item_tag_person` row per `String` name model.
        findViewById<RecyclerView>(R.id.receivePersonListView).setup {
            addType<String> { R.layout.item_tag_person }
        }

        //选择产品
        findViewById<TextView>(R.id.code).setOnClickListener {
            // A fresh callback is built on each tap and assigned to `activityResultCallback` just
            // before launch, so the product list's result is handled here.
            val callback =
                ActivityResultCallback<ActivityResult> { result ->
                    if (result.resultCode != Activity.RESULT_OK) return@ActivityResultCallback
                    val intent = result.data!!
                    // The chosen product comes back as a Serializable under the "model" extra and
                    // replaces the form's current product.
                    val model = intent.getSerializableExtra("model") as Product
                    mViewModel.model.set(model)
                    // Batches belong to the previous product, so the cache and the selection are
                    // dropped until `loadBatchNumber` refills them.
                    batchNumberList = null
                    batchNumberPosition = -1
                    // The price is prefilled from the product's purchase price in stock-in mode or
                    // its sale price in stock-out mode, passed through `formatZero`.
                    mViewModel.buyPrice.set(
                        formatZero(
                            if (mViewModel.isInWarehouse()) model.purchasePrice
                            else model.salePrice
                        )
                    )
                    // A flag above 0 turns the matching alarm switch on, and 0 or less turns it
                    // off.
                    mViewModel.qualityAlarmSwitch.set(model.isWarrantyAlarm > 0)
                    mViewModel.stockAlarmSwitch.set(model.isStockAlarm > 0)
                    // The expiry is recalculated only if a production date is already set, using
                    // the new product's warranty period in months.
                    if (mViewModel.produceCreateTime.get().isNotEmpty()) {
                        mViewModel.produceExpireTime.set(
                            computeExpireTime(
                                mViewModel.produceCreateTime.get().toDate("yyyy-MM-dd"),
                                model.warrantyPeriod
                            )
                        )
                    }
                    //是否显示消息通道
                    mViewModel.msgChannelVisibility.set(mViewModel.qualityAlarmSwitch.get() || mViewModel.stockAlarmSwitch.get())
                    // When either alarm is on, receivers are prefilled from the product. They are
                    // used only if both `userIds` and `usersName` are non-empty; otherwise the tag
                    // list is cleared and the hint is shown.
                    if (mViewModel.msgChannelVisibility.get()) {
                        //显示消息通道时，自动填入产品的接收人员
                        val userIds = mViewModel.model.get()?.userIds
                        val usersName = mViewModel.model.get()?.usersName
                        if (userIds.isNullOrEmpty() || usersName.isNullOrEmpty()) {
                            findViewById<RecyclerView>(R.id.receivePersonListView).setModels(listOf<String>())
                            findViewById<TextView>(R.id.receivePersonHint).visible()
                        } else {
                            findViewById<RecyclerView>(R.id.receivePersonListView).setModels(usersName)
                            findViewById<TextView>(R.id.receivePersonHint).gone()
                            // This branch loads batches itself and returns, so on every path
                            // `loadBatchNumber` runs exactly once.
                            mViewModel.loadBatchNumber(model.id)
                            return@ActivityResultCallback
                        }
                    }
                    mViewModel.loadBatchNumber(model.id)
                }
            val bundle = Bundle()
            // The product list's page type depends on the mode, and a default `Permission` is
            // passed along.
            bundle.putInt("pageType", if (isInWarehouse()) 1005 else 1006)
            bundle.putSerializable("permission", Permission())
            val intent = Intent(this, ProductListActivity::class.java)
            intent.putExtras(bundle)
            activityResultCallback = callback
            activityResult.launch(intent)
        }

        //预览图片
        findViewById<ImageView>(R.id.photo1).setOnClickListener { photoPreview(0) }
        findViewById<ImageView>(R.id.photo2).setOnClickListener { photoPreview(1) }
        findViewById<ImageView>(R.id.photo3).setOnClickListener { photoPreview(2) }

        //选择入库/出库类别
        findViewById<TextView>(R.id.warehouseType).setOnClickListener {
            // The list of `KeyValue` values is shown as labels; the chosen entry is stored whole
            // so its key stays available.
            typeList?.let { typeList ->
                showCenterList(
                    typeList.map { keyValue -> keyValue.value },
                    typePosition,
                    if (isInWarehouse()) "选择入库类别" else "选择出库类别"
                ) { i, _ ->
                    typePosition = i
                    val inWarehouseType = typeList[i]
                    mViewModel.inWarehouseType.set(inWarehouseType)

                    //判断是否显示价格选择
                    mViewModel.showPrice.set(inWarehouseType.key == "2" || inWarehouseType.key == "101")
                }
            }
        }

        //选择入库时间
        val now = Date()
        // The time defaults to the moment the page opened, so a user who never taps still passes
        // the time check.
        mViewModel.inWarehouseTime.set(now.toDateTimeStr())
        findViewById<TextView>(R.id.warehouseTime).setOnClickListener {
            // The picker starts at the current value, parsed back from its string, or at now when
            // the value is empty.
            showDateSelect(
                true,
                if (mViewModel.inWarehouseTime.get().isEmpty()) Date()
                else mViewModel.inWarehouseTime.get().toDate(),
                if (isInWarehouse()) "选择入库时间" else "选择出库时间",
                {
                    it.setCancelColor(R.color.theme.toColorRes())
                    it.setSubmitColor(R.color.theme.toColorRes())
                }
            ) { date, _ ->
                mViewModel.inWarehouseTime.set(date.toDateTimeStr())
            }
        }

        //选择入库仓库
        findViewById<TextView>(R.id.warehouseName).setOnClickListener {
            // In stock-out mode the tap is ignored, so the warehouse can only come from a batch.
            if (!isInWarehouse()) return@setOnClickListener
            warehouseList?.let { warehouseList ->
                showCenterList(
                    warehouseList.map { warehouse -> warehouse.warehouseName },
                    warehousePosition,
                    if (isInWarehouse()) "选择入库仓库" else "选择出库仓库"
                ) { i, _ ->
                    warehousePosition = i
                    mViewModel.inWarehouseName.set(warehouseList[i])
                }
            }
        }

        //选择入库人员
        findViewById<TextView>(R.id.warehouseUser).setOnClickListener {
            userList?.let { userList ->
                showCenterList(
                    userList.map { user -> user.name },
                    userPosition,
                    if (isInWarehouse()) "选择入库人员" else "选择出库人员",
                    {
                        // The user picker is capped at half the screen height.
                        it.maxHeight((screenHeight() * 0.5).toInt())
                    }
                ) { i, title ->
                    userPosition = i
                    // The user's id is stored as the key and the shown name as the value.
                    mViewModel.inWarehouseUser.set(
                        KeyValue(
                            userList[i].userId,
                            title
                        )
                    )
                }
            }
        }

        findViewById<ImageView>(R.id.clearCount).setOnClickListener {
            mViewModel.inWarehouseCount.set("")
        }

        //批号
        findViewById<TextView>(R.id.batchNumber).setOnClickListener {
            val code = findViewById<TextView>(R.id.code)
            // Batches are tied to a product, so the picker requires the product code view to show
            // a value first.
            if (code.text.isEmpty()) {
                showToast("请先选择产品")
                return@setOnClickListener
            }
            // A local copy lets the null check smart-cast the mutable field.
            val batchNumberList = batchNumberList
            if (batchNumberList == null) {
                showToast("当前产品暂无可选批号")
            } else {
                // Each row reads as batch number plus its stock, and that whole title string is
                // what gets stored as `batchNumber`.
                val list = batchNumberList.map { number ->
                    "${number.batchNo}(库存:${number.stock})"
                }
                showCenterList(list, batchNumberPosition, "选择批号", {
                    it.maxHeight((screenHeight() * 0.5).toInt())
                }) { i, title ->
                    batchNumberPosition = i
                    val number = batchNumberList[i]
                    mViewModel.batchNumber.set(title)
                    // Picking a batch also sets the warehouse from the batch's id and name; this
                    // is how stock-out mode gets its warehouse.
                    mViewModel.inWarehouseName.set(Warehouse(warehouseId = number.warehouseId, warehouseName = number.warehouseName))

                    //处理生产日期和过期日期
                    mViewModel.produceCreateTime.set(number.manufactureDate)
                    // The expiry comes from the batch's manufacture date plus the warranty period
                    // read from the `warrantyPeriod` view's text, not from the model.
                    mViewModel.produceExpireTime.set(
                        computeExpireTime(
                            mViewModel.produceCreateTime.get().toDate("yyyy-MM-dd"),
                            findViewById<TextView>(R.id.warrantyPeriod).text.toString().toInt()
                        )
                    )
                }
            }
        }

        //选择生产日期
        if (isInWarehouse()) {
            // A production date picker exists only in stock-in mode; stock-out takes the date from
            // the chosen batch.
            findViewById<TextView>(R.id.produceTime).setOnClickListener {
                showDateSelect(
                    false,
                    if (mViewModel.produceCreateTime.get().isEmpty()) Date()
                    else mViewModel.produceCreateTime.get().toDate("yyyy-MM-dd"),
                    "选择生产日期",
                    {
                        it.setCancelColor(R.color.theme.toColorRes())
                        it.setSubmitColor(R.color.theme.toColorRes())
                    }
                ) { date, _ ->
                    mViewModel.produceCreateTime.set(date.toDateStr())
                    // The expiry is updated only while a product is chosen, because the warranty
                    // months come from it.
                    mViewModel.model.get()?.let { model ->
                        mViewModel.produceExpireTime.set(computeExpireTime(date, model.warrantyPeriod))
                    }
                }
            }
        }

        //格式化单价
        val buyPrice = findViewById<EditText>(R.id.buyPrice)
        buyPrice.addTextChangedListener(DecimalInputTextWatcher(buyPrice, 9, 3))

        //提交入库
        findViewById<Button>(R.id.save).setOnClickListener {
            // Both buttons run the same validation. `saveAndAdd` passes true, which comes back as
            // `scanContinuous` in the submit observer.
            if (!checkParam()) return@setOnClickListener
            mViewModel.submitData()
        }
        findViewById<Button>(R.id.saveAndAdd).setOnClickListener {
            if (!checkParam()) return@setOnClickListener
            mViewModel.submitData(true)
        }

        // The type list depends on the mode, while warehouses and users load the same way in both
        // modes; all results arrive through `createObserver`.
        if (mViewModel.isInWarehouse()) {
            mViewModel.loadInWarehouseTypeData()
        } else {
            mViewModel.loadOutWarehouseTypeData()
        }
        mViewModel.loadWarehouseData()
        mViewModel.loadSystemUser()
    }

    //照片预览
    private fun photoPreview(index: Int) {
        // Nothing opens if no product is chosen or it has no pictures. The index is clamped to the
        // last picture: tapping the third slot with one picture gives min(2, 0) = 0.
        mViewModel.model.get()?.pic?.let { photoResponse ->
            if (photoResponse.isEmpty()) return@let
            val photoList = photoResponse.map { photo ->
                LocalMedia().apply {
                    // Each stored path is turned into a full URL by `toPhotoUrl` before it is
                    // wrapped in a `LocalMedia` for preview.
                    path = photo.path.toPhotoUrl()
                }
            }
            PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(min(index, photoList.size - 1), ArrayList(photoList))
        }
    }

    //校验提交数据
    private fun checkParam(): Boolean {
        // 入库/出库
        val inAndOut = if (isInWarehouse()) "入" else "出"
        // Checks run top to bottom and stop at the first failure, with one toast; they read the
        // displayed view text, so they rely on the data binding being current.
        val buyAndSale = if (isInWarehouse()) "采购" else "销售"
        // 产品
        val productCode = findViewById<TextView>(R.id.code).text
        if (productCode.isEmpty()) {
            showToast("请选择产品")
            return false
        }
        //批号
        if (!isInWarehouse()) {
            // A batch is required only for stock-out.
            val batchNumber = findViewById<TextView>(R.id.batchNumber).text
            if (batchNumber.isEmpty()) {
                showToast("请选择批号")
                return false
            }
        }
        // 入库/出库类别
        val type = findViewById<TextView>(R.id.warehouseType).text
        if (type.isEmpty()) {
            showToast("请选择${inAndOut}库类别")
            return false
        }
        // 入库/出库时间
        val time = findViewById<TextView>(R.id.warehouseTime).text
        if (time.isEmpty()) {
            showToast("请选择${inAndOut}库时间")
            return false
        }
        // 入库仓库
        val warehouse = findViewById<TextView>(R.id.warehouseName).text
        if (warehouse.isEmpty()) {
            showToast("请选择${inAndOut}库仓库")
            return false
        }
        // 入库/出库人员
        val user = findViewById<TextView>(R.id.warehouseUser).text
        if (user.isEmpty()) {
            showToast("请选择${inAndOut}库人员")
            return false
        }
        // 入库/出库数量
        val count = findViewById<EditText>(R.id.warehouseCount)
        if (count.isEmpty()) {
            showToast("请输入${inAndOut}库数量")
            return false
        }
        // A count such as "0" or "000" parses to 0L and is rejected.
        if (count.text.toString().toLong()== 0L) {
            showToast("${inAndOut}库数量必须大于0")
            return false
        }
        // 采购/销售单价
        if (mViewModel.showPrice.get()) {
            val buyPrice = findViewById<EditText>(R.id.buyPrice).text
            if (buyPrice.isEmpty()) {
                showToast("请输入${buyAndSale}单价")
                return false
            }
            // Text that parses to 0.0, such as "0" or "0.00", is rejected as a price.
            if (findViewById<EditText>(R.id.buyPrice).text.toString().toDoubleOrNull() == 0.0) {
                showToast("${buyAndSale}单价必须大于0")
                return false
            }
        }
        // 质保期预警
        if (mViewModel.qualityAlarmSwitch.get()) {
            // 生产日期
            val produce = findViewById<TextView>(R.id.produceTime).text
            // A production date is needed only while the quality alarm is on, because the expiry
            // depends on it.
            if (produce.isEmpty()) {
                showToast("请选择生产日期")
                return false
            }
        }
        // 质保期或库存预警
        if (mViewModel.qualityAlarmSwitch.get() || mViewModel.stockAlarmSwitch.get()) {
            // 消息通道
            val channel = findViewById<TextView>(R.id.messageChannel).text
            // When either alarm is on, a message channel and at least one receiver tag are
            // required. Receivers are read from the tag list's adapter models.
            if (channel.isEmpty()) {
                showToast("请选择消息通道")
                return false
            }
            //接收人
            val receivePersonList = findViewById<RecyclerView>(R.id.receivePersonListView)
            if (receivePersonList.models.isNullOrEmpty()) {
                showToast("请选择接收人员")
                return false
            }
        }
        return true
    }

    //入库或出库
    private fun isInWarehouse(): Boolean {
        // Every mode decision in the page goes through this check; any page type other than 1001
        // is treated as stock-out.
        return mViewModel.pageType == 1001
    }

    /**
     * 根据生产日期和保质期时间，获取商品过期时间
     */
    fun computeExpireTime(startDate: Date, month: Int): String {
        // `Calendar.add` with `MONTH` keeps the day of month and clamps it to the target month's
        // last day. A start on the 31st plus one month therefore lands on the last day of a 30-day
        // month.
        Calendar.getInstance().apply {
            time = startDate
            add(Calendar.MONTH, month)
            return time.toDateStr()
        }
    }

    /**
     * 重置表单
     */
    fun resetForm() {

        // All row selections return to -1, but the cached picker lists are kept, so types,
        // warehouses and users can be picked again without reloading.
        typePosition = -1 //入库/出库所选的position
        warehousePosition = -1
        userPosition = -1
        batchNumberPosition = -1

        mViewModel.apply {
            model.set(null)
            inWarehouseType.set(null)
            // The time is cleared rather than reset to now, so the user must pick it again; the
            // picker then opens at now.
            inWarehouseTime.set("")
            inWarehouseName.set(null)
            inWarehouseUser.set(null)
            inWarehouseCount.set("")
            buyPrice.set("")
            batchNumber.set("")

            // Both alarm switches return to on, which is the state the alarm-dependent checks in
            // `checkParam` assume.
            qualityAlarmSwitch.set(true)
            produceCreateTime.set("")
            produceExpireTime.set("")

            stockAlarmSwitch.set(true)

            val receivePersonList = findViewById<RecyclerView>(R.id.receivePersonListView)
            // The tag list is emptied and the hint shown again, matching the no-receivers state.
            receivePersonList.setModels(listOf<String>())
            findViewById<TextView>(R.id.receivePersonHint).visible()
        }

        // The form scrolls back to the top so the next entry starts at the product field.
        findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
    }

    //返回并刷新
    private fun backLastPageAndRefresh() {
        val intent = Intent()
        // The caller gets `RESULT_OK` with `refreshData` set to true, signalling that stock
        // changed.
        intent.putExtra("refreshData", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // Once any submit has succeeded, leaving the page by the back key returns the refresh
        // result instead of a plain back.
        if (hasAddProduct) {
            backLastPageAndRefresh()
            return
        }
        super.onBackPressed()
    }

    /**
     * The toolbar back button follows the same rule as the back key.
     */
    override fun onBackClick(view: View) {
        if (hasAddProduct) {
            backLastPageAndRefresh()
            return
        }
        super.onBackClick(view)
    }

    /**
     * The screen title follows the mode.
     */
    override fun title() = if (isInWarehouse()) "入库管理" else "出库管理"

    override fun createObserver() {
        super.createObserver()

        // Each observer caches only successful results through `parseState`; the pickers read
        // these fields when tapped.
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

        mViewModel.batchNumberData.observe(this) { resultState ->
            parseState(resultState, {
                batchNumberList = it
            })
        }

        // The emitted value is the flag passed to `submitData`, and it marks that at least one
        // entry was saved.
        mViewModel.submitLiveData.observe(this) { scanContinuous ->
            hasAddProduct = true
            showCustom(
                MsgPopup(activity), {
                it.dismissOnTouchOutside(false) //点击外部不能消失
                it.dismissOnBackPressed(false) //返回键不能消失
            }) { popup ->
                popup.delayDismissWith(2000) {
                    if (!scanContinuous) {
                        backLastPageAndRefresh()
                    } else {
                        resetForm()
                    }
                }
            }
        }

    }

}
