/*
 * Drives a form for creating or editing a device installation application. Form values live in
 * observable fields of the view model, which the layout binds to. The activity fills them from
 * several sources: a device search screen, a loaded device record, a date picker, location updates
 * and an installer list. A grid of photo slots comes from loadPhotoList for the machine type, and
 * each slot's path is empty, a remote http URL or a local /storage file. Saving validates the
 * form, queues deletes for removed remote photos, uploads local photos and then saves; the
 * saveResult observer then closes the screen or re-enables the buttons.
 */
package com.prinenor.agriculture.ui.activity.install

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.GlobalEvent
import com.prinenor.agriculture.app.photoUrlToSrcUrl
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityInstallApplyBinding
import com.prinenor.agriculture.network.model.Customer
import com.prinenor.agriculture.network.model.Device
import com.prinenor.agriculture.network.model.DeviceNo
import com.prinenor.agriculture.network.model.InstallPhoto
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.dalsavia.amap.LocationHelper
import com.dalsavia.amap.ui.popup.LocationEnablePopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.selectPhoto
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toDateOnly
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.setOnclickNoRepeat
import com.dalsavia.fastjetpack.extend.view.textString
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.KeyValue
import java.util.Date

/**
 * 设备安装申请
 */
class InstallApplyActivity: BaseActivity<InstallApplyViewModel, ActivityInstallApplyBinding>() {

    private var customerList: List<Customer>? = null
    /**
     * Filled by installPersonListResult; the installer picker ignores taps while this is null or
     * empty.
     */
    private var installPersonList: List<IdName>? = null
    /**
     * Index of the chosen installer in installPersonList, with -1 meaning none; the list dialog
     * uses it to mark the current choice.
     */
    private var installPersonPosition = -1
    /**
     * Source URLs of photos already uploaded that the user removed; they are sent to photoDelete
     * on the next save.
     */
    private val deletePhotoList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // The intent extra defaults to false, which means create mode. Edit mode locks the device
        // number, loads the record by id and skips live location updates.
        mViewModel.updateMode.set(intent.getBooleanExtra("updateMode", false))


        // 初始化图片列表
        val photoListView = findViewById<RecyclerView>(R.id.photoListView)
        // Three-column grid of InstallPhoto slots; taps on a slot's image or its delete button are
        // handled per item.
        photoListView.grid(3).divider { setDivider(16, true) }.setup {
            addType<InstallPhoto> { R.layout.item_intsall_photo }
            onClick(R.id.photo, com.dalsavia.amap.R.id.delete) {
                val model = getModel<InstallPhoto>()
                when (it) {
                    com.dalsavia.amap.R.id.delete -> {
                        // 已上传的图片记下原始地址，提交时一并删除
                        if (model.path.startsWith("http")) {
                            deletePhotoList.add(photoUrlToSrcUrl(model.path))
                        }
                        // An empty path marks the slot as missing, which checkFormParam counts as
                        // incomplete.
                        model.path = ""
                        notifyItemChanged(modelPosition)
                    }
                    R.id.photo -> {
                        // One image is picked and its local path replaces the slot; submitData
                        // later uploads it because of its /storage prefix.
                        selectPhoto(1) {
                            model.path = it[0]
                            notifyItemChanged(modelPosition)
                        }
                    }
                }
            }
        }

        // Today's date and the last known address, or empty if none, are the defaults; in edit
        // mode initFormData overwrites both.
        mViewModel.installDate.set(Date().toDateStr())
        mViewModel.installLocation.set(LocationHelper.myLocation?.address ?: "")

        findViewById<ImageView>(R.id.clearVersion).setOnClickListener { mViewModel.deviceVersion.set("") }

        findViewById<TextView>(R.id.deviceNo).setOnClickListener {
            // The device cannot be changed while editing an existing record.
            if (isUpdateMode()) return@setOnClickListener
            val bundle = Bundle().apply {
                // The current number is passed so the search screen can start from it.
                putString("deviceNo", findViewById<TextView>(R.id.deviceNo).textString())
            }
            // The callback is registered before the launch below so the result comes back here; a
            // cancelled result changes nothing.
            setActivityResultCallback {
                if (it.resultCode != RESULT_OK) return@setActivityResultCallback
                val model = it.data!!.getSerializableExtra("model") as DeviceNo
                mViewModel.apply {
                    deviceNo.set(model.terminalNo)
                    deviceModel.set(KeyValue("${model.terminalModel}", model.terminalModelName))
                    simNo.set(model.simCardNumber)
                    machineNo.set(model.numberPlate)
                    machineType.set(KeyValue("${model.machineType}", model.machineTypeName))
                    customer.set(KeyValue(model.companyId, model.companyName))
                    customerLocation.set(model.companyAddress)
                    // Photo slots depend on the machine type, so the grid list is replaced and
                    // photos picked earlier are discarded.
                    loadPhotoList(model.machineType).observe(this@InstallApplyActivity) {
                        // 加载图片列表
                        val photoListView = findViewById<RecyclerView>(R.id.photoListView)
                        photoListView.models = it
                    }
                }
            }
            activityResult.launch(Intent(this, DeviceSearchActivity::class.java).putExtras(bundle))
        }
        findViewById<TextView>(R.id.installDate).setOnClickListener {
            // Opens at the current form date with both buttons in the theme colour; the chosen
            // date is written back as a string.
            showDateSelect(false, mViewModel.installDate.get().toDateOnly(), "安装日期",
                { it.setCancelColor(R.color.theme.toColorRes()); it.setSubmitColor(R.color.theme.toColorRes()) }) { date, _ ->
                mViewModel.installDate.set(date.toDateStr())
            }
        }
        findViewById<ImageView>(R.id.location).setOnClickListener { requestLocation() }
        findViewById<TextView>(R.id.installPerson).setOnClickListener {
            if (installPersonList.isNullOrEmpty()) return@setOnClickListener
            // Installer names are shown in list order with the current index preselected, and the
            // dialog height is capped at 60% of the screen.
            showCenterList(arrayListOf<String>().apply { addAll(installPersonList!!.map { it.name }) }, installPersonPosition, "选择安装人员",
                { it.maxHeight((screenHeight() * 0.6).toInt()) }) { position, _ ->
                installPersonPosition = position
                // The picked position indexes the same list, giving the id and name stored as a
                // KeyValue.
                val model = installPersonList!![position]
                mViewModel.installPerson.set(KeyValue(model.id, model.name))
            }
        }

        // 保存
        setOnclickNoRepeat(findViewById<Button>(R.id.save)) { submitData(false) }
        // 提交
        setOnclickNoRepeat(findViewById<Button>(R.id.saveAndSubmit)) {
            // submitData runs the same check again before saving.
            if (!checkFormParam()) return@setOnclickNoRepeat
            submitData(true)
        }

        if (isUpdateMode()) {
            // A missing id extra becomes an empty string.
            val id = intent.getStringExtra("id") ?: ""
            mViewModel.loadDeviceData(id).observe(this) {
                initFormData(it)
            }
        }

        // Installers load in both modes; the result arrives through installPersonListResult.
        mViewModel.loadInstallPersonList()

    }

    /**
     * submit is passed unchanged to save: false from the Save button, true from Save and Submit.
     */
    private fun submitData(submit: Boolean) {

        if (!checkFormParam()) return

        // Both buttons stay disabled until the saveResult failure branch re-enables them or the
        // screen finishes, which blocks repeated saves.
        findViewById<Button>(R.id.save).isEnabled = false
        findViewById<Button>(R.id.saveAndSubmit).isEnabled = false

        // Deletion starts without waiting for its result, before the save request.
        if (deletePhotoList.isNotEmpty()) mViewModel.photoDelete(deletePhotoList)

        // 本地新选的图片需先上传
        val photoList = findViewById<RecyclerView>(R.id.photoListView).mutable as MutableList<InstallPhoto>
        // Only local files are uploaded. For slots [http…, /storage/a.jpg, /storage/b.jpg], two
        // files are uploaded, the upload result goes to save, and the remote slot is left as is.
        val addPhotoList = photoList.filter { it.path.startsWith("/storage") }
        if (addPhotoList.isNotEmpty()) {
            mViewModel.photoUpload(addPhotoList).observe(this) {
                mViewModel.save(submit, it)
            }
            return
        }
        // No new local photos, so the save carries no upload result.
        mViewModel.save(submit, null)

    }

    private fun isUpdateMode() = mViewModel.updateMode.get()

    private fun initFormData(model: Device) {
        mViewModel.apply {
            // Keeping the record id lets the save target it and the success handler report it
            // through GlobalEvent.
            id.set(model.id)
            deviceNo.set(model.deviceNo)
            deviceModel.set(KeyValue("${model.terminalModel}", model.terminalModelName))
            simNo.set(model.simCardNumber)
            deviceVersion.set(model.versionNumber)
            machineNo.set(model.numberPlate)
            machineType.set(KeyValue("${model.machineType}", model.machineTypeName))
            installDate.set(model.installTime)
            installLocation.set(model.address)
            customer.set(KeyValue(model.companyId, model.companyName))
            customerLocation.set(model.companyAddress)
            installPerson.set(KeyValue(model.installUserId, model.installUserName))
        }
        // Each slot takes the stored URL whose installPhoto key matches photo.key, converted by
        // toPhotoUrl. Slots with no entry, or a null map, stay as loadPhotoList returned them.
        mViewModel.loadPhotoList(model.machineType).observe(this) { photoList ->
            val installPhoto = model.installPhoto
            if (installPhoto != null) {
                photoList.forEach { photo ->
                    val url = installPhoto[photo.key] ?: return@forEach
                    photo.path = url.toPhotoUrl()
                }
            }
            val photoListView = findViewById<RecyclerView>(R.id.photoListView)
            photoListView.models = photoList
        }
    }

    /**
     * Reads the displayed view text, not the view model, and stops at the first empty field with
     * its toast, so the order of checks decides which message appears.
     */
    private fun checkFormParam(): Boolean {
        if (findViewById<TextView>(R.id.deviceNo).textString().isEmpty()) {
            showToast("请选择设备号")
            return false
        }
        if (findViewById<TextView>(R.id.deviceModel).textString().isEmpty()) {
            showToast("请输入选择终端型号")
            return false
        }
        val deviceVersion = findViewById<EditText>(R.id.deviceVersion).textString()
        if (deviceVersion.isEmpty()) {
            showToast("请输入终端版本号")
            return false
        }
        if (findViewById<TextView>(R.id.vehicleNo).textString().isEmpty()) {
            showToast("请选择车牌号")
            return false
        }
        if (findViewById<TextView>(R.id.vehicleType).textString().isEmpty()) {
            showToast("请选择农机类型")
            return false
        }
        val installLocation = findViewById<EditText>(R.id.installLocation).textString()
        if (installLocation.isEmpty()) {
            showToast("请输入安装地点")
            return false
        }

        // Every slot must have a path. For example, 4 slots with 3 filled gives 4 != 3 and is
        // rejected, while an empty grid gives 0 == 0 and passes.
        val totalPhotoCount = findViewById<RecyclerView>(R.id.photoListView).models?.size ?: 0
        val existPhotoCount = findViewById<RecyclerView>(R.id.photoListView).models?.count { (it as InstallPhoto).path.isNotEmpty() } ?: 0
        if (totalPhotoCount != existPhotoCount) {
            showToast("请上传全部产品图片")
            return false
        }

        if (findViewById<TextView>(R.id.customerName).textString().isEmpty()) {
            showToast("请选择客户名称")
            return false
        }
        if (findViewById<TextView>(R.id.installPerson).textString().isEmpty()) {
            showToast("请选择安装人员")
            return false
        }
        return true
    }

    override fun createObserver() {
        super.createObserver()
        // Live location feeds the address only when creating, so an edited record keeps its stored
        // address.
        if (!isUpdateMode()) {
            LocationHelper.locationLiveData.observe(this) {
                mViewModel.installLocation.set(it.address)
            }
        }
        with(mViewModel) {
            customerListResult.observe(this@InstallApplyActivity) {
                // parseState runs the lambda only on success, storing the loaded list.
                parseState(it, { customerList = it })
            }
            installPersonListResult.observe(this@InstallApplyActivity) {
                parseState(it, { installPersonList = it })
            }

            // 保存
            saveResult.observe(this@InstallApplyActivity) {
                // On success a popup that cannot be dismissed by touch or back is shown. After
                // 2000 ms, edit mode posts the id to deviceItemUpdate, while create mode returns
                // RESULT_OK with needRefresh; then the screen finishes.
                parseState(it, {
                    showCustom(MsgPopup(activity), {
                        it.dismissOnTouchOutside(false)
                        it.dismissOnBackPressed(false)
                    }, {
                        it.delayDismissWith(2000) {
                            if (isUpdateMode()) {
                                GlobalEvent.deviceItemUpdate.value = mViewModel.id.get()
                            } else {
                                val i = Intent().apply { putExtra("needRefresh", true) }
                                setResult(Activity.RESULT_OK, i)
                            }
                            finish()
                        }
                    })
                }, {
                    // The failure branch re-enables the buttons so the user can retry.
                    findViewById<Button>(R.id.save).isEnabled = true
                    findViewById<Button>(R.id.saveAndSubmit).isEnabled = true
                })
            }
        }
    }

    private fun requestLocation() {
        // Both location permissions must be granted, otherwise nothing happens. The new address
        // reaches the form only through the locationLiveData observer set in createObserver.
        PermissionUtils.permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
            .callback { isAllGranted, _, _, _ ->
                if (!isAllGranted) return@callback
                LocationHelper.startLocationOnce()
                if (LocationHelper.isLocationEnable) return@callback
                // Runs only when system location is off, prompting the user to turn it on.
                showCustom(LocationEnablePopup(activity))
            }.request()
    }

    override fun title(): String {
        return "设备安装申请"
    }

}
