/*
 * Shows one terminal's details in two form views. The device rows come from the Terminal passed in
 * the intent under "model". The SIM rows are filled after the view model fetches SIM info.
 * initView fills formData1 and the first row of formData2, binds both lists, and then starts the
 * SIM request. createObserver writes the SIM response into formData2's other rows and refreshes
 * formView2. Rows are set by index, so each list's order must stay matched to the indices used
 * below.
 */
package com.prinenor.agriculture.ui.activity.app.terminal

import android.os.Bundle
import androidx.lifecycle.Observer
import com.prinenor.agriculture.databinding.ActivityTerminalDetailBinding
import com.prinenor.agriculture.network.model.Terminal
import com.prinenor.agriculture.ui.form.FormModel
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.parseState

class TerminalDetailActivity:BaseActivity<TerminalDetailViewModel,ActivityTerminalDetailBinding>() {
    override fun title(): String {
        return "终端详情"
    }

    /**
     * The rows are positional: index 0 is the device number and index 9 is the remark, so
     * inserting a row shifts every later index used in initView.
     */
    private val formData1 = arrayListOf(
        FormModel(0, "", false, "终端设备号"),
        FormModel(0, "", false, "终端ID"),
        FormModel(0, "", false, "所属组织"),
        FormModel(0, "", false, "终端型号"),
        FormModel(0, "", false, "农机车牌"),
        FormModel(0, "", false, "视频通道"),
        FormModel(0, "", false, "APP版本号"),
        FormModel(0, "", false, "固件版本号"),
        FormModel(0, "", false, "MCU版本号"),
        FormModel(0, "", false, "备注"),
    )

    /**
     * Index 0 is filled from the intent, while indices 1 to 7 stay empty until the SIM request
     * succeeds.
     */
    val formData2 = arrayListOf(
        FormModel(0, "", false, "SIM卡号"),
        FormModel(0, "", false, "运营商"),
        FormModel(0, "", false, "开卡时间"),
        FormModel(0, "", false, "到期时间"),
        FormModel(0, "", false, "总流量"),
        FormModel(0, "", false, "剩余流量"),
        FormModel(0, "", false, "超出流量"),
        FormModel(0, "", false, "卡状态"),
    )

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // The non-null cast throws if the "model" extra is missing or is not a Terminal.
        val terminal = intent.getSerializableExtra("model") as Terminal


        formData1[0].setValueAndText(terminal.terminalNo)//终端设备号
        formData1[1].setValueAndText(terminal.terminalCode)//终端id
        formData1[2].setValueAndText(terminal.companyId,terminal.companyName)//所属组织
        formData1[3].setValueAndText(terminal.terminalModel.toString(),terminal.terminalModelName)//终端型号
        formData1[4].setValueAndText(terminal.machineId,terminal.numberPlate)//农机车牌
        formData1[5].setValueAndText(terminal.channelNum)//视频通道
        formData1[6].setValueAndText(terminal.appVersionNumber)//app版本号
        formData1[7].setValueAndText(terminal.fontVersionNumber)//固件版本号
        formData1[8].setValueAndText(terminal.mcuVersionNumber)//MCU版本号
        formData1[9].setValueAndText(terminal.remark)//备注

        formData2[0].setValueAndText(terminal.simCardNumber)//SIM卡号
        // Both lists are bound only after their rows are set, so the forms first show the intent
        // values.
        mDatabind.formView1.setData(formData1)
        mDatabind.formView2.setData(formData2)


        // An empty SIM number skips the request, and SIM rows 1 to 7 stay blank.
        if (terminal.simCardNumber.isNotEmpty())
            mViewModel.loadSimInfo(terminal.simCardNumber)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.simInfoLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // These rows are written only in parseState's success callback.
                formData2[1].setValueAndText("carrier",it.carrier)
                formData2[2].setValueAndText("activeDate",it.activeDate)
                formData2[3].setValueAndText("expiryDate",it.expiryDate)
                formData2[4].setValueAndText("totalData",it.totalData)
                formData2[5].setValueAndText("remainData",it.remainData)
                formData2[6].setValueAndText("exceedData",it.exceedData)
                formData2[7].setValueAndText("accountStatus",it.accountStatus)
                // The rows were changed in place rather than passed through setData again, so the
                // adapter must be told to redraw.
                mDatabind.formView2.bindAdapter.notifyDataSetChanged()
            })
        })
    }
}
