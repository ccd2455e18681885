/*
 * Shows a tool's details as read-only form rows. It reads a Tool from the intent extra "model" and
 * copies its fields into a fixed list of eight rows. It then hands that list to formView. The
 * position of each row in formData must match the index initView uses to fill it.
 */
package com.prinenor.agriculture.ui.activity.app.tool

import android.os.Bundle
import com.prinenor.agriculture.databinding.ActivityToolDetailBinding
import com.prinenor.agriculture.network.model.Tool
import com.prinenor.agriculture.ui.form.FormModel
import com.dalsavia.fastjetpack.base.BaseActivity

class ToolDetailActivity : BaseActivity<ToolDetailViewModel, ActivityToolDetailBinding>() {
    /**
     * Rows are filled by position 0 to 7 in initView, so inserting or reordering a row changes
     * which Tool field appears under which title.
     */
    private val formData = arrayListOf(
        FormModel(
            0, "", false,
            title = "机具识别码",
        ),
        FormModel(
            0, "", false,
            title = "机具名称",
        ),
        FormModel(
            0, "", false,
            title = "所属组织",
        ),
        FormModel(
            0, "", false,
            title = "机具类型",
        ),
        FormModel(
            0, "", false,
            title = "作业宽幅",
            rightText = "米",
        ),
        FormModel(
            0, "", false,
            title = "机具高度",
            rightText = "公分",
        ),
        FormModel(
            0, "", false,
            title = "机具臂长",
            rightText = "公分",
        ),
        FormModel(
            0, "", false,
            title = "补偿深度",
            rightText = "公分",
        )
    )
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // The cast fails with an exception if the extra is missing or is not a Tool, so the caller
        // must always pass one.
        val model = intent.getSerializableExtra("model") as Tool
        formData[0].setValueAndText(model.identificationCode)
        formData[1].setValueAndText(model.toolName)
        // Organization and type rows get two arguments, a value plus a separate display text,
        // while the other rows pass a single string.
        formData[2].setValueAndText(model.companyId,model.companyName)
        formData[3].setValueAndText(model.toolType.toString(),model.toolTypeName)
        formData[4].setValueAndText(model.workWidth.toString())
        formData[5].setValueAndText(model.height.toString())
        formData[6].setValueAndText(model.armLength.toString())
        formData[7].setValueAndText(model.compensateDepth.toString())
        // Called after all eight rows are filled, so the view receives the populated list.
        mDatabind.formView.setData(formData)
    }

    override fun title(): String = "机具详情"
}
