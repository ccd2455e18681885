/*
 * Handles clicks on home menu items. The last item in the adapter switches MainActivity to tab
 * index 2. Every other item opens the page for its url and name.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.drake.brv.BindingAdapter
import com.prinenor.agriculture.app.openMenuPage
import com.prinenor.agriculture.network.model.HomeMenu
import com.prinenor.agriculture.ui.activity.main.MainActivity

class HomeMenuClick(
    private val setup: BindingAdapter,
    private val fragment: HomeFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {


    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<HomeMenu>()
        // With 8 models, position 7 is the more button and positions 0 to 6 open their own pages.
        if (holder.modelPosition == setup.modelCount - 1) {//点击了底部的更多按钮
            // The cast needs the host activity to be a MainActivity; a detached fragment or a
            // different activity throws here.
            val mainActivity = fragment.activity as MainActivity
            mainActivity.switchTab(2)
        } else {//点击了菜单按钮
            (fragment.activity ?: return).openMenuPage(model.url, model.name)
        }
    }

}
