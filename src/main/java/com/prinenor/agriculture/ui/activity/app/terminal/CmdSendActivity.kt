/*
 * Sends a command to chosen machines. A tab bar picks one of three command forms, and a shared
 * machine form picks the receivers. Server data reaches createObserver through the view model's
 * LiveData, which fills the select lists and builds the version-query and parameter forms from
 * CmdField lists. Send checks the current form and then the machine form, asks for confirmation,
 * and posts a JSON body built from the tab index, the form values and the split machine ids. The
 * tab index in the view model selects both the form, through currentForm, and the order name.
 */
package com.prinenor.agriculture.ui.activity.app.terminal

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityCmdSendBinding
import com.prinenor.agriculture.network.model.CmdField
import com.prinenor.agriculture.network.model.CmdUpgradeVersion
import com.prinenor.agriculture.ui.form.FormCheckBox
import com.prinenor.agriculture.ui.form.FormIcon
import com.prinenor.agriculture.ui.form.FormModel
import com.prinenor.agriculture.ui.form.FormView
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.model.IdName

/**终端参数部署：向选中的农机发送升级、版本查询或参数设置命令*/
class CmdSendActivity : BaseActivity<CmdSendViewModel, ActivityCmdSendBinding>() {

    //标签，顺序与CmdSendViewModel.ORDER_NAMES一致
    private val tabs = arrayOf("远程升级", "版本查询", "参数设置")

    /**
     * The listener bodies read mDatabind, mViewModel and versions when they run, not when this
     * list is built, so the later-declared versions field is already set by then.
     */
    private val upgradeFormData = arrayListOf(
        //升级类型
        FormModel(
            2, "uploadType", true, "升级类型", hint = "请选择",
            rightIcon = FormIcon(R.mipmap.arrow_right, 18),
            onValueChangeListener = {
                // Versions belong to a type, so the chosen version and its description are cleared.
                mDatabind.upgradeForm.setValue("version", "")
                mDatabind.remark.text = ""
                mViewModel.loadUpgradeVersion(it)
            }
        ),
        //升级版本
        FormModel(
            2, "version", true, "升级版本", hint = "请选择",
            rightIcon = FormIcon(R.mipmap.arrow_right, 18),
            onValueChangeListener = { value ->
                mDatabind.remark.text = versions.find { it.value == value }?.remark ?: ""
            }
        ),
        //升级文件地址
        FormModel(0, "path", false, "文件地址", hint = "自动获取"),
    )

    /**
     * The tick box follows the selection. With three loaded machines, ids a,b,c tick it and a,b
     * untick it. The isNotEmpty test is needed because an empty value splits into one empty
     * string, which would tick the box when exactly one machine is loaded.
     */
    private val machineFormData = arrayListOf(
        //农机
        FormModel(
            3, "machineIds", true, "选择农机", hint = "请选择",
            rightIcon = FormIcon(R.mipmap.arrow_right, 18),
            onValueChangeListener = {
                mDatabind.checkAll.isChecked = it.isNotEmpty() && it.split(",").size == machines.size
            }
        ),
    )

    /**
     * Replaced on each upgradeVersionLiveData result. The version listener looks up the chosen
     * value here to show its remark.
     */
    private var versions = listOf<CmdUpgradeVersion>()
    /**
     * Loaded machines as id and name. The select-all box and the match check in the machine
     * listener both read this list.
     */
    private var machines = listOf<IdName>()

    /**
     * The command fields as the server gave them, by tab; reset builds the form from them again so
     * the default values come back.
     */
    private val fields = arrayOf(listOf<CmdField>(), listOf(), listOf())

    override fun title(): String = "终端参数部署"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)

        // Tabs are added in array order, so tab.position is the index into tabs, ORDER_NAMES and
        // currentForm.
        tabs.forEach { mDatabind.tabLayout.addTab(mDatabind.tabLayout.newTab().setText(it)) }
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewModel.tabIndex.set(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mDatabind.upgradeForm.setData(upgradeFormData)
        mDatabind.machineForm.setData(machineFormData)

        // Ticking selects every loaded machine; unticking clears the selection.
        mDatabind.checkAll.setOnClickListener {
            if (mDatabind.checkAll.isChecked) {
                // Both strings are joined from machines in the same order: ids for the value,
                // names as the third argument.
                mDatabind.machineForm.setValue(
                    "machineIds",
                    machines.joinToString(",") { it.id },
                    machines.joinToString(",") { it.name })
            } else {
                mDatabind.machineForm.setValue("machineIds", "")
            }
        }

        mDatabind.reset.setOnClickListener {
            // The upgrade form is reset in place. The other two tabs are rebuilt from fields,
            // whose slot 0 is never written.
            if (mViewModel.tabIndex.get() == 0) {
                mDatabind.upgradeForm.reset()
                mDatabind.remark.text = ""
            } else {
                currentForm().setData(fields[mViewModel.tabIndex.get()].map(::toFormModel))
            }
            // The machine selection and the tick box are cleared whichever tab is shown.
            mDatabind.machineForm.reset()
            mDatabind.checkAll.isChecked = false
        }

        mDatabind.send.setOnClickListener {
            val form = currentForm()
            // The command's own fields are checked first, then the machines.
            if (!form.formCheck() || !mDatabind.machineForm.formCheck()) return@setOnClickListener
            val body = JSONObject()
            // With tabIndex 2, this sends orderName configSet and orderType 参数设置.
            body["orderName"] = CmdSendViewModel.ORDER_NAMES[mViewModel.tabIndex.get()]
            body["orderType"] = tabs[mViewModel.tabIndex.get()]
            // Only ticked fields are in the content (FormView.getFormData leaves unticked ones out).
            body["orderContent"] = form.getFormData().toJSONString()
            // The value is the comma-joined id string, so it goes out as a list: a,b becomes [a,
            // b].
            body["machineIds"] = mDatabind.machineForm.getModel("machineIds").value.split(",")
            showConfirm("确定要发送吗？") {
                // Each send returns a new LiveData, observed with this activity as owner. The
                // toast shows only when its value is set, which happens on success.
                mViewModel.send(body).observe(this) {
                    showToast("命令已发送")
                }
            }
        }

        mViewModel.loadUpgradeType()
        mViewModel.loadConfig()
        mViewModel.loadMachine()
    }

    /**
     * Indexes 0, 1 and 2 give the upgrade, version-query and parameter forms. A tabIndex outside
     * that range throws.
     */
    private fun currentForm(): FormView = arrayOf(
        mDatabind.upgradeForm,
        mDatabind.versionQueryForm,
        mDatabind.configSetForm
    )[mViewModel.tabIndex.get()]

    /**
     * One edit row per command field: the field's default value, a tick box when the field can be
     * left out of the command, and hidden fields still sent with their value.
     */
    private fun toFormModel(field: CmdField) = FormModel(
        1, field.prop, field.require, field.name,
        text = field.value, value = field.value, tips = field.tips,
        visible = !field.isHidden,
        checkBox = if (field.check) FormCheckBox(visible = true, checked = false) else null
    )

    override fun createObserver() {
        super.createObserver()
        mViewModel.upgradeTypeLiveData.observe(this) { lce ->
            parseState(lce, { data ->
                mDatabind.upgradeForm.getModel("uploadType").selectData = data.map { IdName(it.id, it.value) }
            })
        }
        mViewModel.upgradeVersionLiveData.observe(this) { lce ->
            parseState(lce, { data ->
                versions = data
                // Versions are wrapped with their value as the id, which is the same key the
                // version listener uses to find the remark.
                mDatabind.upgradeForm.getModel("version").selectData = data.map { IdName(it.value, it.name) }
            })
        }
        // The file address for the chosen upgrade type is written straight into the path row.
        mViewModel.upgradePathLiveData.observe(this) { lce ->
            parseState(lce, { mDatabind.upgradeForm.setValue("path", it) })
        }
        // The raw fields are kept in slot 1 for reset before the form is built from them.
        // Parameter setting does the same in slot 2.
        mViewModel.versionQueryLiveData.observe(this) { lce ->
            parseState(lce, { data ->
                fields[1] = data
                mDatabind.versionQueryForm.setData(data.map(::toFormModel))
            })
        }
        mViewModel.configSetLiveData.observe(this) { lce ->
            parseState(lce, { data ->
                fields[2] = data
                mDatabind.configSetForm.setData(data.map(::toFormModel))
            })
        }
        mViewModel.machineLiveData.observe(this) { lce ->
            parseState(lce, { data ->
                machines = data.map { IdName(it.value, it.label) }
                // The new machine list becomes the row's choices. The tick box is not recomputed
                // here.
                mDatabind.machineForm.getModel("machineIds").selectData = machines
            })
        }
    }
}
