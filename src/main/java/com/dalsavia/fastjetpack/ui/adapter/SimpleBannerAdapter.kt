/*
 * Banner adapter that builds each holder from a layout id or a ready View and hands every bind
 * call to the supplied lambda.
 */
package com.dalsavia.fastjetpack.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.dalsavia.fastjetpack.extend.view.toView

open class SimpleBannerAdapter<T>(val layout: Any, dataList: List<T>, private val onBindViewListener: (holder: RecyclerView.ViewHolder, data: T, position: Int, size: Int) -> Unit) : BannerAdapter<T, RecyclerView.ViewHolder>(dataList) {
    /**
     * An Int layout is inflated against the parent for each holder, and a View is used as-is. Any
     * other type throws when the first holder is created.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            when (layout) {
                is Int -> layout.toView(parent)
                is View -> layout
                else -> throw RuntimeException("layout only support layoutId or view")
            }
    ) {}

    override fun onBindView(holder: RecyclerView.ViewHolder, data: T, position: Int, size: Int) {
        // Position and size are passed through unchanged.
        onBindViewListener(holder, data, position, size)
    }
}
