/*
 * Side drawer that lists a product tree of MenuItem data under a title. Items with children expand
 * or collapse on click, while a leaf closes the drawer and goes to the listener. setNewData can
 * swap the data later, and the status bar uses light mode while the drawer is shown.
 */
package com.prinenor.agriculture.ui.popup

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.PopupTreeProductTypeBinding
import com.prinenor.agriculture.network.model.MenuItem
import com.lxj.xpopup.core.DrawerPopupView
import com.dalsavia.fastjetpack.callback.OneCallback
import com.dalsavia.fastjetpack.extend.view.toBinding

/**
 * 商品产品树
 */
class TreeDrawerPopup(
    context: Context,
    private val title: String? = "",
    val onSelectedListener: OneCallback<MenuItem>,
    private var treeData: List<MenuItem>? = null
) :
    DrawerPopupView(context) {
    private lateinit var binding: PopupTreeProductTypeBinding

    override fun onCreate() {
        binding = popupImplView.toBinding()
        binding.titleView.text = title
        binding.listView.linear().setup {
            addType<MenuItem>(R.layout.item_tree_product_type)
            onClick(R.id.rootView) {
                val model = getModel<MenuItem>()
                val itemSublist = model.itemSublist
                if (itemSublist.isNullOrEmpty()) {
                    dismiss()
                    onSelectedListener.onCall(model)
                } else {
                    expandOrCollapse()
                }
            }
        }.setModels(treeData)
    }

    fun setNewData(treeData: List<MenuItem>?) {
        this.treeData = treeData
        // Before creation the binding is not yet set, so the new list is only stored and onCreate
        // later passes it to the list view.
        if (isCreated) {
            binding.listView.setModels(this.treeData)
        }
    }

    override fun onShow() {
        // Light mode is set 100 ms after onShow and turned off again in onDismiss.
        postDelayed({
            BarUtils.setStatusBarLightMode(activity, true)
        }, 100)
    }

    override fun onDismiss() {
        BarUtils.setStatusBarLightMode(activity, false)
    }

    override fun getImplLayoutId() = R.layout.popup_tree_product_type
}
