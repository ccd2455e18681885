// Stand-in for BRV (com.drake.brv): the RecyclerView extensions the app calls: layout managers,
// dividers, setup of a BindingAdapter and access to its models.
package com.drake.brv.utils

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

/** The variable id every item binding receives its model under (the app sets it at start). */
object BRV {
    var modelId: Int = 0
}

fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

private val RecyclerView.bound: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw IllegalStateException("RecyclerView has no BindingAdapter: call setup first")

@set:JvmName("assignModels")
var RecyclerView.models: List<Any?>?
    get() = bound.models
    set(value) {
        bound.models = value
    }

fun RecyclerView.setModels(models: List<Any?>?) {
    bound.models = models
}

val RecyclerView.mutable: MutableList<Any?>
    get() = bound.mutable

/** Same as BindingAdapter.addType (imported by name in some screens). */
inline fun <reified M> BindingAdapter.addType(@LayoutRes layout: Int) = addType<M>(layout)

/** Same as BindingViewHolder.getBinding (imported by name in some screens). */
inline fun <reified B : ViewBinding> BindingAdapter.BindingViewHolder.getBinding(): B = getBinding<B>()
