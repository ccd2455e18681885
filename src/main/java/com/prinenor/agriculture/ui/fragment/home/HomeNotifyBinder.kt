/*
 * Binds one notice string into a banner item by setting it as the text of the item's root view.
 */
package com.prinenor.agriculture.ui.fragment.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

object HomeNotifyBinder : (RecyclerView.ViewHolder, String, Int, Int) -> Unit {

    /**
     * The root view must be a TextView; position and viewType are ignored.
     */
    override fun invoke(
        holder: RecyclerView.ViewHolder,
        data: String,
        position: Int,
        viewType: Int
    ) {
        (holder.itemView as TextView).text = data
    }
}
