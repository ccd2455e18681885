/*
 * Shows a centered popup that lists Items in a RecyclerView, narrows them by a title search and
 * hands the checked ones to the callback on submit. The list's models hold the same Item objects
 * as data, so checked flags survive filtering, reset and the update methods. Callers may push data
 * or selection states through the public methods, which reach the views only through safe calls.
 */
package com.prinenor.agriculture.ui.popup

import android.content.Context
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.model.Item
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.callback.OneCallback
import com.dalsavia.fastjetpack.extend.afterTextChange
import kotlinx.android.synthetic.main.popup_multi_select.*

/**
 * 可以多选的单选 根据id设置
 */
class MultiSelectPopup(context: Context, var callback: OneCallback<List<Item>>?=null, var data:List<Item>?=null):CenterPopupView(context) {

    override fun getImplLayoutId(): Int =R.layout.popup_multi_select
    override fun onCreate() {
        super.onCreate()
        listView.linear().setup {
            addType<Item>(R.layout.item_multi_select)
        }.models=data
        searchEdit.afterTextChange {
            if (data.isNullOrEmpty()) return@afterTextChange
            // The filter is a case-sensitive substring match on title that keeps the original Item
            // instances; for example, "an" keeps "Mango" but drops "ANT".
            listView.models=data?.filter { m->m.title.contains(it) }
        }
        reset.setOnClickListener {
            reset()
        }
        submit.setOnClickListener {
            dismiss()
            // Only checked items among the rows currently shown are collected, so an active search
            // narrows the result; if models is null, the callback is skipped.
            callback?.onCall(listView.models?.filter{(it as Item).checked}?.map{it as Item} ?: return@setOnClickListener)
        }
    }

    fun setNewData(data: List<Item>){
        this.data=data
        listView?.models=this.data
    }
    //重置
    fun reset() {
        data?.let {
            searchEdit?.setText("")
            it.forEach{ item->
                item.checked=false
            }
            listView?.models=it
        }
    }
    // checks exactly the items whose ids are in selectedIdList
    fun updateSelectStatus(selectedIdList: List<String>?) {
        // A null or empty id list leaves every checked flag unchanged.
        if (selectedIdList.isNullOrEmpty()) return
        if (data.isNullOrEmpty()) return
        data?.forEach {d ->
            d.checked = selectedIdList.contains(d.id)
        }
        // Any number of rows may have changed, so the whole adapter is refreshed.
        listView?.adapter?.notifyDataSetChanged()
    }
    fun updateSingleStatus(id: String,checked:Boolean) {
        if (data.isNullOrEmpty()) return
        // Only the first Item whose id matches is changed, and then the loop stops.
        for ((index, dataId) in data!!.withIndex()) {
            if(dataId.id==id){
                data?.get(index)?.checked=checked
                // The row is found by identity among the displayed models; if the search has
                // hidden it, the index is -1 and no row is refreshed, though the flag is still
                // set.
                listView?.models?.indexOfFirst { m -> m === dataId }?.takeIf { p -> p >= 0 }?.let { p -> listView?.adapter?.notifyItemChanged(p) }
                break
            }
        }
    }
}
