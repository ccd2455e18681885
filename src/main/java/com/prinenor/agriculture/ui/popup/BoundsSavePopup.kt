/*
 * Shows a centered dialog for editing a Bounds model. Fields are filled from the model. The
 * company, type and manager pickers write each choice into both the model and its text field.
 * Confirm checks the required fields and then passes the same model to the callback. setData may
 * come before or after the popup is created, because initUI runs in onCreate and again from
 * setData only once creation has happened.
 */
package com.prinenor.agriculture.ui.popup

import android.content.Context
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.PopupBoundsSaveBinding
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.BoundsManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.screenWidth
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.view.textString
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup

class BoundsSavePopup(context: Context, private val onConfirmListener: (bounds: Bounds) -> Unit) :
    CenterPopupView(context) {

    companion object {
        /**
         * The dialog is capped at 80% of the screen width and shows no dimmed background.
         */
        fun create(context: Context, onConfirmListener: (bounds: Bounds) -> Unit): BoundsSavePopup {
            return XPopup.Builder(context)
                .maxWidth((screenWidth() * 0.8).toInt())
                .hasShadowBg(false)
                .asCustom(BoundsSavePopup(context, onConfirmListener)) as BoundsSavePopup
        }
    }

    /**
     * This is only assigned in onCreate, so it must not be read before the popup has been created.
     */
    lateinit var binding: PopupBoundsSaveBinding
    private lateinit var companySelectPopup: TreeSingleSelectPopup

    private var typeList: List<String>? = null
    private var deptTree: Tree? = null
    var managerList: List<BoundsManager>? = null
    var model: Bounds? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bounds_save
    }

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()

        // A picked node stores its id in the model and shows its text; with no model, only the
        // text changes.
        companySelectPopup = TreeSingleSelectPopup.create(context) {
            model?.companyId = it.id
            binding.companyName.setText(it.text)
        }

        binding.companyName.setOnClickListener {
            val companyId = model?.companyId ?: ""
            companySelectPopup.setInitCheckedId(companyId)
            companySelectPopup.show()
        }
        binding.boundsType.setOnClickListener {
            // acreType serves as the index into typeList, both for the preselected row (-1 means
            // none) and for the stored choice.
            typeList?.let { list ->
                (activity as BaseActivity<*, *>).showCenterList(list, model?.acreType ?: -1, "选择地块类型") { position, s ->
                    model?.acreType = position
                    binding.boundsType.setText(s)
                }
            }
        }
        binding.boundsManager.setOnClickListener {
            managerList?.let { list ->
                var currentIndex: Int = -1
                // This finds the position of the current manager by userId, so a dutyUserId equal
                // to list[2].userId preselects row 2; with no match the index stays -1.
                if (model?.dutyUserId.isNullOrEmpty().not()) {
                    for ((index, manager) in list.withIndex()) {
                        // model is non-null here because a null model makes the check above false.
                        if (model!!.dutyUserId == manager.userId) {
                            currentIndex = index
                            break
                        }
                    }
                }
                (activity as BaseActivity<*, *>).showCenterList(list.map { it.name }, currentIndex, "选择负责人") { position, s ->
                    model?.dutyUserId = managerList!![position].userId
                    binding.boundsManager.setText(s)
                }
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            // Checks run in this order: company, name, type. Manager and remark are not required.
            if (binding.companyName.text.isEmpty()) {
                showToast("请选择所属组织")
                return@setOnClickListener
            }
            if (binding.boundsName.text.isEmpty()) {
                showToast("请输入地块名称")
                return@setOnClickListener
            }
            if (binding.boundsType.text.isEmpty()) {
                showToast("请选择地块类型")
                return@setOnClickListener
            }
            // The dialog closes first; with no model, nothing is written back and the callback is
            // not invoked.
            dismiss()
            model?.apply {
                acreName = binding.boundsName.textString()
                remark = binding.remark.textString()
                onConfirmListener.invoke(this)
            }
        }

        initUI()
    }

    fun setData(
        typeList: List<String>? = null,
        deptTree: Tree? = null,
        managerList: List<BoundsManager>? = null,
        model: Bounds
    ) {
        this.typeList = typeList
        this.deptTree = deptTree
        this.managerList = managerList
        this.model = model
        // Before creation, binding and companySelectPopup are uninitialized, and onCreate calls
        // initUI itself.
        if (isCreated) {
            initUI()
        }
    }

    private fun initUI() {
        model?.apply {
            if (isCreated) {
                binding.companyName.setText(companyName)
                binding.boundsName.setText(acreName)
                // Area is shown with a unit suffix, e.g. 3.5 becomes "3.5亩".
                binding.boundsArea.setText("${area}亩")
                binding.boundsType.setText(acreTypeName)
                // The manager text is blank when there is no list, no dutyUserId, or no manager
                // with that userId.
                binding.boundsManager.setText(
                    if (managerList.isNullOrEmpty() || dutyUserId.isEmpty()) ""
                    else managerList?.find { it.userId == dutyUserId }?.name ?: ""
                )
                binding.remark.setText(remark)
            }
            // Only the tree's children go to the company picker, so the root node itself cannot be
            // selected.
            companySelectPopup.setNewData(deptTree?.children)
        }
    }
}
