/*
 * Shows a centered, searchable checklist of Item rows and returns the checked ones. The data list
 * is the full set shared by every method. The search only narrows what is displayed, while reset,
 * the status updates and submit all work on data itself, so checks survive filtering. Methods that
 * touch the view check isCreated; before creation they only change data, which onCreate displays
 * later. create builds the popup at half the screen height without focusing the search field or
 * opening the keyboard.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.databinding.PopupMultiSelectBinding
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.view.afterTextChange
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.model.Item

class MultiSelectPopup(
    context: Context,
    var data: List<Item>? = null,
    val title: String = "",
    var onSelectListener: ((selectList: List<Item>) -> Unit)? = null
) : CenterPopupView(context) {

    private lateinit var binding: PopupMultiSelectBinding

    override fun getImplLayoutId() = R.layout.popup_multi_select
    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()
        // Registers a single row layout for Item models and initially shows the whole list.
        binding.listView.linear().setup {
            addType<Item>(R.layout.item_multi_select)
        }.models = data
        // Matching is a case-sensitive contains on each title. Empty text matches every title, so
        // clearing the search shows all items again.
        binding.searchEdit.afterTextChange { text ->
            if (data.isNullOrEmpty())
                return@afterTextChange
            binding.listView.models = data!!.filter {
                it.title.contains(text)
            }
        }
        binding.reset.setOnClickListener {
            reset()
        }
        binding.submit.setOnClickListener {
            dismiss()
            // Collects checked items from the full data rather than the filtered view, so hidden
            // checked rows are still returned. Null data yields an empty list.
            onSelectListener?.invoke(data?.filter { it.checked } ?: emptyList())
        }

    }

    fun setNewData(data: List<Item>) {
        this.data = data
        // Before creation only the field is replaced, and onCreate shows it.
        if (isCreated)
            binding.listView.models = this.data
    }

    fun reset() {
        if (!isCreated)
            return
        data?.let {
            binding.searchEdit?.setText("")
            // Unchecks the shared Item objects in place, so the changes persist beyond this view.
            it.forEach { item -> item.checked = false }
            binding.listView?.models = it
        }
    }

    /**
     *设置当前选中的
     */
    fun updateSelectStatus(selectedIdList: List<String>?) {
        // A null or empty id list returns early and leaves existing checks as they are rather than
        // clearing them. For example, ids ["2"] with items 1, 2, 3 checks only item 2.
        if (selectedIdList.isNullOrEmpty())
            return
        if (data.isNullOrEmpty())
            return
        data!!.forEach {
            it.checked = selectedIdList.contains(it.id)
        }
        if (isCreated)
            // Redraws whatever rows are currently shown, filtered or not.
            binding.listView.adapter?.notifyDataSetChanged()
    }

    /**
     * 设置单个选中
     */
    fun updateSingleStatus(
        id: String,
        checked: Boolean
    ) {
        if (data == null)
            return
        // Only the first item with a matching id is changed.
        val index = data!!.indexOfFirst { it.id == id }
        if (index < 0)
            return
        data!![index].checked = checked
        // The shown list may be a search's subset, so the row is found among the shown models.
        if (isCreated)
            binding.listView.models?.indexOf(data!![index])?.takeIf { it >= 0 }?.let { binding.listView.adapter?.notifyItemChanged(it) }
    }

    companion object {

        fun create(
            context: Context,
            title: String = "",
            onSelectListener: ((selectList: List<Item>) -> Unit)? = null
        ): MultiSelectPopup {
            // For example, a screen height of 1920 gives a popup height of 960. The cast is needed
            // because asCustom returns the library's base popup type.
            return XPopup.Builder(context)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .popupHeight((screenHeight() * 0.5F).toInt())
                .asCustom(MultiSelectPopup(context, title = title, onSelectListener = onSelectListener)) as MultiSelectPopup
        }
    }
}
