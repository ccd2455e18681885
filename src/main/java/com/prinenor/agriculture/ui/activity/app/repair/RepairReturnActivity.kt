/*
 * Shows a return-shipping screen for a repaired device. It has a form with the return address,
 * recipient and phone, filled from the view model, and a second form for the carrier, waybill
 * number and one waybill photo. initView fills the second form from the Repair passed in the
 * intent, wires the submit button, then asks the view model for the return info and the carrier
 * list. createObserver fills both forms as that data arrives, and after a submit result it shows a
 * popup and finishes with RESULT_OK. srcPhotoJson keeps the already saved photo JSON so it can be
 * sent again when no new local photo is picked.
 */
package com.prinenor.agriculture.ui.activity.app.repair

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityRepairReturnBinding
import com.prinenor.agriculture.network.model.Repair
import com.prinenor.agriculture.ui.form.FormIcon
import com.prinenor.agriculture.ui.form.FormModel
import com.prinenor.agriculture.ui.form.FormUploadPhoto
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.hwscan.ui.activity.ScanCodeActivity

class RepairReturnActivity : BaseActivity<RepairReturnViewModel, ActivityRepairReturnBinding>() {


    /**
     * createObserver fills these by index 0 to 2, so the order of entries must match.
     */
    private val formData1 = arrayListOf(
        FormModel(
            type = 0,
            id = "deliveryAddress",
            title = "收件地址"
        ),
        FormModel(
            type = 0,
            id = "recipient",
            title = "收件人"
        ),
        FormModel(
            type = 0,
            id = "phone",
            title = "联系方式"
        ),
    )

    /**
     * Starts as the saved photo map from the Repair and is reset to an empty object when the photo
     * field is cleared, so a cleared field submits an empty object.
     */
    var srcPhotoJson: JSONObject = JSONObject()
    private val formData2 = arrayListOf(
        FormModel(
            type = 2,
            id = "logisticsCompany",
            title = "物流公司",
            rightIcon = FormIcon(R.mipmap.arrow_right, 18)

        ), FormModel(
            type = 1,
            id = "logisticsOrder",
            title = "运单号",
            rightIcon = FormIcon(R.mipmap.scan_code, 18, onClickListener = {
                activityResultCallback = androidx.activity.result.ActivityResultCallback {
                    // A cancelled scan leaves the waybill number as it was.
                    if (it.resultCode != Activity.RESULT_OK) return@ActivityResultCallback
                    val ret = it.data?.getStringExtra("scanResult") ?: ""
                    mDatabind.formView2.getModel("logisticsOrder").setValueAndText(ret)
                    // Index 1 is the waybill entry in formData2.
                    mDatabind.formView2.bindAdapter.notifyItemChanged(1) //刷新当前条目
                }
                val intent = Intent(this, ScanCodeActivity::class.java)
                activityResult.launch(intent)
            })
        ),
        FormModel(
            type = 5,
            id = "logisticsPhoto",
            title = "运单照片",
            uploadPhotoPhotoParam = FormUploadPhoto(maxSelectNum = 1),
            onValueChangeListener = { json ->
                if (json.isEmpty()) srcPhotoJson = JSONObject()
            }
        )
    )


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // The cast throws if the extra is missing or is not a Repair.
        val model = intent.getSerializableExtra("model") as Repair
        mViewModel.model = model
        // Indexes 0, 1 and 2 are the carrier, waybill number and photo entries of formData2.
        formData2[0].setValueAndText(model.logisticsCompany)
        formData2[1].setValueAndText(model.logisticsOrder)
        if (!model.logisticsPhoto.isNullOrEmpty()) {
            srcPhotoJson = model.logisticsPhoto!!
            // Each stored value becomes a full URL, and the URLs are joined with commas. For
            // example, two stored paths give "urlA,urlB", so the field shows the existing photo.
            val url = model.logisticsPhoto!!.values.map { (it as String).toPhotoUrl() }.joinToString(",")
            formData2[2].value = url
        }
        mDatabind.formView1.setData(formData1)
        mDatabind.formView2.setData(formData2)
        mDatabind.submit.setOnClickListener {
            if (!mDatabind.formView2.formCheck()) return@setOnClickListener
            val data: JSONObject = mDatabind.formView2.getFormData()
            val photo = data.getString("logisticsPhoto")
            if(photo.isNotEmpty() && !photo.startsWith("http")){
                mViewModel.uploadPhoto(arrayListOf(photo)).observe(this){
                    data["logisticsPhoto"] = it
                    mViewModel.submitData(data)
                }
            }else{
                data["logisticsPhoto"] = srcPhotoJson
                mViewModel.submitData(data)
            }
        }
        // Both loads run after setData. The observers then update the bound lists in place and
        // refresh the adapters.
        mViewModel.loadReturnFactoryInfo()
        mViewModel.loadExpressData()
    }

    override fun title(): String = "设备寄回"
    override fun createObserver() {
        super.createObserver()
        mViewModel.infoLiveData.observe(this) {
            parseState(it, {
                formData1[0].setValueAndText(it.deliveryAddress)
                formData1[1].setValueAndText(it.recipient)
                formData1[2].setValueAndText(it.phone)
                mDatabind.formView1.bindAdapter.notifyDataSetChanged()
            })
        }
        mViewModel.expressLiveData.observe(this) {
            parseState(it, {
                // Each carrier name is used as both the id and the name of its option.
                formData2[0].selectData = it.map { IdName(it.value, it.value) }
                mDatabind.formView2.bindAdapter.notifyItemChanged(0)
            })

        }
        mViewModel.submitLiveData.observe(this) {
            showCustom(MsgPopup(activity), {
                it.dismissOnTouchOutside(false)
                it.dismissOnBackPressed(false)
            }, {
                // The popup stays for 2000 ms before the screen returns RESULT_OK and closes.
                it.delayDismissWith(2000) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }
    }


}
