/*
 * Shows a centered popup with a vertical list of Items, and passes the tapped Item to
 * onSelectListener before closing. A search box narrows the list by title, and a reset button
 * appears only when onResetListener is given. create sets up the popup through the XPopup builder
 * at half the screen height, with no automatic keyboard. setNewData and updateSingleStatus may run
 * before or after onCreate, because they touch the list only once the popup is created.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.databinding.PopupSingleSelectBinding
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.afterTextChange
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.model.Item

class SingleSelectPopup(
    context: Context,
    var data: List<Item>? = null,
    var title: String = "",
    val onResetListener: (() -> Unit)? = null,
    var onSelectListener: ((Item) -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Set only in onCreate, so any use before creation would throw; hence the isCreated checks
     * below.
     */
    private lateinit var binding: PopupSingleSelectBinding

    override fun getImplLayoutId() = R.layout.popup_single_select

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()

        if (title.isNotEmpty()) {
            binding.titleView.visible()
            binding.titleView.text = title
        }

        // One-pixel dividers; each row uses item_single_select, and a tap on its rootView selects
        // that row's Item and closes the popup.
        binding.listView.linear()
            .divider {
                setDivider(1, true)
                setColor(R.color.divider.toColorRes())
            }
            .setup {
                addType<Item>(R.layout.item_single_select)
                onClick(R.id.rootView) {
                    onSelectListener?.invoke(getModel())
                    dismiss()
                }
            }
            .models = data
        // Each search filters the full data list again rather than the last filtered result, so
        // deleting characters brings items back; data itself is never changed. The match is a
        // case-sensitive substring test on title.
        binding.searchEdit.afterTextChange { content ->
            data?.run {
                if (isEmpty()) return@run
                binding.listView.setModels(filter { it.title.contains(content) })
            }
        }

        if (onResetListener != null) {
            binding.reset.visible()
            binding.reset.setOnClickListener {
                // The popup is dismissed before the reset callback runs.
                dismiss()
                onResetListener.invoke()
            }
        }
    }

    fun setNewData(data: List<Item>): SingleSelectPopup {
        this.data = data
        // Before creation only the field is stored; onCreate later loads it into the list.
        if (isCreated) {
            binding.listView.setModels(this.data)
        }
        return this
    }

    fun updateSingleStatus(id: String, checked: Boolean) {
        data?.run {
            // The index is the item's position in data, and the same number is used to refresh the
            // adapter row.
            val index = indexOfFirst { it.id == id }
            // Unknown id: nothing to update
            if (index < 0) return
            this[index].checked = checked
            if (isCreated) binding.listView.adapter?.notifyItemChanged(index)
        }
    }

    companion object {
        fun create(
            context: Context,
            title: String = "",
            onResetListener: (() -> Unit)? = null,
            onSelectListener: ((Item) -> Unit)? = null
        ): SingleSelectPopup {
            val popup = SingleSelectPopup(
                context,
                title = title,
                onResetListener = onResetListener,
                onSelectListener = onSelectListener
            )
            return XPopup.Builder(context)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .popupHeight((screenHeight() * 0.5f).toInt())
                .asCustom(popup) as SingleSelectPopup
        }
    }
}
