/*
 * A drop-down popup lists a tree of MenuItem nodes and reports the node the user picks as a
 * KeyValue of its id and text. Data may arrive before or after the view exists. setNewData stores
 * it and pushes it to the list only once the view is created, and onCreate loads anything stored
 * earlier. currentSelectedId tracks which node carries the checked flag, so that flag can be
 * cleared on the next pick.
 */
package com.prinenor.agriculture.ui.popup

import android.content.Context
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.PopupMapDeptTreeBinding
import com.prinenor.agriculture.network.model.MenuItem
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dalsavia.fastjetpack.callback.OneCallback
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.model.KeyValue

class MapDeptTreePopup(
    context: Context, val onSelectListener: OneCallback<KeyValue>

) : PartShadowPopupView(context) {

    private var currentSelectedId: String? = null
    private var dataList: List<MenuItem>? = null
    companion object {

        fun create(
            context: Context, atView: View, onSelectListener: OneCallback<KeyValue>
        ): MapDeptTreePopup {
            // The popup has no shadow backdrop, sits 5dp below the anchor, and is capped at 60% of
            // the screen height. For example, a 2000px screen gives a maximum of 1200px.
            return XPopup.Builder(context).atView(atView).hasShadowBg(false).offsetY(5.dp2px())
                .maxHeight((screenHeight() * 0.6).toInt())
                .asCustom(MapDeptTreePopup(context, onSelectListener)) as MapDeptTreePopup
        }

    }

    private lateinit var binding: PopupMapDeptTreeBinding

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()
        binding.listView.linear().setup {
            addType<MenuItem>(R.layout.item_map_dept_tree)
            // One handler serves both row views, and it tells them apart by the clicked view id
            // passed as it.
            onClick(R.id.titleView, R.id.selectButton) {
                val item = getModel<MenuItem>()
                if (it == R.id.selectButton) {
                    // The previous node's flag is cleared by searching the whole tree before the
                    // new node is flagged, so only one node stays checked.
                    if (!currentSelectedId.isNullOrEmpty()) updateCheckedStatus(
                        dataList, currentSelectedId!!, false
                    )
                    item.itemChecked = true
                    currentSelectedId = item.id
                    notifyDataSetChanged()
                    dismiss()
                    onSelectListener.onCall(KeyValue(item.id, item.text))
                } else if (it == R.id.titleView) {
                    expandOrCollapse(true)
                }
            }
        }
        dataList?.let { binding.listView.setModels(it) }
    }

    fun setNewData(data: List<MenuItem>?) {
        dataList = data
        // Before onCreate the lateinit binding is unset, so this returns early. onCreate later
        // loads the stored dataList.
        if (!isCreated) return
        binding.listView?.setModels(dataList)
    }

    /**
     * Only the id is stored, and no itemChecked flag is set. Its one effect is that the next pick
     * clears the flag on that node.
     */
    fun setInitCheckedId(id: String) {
        currentSelectedId = id
    }

    private fun updateCheckedStatus(
        list: List<MenuItem>?, id: String, checked: Boolean
    ) {
        // The search is depth-first. The break exits only the current level, so after a match deep
        // in one branch, the parent level still goes on to scan its later siblings.
        if (list.isNullOrEmpty()) return
        for (bean in list) {
            if (bean.id == id) {
                bean.itemChecked = checked
                break
            } else if (bean.children != null) {
                updateCheckedStatus(bean.children, id, checked)
            }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_map_dept_tree

}
