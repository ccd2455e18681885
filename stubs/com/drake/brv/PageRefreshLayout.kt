// Stand-in for BRV (com.drake.brv): SmartRefreshLayout that pages through the screen's loads.
// Pull-down/autoRefresh/refresh() restart at startIndex and run the onRefresh block; load-more runs
// onLoadMore (or onRefresh); addData puts a page into the list's BindingAdapter, moves index on and
// ends paging when hasMore says so. Its content is wrapped in a StateLayout for showEmpty/showContent.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    companion object {
        /** The first page's index (the app sets it at start). */
        var startIndex = 1
    }

    var index = startIndex
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var stateLayout: StateLayout? = null
    private var rv: RecyclerView? = null

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                index = startIndex
                refreshBlock?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                (loadMoreBlock ?: refreshBlock)?.invoke(this@PageRefreshLayout)
            }
        })
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val lp = content.layoutParams
            val position = indexOfChild(content)
            removeView(content)
            stateLayout = StateLayout(context).also {
                it.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                addView(it, position, lp)
            }
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Reloads from the first page without the pull-down animation. */
    fun refresh() {
        index = startIndex
        refreshBlock?.invoke(this)
    }

    /** The list whose BindingAdapter receives addData's pages (else the first RecyclerView inside). */
    fun setRv(rv: RecyclerView) {
        this.rv = rv
    }

    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: (rv ?: findList(this))?.adapter as? BindingAdapter
            ?: throw IllegalStateException("PageRefreshLayout has no RecyclerView with a BindingAdapter")
        val first = index == startIndex
        if (first) {
            target.models = data
        } else if (!data.isNullOrEmpty()) {
            val list = target.mutable
            val start = list.size
            list.addAll(data)
            target.notifyItemRangeInserted(start, data.size)
        }
        val more = target.hasMore()
        index += 1
        if (first) {
            if (isEmpty()) showEmpty() else showContent()
            finishRefresh(0, true, !more)
        } else {
            finishLoadMore(0, true, !more)
        }
    }

    fun showEmpty() {
        stateLayout?.showEmpty()
    }

    fun showContent() {
        stateLayout?.showContent()
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
