/*
 * Shows a form for adding a person, or for editing one when the launching intent carries a "model"
 * extra. The fields are declared once in formData, prefilled from the passed Person in edit mode,
 * and handed to formView. initView wires the buttons and starts loading organizations and roles,
 * whose results reach createObserver and become the options of the companyId and roleIds fields.
 * Saving validates, asks for confirmation and submits through the view model; success shows a
 * popup and then closes with RESULT_OK.
 */
package com.prinenor.agriculture.ui.activity.app.person

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import com.blankj.utilcode.util.RegexUtils
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.databinding.ActivityPersonAddBinding
import com.prinenor.agriculture.network.model.Person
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

class PersonAddActivity : BaseActivity<PersonAddViewModel, ActivityPersonAddBinding>() {
    /**
     * initView reaches these fields by index 0 to 6, and createObserver looks up companyId and
     * roleIds by id, so reordering entries or changing ids must be matched there.
     */
    private val formData = arrayListOf(
        FormModel(
            type = 1,
            id = "name",
            title = "姓名",
            required = true
        ),
        FormModel(
            type = 1,
            id = "username",
            title = "账号",
            required = true
        ),
        FormModel(
            type = 1,
            id = "password",
            title = "密码",
            required = true,
            hint = "密码要求长度8位以上、包含大小写字母、数字和特殊符号"
        ),
        FormModel(
            type = 2,
            id = "roleIds",
            title = "角色",
            required = true,
            rightIcon = FormIcon(R.mipmap.arrow_right, 18)
        ),
        FormModel(
            type = 6,
            id = "companyId",
            title = "所属组织",
            required = true,
            rightIcon = FormIcon(R.mipmap.arrow_right, 18)
        ),
        FormModel(type = 1, id = "mobile", title = "联系电话", required = true, onFormCheck = {
            when {
                // Empty input gets its own message before the format check. For example, a
                // 10-digit number passes the 11-character length filter but fails isMobileExact,
                // so it shows the second toast.
                it.isEmpty() -> {
                    showToast("请输入联系电话")
                    false
                }
                !RegexUtils.isMobileExact(it) -> {
                    showToast("请输入正确的手机号码")
                    false
                }
                else -> {
                    true
                }
            }
        }, onEditInit = {
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.filters = arrayOf(InputFilter.LengthFilter(11))
        }),
        FormModel(
            type = 7,
            id = "remark",
            title = "备注",
            maxLength = 100,
            required = false
        )
    )

    override fun title() = "新增人员"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // Edit mode copies each Person property into the field at the matching index.
        if (isUpdateMode) {
            mViewModel.title.set("编辑人员")
            val model = intent.getSerializableExtra("model") as Person
            mViewModel.model = model
            formData[0].setValueAndText(model.name)
            formData[1].setValueAndText(model.username)
            // The account field changes from type 1 to type 0, and the password field is hidden.
            formData[1].type = 0
            formData[2].visible = false
            // Role ids are stored as one comma-joined value, for example [3, 7] becomes "3,7",
            // with roleIdsStr as the shown text. A null list gives a null value.
            formData[3].setValueAndText(model.roleIds?.joinToString(","), model.roleIdsStr)
            formData[4].setValueAndText(model.companyId, model.companyName)
            formData[5].setValueAndText(model.mobile)
            formData[6].setValueAndText(model.remark)
        }
        // This runs after the edit-mode prefill, so the view receives the filled models.
        mDatabind.formView.setData(formData)
        mDatabind.cancel.setOnClickListener {
            showConfirm(title = "确定要取消吗？") {
                finish()
            }
        }
        mDatabind.save.setOnClickListener {
            // If validation fails, nothing is read or submitted.
            if (!mDatabind.formView.formCheck()) {
                return@setOnClickListener
            }
            // The values are read before the confirm dialog, so the submit lambda uses this
            // snapshot. This local also shadows the formData field.
            val formData = mDatabind.formView.getFormData()
            showConfirm(title = "确定要提交吗？") {
                // The form holds the roles as one comma-joined string (see the edit branch); the
                // request gets it split into a list of separate ids.
                formData.put("roleIds", formData.getString("roleIds").split(","))
                mViewModel.save(formData)
            }
        }
        // Both loads report back through the observers registered in createObserver.
        mViewModel.loadDeptTree()
        mViewModel.loadRole()
    }

    /**
     * The mode depends only on whether the "model" extra is present, not on its value.
     */
    private val isUpdateMode get() = intent.hasExtra("model")

    override fun createObserver() {
        super.createObserver()
        // Only the root's children are offered as organizations. A node of type ORG_TYPE_DI_QU
        // gets icon_diqu, and every other node gets icon_hezuoshe.
        mViewModel.deptLiveData.observe(this) {
            parseState(it, { tree ->
                Tree.updateTreeLevel(tree.children)
                Tree.updateTreeIcon(tree.children) { t ->
                    t.icon = if (t.type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe
                }
                mDatabind.formView.getModel("companyId").selectData = tree.children

            })
        }
        // Each role becomes an IdName whose name is the role's value.
        mViewModel.roleLiveData.observe(this) {
            parseState(it, { roles ->
                mDatabind.formView.getModel("roleIds").selectData =
                    roles.map { r -> IdName(r.id, r.value) }
            })
        }
        mViewModel.saveLiveData.observe(this) {
            parseState(it, { msg ->
                showCustom(MsgPopup(activity), {
                    // The popup cannot be closed by an outside touch or by back, so the user
                    // cannot leave before the timed close.
                    it.dismissOnTouchOutside(false)
                    it.dismissOnBackPressed(false)
                }) {
                    // After 2000 ms the popup dismisses, then the activity reports RESULT_OK and
                    // finishes.
                    it.delayDismissWith(2000) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
        }
    }
}
