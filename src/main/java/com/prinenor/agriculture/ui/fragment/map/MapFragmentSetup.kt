/*
 * Registers KeyValue as an item type of a binding adapter, with its layout chosen by
 * MapFragmentItemLayout.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.drake.brv.BindingAdapter
import com.dalsavia.fastjetpack.model.KeyValue
import androidx.recyclerview.widget.RecyclerView

private val MapFragmentSetup: (BindingAdapter.(RecyclerView) -> Unit) = {
    addType<KeyValue>(MapFragmentItemLayout)
}
