// Stand-in for BRV (com.drake.brv): a RecyclerView adapter over a list of models. Each model's class
// picks its item layout (addType); the item view is bound to a ViewDataBinding, the model is set on
// it as variable BRV.modelId, then the onBind hook runs; onClick ids get click listeners. ItemExpand
// models open into their sublists.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickers = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var data: MutableList<Any?>? = null
    private var recyclerView: RecyclerView? = null

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickers[it] = block }
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickers[this] = block
    }

    /** The shown models; ItemExpand models that are expanded show their sublists after them. */
    @set:JvmName("assignModels")
    var models: List<Any?>?
        get() = data
        set(value) {
            data = flatten(value, null)
            notifyDataSetChanged()
        }

    @JvmName("setModelsList")
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    val mutable: MutableList<Any?>
        get() = data ?: ArrayList<Any?>().also { data = it }

    val modelCount: Int
        get() = data?.size ?: 0

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = data!![position] as M

    private fun flatten(list: List<Any?>?, group: Int?): MutableList<Any?>? {
        if (list == null) return null
        val expands = list.any { it is ItemExpand && it.itemExpand }
        if (!expands && group == null && list is ArrayList<Any?>) return list
        val out = ArrayList<Any?>(list.size)
        list.forEachIndexed { i, model ->
            out.add(model)
            if (model is ItemExpand) {
                model.itemGroupPosition = group ?: i
                if (model.itemExpand) flatten(model.itemSublist, group ?: i)?.let { out.addAll(it) }
            }
        }
        return out
    }

    /** How many rows an expanded model shows below itself. */
    private fun shownBelow(model: ItemExpand): Int =
        model.itemSublist.orEmpty().sumOf { 1 + if (it is ItemExpand && it.itemExpand) shownBelow(it) else 0 }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = data!![position]
        val type = model?.javaClass
        val block = type?.let { typePool[it] ?: typePool.entries.firstOrNull { e -> e.key.isAssignableFrom(it) }?.value }
            ?: throw IllegalStateException("No item layout added (addType) for model type $type")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        clickers.forEach { (id, block) ->
            view.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.data = data!![position]
        holder.viewBinding?.setVariable(BRV.modelId, holder.data)
        // onBind first, then the bound values: FormView's onBind detaches a recycled row's watchers before
        // the binding writes the new model's text into it
        onBind?.invoke(holder)
        holder.viewBinding?.executePendingBindings()
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var data: Any? = null

        @PublishedApi
        internal var viewBinding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: IllegalArgumentException) {
            null
        }

        @PublishedApi
        internal var plainBinding: ViewBinding? = null

        val modelPosition: Int
            get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = data as M

        /** The item's binding: its ViewDataBinding, or the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { return it as B }
            plainBinding?.let { return it as B }
            return (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B).also { plainBinding = it }
        }

        /**
         * Takes no depth and returns nothing, unlike BRV's expandOrCollapse, which also returns
         * how many rows it inserted or removed.
         */
        fun expandOrCollapse(scrollTop: Boolean = false) {
            val model = data as? ItemExpand ?: return
            val position = modelPosition
            val list = mutable
            if (model.itemExpand) {
                val count = shownBelow(model)
                model.itemExpand = false
                repeat(count) { list.removeAt(position + 1) }
                notifyItemChanged(position)
                notifyItemRangeRemoved(position + 1, count)
            } else {
                model.itemExpand = true
                val sub = flatten(model.itemSublist, model.itemGroupPosition).orEmpty()
                list.addAll(position + 1, sub)
                notifyItemChanged(position)
                notifyItemRangeInserted(position + 1, sub.size)
                if (scrollTop) (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            }
        }
    }
}
