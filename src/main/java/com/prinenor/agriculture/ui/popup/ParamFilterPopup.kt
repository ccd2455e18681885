/*
 * Drop-down panel that shows filter options in a three-column grid, with an optional title, and
 * reports a selection to a callback. In single-select mode, clicking an option makes it the only
 * checked item, then closes the panel and passes the checked items on.
 */
package com.prinenor.agriculture.ui.popup

import android.content.Context
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.PopupParamFilterBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.model.Item

/**
 * 参数筛选弹框
 */
class ParamFilterPopup(
    context: Context,
    private val title: String? = "",
    private val itemList: List<Item>,
    val isMultipleSelect: Boolean = false,
    val onSelectedListener: ((List<Item>) -> Unit)? = null
) :
    PartShadowPopupView(context) {
    private lateinit var binding: PopupParamFilterBinding

    override fun onCreate() {
        binding = popupImplView.toBinding()
        binding.titleView.text = title
        // An empty or null title hides the title view.
        binding.titleView.visible(!title.isNullOrEmpty())
        binding.listView.grid(3).divider {
            setDivider(10, true)
        }.setup {
            addType<Item>(R.layout.item_param_filter)
            onClick(R.id.rootView) {
                val model = getModel<Item>()
                // Single selection only: clicking an already checked item does nothing
                if (!isMultipleSelect) {
                    if (model.checked) return@onClick
                    model.checked = !model.checked
                    val list = models as List<Item>
                    list.forEach {
                        // Clears every other checked item, so after the loop only the clicked one
                        // stays checked.
                        if (it.checked && it != model) {
                            it.checked = false
                        }
                    }
                    notifyDataSetChanged()
                    dismiss()
                    // Called after dismiss. When isMultipleSelect is true, none of this branch
                    // runs, so no flags change and the listener is not called.
                    onSelectedListener?.invoke(list.filter { it.checked })
                }
            }
        }.setModels(itemList)
    }

    override fun getImplLayoutId() = R.layout.popup_param_filter
}
