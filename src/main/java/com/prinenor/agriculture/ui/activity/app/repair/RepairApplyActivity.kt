/*
 * Gathers a repair request from three form views and sends it through the view model, either saved
 * with status -1 or submitted with status 0. The forms start with the cached user name and mobile,
 * and when a Repair arrives in the "model" extra they are filled from it instead. srcPhotoJson
 * holds the photos already stored, keyed as in maintenanceJson, while the photo field holds a
 * comma-separated list of URLs or local paths. On send, local paths are uploaded first, the result
 * is merged into srcPhotoJson, and that map goes out as maintenanceJson. Form models must be
 * filled before setData, and the category list arrives later through typeLiveData.
 */
package com.prinenor.agriculture.ui.activity.app.repair

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.RegexUtils
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityRepairApplyBinding
import com.prinenor.agriculture.network.model.Repair
import com.prinenor.agriculture.ui.form.FormIcon
import com.prinenor.agriculture.ui.form.FormModel
import com.prinenor.agriculture.ui.form.FormUploadPhoto
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.dalsavia.amap.model.GeoCodeResult
import com.dalsavia.amap.ui.activity.MapSelectPointActivity
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.getCacheString
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toJson
import com.dalsavia.fastjetpack.extend.toJsonObject
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.model.IdName

class RepairApplyActivity : BaseActivity<RepairApplyViewModel, ActivityRepairApplyBinding>() {

    /**
     * Maps each key to a stored photo value, and toPhotoUrl turns that value into the URL the
     * photo field shows. The photo listener prunes it, initView seeds it and submitData adds
     * uploads to it.
     */
    var srcPhotoJson = JSONObject()
    private val formData1 = arrayListOf(
        FormModel(
            type = 1,
            id = "terminalId",
            required = true,
            title = "终端ID"
        )
    )
    val formData2 = arrayListOf(
        FormModel(
            type = 2,
            id = "maintenanceType",
            required = true,
            title = "问题分类",
            rightIcon = FormIcon(
                resId = R.mipmap.arrow_right,
                width = 18
            )
        ),
        FormModel(
            type = 1,
            id = "maintenanceOpinion",
            required = false,
            title = "问题说明"
        ),
        FormModel(
            type = 5,
            id = "maintenanceJson",
            required = false,
            title = "照片素材",
            uploadPhotoPhotoParam = FormUploadPhoto(3),
            onValueChangeListener = {
                if (it.isEmpty()) {
                    // Clearing every photo empties the map, so no stored photo is sent.
                    srcPhotoJson = JSONObject()
                } else {
                    // keep only the already uploaded photos that are still selected
                    val urls = it.split(",")
                    val map = mutableMapOf<String, Any>()
                    // For example, with {a: p1, b: p2} and a field value of "<p1
                    // url>,/local/x.jpg", only a is kept. The local path is left for submitData to
                    // upload.
                    srcPhotoJson.forEach { pic ->
                        if (urls.contains((pic.value as String).toPhotoUrl())) {
                            map[pic.key] = pic.value
                        }
                    }
                    // The map goes through a JSON string and back so that srcPhotoJson stays a
                    // JSONObject.
                    srcPhotoJson = map.toJson().toJsonObject()
                }


            }

        )
    )

    /**
     * Row order matters, because initView uses indices 0 to 2 and the address picker refreshes row
     * 2.
     */
    private val formData3 = arrayListOf(
        FormModel(
            type = 1,
            id = "maintenanceUserName",
            required = true,
            title = "报修人员"
        ),
        FormModel(
            type = 1,
            id = "phone",
            required = true,
            title = "联系方式",
            onEditInit = {
                it.inputType = InputType.TYPE_CLASS_NUMBER
                it.filters = arrayOf(
                    InputFilter.LengthFilter(11)
                )
            },
            onFormCheck = {
                if (it.isEmpty()) {
                    // Returning false shows the toast and makes formCheck on formView3 fail, which
                    // stops submitData.
                    showToast("请输入联系方式")
                    return@FormModel false
                }
                if (!RegexUtils.isMobileExact(it)) {
                    showToast("请输入正确的手机号码")
                    return@FormModel false
                }

                return@FormModel true
            }
        ),
        FormModel(
            type = 1,
            id = "address",
            required = true,
            title = "通讯地址",
            rightIcon = FormIcon(R.mipmap.icon_address, 18) {
                // The callback is assigned just before the launch below, so the map picker's
                // result is handled here.
                activityResultCallback = ActivityResultCallback<ActivityResult> {

                    if (it.resultCode == Activity.RESULT_OK) {
                        // A RESULT_OK reply must carry a GeoCodeResult under "data", or the !! and
                        // the cast throw.
                        val geocodeResult = it.data!!.getSerializableExtra("data") as GeoCodeResult
                        mDatabind.formView3.getModel("address")
                            .setValueAndText(geocodeResult.address)
                        // Row 2 of formView3 is the address row.
                        mDatabind.formView3.bindAdapter.notifyItemChanged(2)
                    }
                }

                val intent = Intent(
                    this,
                    MapSelectPointActivity::class.java

                )

                activityResult.launch(intent)
            }
        )
    )

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)


        // The cached name and mobile are defaults, and the Repair values below overwrite them.
        formData3[0].setValueAndText(getCacheString("userName"))
        formData3[1].setValueAndText(getCacheString("mobile"))
        if (intent.hasExtra("model")) {
            mViewModel.model = intent.getSerializableExtra("model") as Repair
            mViewModel.model?.let {
                formData1[0].setValueAndText(it.terminalId)
                formData2[0].setValueAndText(
                    it.maintenanceType.toString(),
                    it.maintenanceTypeName
                )
                formData2[1].setValueAndText(it.maintenanceOpinion)

                // Existing photos seed srcPhotoJson and are shown as comma-joined URLs, so later
                // edits can be matched back to their keys.
                if (!it.maintenanceJson.isNullOrEmpty()) {
                    srcPhotoJson.putAll(it.maintenanceJson)
                    val values =
                        it.maintenanceJson.values.map { pic -> (pic as String).toPhotoUrl() }
                            .joinToString(",")
                    formData2[2].value = values
                }

                formData3[0].setValueAndText(it.maintenanceUserName)
                formData3[1].setValueAndText(it.phone)
                formData3[2].setValueAndText(it.address)
            }
        }
        // setData runs only after every model has been prefilled.
        mDatabind.formView1.setData(formData1)
        mDatabind.formView2.setData(formData2)
        mDatabind.formView3.setData(formData3)

        // The categories are applied in createObserver when typeLiveData emits.
        mViewModel.loadTypeData()

        mDatabind.save.setOnClickListener {
            // The save button sends status -1, and the submit button below sends 0.
            submitData(-1)
        }
        mDatabind.submit.setOnClickListener {
            submitData(0)
        }
    }

    private fun submitData(status: Int) {
        // The forms are checked in order, and the first failure ends the send.
        if (!mDatabind.formView1.formCheck()) return
        if (!mDatabind.formView2.formCheck()) return
        if (!mDatabind.formView3.formCheck()) return

        val dataFrom1 = mDatabind.formView1.getFormData()
        val dataFrom2 = mDatabind.formView2.getFormData()
        val dataFrom3 = mDatabind.formView3.getFormData()

        // This raw field value is only used to find local paths, because maintenanceJson in
        // jsonBody is replaced with srcPhotoJson below.
        val dataMaintenanceJson = dataFrom2.getString("maintenanceJson")

        val jsonBody = JSONObject()
        jsonBody["status"] = status
        jsonBody.putAll(dataFrom1)
        jsonBody.putAll(dataFrom2)
        jsonBody.putAll(dataFrom3)

        // local photos still need uploading; remote ones are already in srcPhotoJson
        val urls = dataMaintenanceJson.split(",").filterNot { it.startsWith("http") }
        // When there is nothing local to upload, the stored photos are sent at once.
        if (dataMaintenanceJson.isNullOrEmpty() || urls.isNullOrEmpty()) {
            jsonBody["maintenanceJson"] = srcPhotoJson
            mViewModel.submitData(jsonBody)
            return
        }

        val photoUploadLiveData = mViewModel.uploadPhoto(urls)
        // Each upload result is merged into srcPhotoJson, and the whole map is then sent as
        // maintenanceJson.
        photoUploadLiveData.observe(this) {
            srcPhotoJson.putAll(it)
            jsonBody["maintenanceJson"] = srcPhotoJson
            mViewModel.submitData(jsonBody)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.typeLiveData.observe(this) {
            parseState(it, {
                // Each key-value pair of the type map becomes an IdName choice for the category
                // row, which is row 0.
                formData2[0].selectData = it.map { value -> IdName(value.key, value.value) }
                mDatabind.formView2.bindAdapter.notifyItemChanged(0)
            })
        }
        mViewModel.submitLiveData.observe(this) {
            if (it) {
                // The success popup cannot be dismissed by touch or back. After 2000 ms it reports
                // RESULT_OK to the caller and closes the activity.
                showCustom(MsgPopup(activity), builder = {
                    it.dismissOnTouchOutside(false)
                    it.dismissOnBackPressed(false)
                }, init = {
                    it.delayDismissWith(2000) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
            }
        }

    }

    override fun title(): String = "设备报修申请"


}
