/*
 * Shows a read-only detail screen for a Machine passed in the launching intent under the key
 * "model". A fixed list of eight form rows is filled by position from the machine's fields and
 * then handed to the bound form view. Because initView writes rows by index 0 to 7, reordering or
 * inserting entries in formData shifts every value into the wrong row. The view model is bound
 * before the base initView runs.
 */
package com.prinenor.agriculture.ui.activity.app.machine

import android.os.Bundle
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityMachineDetailBinding
import com.prinenor.agriculture.network.model.Machine
import com.prinenor.agriculture.ui.form.FormModel
import com.prinenor.agriculture.ui.form.FormUploadPhoto
import com.dalsavia.fastjetpack.base.BaseActivity

class MachineDetailActivity : BaseActivity<MachineDetailViewModel, ActivityMachineDetailBinding>() {

    /**
     * Rows 4 and 5 start hidden, and initView reveals them only for one machine type; the last
     * row's photo setting is preview-only.
     */
    private val formData = arrayListOf(
        FormModel(0, "", true, title = "农机车牌"),
        FormModel(0, "", false, title = "所属组织"),
        FormModel(0, "", false, title = "农机类型"),
        FormModel(0, "", false, title = "农机型号"),
        FormModel(0, "", false, title = "标准时间", rightText = "小时", visible = false),
        FormModel(0, "", false, title = "标准吨位", rightText = "吨", visible = false),
        FormModel(0, "", false, title = "机主姓名"),
        FormModel(
            5, "", false,
            title = "农机图片",
            uploadPhotoPhotoParam = FormUploadPhoto(previewMode = true)
        )
    )

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // The cast throws if the extra is missing or not a Machine, so every caller must put one
        // under "model".
        val model = intent.getSerializableExtra("model") as Machine
        formData[0].setValueAndText(model.numberPlate)
        formData[1].setValueAndText(model.companyId, model.companyName)
        formData[2].setValueAndText(model.machineType.toString(), model.machineTypeName)
        formData[3].setValueAndText(model.machineModel)
        // Only machine type 1 shows the standard time and tonnage fields
        if (model.machineType == Constant.MACHINE_TYPE_HONGGANJI) {
            formData[4].apply {
                visible = true
                // If conf is null, the row receives null instead of failing.
                setValueAndText(model.conf?.getString("baseTime"))
            }
            formData[5].apply {
                visible = true
                setValueAndText(model.conf?.getString("baseWeight"))
            }
        }
        formData[6].setValueAndText(model.personUserId, model.personUserName)
        if (!model.machinePic.isNullOrEmpty()) {
            // Every photo path is converted to a URL, but only the first is shown; when the list
            // is null or empty, the row keeps its empty default.
            formData[7].setValueAndText(model.machinePic.map { it.path.toPhotoUrl() }[0])
        }
        // This runs last, so the view receives final values and visibility.
        mDatabind.formView.setData(formData)
    }

    override fun title(): String {
        return "农机详情"
    }
}
