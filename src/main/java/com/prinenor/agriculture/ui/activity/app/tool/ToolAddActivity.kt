/*
 * Shows a form for adding or editing a Tool, built from FormModel entries keyed by field name. If
 * the intent carries a "model" extra, the activity runs in edit mode: it stores that Tool in the
 * view model and prefills the form entries by position. Save validates the form, asks for
 * confirmation, submits the collected data through the view model, and returns RESULT_OK once the
 * message popup closes. The organization tree and the tool type list load at the end of initView;
 * createObserver turns the results into choices for the companyId and toolType entries.
 */
package com.prinenor.agriculture.ui.activity.app.tool

import android.app.Activity
import android.os.Bundle
import android.text.method.DigitsKeyListener
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.databinding.ActivityToolAddBinding
import com.prinenor.agriculture.network.model.Tool
import com.prinenor.agriculture.ui.form.FormIcon
import com.prinenor.agriculture.ui.form.FormModel
import com.prinenor.agriculture.ui.popup.MsgPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Tree

class ToolAddActivity : BaseActivity<ToolAddViewModel, ActivityToolAddBinding>() {

    /**
     * The order of these entries matters because initView prefills them by index: index 0 is
     * identificationCode and index 7 is compensateDepth. The numeric fields accept only digits and
     * dots as keyboard input.
     */
    private val formData = arrayListOf(
        FormModel(1, "identificationCode", true, "机具识别码"),
        FormModel(1, "toolName", false, "机具名称"),
        FormModel(6, "companyId", true, "所属组织", hint = "请选择",
            rightIcon = FormIcon(R.mipmap.arrow_right, 18)
        ),
        FormModel(2, "toolType", true, "机具类型", hint = "请选择",
            rightIcon = FormIcon(R.mipmap.arrow_right, 18)
        ),
        FormModel(1,
            "workWidth",
            true,
            "作业宽幅",
            hint = "请输入",
            onEditInit = { it.keyListener = DigitsKeyListener.getInstance("0123456789.") },
            rightText = "米"
        ),
        FormModel(1,
            "height",
            false,
            "机具高度",
            hint = "请输入",
            onEditInit = { it.keyListener = DigitsKeyListener.getInstance("0123456789.") },
            rightText = "公分"
        ),
        FormModel(1,
            "armLength",
            false,
            "机具臂长",
            hint = "请输入",
            onEditInit = { it.keyListener = DigitsKeyListener.getInstance("0123456789.") },
            rightText = "公分"
        ),
        FormModel(1,
            "compensateDepth",
            false,
            "补偿深度",
            hint = "请输入",
            onEditInit = { it.keyListener = DigitsKeyListener.getInstance("0123456789.") },
            rightText = "公分"
        ),
    )

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        if (isUpdateMode()) {
            mViewModel.title.set("编辑机具")
            // The cast assumes the extra is a Tool; any other type throws ClassCastException.
            val tool = intent.getSerializableExtra("model") as Tool
            mViewModel.model = tool
            formData[0].setValueAndText(tool.identificationCode)
            formData[1].setValueAndText(tool.toolName)
            formData[2].setValueAndText(tool.companyId, tool.companyName)
            // The type id is written as a string because the select ids are list positions, so
            // type 2 becomes "2".
            formData[3].setValueAndText(tool.toolType.toString(), tool.toolTypeName)
            formData[4].setValueAndText(tool.workWidth.toString())
            formData[5].setValueAndText(tool.height.toString())
            formData[6].setValueAndText(tool.armLength.toString())
            formData[7].setValueAndText(tool.compensateDepth.toString())
        }
        // The data is set after prefilling, so edit mode opens with the stored values already
        // shown.
        mDatabind.formView.setData(formData)
        mDatabind.cancel.setOnClickListener {
            showConfirm("确定要取消吗？") { finish() }
        }
        mDatabind.save.setOnClickListener {
            // This local formData shadows the field and is read before the confirm dialog opens.
            if (!mDatabind.formView.formCheck()) return@setOnClickListener
            val formData = mDatabind.formView.getFormData()
            showConfirm("确定要提交吗？") {
                // Each confirmed submit adds a new observer. The popup cannot be closed by
                // touching outside or pressing back; two seconds after it shows, it closes, sets
                // the result and finishes the activity.
                mViewModel.submit(formData).observe(this) {
                    showCustom(MsgPopup(activity), {
                        it.dismissOnTouchOutside(false)
                        it.dismissOnBackPressed(false)
                    }) {
                        it.delayDismissWith(2000L) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }

        // These loads run after setData because the observers look up the form models by key.
        mViewModel.loadDeptTree()
        mViewModel.loadType()
    }

    /**
     * Edit mode depends only on whether the extra is present.
     */
    private fun isUpdateMode(): Boolean {
        return intent.hasExtra("model")
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.toolTypeResult.observe(this) { state ->
            parseState(state, { list ->
                // Tool type ids are the positions in the returned list
                mDatabind.formView.getModel("toolType").selectData =
                    list.mapIndexed { index, s -> IdName(index.toString(), s) }
            })
        }
        mViewModel.deptLiveData.observe(this) { state ->
            parseState(state, { tree ->
                Tree.updateTreeLevel(tree.children)
                // Nodes of type ORG_TYPE_DI_QU get one icon and every other type gets the second
                // icon.
                Tree.updateTreeIcon(tree.children) {
                    it.icon = if (it.type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe
                }
                // Only the children of the root are offered, so the root itself cannot be chosen.
                mDatabind.formView.getModel("companyId").selectData = tree.children
            })
        }
    }

    /**
     * This is the default title; edit mode replaces it through the view model's title.
     */
    override fun title(): String {
        return "新增机具"
    }
}
