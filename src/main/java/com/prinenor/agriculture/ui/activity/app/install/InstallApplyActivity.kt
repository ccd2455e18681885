/*
 * Runs the screen for filling in and saving a device installation application, either as a new
 * record or, when the "updateMode" extra is true, as an edit of an existing one. A device number
 * is picked from DeviceSearchActivity or scanned, and updateData copies that device's details into
 * the view model, loads its photo slots and loads the owner list. In edit mode, initFormData fills
 * the form from loadDeviceData instead. Saving checks the form, disables both buttons, deletes
 * removed remote photos, uploads only locally picked photos and then calls save. The saveResult
 * observer either closes the screen after a popup or re-enables the buttons. The popups must be
 * created in initView before any listener or updateData call uses them.
 */
package com.prinenor.agriculture.ui.activity.app.install

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.fastjson.JSONObject
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.GlobalEvent
import com.prinenor.agriculture.databinding.ActivityInstallApplyBinding
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Customer
import com.prinenor.agriculture.network.model.Device
import com.prinenor.agriculture.network.model.DeviceNo
import com.prinenor.agriculture.network.model.InstallPhoto
import com.prinenor.agriculture.app.photoUrlToSrcUrl
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.selectPhoto
import com.dalsavia.fastjetpack.extend.weakActivity
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toDateOnly
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.toFileFormPart
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.view.setOnclickNoRepeat
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import com.dalsavia.fastjetpack.extend.view.textString
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.ui.popup.SingleSelectPopup
import com.dalsavia.hwscan.ui.activity.ScanCodeActivity
import java.util.Date

/***
 ** 设备安装申请
 */
class InstallApplyActivity : BaseActivity<InstallApplyViewModel, ActivityInstallApplyBinding>() {
    /**
     * Created in initView and filled from machineTypeList, where each item's id is its list index
     * as a string.
     */
    private lateinit var vehicleTypePopup: SingleSelectPopup //车辆类型
    /**
     * Filled only after a company id is known, from the device's companyId.
     */
    private lateinit var machinePersonPopup: SingleSelectPopup //机主
    /**
     * Stays null until the installPersonListResult observer sets it. Until then, taps on the
     * installer field are ignored.
     */
    var installPersonList: List<IdName>? = null //安装人列表
    /**
     * Set by the customerListResult observer in createObserver.
     */
    var customerList: List<Customer>? = null //客户列表
    /**
     * -1 means nothing is chosen yet. It is passed to showCenterList as the preselected row, and
     * initFormData leaves it at -1.
     */
    var installPersonPosition: Int = -1
    /**
     * Holds the source URLs of remote photos the user cleared. submitData passes them to
     * photoDelete.
     */
    val deletePhotoList = arrayListOf<String>()  // 删除的图片

    /** 是否是更新模式 */
    fun isUpdateMode() = mViewModel.updateMode.get()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // The flag defaults to false, which means a new application, when the extra is absent.
        mViewModel.updateMode.set(intent.getBooleanExtra("updateMode", false))
        // 图片列表
        mDatabind.photoListView.grid(3)
            .divider {
                setDivider(16, true)
            }
            .setup {
                addType<InstallPhoto>(R.layout.item_intsall_photo)
                // One click handler serves both the photo image and its delete button. getModel
                // gives the clicked slot.
                onClick(R.id.photo, R.id.delete) {
                    val model = getModel<InstallPhoto>()
                    when (it) {
                        R.id.photo -> {
                            // Only one photo is requested, and list[0] replaces the slot's path
                            // with a local path before the row is redrawn.
                            selectPhoto(1) { list ->
                                model.path = list[0]
                                notifyItemChanged(modelPosition)
                            }
                        }
                        R.id.delete -> {
                            // Paths starting with "http" count as remote and are queued for
                            // deletion in photoUrlToSrcUrl form. A cleared local path was never
                            // uploaded, so it is simply dropped.
                            if (model.path.startsWith("http")) {
                                deletePhotoList.add(model.path.photoUrlToSrcUrl())
                            }
                            // An empty path marks the slot as unfilled, so checkFormParam's photo
                            // check fails until it is filled again.
                            model.path = ""
                            notifyItemChanged(modelPosition)
                        }
                    }
                }
            }
        // 车辆类型列表
        vehicleTypePopup = SingleSelectPopup.create(this, "选择农机类型") {
            // Stores the chosen item's id and title as the machine type shown in the form.
            mViewModel.machineType.set(KeyValue(it.id, it.title))
        }
        // 机主列表
        machinePersonPopup = SingleSelectPopup.create(this, "选择机主") {
            mViewModel.machinePerson.set(KeyValue(it.id, it.title))
        }
        // 默认安装日期为当天
        mViewModel.installDate.set(Date().toDateStr())
        // 默认安装地址
        mViewModel.installLocation.set(LocationHelper.getLocation()?.address ?: "")
        // 默认清除按钮
        mDatabind.simNo.setupClearButton()
        mDatabind.deviceVersion.setupClearButton()
        mDatabind.deviceNo.setupClearButton()
        // 编辑模式下隐藏扫码
        mDatabind.scanCode.visible(!isUpdateMode())
        // 编辑加载数据
        if (isUpdateMode()) {
            // An empty id is sent if the "id" extra is missing. initFormData runs on each emitted
            // Device.
            mViewModel
                .loadDeviceData(intent.getStringExtra("id") ?: "")
                .observe(this) {
                    initFormData(it)
                }
        }
        // 加载安装人列表和农机类型列表
        mViewModel.apply {
            loadInstallPersonList()
            // Machine type names are turned into items whose id is their position. For example,
            // ["A","B"] becomes Item("0","A") and Item("1","B").
            request({ apiService.machineTypeList() },
                {
                    vehicleTypePopup.setNewData(it.mapIndexed { i, s -> Item(i.toString(), s) })
                })
        }
    }

    override fun initListener() {
        mDatabind.also {
            // 选择设备号后加载车辆数据
            it.deviceNo.setOnClickListener {
                if (isUpdateMode()) {
                    return@setOnClickListener
                }
                val bundle = Bundle()
                // Passes the current device number text to the search screen.
                bundle.putString("deviceNo", mDatabind.deviceNo.textString())
                val callback = ActivityResultCallback<ActivityResult> { result ->
                    if (result.resultCode != Activity.RESULT_OK) {
                        return@ActivityResultCallback
                    }
                    // The search screen returns the chosen DeviceNo under the "model" key.
                    val model = result.data!!.getSerializableExtra("model") as DeviceNo
                    mViewModel.deviceNo.set(model.terminalNo)
                    updateData(model)
                }
                val intent = Intent(this, DeviceSearchActivity::class.java)
                intent.putExtras(bundle)
                // Each picker stores its own handler in activityResultCallback right before
                // launching the shared activityResult launcher.
                activityResultCallback = callback
                activityResult.launch(intent)
            }
            // 扫码获取设备号并加载设备数据
            it.scanCode.setOnClickListener {
                val callback = ActivityResultCallback<ActivityResult> { result ->
                    if (result.resultCode != Activity.RESULT_OK) {
                        return@ActivityResultCallback
                    }
                    // A null or empty "scanResult" is treated as a failed scan, and the form is
                    // left unchanged.
                    val uuid = result.data?.getStringExtra("scanResult")
                    if (uuid.isNullOrEmpty()) {
                        showToast("扫码失败")
                        return@ActivityResultCallback
                    }
                    mViewModel.deviceNo.set(uuid)
                    // The scanned text is used as the device number, and its detail response goes
                    // through the same updateData path as a searched device.
                    mViewModel.request({ apiService.deviceDetail(uuid) }, {
                        updateData(it)
                    })
                }
                val intent = Intent(this, ScanCodeActivity::class.java)
                activityResultCallback = callback
                activityResult.launch(intent)
            }
            // 车辆类型
            it.vehicleType.setOnClickListener { vehicleTypePopup.show() }
            // 机主
            it.machinePerson.setOnClickListener {
                // The owner list depends on the device's company, so the owner picker needs a
                // device number first.
                if (mViewModel.deviceNo.get().isNullOrEmpty()) {
                    showToast("请先选择终端设备号")
                    return@setOnClickListener
                }
                machinePersonPopup.show()
            }
            // 安装日期
            it.installDate.setOnClickListener {
                // Opens at the currently stored date parsed back with toDateOnly. The picked date
                // is stored again with toDateStr.
                showDateSelect(false, mViewModel.installDate.get().toDateOnly(), "安装日期", {
                    it.setCancelColor(R.color.theme.toColorRes())
                    it.setSubmitColor(R.color.theme.toColorRes())
                }) { date, _ ->
                    mViewModel.installDate.set(date.toDateStr())
                }
            }
            // 安装位置，重新获取当前位置
            it.location.setOnClickListener {
                // Only starts a new location request. The address reaches the form through
                // locationLiveData, which createObserver observes only in new mode.
                LocationHelper.requestPermissionAndStartLocation(
                    weakActivity(),
                    "用于获取您的位置信息",
                    lifecycle,
                    true
                )
            }
            // 安装人员
            it.installPerson.setOnClickListener {
                // Tapping does nothing while the installer list is not loaded or is empty.
                if (installPersonList.isNullOrEmpty()) return@setOnClickListener
                showCenterList(
                    installPersonList!!.map { it.name },
                    installPersonPosition, "选择安装人员", {
                        // Caps the list at 60% of the screen height; on a 2000 px screen that is
                        // 1200 px.
                        it.maxHeight((screenHeight() * 0.6).toInt())
                    }
                ) { position, _ ->
                    installPersonPosition = position
                    installPersonList!![position].also {
                        mViewModel.installPerson.set(KeyValue(it.id, it.name))
                    }
                }
            }
            // 保存
            setOnclickNoRepeat(it.save) {
                // submitData runs checkFormParam itself, so a plain save is validated too.
                submitData(false)
            }
            // 保存&提交
            setOnclickNoRepeat(it.saveAndSubmit) {
                if (!checkFormParam()) {
                    return@setOnclickNoRepeat
                }
                submitData(true)
            }
        }
    }

    // 根据获取的终端绑定的车辆信息加载数据
    fun updateData(model: DeviceNo) {
        // Fills the fields that come from the terminal's bound vehicle and company. Device
        // version, owner and installer are left as they were.
        mViewModel.apply {
            // 设备型号
            deviceModel.set(KeyValue(model.terminalModel.toString(), model.terminalModelName))
            // sim 卡号
            simNo.set(model.simCardNumber)
            // 车牌号
            machineNo.set(model.numberPlate)
            // 车辆型号
            machineType.set(KeyValue(model.machineType.toString(), model.machineTypeName))
            // 客户信息
            customer.set(KeyValue(model.companyId, model.companyName))
            customerLocation.set(model.companyAddress)
            // 图片信息
            loadPhotoList(model.machineType).observe(this@InstallApplyActivity) {
                mDatabind.photoListView.models = it
            }
            // 加载机主列表
            request({
                // Requests the owners of the device's company and maps each key and value into a
                // popup item.
                apiService.machinePersonList(JSONObject().apply {
                    put(
                        "companyId",
                        model.companyId
                    )
                })
            }, { list ->
                machinePersonPopup.setNewData(list.map { Item(it.key, it.value) })
            })
        }
    }

    // 编辑状态初始化数据
    private fun initFormData(model: Device) {
        // Unlike updateData, this also restores the record id, device number, version, owner,
        // install date, address and installer.
        mViewModel.apply {
            // The id is kept so that, after saving, the saveResult observer can post it to
            // GlobalEvent.deviceItemUpdate.
            id.set(model.id)
            // 设备号
            deviceNo.set(model.deviceNo)
            // 设备型号
            deviceModel.set(KeyValue(model.terminalModel.toString(), model.terminalModelName))
            // sim 卡号
            simNo.set(model.simCardNumber)
            // 设备版本号
            deviceVersion.set(model.versionNumber)
            // 车牌号
            machineNo.set(model.numberPlate)
            // 车辆型号
            machineType.set(KeyValue(model.machineType.toString(), model.machineTypeName))
            // 机主，为车辆绑定用户
            machinePerson.set(KeyValue(model.personUserId, model.personUserName))
            // 安装日期
            installDate.set(model.installTime)
            // 安装地址
            installLocation.set(model.address)
            // 客户
            customer.set(KeyValue(model.companyId, model.companyName))
            customerLocation.set(model.companyAddress)
            // 安装人员
            installPerson.set(KeyValue(model.installUserId, model.installUserName))
            // 图片信息
            loadPhotoList(model.machineType).observe(this@InstallApplyActivity) {
                // 加载需要展示的图片
                model.installPhoto?.also { imgMap ->
                    it.forEach {
                        // Only slots whose key has a stored photo get a path. The others stay
                        // empty and must be filled before the form can be saved.
                        if (imgMap[it.key] != null) {
                            it.path = imgMap[it.key].toString().toPhotoUrl()
                        }
                    }
                }
                mDatabind.photoListView.models = it
            }
            // 加载机主列表
            request({
                apiService.machinePersonList(JSONObject().apply {
                    put(
                        "companyId",
                        model.companyId
                    )
                })
            }, { list ->
                machinePersonPopup.setNewData(list.map { Item(it.key, it.value) })
            })
        }
    }

    /**
     * Checks run in order, and only the first failing field shows a toast. For example, an empty
     * device number hides every later problem.
     */
    private fun checkFormParam(): Boolean = when {
        mDatabind.deviceNo.textString().isEmpty() -> {
            showToast("请选择设备号")
            false
        }
        mDatabind.deviceModel.textString().isEmpty() -> {
            showToast("请输入选择终端型号")
            false
        }
        mDatabind.vehicleNo.textString().isEmpty() -> {
            showToast("请输入车牌号")
            false
        }
        mDatabind.vehicleType.textString().isEmpty() -> {
            showToast("请选择农机类型")
            false
        }
        mDatabind.machinePerson.textString().isEmpty() -> {
            showToast("请选择机主")
            false
        }
        mDatabind.installLocation.textString().isEmpty() -> {
            showToast("请输入安装地点")
            false
        }
        // Elvis binds tighter than !=, so this compares the slot count with the filled count, both
        // defaulting to 0. With 4 slots and 3 filled, 4 != 3 fails the check; with no models, 0 !=
        // 0 passes it.
        mDatabind.photoListView.models?.size
            ?: 0 != mDatabind.photoListView.models?.count { (it as InstallPhoto).path.isNotEmpty() } ?: 0 -> {
            showToast("请上传全部产品图片")
            false
        }
        mDatabind.customerName.textString().isEmpty() -> {
            showToast("请选择客户名称")
            false
        }
        mDatabind.installPerson.textString().isEmpty() -> {
            showToast("请选择安装人员")
            false
        }
        else -> true
    }

    /**
     * The form is checked before any button state changes, so a failed check leaves both buttons
     * enabled.
     */
    private fun submitData(submit: Boolean) {
        if (!checkFormParam()) {
            return
        }
        mDatabind.also {
            // Both buttons stay disabled until the save finishes or an upload or save error
            // re-enables them, which stops duplicate submits.
            it.save.isEnabled = false
            it.saveAndSubmit.isEnabled = false
        }
        if (deletePhotoList.isNotEmpty()) {
            // Deletion is started without waiting for it to finish. The list is not cleared here.
            mViewModel.photoDelete(deletePhotoList)
        }
        // 只上传本地新选的图片
        @Suppress("UNCHECKED_CAST")
        (mDatabind.photoListView.mutable as List<InstallPhoto>)
            .filter { !it.path.startsWith("http") }
            .also { list ->
                if (list.isNotEmpty()) {
                    mViewModel.apply {
                        request({
                            // Each local file becomes a form part named by its photo key.
                            apiService.devicePhotoUpload(list.map {
                                it.path.toFileFormPart(
                                    key = it.key
                                )
                            })
                        }, {
                            // The upload response is handed to save. When no local photos exist,
                            // save gets null instead.
                            save(submit, it)
                        }, {
                            // When the upload fails, the buttons are re-enabled so the user can
                            // try again.
                            mDatabind.also {
                                it.save.isEnabled = true
                                it.saveAndSubmit.isEnabled = true
                            }
                        }, true)
                    }
                } else {
                    mViewModel.save(submit, null)
                }
            }
    }

    override fun createObserver() {
        super.createObserver()
        // Live location updates fill the install address only for new applications, so an edited
        // record keeps its stored address.
        if (!isUpdateMode()) {
            // 获取到地址后设置地址
            LocationHelper.locationLiveData.observeInActivity(this) {
                mViewModel.installLocation.set(it.address)
            }
        }
        mViewModel.apply {
            // 客户列表
            customerListResult.observe(this@InstallApplyActivity) {
                parseState(it, {
                    customerList = it
                })
            }
            // 安装人列表
            installPersonListResult.observe(this@InstallApplyActivity) {
                parseState(it, {
                    installPersonList = it
                })
            }
            // 保存数据
            saveResult.observe(this@InstallApplyActivity) {
                parseState(it, {
                    // The popup can't be dismissed by an outside tap or the back button. After
                    // 2000 ms it closes and the screen finishes.
                    showCustom(MsgPopup(activity), {
                        it.dismissOnTouchOutside(false)
                        it.dismissOnBackPressed(false)
                    }) {
                        it.delayDismissWith(2000) {
                            if (isUpdateMode()) {
                                // Edits post the record id through GlobalEvent. New records
                                // instead return RESULT_OK with "needRefresh" to the caller.
                                GlobalEvent.deviceItemUpdate.value = mViewModel.id.get()
                            } else {
                                val intent = Intent()
                                intent.putExtra("needRefresh", true)
                                setResult(Activity.RESULT_OK, intent)
                            }
                            finish()
                        }
                    }
                }, {
                    // When the save fails, both buttons are re-enabled.
                    mDatabind.also { it ->
                        it.save.isEnabled = true
                        it.saveAndSubmit.isEnabled = true
                    }
                })
            }
        }
    }

    override fun title(): String = "设备安装申请"
}
