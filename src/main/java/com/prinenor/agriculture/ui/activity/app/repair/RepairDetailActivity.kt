/*
 * Shows one repair application read-only in three form sections, filled from a Repair passed as
 * the "model" intent extra. updateView copies the record into the view model's observable fields
 * and the FormModel lists, then refreshes each section's adapter. The return button opens
 * RepairReturnActivity with the record currently shown. When that screen comes back with
 * RESULT_OK, the record is reloaded by id and redisplayed. needUpdateData then makes back
 * navigation report RESULT_OK to this screen's caller.
 */
package com.prinenor.agriculture.ui.activity.app.repair

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityRepairDetailBinding
import com.prinenor.agriculture.network.model.Repair
import com.prinenor.agriculture.ui.form.FormIcon
import com.prinenor.agriculture.ui.form.FormModel
import com.prinenor.agriculture.ui.form.FormUploadPhoto
import com.dalsavia.fastjetpack.base.BaseActivity

class RepairDetailActivity : BaseActivity<RepairDetailViewModel, ActivityRepairDetailBinding>() {

    override fun title(): String {
        return "报修申请详情"
    }

    /**
     * Each list feeds one form view, and updateView writes to entries by index, so reordering
     * entries here means changing those indexes too.
     */
    private val formData1 = arrayListOf(
        FormModel(0, "terminalId", false, "终端ID")
    )
    private val formData2 = arrayListOf(
        FormModel(
            0,
            "maintenanceType",
            false,
            "问题分类",
            rightIcon = FormIcon(com.prinenor.agriculture.R.mipmap.arrow_right, 18)
        ),
        FormModel(0, "maintenanceOpinion", false, "问题说明"),
        FormModel(
            5,
            "maintenanceJson",
            false,
            "照片素材",
            uploadPhotoPhotoParam = FormUploadPhoto(previewMode = true)
        )
    )
    private val formData3 = arrayListOf(
        FormModel(0, "maintenanceUserName", false, "报修人员"),
        FormModel(0, "phone", false, "联系方式"),
        FormModel(
            0,
            "address",
            false,
            "通讯地址",
            rightIcon = FormIcon(com.prinenor.agriculture.R.mipmap.icon_address, 18)
        ),
    )

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        mDatabind.formView1.setData(formData1)
        mDatabind.formView2.setData(formData2)
        mDatabind.formView3.setData(formData3)

        // The cast throws if the extra is missing or not a Repair; repair.id from this object is
        // reused for every later reload.
        val repair = intent.getSerializableExtra("model") as Repair
        updateView(repair)
        mDatabind.returnFactory.setOnClickListener {
            val bundle = Bundle().apply {
                // This sends the record held in the view model, which after a reload is the
                // refreshed one rather than the original extra.
                putSerializable("model", mViewModel.model.get())
            }

            val registerForResult =
                ActivityResultCallback<ActivityResult> {
                    if (it.resultCode != RESULT_OK) return@ActivityResultCallback
                    // This flag is set before the reload, so back navigation reports a change even
                    // while the reload is still in flight.
                    needUpdateData = true
                    val data = mViewModel.loadOne(repair.id)
                    data.observe(this) {
                        updateView(it)
                    }
                }
            Intent(this, RepairReturnActivity::class.java).apply {
                putExtras(bundle)
                activityResultCallback = registerForResult
                activityResult.launch(this)
            }
        }
    }

    private var needUpdateData = false
    fun updateView(model: Repair) {
        mViewModel.model.set(model)
        mViewModel.status.set(model.status)
        formData1[0].setValueAndText(model.terminalId)
        mDatabind.formView1.bindAdapter.notifyDataSetChanged()
        formData2[0].setValueAndText(model.maintenanceTypeName)
        formData2[1].setValueAndText(model.maintenanceOpinion)
        // Photos are only overwritten when the map has entries, so an empty map keeps the previous
        // value. For example, values "a.jpg" and "b.jpg" become their two photo URLs joined by one
        // comma; any non-String value makes the cast throw.
        if (model.maintenanceJson != null && model.maintenanceJson.isNotEmpty()) {
            formData2[2].value = model.maintenanceJson.values.map { (it as String).toPhotoUrl() }
                .joinToString(",")
        }
        mDatabind.formView2.bindAdapter.notifyDataSetChanged()
        formData3[0].setValueAndText(model.maintenanceUserName)
        formData3[1].setValueAndText(model.phone)
        formData3[2].setValueAndText(model.address)
        mDatabind.formView3.bindAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // After at least one successful return, back navigation finishes with RESULT_OK so the
        // caller can refresh; otherwise the default back handling runs.
        if (needUpdateData) {
            setResult(RESULT_OK)
            finish()
            return
        }
        super.onBackPressed()
    }


}
