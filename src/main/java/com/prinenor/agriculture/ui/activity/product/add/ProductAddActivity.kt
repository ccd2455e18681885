/*
 * Drives a form that creates a new product or edits an existing one. A serialized "model" extra
 * switches it to edit mode: initUIData copies that product into the view model, and the two bottom
 * buttons become cancel and save. Without the extra, a fresh product code is requested and both
 * buttons save, one of them also clearing the form for the next entry. Choice data is requested
 * from the view model at the end of initView and delivered to createObserver, which fills the
 * supplier and unit lists and the popups. Saving runs checkParam, uploads local photos through
 * photoUpload, then calls the view model's submitData; a success on submitLiveData sets
 * hasAddProduct, so leaving returns RESULT_OK with a refresh flag.
 */
package com.prinenor.agriculture.ui.activity.product.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.formatZero
import com.prinenor.agriculture.app.photoUrlToSrcUrl
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityProductAddBinding
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.Supplier
import com.prinenor.agriculture.network.model.TreeModel
import com.prinenor.agriculture.ui.activity.scancode.ScanCodeActivity
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.prinenor.agriculture.ui.popup.TreeDrawerPopup
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.callback.OneCallback
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.ui.popup.MultiSelectPopup
import com.dalsavia.fastjetpack.utils.DecimalInputTextWatcher
import com.dalsavia.fastjetpack.utils.GlideEngine
import kotlinx.android.synthetic.main.activity_product_add.*

class ProductAddActivity : BaseActivity<ProductAddViewModel, ActivityProductAddBinding>() {

    //是否新增过数据（保存成功即为true）
    private var hasAddProduct = false

    //更新（编辑）模式
    var isUpdateMode = false

    //产品分类树形弹窗
    lateinit var productTypeTreePopup: TreeDrawerPopup

    //所属组织树形弹窗
    lateinit var organizationTreePopup: TreeDrawerPopup

    //消息通道选择弹窗
    lateinit var messageChannelPopup: MultiSelectPopup

    //接收人员选择弹窗
    lateinit var personSelectPopup: MultiSelectPopup

    //供应商列表数据
    var supplierList: List<Supplier>? = null

    //计量单位列表数据
    var unitList: List<KeyValue>? = null

    //最大照片数量：3
    private val MAX_PHOTO_COUNT = 3

    //当前选中的供应商下标
    var supplierPosition = -1

    //当前选中的计量单位下标
    var unitPosition = -1

    // Picks the heading from isUpdateMode, which initView sets from the incoming extra before
    // super.initView runs.
    override fun title(): String {
        return if (isUpdateMode) "产品编辑" else "新增产品"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Edit mode is decided, and the product stored, before super.initView, so the flag is
        // already in effect when the base setup runs.
        val model = intent.getSerializableExtra("model")
        if (model != null) {
            isUpdateMode = true
            // The extra must be a Product; any other Serializable under "model" makes this cast
            // throw.
            mViewModel.updateModel.set(model as Product)
        }
        super.initView(savedInstanceState)

        // Both tree popups are built once and reused; their contents arrive later through setList
        // in createObserver.
        productTypeTreePopup = XPopup.Builder(this)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(
                TreeDrawerPopup(this, "选择产品类型", object : OneCallback<TreeModel> {
                    override fun onCall(model: TreeModel) {
                        // Product type keeps the node's text as key, while the organization picker
                        // below keeps the node's id, so the two trees feed different node fields
                        // into KeyValue.
                        mViewModel.type.set(KeyValue(model.text, model.label))
                    }
                })
            ) as TreeDrawerPopup
        organizationTreePopup = XPopup.Builder(this)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(
                TreeDrawerPopup(this, "选择所属组织", object : OneCallback<TreeModel> {
                    override fun onCall(model: TreeModel) {
                        mViewModel.organization.set(KeyValue(model.id, model.label))
                    }
                })
            ) as TreeDrawerPopup
        // Both multi-select popups take half the screen height and do not open the soft keyboard
        // on show.
        messageChannelPopup = XPopup.Builder(this)
            .popupHeight((screenHeight() * .5).toInt())
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(
                MultiSelectPopup(this) { selectedList ->
                    mViewModel.messageChannelList.clear()
                    // The list is cleared first so each confirmation replaces the previous choice;
                    // an empty choice blanks the text, which checkParam then reports as no channel
                    // when an alarm is on.
                    if (selectedList.isEmpty()) {
                        messageChannel.text = ""
                    } else {
                        messageChannel.text = selectedList.joinToString(",") { it.text }
                        mViewModel.messageChannelList.addAll(selectedList.map { it.id })
                    }
                }
            ) as MultiSelectPopup
        personSelectPopup = XPopup.Builder(this)
            .popupHeight((screenHeight() * .5).toInt())
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(
                MultiSelectPopup(this) { selectedList ->
                    receivePersonListView.models = selectedList
                    // Chosen items are shown as tags, and their ids are mirrored into
                    // receiveUserList, which is what gets submitted.
                    mViewModel.receiveUserList.clear()
                    if (selectedList.isEmpty()) {
                        receivePersonHint.visible()
                    } else {
                        receivePersonHint.gone()
                        mViewModel.receiveUserList.addAll(selectedList.map { it.id })
                    }
                }
            ) as MultiSelectPopup

        // Flexbox lets the person tags wrap onto further lines.
        receivePersonListView.layoutManager = FlexboxLayoutManager(this)
        receivePersonListView.setup {
            addType<Item>(R.layout.item_tag_person_with_delete)
            //删除已选的接收人员
            onClick(R.id.delete) {
                // Removing a tag drops its id from receiveUserList and its row from the adapter;
                // the hint comes back once no tag is left.
                val model = getModel<Item>()
                mViewModel.receiveUserList.remove(model.id)
                val position = modelPosition
                mutable.removeAt(position)
                notifyItemRemoved(position)
                if (mutable.isEmpty()) {
                    receivePersonHint.visible()
                }
            }
        }

        scanCode.setOnClickListener {
            val scanIntent = Intent(this, ScanCodeActivity::class.java)
            // The callback is assigned before launch so the result of this scan lands in the code
            // field; a cancelled or failed scan leaves the code unchanged.
            activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                if (result.resultCode != Activity.RESULT_OK) return@ActivityResultCallback
                code.text = result.data?.getStringExtra("scanResult") ?: ""
            }
            activityResult.launch(scanIntent)
        }

        type.setOnClickListener {
            productTypeTreePopup.show()
        }

        supplier.setOnClickListener {
            // Until supplier data has loaded, the click does nothing.
            val data = supplierList ?: return@setOnClickListener
            showCenterList(
                data.map { it.supplierName },
                supplierPosition,
                "选择供应商"
            ) { index, _ ->
                supplierPosition = index
                // supplierPosition is kept so the next dialog opens on the same row; it starts at
                // -1, and initUIData does not set it, so an edited product opens the dialog with
                // no row marked.
                mViewModel.supplier.set(KeyValue(data[index].supplierId, data[index].supplierName))
            }
        }

        unit.setOnClickListener {
            val data = unitList ?: return@setOnClickListener
            showCenterList(
                data.map { it.value },
                unitPosition,
                "选择计量单位"
            ) { index, _ ->
                unitPosition = index
                mViewModel.unit.set(KeyValue(data[index].key, data[index].value))
            }
        }

        organization.setOnClickListener {
            organizationTreePopup.show()
        }

        // Three-column photo grid; the list always starts with one empty string, which renders as
        // the add tile.
        photoListView.grid(3).divider {
            setDivider(10, true)
            orientation = DividerOrientation.GRID
        }.setup {
            //空字符串为添加按钮，其余为照片
            addType<String> { if (isEmpty()) R.layout.item_photo_add else R.layout.item_photo }
            onClick(R.id.rootView, R.id.delete) { viewId ->
                if (viewId == R.id.delete) {
                    // After a delete, the add tile is restored if missing: three photos and no
                    // tile become two photos plus "". A full refresh is used because an item may
                    // also be appended.
                    val position = modelPosition
                    mutable.removeAt(position)
                    if (!mutable.contains("")) {
                        mutable.add("")
                    }
                    notifyDataSetChanged()
                } else if (getModel<String>().isEmpty()) {
                    // Only the empty add tile opens the picker; tapping an existing photo does
                    // nothing.
                    selectPhoto()
                }
            }
        }.models = arrayListOf("")

        // Both price fields get the same DecimalInputTextWatcher settings.
        buyPrice.addTextChangedListener(
            DecimalInputTextWatcher(
                buyPrice,
                9,
                3
            )
        )
        salePrice.addTextChangedListener(
            DecimalInputTextWatcher(
                salePrice,
                9,
                3
            )
        )

        qualityAlarmSwitch.setOnClickListener {
            // The flag is flipped before the visibility update, because that update reads both
            // switch flags.
            mViewModel.qualityAlarmSwitch.reversal()
            updateMsgChannelVisibility()
        }

        stockAlarmSwitch.setOnClickListener {
            mViewModel.stockAlarmSwitch.reversal()
            updateMsgChannelVisibility()
        }

        messageChannel.setOnClickListener {
            messageChannelPopup.show()
        }

        setOnClick(
            receivePersonHint, receivePersonButton
        ) {
            personSelectPopup.show()
        }

        if (isUpdateMode) {
            // In edit mode the left button only closes the screen and the right one saves, with no
            // continue-adding path.
            save.text = "取消"
            saveAndAdd.text = "保存"
            save.setOnClickListener {
                finish()
            }
            saveAndAdd.setOnClickListener {
                if (!checkParam()) return@setOnClickListener
                // Drops the add tile, leaving photo entries only.
                val data = (photoListView.mutable.filter { it != "" } as List<String>).toMutableList()
                // Remote URLs are passed through photoUrlToSrcUrl before being submitted or sorted
                // below.
                data.forEachIndexed { index, s ->
                    if (s.startsWith("http")) {
                        data[index] = photoUrlToSrcUrl(s)
                    }
                }
                // Entries starting with "/storage" are treated as local files that still need
                // uploading.
                val photoFileList = data.filter { it.startsWith("/storage") }
                if (photoFileList.isEmpty()) {
                    // With no local files, the converted list is submitted as is.
                    mViewModel.submitData(false, data)
                } else {
                    // Only entries that still start with "http" after conversion are kept, and
                    // uploaded results are appended after them, so kept remote photos come first
                    // and new uploads last.
                    val networkPhotoList =
                        data.filter { it.startsWith("http") }.toMutableList()
                    mViewModel.photoUpload(
                        photoFileList
                    ).observe(this) { uploadedPhotoList ->
                        networkPhotoList.addAll(uploadedPhotoList)
                        mViewModel.submitData(false, networkPhotoList)
                    }
                }
            }
            // Fields are filled after all listeners are attached, and before the data loads below,
            // so the observers can mark stored choices.
            initUIData()
        } else {
            save.setOnClickListener {
                if (!checkParam()) return@setOnClickListener
                // The flag passed on decides, through submitLiveData, whether the success dialog
                // resets the form or closes the screen.
                submitData()
            }
            saveAndAdd.setOnClickListener {
                if (!checkParam()) return@setOnClickListener
                submitData(true)
            }
        }

        mViewModel.let {
            if (!isUpdateMode) {
                // An edited product keeps its existing code, so a new one is requested only when
                // adding.
                it.loadProductCode()
            }
            it.loadProductTypeData()
            it.loadSupplierData()
            it.loadUnitData()
            it.loadOrganizationData()
            it.loadMessageChannelData()
            it.loadSystemUser()
        }
    }

    private fun initUIData() {
        mViewModel.apply {
            // Requires updateModel to have been set, which happens only in edit mode.
            val model = updateModel.get()!!
            code.set(model.productCode)
            type.set(KeyValue("${model.productType}", model.productTypeName))
            name.set(model.productName)
            supplier.set(KeyValue(model.supplierId, model.supplierName))
            unit.set(KeyValue("${model.unitId}", model.unit))
            organization.set(KeyValue(model.companyId, model.companyName))
            remark.set(model.remark)
            buyPrice.set(model.purchasePrice.formatZero())
            salePrice.set(model.salePrice.formatZero())
            // A positive stored value counts as the alarm being on.
            qualityAlarmSwitch.set(model.isWarrantyAlarm > 0)
            // Warranty period and warning days are copied only when the quality alarm is on;
            // otherwise those fields keep their current values.
            if (qualityAlarmSwitch.get()) {
                warrantyPeriod.set("${model.warrantyPeriod}")
                beforeAlarmDay.set("${model.earlyWarning}")
            }
            stockAlarmSwitch.set(model.isStockAlarm > 0)
            if (stockAlarmSwitch.get()) {
                alarmStock.set("${model.stockWarning}")
            }
            // Channel ids go into messageChannelList, which the channel observer later uses to
            // mark the matching popup items as checked; the display text joins the stored names
            // with commas.
            val msgSourceList = model.msgSourceList
            if (!msgSourceList.isNullOrEmpty()) {
                messageChannelList.addAll(msgSourceList)
                messageChannel.text = model.msgSourceName?.joinToString(",") ?: ""
            }
            model.userIds?.let { userIds ->
                if (userIds.isNotEmpty()) {
                    receivePersonHint.gone()
                    receiveUserList.addAll(userIds)
                    // Each user id is paired with the name at the same index; a missing names list
                    // gives an empty label.
                    receivePersonListView.models = userIds.mapIndexed { index, uId ->
                        Item(uId, model.usersName?.get(index) ?: "")
                    }
                }
            }
            // Visibility is set directly from the restored flags, because no switch click has
            // happened yet.
            msgChannelVisibility.set(qualityAlarmSwitch.get() || stockAlarmSwitch.get())
            // Stored picture paths are turned into display URLs; the add tile is appended only
            // below three photos, so two photos give [p1, p2, ""] and three give no tile.
            val photoList = model.pic?.map { toPhotoUrl(it.path) } ?: emptyList()
            val modelList = photoList.toMutableList()
            if (modelList.size < 3) {
                modelList.add("")
            }
            photoListView.models = modelList
        }
    }

    // Shared by both switch listeners; the channel section shows while at least one alarm is on.
    private fun updateMsgChannelVisibility() {
        mViewModel.let {
            it.msgChannelVisibility.set(it.qualityAlarmSwitch.get() || it.stockAlarmSwitch.get())
        }
    }

    // Checks the visible fields in form order and stops at the first failure, showing its toast
    // and returning false.
    private fun checkParam(): Boolean {
        if (code.text.isEmpty()) {
            showToast("产品编码不能为空")
            return false
        }
        if (type.text.isEmpty()) {
            showToast("请选择产品类别")
            return false
        }
        if (name.text.isEmpty()) {
            showToast("请输入产品名称")
            return false
        }
        if (unit.text.isEmpty()) {
            showToast("请选择计量单位")
            return false
        }
        if (organization.text.isEmpty()) {
            showToast("请选择所属组织")
            return false
        }
        // Empty prices are allowed, and only a value equal to zero is rejected here.
        if (buyPrice.text.isNotEmpty() && buyPrice.text.toString().toDoubleOrNull() == 0.0) {
            showToast("采购单价必须大于0")
            return false
        }
        // "0" or "0.00" parse to 0.0 and are rejected; text that does not parse gives null and
        // passes this check.
        if (salePrice.text.isNotEmpty() && salePrice.text.toString().toDoubleOrNull() == 0.0) {
            showToast("销售单价必须大于0")
            return false
        }
        // Warranty period and warning days are required only while the quality alarm is on.
        if (mViewModel.qualityAlarmSwitch.get()) {
            if (warrantyPeriod.text.isEmpty()) {
                showToast("请输入质保期")
                return false
            }
            if (beforeAlarmDay.text.isEmpty()) {
                showToast("请输入提前预警天数")
                return false
            }
        }
        // A stock threshold is required only while the stock alarm is on.
        if (mViewModel.stockAlarmSwitch.get()) {
            if (alarmStock.text.isEmpty()) {
                showToast("请输入预警库存")
                return false
            }
        }
        // With either alarm on, a channel and at least one receiver are required; receivers are
        // read from the tag list's models.
        if (mViewModel.qualityAlarmSwitch.get() || mViewModel.stockAlarmSwitch.get()) {
            if (messageChannel.text.isEmpty()) {
                showToast("请选择消息通道")
                return false
            }
            if (receivePersonListView.models.isNullOrEmpty()) {
                showToast("请选择接收人员")
                return false
            }
        }
        return true
    }

    // Used only when adding. Every non-placeholder entry goes to photoUpload, and the uploaded
    // list is submitted; with no photos, null is submitted and no upload runs.
    private fun submitData(autoRequest: Boolean = false) {
        mViewModel.apply {
            val photoList = photoListView.mutable.filter { it != "" } as List<String>
            if (photoList.isEmpty()) {
                submitData(autoRequest, null)
                return
            }
            // Submission waits for the upload result LiveData, so the request goes out only after
            // photoUpload delivers.
            photoUpload(photoList).observe(this@ProductAddActivity) {
                submitData(autoRequest, it)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            productTypeLiveData.observe(this@ProductAddActivity) { state ->
                parseState(state, {
                    // Levels and sublists are set on the nodes before the tree popup receives
                    // them.
                    updateTreeLevel(it)
                    productTypeTreePopup.setList(it)
                })
            }
            supplierLiveData.observe(this@ProductAddActivity) { state ->
                parseState(state, {
                    // Stored for the supplier click handler, which ignores clicks until this
                    // arrives.
                    supplierList = it
                })
            }
            unitLiveData.observe(this@ProductAddActivity) { state ->
                parseState(state, {
                    unitList = it.unitList
                })
            }
            organizationLiveData.observe(this@ProductAddActivity) { state ->
                parseState(state, {
                    updateTreeLevel(it)
                    organizationTreePopup.setList(it)
                })
            }
            messageChannelLiveData.observe(this@ProductAddActivity) { state ->
                parseState(state, {
                    // The items are set first, then the ids already in messageChannelList (filled
                    // in edit mode) are marked as checked.
                    messageChannelPopup.setList(it.map { keyValue ->
                        Item(keyValue.key, keyValue.value)
                    })
                    messageChannelList.forEach { id -> messageChannelPopup.updateSingleStatus(id, true) }
                })
            }
            userLiveData.observe(this@ProductAddActivity) { state ->
                parseState(state, {
                    // Same order as the channels: items first, then ids from receiveUserList are
                    // marked as checked.
                    personSelectPopup.setList(it.map { model ->
                        Item(model.userId, model.userName)
                    })
                    receiveUserList.forEach { id -> personSelectPopup.updateSingleStatus(id, true) }
                })
            }
            submitLiveData.observe(this@ProductAddActivity) { autoAddNext ->
                hasAddProduct = true
                // The dialog is destroyed on dismiss; confirming clears the form when continuing,
                // otherwise closes the screen with a refresh result.
                showCustom(MsgPopup(activity), { isDestroyOnDismiss(true) }) { popup ->
                    popup.setContent(if (autoAddNext) "保存成功，继续添加下一个产品" else "保存成功")
                    popup.setConfirmListener {
                        if (autoAddNext) resetForm() else backLastPageAndRefresh()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // After any successful save, the back key returns the refresh result instead of a plain
        // finish.
        if (hasAddProduct) {
            backLastPageAndRefresh()
            return
        }
        super.onBackPressed()
    }

    override fun onBackClick(view: View) {
        // The toolbar back button follows the same rule as the back key.
        if (hasAddProduct) {
            backLastPageAndRefresh()
            return
        }
        super.onBackClick(view)
    }

    fun backLastPageAndRefresh() {
        val intent = Intent()
        // The caller reads "refreshListData" from this RESULT_OK intent.
        intent.putExtra("refreshListData", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Clears the fields for the next product; the product code is not cleared but replaced by
    // loadProductCode, and the photo list returns to the single add tile.
    fun resetForm() {
        mViewModel.apply {
            type.set(KeyValue())
            name.set("")
            supplier.set(KeyValue())
            unit.set(KeyValue())
            organization.set(KeyValue())
            photoListView.models = arrayListOf("")
            remark.set("")
            buyPrice.set("")
            salePrice.set("")
            warrantyPeriod.set("")
            beforeAlarmDay.set("")
            alarmStock.set("")
            messageChannelList.clear()
            messageChannel.text = ""
            receivePersonListView.models = emptyList()
            receivePersonHint.visible()
            receiveUserList.clear()
            // Scrolls back to the top so the next entry starts at the first field.
            scrollView.smoothScrollTo(0, 0)
            loadProductCode()
        }
    }

    // Opens the camera or the gallery, capped at the free slots; with one photo already chosen, at
    // most two more can be picked.
    fun selectPhoto() {
        XPopup.Builder(this).asCenterList("选择图片", arrayOf("拍照", "相册")) { position, _ ->
            (if (position == 0) PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
            else PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()))
                .maxSelectNum(
                    MAX_PHOTO_COUNT - (photoListView.mutable.count { it != "" })
                )
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: List<LocalMedia?>) {
                        // The list is rebuilt from the existing photos plus each result's
                        // compressed path; media without a compressed path are skipped.
                        val photoList = photoListView.mutable.filter { it != "" }.toMutableList()
                        result.forEach { media ->
                            media?.compressPath?.let { photoList.add(it) }
                        }
                        // The add tile is appended only while fewer than three photos are present.
                        if (photoList.size < MAX_PHOTO_COUNT) {
                            photoList.add("")
                        }
                        photoListView.models = photoList
                    }

                    // Cancelling leaves the photo list unchanged.
                    override fun onCancel() {
                        // 相册取消
                    }
                })
        }.show()
    }

    // Walks the tree depth-first, giving each node its depth, copying children into itemSublist
    // and expanding only top-level nodes; a root gets level 0, its child 1, its grandchild 2. Null
    // or empty lists stop the recursion.
    private fun updateTreeLevel(list: List<TreeModel>?, level: Int = 0) {
        if (list.isNullOrEmpty()) return
        list.forEach { item ->
            item.level = level
            item.itemSublist = item.children
            if (level == 0) item.itemExpand = true
            item.children?.let {
                updateTreeLevel(it, level + 1)
            }
        }
    }
}
