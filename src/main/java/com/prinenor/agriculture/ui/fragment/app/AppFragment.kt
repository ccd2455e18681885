/*
 * Shows a carousel of three bundled banner images above a vertical list of menu groups, and each
 * group shows its child items in a four-column grid. Tapping a grid cell opens that item's page,
 * using its attributes URL and its text. The outer list stays empty until setMenuPermission
 * supplies a root item, and each child of that root becomes one group.
 */
package com.prinenor.agriculture.ui.fragment.app

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.openMenuPage
import com.prinenor.agriculture.databinding.FragmentAppBinding
import com.prinenor.agriculture.databinding.ItemMenuBinding
import com.prinenor.agriculture.network.model.MenuItem
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.dalsavia.fastjetpack.base.BaseFragment
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.load

class AppFragment : BaseFragment<AppViewModel, FragmentAppBinding>() {
    /**
     * These are drawable resource ids, so the banner adapter is typed on Int and loads each id
     * straight into the page's image view.
     */
    private val bannerList = arrayListOf(R.mipmap.app_banner1, R.mipmap.app_banner2, R.mipmap.app_banner3)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //轮播图
        mDatabind.banner.addBannerLifecycleObserver(this).setAdapter(object : BannerImageAdapter<Int>(bannerList) {
            // This runs once for each page, and data is one resource id taken from bannerList.
            override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                holder.imageView.load(data)
            }

        }).setIndicator(CircleIndicator(context))
        //菜单列表
        mDatabind.menuListView.linear().divider {
            setDivider(1, true)
            setColor(R.color.divider.toColorRes())
        }.setup {
            // Each outer row is one menu group, inflated from item_menu.
            addType<MenuItem> { R.layout.item_menu }
            onBind {
                val model = getModel<MenuItem>()
                val binding = getBinding<ItemMenuBinding>()

                //菜单model
                binding.listView.grid(4).setup {
                    // Inner cells are the group's own children, laid out four per row.
                    addType<MenuItem> { R.layout.item_menu_model }
                    onClick(R.id.rootView) {
                        val item = getModel<MenuItem>()
                        // activity is null once the fragment is detached, so a click at that point
                        // does nothing.
                        activity?.let {
                            it.openMenuPage(item.attributes.url,item.text)
                        }
                    }
                }.models = model.children

            }

        }


    }

    /**
     * This fills the outer list that initView set up, so it relies on initView having run first.
     */
    fun setMenuPermission(menuItem: MenuItem) {
        mDatabind.menuListView.models = menuItem.children
    }

}
