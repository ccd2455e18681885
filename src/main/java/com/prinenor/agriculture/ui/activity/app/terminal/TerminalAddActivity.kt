/*
 * Drives a screen that adds a new terminal, or edits one when a Terminal is passed in the "model"
 * extra. It uses two forms: the first holds the terminal's own fields, and the second holds a SIM
 * number plus read-only SIM details filled in by a lookup. initView builds and prefills both
 * forms, wires the cancel and save buttons, and starts loading the option lists. createObserver
 * turns each loaded result into form options or SIM values. Saving merges the SIM number into the
 * first form's data, submits it, and then returns RESULT_OK once a popup closes.
 */
package com.prinenor.agriculture.ui.activity.app.terminal

import android.app.Activity
import android.os.Bundle
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.databinding.ActivityTerminalAddBinding
import com.prinenor.agriculture.network.model.Terminal
import com.prinenor.agriculture.ui.form.FormIcon
import com.prinenor.agriculture.ui.form.FormModel
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Tree

class TerminalAddActivity : BaseActivity<TerminalAddViewModel, ActivityTerminalAddBinding>() {

    /**
     * Entries are addressed by index in initView (0 to 5) and by key in createObserver, so
     * reordering or renaming them breaks the prefill or the option loading.
     */
    private val formData1: ArrayList<FormModel> = arrayListOf(
        //终端设备号
        FormModel(1, "terminalNo", true, "终端设备号"),
        //终端ID
        FormModel(1, "terminalCode", false, "终端ID"),
        //所属组织
        FormModel(6, "companyId", true, "所属组织", hint = "请选择", rightIcon = FormIcon(R.mipmap.arrow_right, 18)),
        //终端型号
        FormModel(2, "terminalModel", true, "终端型号", hint = "请选择", rightIcon = FormIcon(R.mipmap.arrow_right, 18)),
        //农机车牌
        FormModel(
            2, "machineId", false, "农机车牌", hint = "请选择",
            rightIcon = FormIcon(R.mipmap.arrow_right, 18), clearable = true
        ),
        FormModel(4, "channelNum", false, "视频通道"),
    )

    /**
     * Only simCardNumber is typed by the user. The fields hinted "自动获取" are written by the
     * simInfoLiveData observer, matched by key.
     */
    private val formData2: ArrayList<FormModel> = arrayListOf(
        //SIM卡号
        FormModel(
            1, "simCardNumber", false, "SIM卡号", rightIcon = FormIcon(
                R.mipmap.icon_search,
                18
            ) {
                // Reads the live form value when the search icon is tapped. An empty number only
                // shows a toast, while any other value starts a lookup whose result arrives
                // through simInfoLiveData.
                val model = mDatabind.formView2.getModel("simCardNumber")
                if (model.value.isEmpty()) {
                    showToast("请输入SIM卡号")
                } else {
                    mViewModel.loadSimInfo(model.value)
                }
            }
        ),

        //运营商
        FormModel(0, "carrier", false, "运营商", hint = "自动获取"),
        //开卡时间
        FormModel(0, "activeDate", false, "开卡时间", hint = "自动获取"),
        //到期时间
        FormModel(0, "expiryDate", false, "到期时间", hint = "自动获取"),
        //总流量
        FormModel(0, "totalData", false, "总流量", hint = "自动获取"),
        //剩余流量
        FormModel(0, "remainData", false, "剩余流量", hint = "自动获取"),
        //超出流量
        FormModel(0, "exceedData", false, "超出流量", hint = "自动获取"),
        //卡状态
        FormModel(0, "accountStatus", false, "卡状态", hint = "自动获取"),
    )

    override fun title(): String = "新增终端"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)

        // Edit mode depends only on whether the "model" extra exists, and the cast below expects
        // that extra to hold a Terminal.
        val isUpdateMode = isUpdateMode()
        if (isUpdateMode) {
            mViewModel.title.set("编辑终端")
            val terminal = intent.getSerializableExtra("model") as Terminal
            mViewModel.model = terminal

            // Each call sets a stored value and its display text, for example companyId as the
            // value and companyName as the shown label. terminalModel is turned into a string by
            // the template.
            formData1[0].setValueAndText(terminal.terminalNo)
            formData1[1].setValueAndText(terminal.terminalCode)
            formData1[2].setValueAndText(terminal.companyId, terminal.companyName)
            formData1[3].setValueAndText("${terminal.terminalModel}", terminal.terminalModelName)
            formData1[4].setValueAndText(terminal.machineId, terminal.numberPlate)
            formData1[5].setValueAndText(terminal.channelNum)

            formData2[0].setValueAndText(terminal.simCardNumber)
        }

        // The forms are given their data after the prefill, so in edit mode they open showing the
        // terminal's current values.
        mDatabind.formView1.setData(formData1)
        mDatabind.formView2.setData(formData2)

        mDatabind.cancel.setOnClickListener {
            showConfirm("确定要取消吗？") {
                finish()
            }
        }

        mDatabind.save.setOnClickListener {
            // Only the first form is validated, and every field in the second form is marked not
            // required.
            if (!mDatabind.formView1.formCheck()) return@setOnClickListener

            val form1Data = mDatabind.formView1.getFormData()
            val form2Data = mDatabind.formView2.getFormData()
            // Only the SIM number from the second form is sent. The looked-up SIM details stay on
            // screen and are never submitted.
            form1Data.put("simCardNumber", form2Data.getString("simCardNumber"))

            showConfirm("确定要提交吗？") {
                mViewModel.submitData(form1Data)
                    .observe(this) {
                        // The popup cannot be dismissed by touch or back. After 2000 ms it closes,
                        // then the result is set and the screen finishes.
                        showCustom(MsgPopup(activity), {
                            it.dismissOnTouchOutside(false)
                            it.dismissOnBackPressed(false)
                        }) {
                            it.delayDismissWith(2000) {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    }
            }
        }

        //请求终端型号数据
        mViewModel.loadModel()

        //请求数据树
        mViewModel.loadDeptTree()

        //请求车牌数据
        mViewModel.loadNumberPlate()

        // In edit mode with a stored SIM number, the SIM details load at once without pressing
        // search. In add mode model is null, so this is skipped.
        if (mViewModel.model != null && mViewModel.model!!.simCardNumber.length > 0) {
            mViewModel.loadSimInfo(mViewModel.model!!.simCardNumber)
        }

    }

    private fun isUpdateMode(): Boolean {
        return intent.hasExtra("model")
    }

    override fun createObserver() {
        super.createObserver()
        // Each map entry becomes an option, with its key as the id and its value as the name.
        mViewModel.modelLiveData.observe(this) { lce ->
            parseState(lce, { data ->
                mDatabind.formView1.getModel("terminalModel")
                    .selectData = data.map { IdName(it.key, it.value) }
            })
        }
        // Each plate's value becomes the stored id and its label becomes the shown text.
        mViewModel.numberPlateLiveData.observe(this) { lce ->
            parseState(lce, { data ->
                mDatabind.formView1.getModel("machineId")
                    .selectData = data.map { IdName(it.value, it.label) }
            })
        }
        mViewModel.deptLiveData.observe(this) { lce ->
            parseState(lce, { data ->
                Tree.updateTreeLevel(data.children)
                Tree.updateTreeIcon(data.children) {
                    it.icon =
                        if (it.type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe
                }
                mDatabind.formView1.getModel("companyId").selectData = data.children
            })
        }
        mViewModel.simInfoLiveData.observe(this){
            parseState(it, { simInfo ->
                mDatabind.formView2.setValue("carrier", simInfo.carrier)
                mDatabind.formView2.setValue("activeDate", simInfo.activeDate)
                mDatabind.formView2.setValue("expiryDate", simInfo.expiryDate)
                mDatabind.formView2.setValue("totalData", simInfo.totalData)
                mDatabind.formView2.setValue("remainData", simInfo.remainData)
                mDatabind.formView2.setValue("exceedData", simInfo.exceedData)
                mDatabind.formView2.setValue("accountStatus", simInfo.accountStatus)
            })
        }
    }

}
