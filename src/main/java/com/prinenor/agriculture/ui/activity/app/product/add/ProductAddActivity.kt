/*
 * Collects a product's fields in a form and submits them through the view model, either creating a
 * new product or editing one passed in as the serializable "model" extra. initView picks the mode,
 * builds the selection popups and the receiver tag list, wires the buttons and starts the view
 * model's loads. createObserver feeds the loaded data into the popups and cached lists, and reacts
 * when a submit finishes. Selections live in the view model's observable fields and id lists,
 * which the popups, the tag list and resetForm keep in step. New photos are uploaded first, and
 * the paths they return are passed to the submit call.
 */
package com.prinenor.agriculture.ui.activity.app.product.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityProductAddBinding
import com.prinenor.agriculture.network.model.MenuItem
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.Supplier
import com.prinenor.agriculture.app.formatZero
import com.prinenor.agriculture.app.photoUrlToSrcUrl
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.prinenor.agriculture.ui.popup.TreeDrawerPopup
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.callback.OneCallback
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.view.getLocalPhotoList
import com.dalsavia.fastjetpack.extend.view.getNetworkPhotoList
import com.dalsavia.fastjetpack.extend.view.initPhotoUpload
import com.dalsavia.fastjetpack.extend.view.resetPhotoUpload
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.ui.popup.MultiSelectPopup
import com.dalsavia.fastjetpack.utils.DecimalInputTextWatcher
import com.dalsavia.hwscan.ui.activity.ScanCodeActivity
import kotlinx.coroutines.delay

class ProductAddActivity : BaseActivity<ProductAddViewModel, ActivityProductAddBinding>() {

    /**
     * Set once any submit succeeds. From then on, both back paths return a result that asks the
     * caller to refresh its list instead of simply finishing.
     */
    private var hasAddProduct = false
    override fun title(): String = if (isUpdateMode) "产品编辑" else "新增产品"

    /**
     * True only when a "model" extra was supplied. It relabels the buttons, prefills the form from
     * that product and skips loading a fresh product code.
     */
    var isUpdateMode = false
    /**
     * Passed to initPhotoUpload as the limit for the photo list.
     */
    private val MAX_PHOTO_COUNT = 3
    private lateinit var productTypeTreePopup: TreeDrawerPopup
    private lateinit var organizationTreePopup: TreeDrawerPopup
    private lateinit var personSelectPopup: MultiSelectPopup
    private lateinit var messageChannelPopup: MultiSelectPopup

    /**
     * Filled by supplierLiveData. While it is null, clicking the supplier field does nothing.
     */
    var supplierList: List<Supplier>? = null
    /**
     * Index of the last chosen supplier, or -1 when none is chosen. It is handed to the list
     * dialog as its current position.
     */
    var supplierPosition = -1

    /**
     * Filled by unitLiveData. The unit field ignores clicks until it is loaded.
     */
    var unitList: List<KeyValue>? = null
    var unitPosition = -1


    override fun initView(savedInstanceState: Bundle?) {
        // 直接初始化布局中的 VM
        mDatabind.vm = mViewModel

        // The extra is cast straight to Product, so any other serializable type here throws
        // ClassCastException.
        intent.getSerializableExtra("model")?.also {
            isUpdateMode = true
            mViewModel.updateModel.set(it as Product)
        }


        // isUpdateMode is already set when this runs, so if the base class reads title() here it
        // gets the edit-mode title.
        super.initView(savedInstanceState)

        productTypeTreePopup = XPopup.Builder(this)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(TreeDrawerPopup(
                this,
                "选择产品类型",
                object : OneCallback<MenuItem> {
                    override fun onCall(model: MenuItem) {
                        // The product type is keyed by the node's text field, while the
                        // organization below is keyed by its id.
                        mViewModel.type.set(KeyValue(model.text, model.label))
                    }
                }
            )) as TreeDrawerPopup

        organizationTreePopup =
            XPopup.Builder(this)
                .isViewMode(true)
                .popupPosition(PopupPosition.Right)
                .asCustom(
                    TreeDrawerPopup(
                        this,
                        "选择所属组织",
                        object : OneCallback<MenuItem> {
                            override fun onCall(model: MenuItem) {
                                mViewModel.organization.set(KeyValue(model.id, model.label))
                            }
                        }
                    )
                ) as TreeDrawerPopup


        // A multi-select list at half the screen height that does not focus its edit text or open
        // the keyboard. Its callback receives every item chosen.
        messageChannelPopup = XPopup.Builder(this)
            .popupHeight((screenHeight() * 0.5).toInt())
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(
                MultiSelectPopup(this) {
                    // The list is cleared before it is refilled, so each callback replaces the
                    // whole selection. An empty selection blanks the text, and checkParam then
                    // reports the channel as missing.
                    mViewModel.messageChannelList.clear()
                    if (it.isEmpty()) {
                        mDatabind.messageChannel.setText("")
                    } else {
                        // For example, items titled A and B show as "A,B", and their two ids are
                        // stored.
                        mDatabind.messageChannel.setText(it.joinToString(",") { it.title })
                        mViewModel.messageChannelList.addAll(it.map { it.id })
                    }
                }
            ) as MultiSelectPopup

        personSelectPopup = XPopup.Builder(this)
            .popupHeight((screenHeight() * 0.5).toInt())
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(
                MultiSelectPopup(this) { items ->
                    mDatabind.receivePersonListView.models = items
                    // The shown tags and receiveUserList are rebuilt together from the same items,
                    // so checkParam and submit see the same receivers.
                    mViewModel.receiveUserList.clear()
                    if (items.isEmpty()) {
                        mDatabind.receivePersonHint.visible()
                    } else {
                        mDatabind.receivePersonHint.gone()
                        mViewModel.receiveUserList.addAll(items.map { it.id })
                    }
                }
            ) as MultiSelectPopup

        // A Flexbox layout wraps the person tags onto several rows.
        mDatabind.receivePersonListView.layoutManager =
            FlexboxLayoutManager(this@ProductAddActivity)
        mDatabind.receivePersonListView.setup {
            addType<Item>(R.layout.item_tag_person_with_delete)
            // Deleting a tag updates three places: the adapter data, the tick in the person popup
            // and the id list. Skipping any of them would leave the popup or the submitted ids out
            // of step with the visible tags.
            onClick(R.id.delete) {
                mutable.removeAt(modelPosition)
                notifyItemRemoved(modelPosition)
                personSelectPopup.updateSingleStatus((getModel<Item>()).id, false)
                mViewModel.receiveUserList.remove(getModel<Item>().id)
                // When the last tag goes, the hint returns. The hint also opens the person popup.
                if (mutable.isEmpty()) {
                    mDatabind.receivePersonHint.visible()
                }
            }
        }

        mDatabind.scanCode.setOnClickListener {
            // The shared result callback is replaced on every click before launching, so the scan
            // result lands in the code field. A result that is not OK leaves the code untouched,
            // and a missing "scanResult" sets an empty string.
            activityResultCallback = androidx.activity.result.ActivityResultCallback { result ->
                if (result.resultCode != RESULT_OK) return@ActivityResultCallback
                mViewModel.code.set(result.data?.getStringExtra("scanResult") ?: "")
            }
            activityResult.launch(Intent(this, ScanCodeActivity::class.java))
        }

        mDatabind.type.setOnClickListener {
            productTypeTreePopup.show()
        }

        mDatabind.supplier.setOnClickListener {
            supplierList?.also {
                showCenterList(
                    it.map { it.supplierName },
                    supplierPosition,
                    "选择供应商"
                ) { index, text ->
                    //保存当前选中位置 下次选中后自动滚动到相应位置
                    supplierPosition = index
                    // The key is the supplier's id and the value is the name shown in the dialog.
                    mViewModel.supplier.set(KeyValue(it[index].id, text))
                }
            }
        }

        mDatabind.unit.setOnClickListener {
            unitList?.also {
                showCenterList(
                    it.map { it.value },
                    unitPosition,
                    "选择计量单位"
                ) { index, text ->
                    //保存当前选中位置 下次选中后自动滚动到相应位置
                    unitPosition = index
                    // The unit KeyValue from the loaded list is stored as it is.
                    mViewModel.unit.set(it[index])
                }
            }
        }

        mDatabind.organization.setOnClickListener {
            organizationTreePopup.show()
        }


        // Sets up the photo grid with its maximum count.
        mDatabind.photoListView.initPhotoUpload(this, MAX_PHOTO_COUNT, true)

        // Both price fields get the same decimal input watcher settings.
        mDatabind.buyPrice.addTextChangedListener(
            DecimalInputTextWatcher(
                mDatabind.buyPrice,
                9,
                3
            )
        )
        mDatabind.salePrice.addTextChangedListener(
            DecimalInputTextWatcher(
                mDatabind.salePrice,
                9,
                3
            )
        )

        mDatabind.qualityAlarmSwitch.setOnClickListener {
            // Flips the flag, then recomputes whether the message channel section is shown.
            mViewModel.qualityAlarmSwitch.reversal()
            updateMsgChannelVisibility()
        }

        mDatabind.stockAlarmSwitch.setOnClickListener {
            mViewModel.stockAlarmSwitch.reversal()
            updateMsgChannelVisibility()
        }

        mDatabind.messageChannel.setOnClickListener {
            messageChannelPopup.show()
        }

        setOnClick(mDatabind.receivePersonHint, mDatabind.receivePersonButton) {
            personSelectPopup.show()
        }

        // In edit mode the left button only cancels, and the right one saves. There is no
        // save-and-add.
        if (isUpdateMode) {
            mDatabind.save.setText("取消")
            mDatabind.saveAndAdd.setText("保存")
            mDatabind.save.setOnClickListener {
                finish()
            }
            mDatabind.saveAndAdd.setOnClickListener {
                if (!checkParam()) return@setOnClickListener
                // Photos that are already remote are turned back into source paths. Local ones are
                // uploaded and appended. For example, two kept photos and one new photo give one
                // upload and a list of three paths.
                val networkPhotoList = mDatabind.photoListView.getNetworkPhotoList()
                    .map { it.photoUrlToSrcUrl() }
                    .toMutableList()
                val localPhotoList = mDatabind.photoListView.getLocalPhotoList()
                if (localPhotoList.isEmpty())
                    mViewModel.submitData(
                        false,
                        networkPhotoList
                    )
                else {
                    // The submit waits for the upload LiveData to emit, so nothing is sent until
                    // the upload returns its paths.
                    mViewModel.photoUpload(localPhotoList).observe(this) {
                        networkPhotoList.addAll(it)
                        mViewModel.submitData(
                            false,
                            networkPhotoList
                        )
                    }
                }
            }
            // Prefills the form from updateModel. This is only reached in edit mode, where that
            // model is set.
            initUIData()
        } else {
            // In create mode "save" submits with againUpload false, which leads to returning to
            // the list. "saveAndAdd" passes true, which resets the form for another product.
            mDatabind.save.setOnClickListener {
                if (!checkParam()) return@setOnClickListener
                submitData()
            }
            mDatabind.saveAndAdd.setOnClickListener {
                if (!checkParam()) return@setOnClickListener
                submitData(true)
            }
        }

        mViewModel.also {
            if (!isUpdateMode)
                // A new code is only fetched for new products, so edit mode keeps the product's
                // existing code.
                it.loadProductCode()
            it.loadProductTypeData()
            it.loadSupplierData()
            it.loadUnitData()
            it.loadOrganizationData()
            it.loadMessageChannelData()
            it.loadSystemUser()
        }
    }


    private fun initUIData() {
        mViewModel.also {
            // The !! relies on initView having stored the Product before this is called.
            val uiModel = it.updateModel.get()!!
            it.code.set(uiModel.productCode)
            it.type.set(KeyValue(uiModel.productType.toString(), uiModel.productTypeName))
            it.name.set(uiModel.productName)
            it.supplier.set(KeyValue(uiModel.supplierId, uiModel.supplierName))
            it.unit.set(KeyValue(uiModel.unitId.toString(), uiModel.unit))
            it.organization.set(KeyValue(uiModel.companyId, uiModel.companyName))
            // Stored pictures become URLs, and a "+" add tile is appended when there are fewer
            // than 3. For example, 2 pictures give [url, url, "+"], while 3 pictures give no tile.
            val photos =
                (uiModel.pic?.map { it.path.toPhotoUrl() } ?: listOf()).toMutableList().apply {
                    if (size < 3) add("+")
                }
            mDatabind.photoListView.models = photos
            it.remark.set(uiModel.remark)
            it.buyPrice.set(uiModel.purchasePrice.formatZero())
            it.salePrice.set(uiModel.salePrice.formatZero())
            // The alarm flags are ints, and any value above 0 counts as on.
            it.qualityAlarmSwitch.set(uiModel.isWarrantyAlarm > 0)
            // The period fields are only filled when the alarm is on, so an off alarm leaves them
            // empty.
            if (it.qualityAlarmSwitch.get()) {
                it.warrantyPeriod.set(uiModel.warrantyPeriod.toString())
                it.beforeAlarmDay.set(uiModel.earlyWarning.toString())
            }
            it.stockAlarmSwitch.set(uiModel.isStockAlarm > 0)
            if (it.stockAlarmSwitch.get()) {
                it.alarmStock.set(uiModel.stockWarning.toString())
            }
            uiModel.msgSourceList?.also {
                if (it.isNotEmpty()) {
                    // Only ids go into messageChannelList here. The popup ticks them once
                    // messageChannelLiveData delivers its items.
                    mViewModel.messageChannelList.addAll(it)
                    mDatabind.messageChannel.setText(uiModel.msgSourceName?.joinToString(",") ?: "")
                }
            }
            uiModel.userIds?.also {
                if (it.isNotEmpty()) {
                    mDatabind.receivePersonHint.gone()
                    mViewModel.receiveUserList.addAll(it)
                    // Names are paired with ids by index from usersName. When that list is null,
                    // each tag gets an empty name.
                    mDatabind.receivePersonListView.models = it.mapIndexed { index, userId ->
                        Item(
                            userId,
                            uiModel.usersName?.get(index) ?: ""
                        )
                    }
                }
            }
            // Whether the channel section shows is computed once from both prefilled switches.
            it.msgChannelVisibility.set(it.qualityAlarmSwitch.get() || it.stockAlarmSwitch.get())
        }
    }

    /**
     * The channel and receiver section is visible when at least one alarm switch is on.
     */
    private fun updateMsgChannelVisibility() {
        mViewModel.also {
            it.msgChannelVisibility.set(it.qualityAlarmSwitch.get() || it.stockAlarmSwitch.get())
        }
    }

    /**
     * Reads the bound views' text rather than the view model. It checks the fields in form order
     * and stops at the first failure with a toast, so only one message shows at a time.
     */
    private fun checkParam(): Boolean {
        if (mDatabind.code.text.isEmpty()) {
            showToast("产品编码不能为空")
            return false
        }
        if (mDatabind.type.text.isEmpty()) {
            showToast("请选择产品类别")
            return false
        }
        if (mDatabind.name.text.isEmpty()) {
            showToast("请输入产品名称")
            return false
        }
        if (mDatabind.unit.text.isEmpty()) {
            showToast("请选择计量单位")
            return false
        }
        if (mDatabind.organization.text.isEmpty()) {
            showToast("请选择所属组织")
            return false
        }
        // Prices are optional. Only a value equal to zero is refused, and an empty field passes.
        if (mDatabind.buyPrice.text.isNotEmpty() && mDatabind.buyPrice.text.toString().toDoubleOrNull() == 0.0) {
            showToast("采购单价必须大于0")
            return false
        }
        if (mDatabind.salePrice.text.isNotEmpty() && mDatabind.salePrice.text.toString().toDoubleOrNull() == 0.0) {
            showToast("销售单价必须大于0")
            return false
        }
        // The warranty fields are required only while the quality alarm is on.
        if (mViewModel.qualityAlarmSwitch.get()) {
            if (mDatabind.warrantyPeriod.text.isEmpty()) {
                showToast("请输入质保期")
                return false
            }
            if (mDatabind.beforeAlarmDay.text.isEmpty()) {
                showToast("请输入提前预警天数")
                return false
            }
        }
        if (mViewModel.stockAlarmSwitch.get()) {
            if (mDatabind.alarmStock.text.isEmpty()) {
                showToast("请输入预警库存")
                return false
            }
        }
        // A message channel and at least one receiver are required only when some alarm is on.
        if (mViewModel.qualityAlarmSwitch.get() || mViewModel.stockAlarmSwitch.get()) {
            if (mDatabind.messageChannel.text.isEmpty()) {
                showToast("请选择消息通道")
                return false
            }
            // Checks the shown tag list, which the person popup and the delete click keep matched
            // to receiveUserList.
            if (mDatabind.receivePersonListView.models.isNullOrEmpty()) {
                showToast("请选择接收人员")
                return false
            }
        }
        return true
    }

    /**
     * In create mode every entry of the photo list except the "+" tile is treated as a path to
     * upload. For example, [a, b, "+"] uploads [a, b].
     */
    @Suppress("UNCHECKED_CAST")
    private fun submitData(againUpload: Boolean = false) {
        mViewModel.apply {
            var tempPhotoList =
                mDatabind.photoListView.mutable.filter { it != "+" } as List<String>
            // With no photos, null is passed instead of a path list.
            if (tempPhotoList.isEmpty())
                submitData(againUpload, null)
            else {
                mViewModel.photoUpload(tempPhotoList).observe(this@ProductAddActivity) {
                    submitData(againUpload, it)
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // Each tree gets its levels set before it is handed over. It is then passed to the
            // popup 100 ms after the activity is started.
            productTypeLiveData.observe(this@ProductAddActivity) { resultState ->
                parseState(resultState, { treeData ->
                    updateTreeLevel(treeData.children)
                    lifecycleScope.launchWhenStarted {
                        delay(100)
                        productTypeTreePopup.setNewData(treeData.children)
                    }
                })
            }
            // Only caches the list. The supplier click reads it later.
            supplierLiveData.observe(this@ProductAddActivity) { resultState ->
                parseState(resultState, { data ->
                    supplierList = data
                })
            }
            unitLiveData.observe(this@ProductAddActivity) { resultState ->
                parseState(resultState, { data ->
                    unitList = data
                })
            }
            organizationLiveData.observe(this@ProductAddActivity) { resultState ->
                parseState(resultState, { treeData ->
                    updateTreeLevel(treeData.children)
                    lifecycleScope.launchWhenStarted {
                        delay(100)
                        organizationTreePopup.setNewData(treeData.children)
                    }
                })
            }

            // Empty data is ignored. Once items are set, ids already in messageChannelList are
            // ticked, which restores selections prefilled by initUIData.
            messageChannelLiveData.observe(this@ProductAddActivity) { resultState ->
                parseState(resultState, { data ->
                    if (data.isEmpty()) return@parseState
                    messageChannelPopup.setNewData(data.map { Item(it.key, it.value) })
                    messageChannelList.forEach { id -> messageChannelPopup.updateSingleStatus(id, true) }
                })
            }

            userLiveData.observe(this@ProductAddActivity) { resultState ->
                parseState(resultState, { data ->
                    if (data.isEmpty()) return@parseState
                    personSelectPopup.setNewData(data.map { Item(it.userId, it.name) })
                    // Ticks receivers already chosen, for example those prefilled in edit mode.
                    receiveUserList.forEach { id -> personSelectPopup.updateSingleStatus(id, true) }
                })
            }

            // The emitted value is the againUpload flag from submitData.
            submitLiveData.observe(this@ProductAddActivity) { againUpload ->
                hasAddProduct = true
                // The message popup cannot be dismissed by touch or back, and the next step runs
                // after it closes 2000 ms later.
                this@ProductAddActivity.showCustom(MsgPopup(activity), {
                    it.dismissOnTouchOutside(false)
                    it.dismissOnBackPressed(false)
                }) {
                    it.delayDismissWith(2000) {
                        // Edit mode returns "refreshSingleData" with the product code so the
                        // caller can reload that product. Create mode either returns to the list
                        // or clears the form for another entry.
                        if (isUpdateMode) {
                            val intent = Intent()
                            intent.putExtra("refreshSingleData", true)
                            intent.putExtra("productCode", mViewModel.updateModel.get()!!.productCode)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            if (!againUpload)
                                backLastPageAndRefresh()
                            else {
                                resetForm()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * After a successful save, leaving by back also returns the refresh result. This applies to
     * both the system back and the toolbar back below.
     */
    override fun onBackPressed() {
        if (hasAddProduct)
            backLastPageAndRefresh()
        else super.onBackPressed()
    }

    override fun onBackClick(view: View) {
        if (hasAddProduct)
            backLastPageAndRefresh()
        else super.onBackClick(view)
    }

    /**
     * Returns RESULT_OK with "refreshListData" and closes the activity.
     */
    private fun backLastPageAndRefresh() {
        val intent = Intent()
        intent.putExtra("refreshListData", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The code is not cleared here but replaced through loadProductCode. The alarm switches keep
     * their state, so the next product starts with the same alarm settings.
     */
    private fun resetForm() {
        mViewModel.also {
            it.type.set(KeyValue())
            it.name.set("")
            it.supplier.set(KeyValue())
            it.unit.set(KeyValue())
            it.organization.set(KeyValue())
            mDatabind.photoListView.resetPhotoUpload()
            it.remark.set("")
            it.buyPrice.set("")
            it.salePrice.set("")
            it.warrantyPeriod.set("")
            it.beforeAlarmDay.set("")
            it.alarmStock.set("")
            it.messageChannelList.clear()
            mDatabind.messageChannel.setText("")
            mDatabind.receivePersonListView.models = listOf()
            mDatabind.receivePersonHint.visible()
            it.receiveUserList.clear()
            mDatabind.scrollView.smoothScrollTo(0, 0)
            it.loadProductCode()
        }
    }

    /**
     * 更新树结构的层级信息
     */
    private fun updateTreeLevel(list: List<MenuItem>?, level: Int = 0) {
        // Recursion ends at null or empty lists. Only the top level is expanded. For example, root
        // → child → grandchild gets levels 0, 1 and 2, and only the root is marked expanded.
        if (list.isNullOrEmpty()) return
        list.forEach {
            it.level = level
            if (level == 0)
                it.itemExpand = true
            it.children?.also { children -> updateTreeLevel(children, level + 1) }
        }
    }


}
