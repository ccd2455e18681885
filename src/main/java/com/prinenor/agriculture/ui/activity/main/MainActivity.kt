/*
 * Hosts the four main tabs and turns the server's menu tree into permissions. initView attaches
 * all fragments to one container, wires each tab button to switchTab, shows the first tab, checks
 * for an update and asks the view model for the menu. The observer then walks the menu result,
 * caches it and gives each fragment its permissions. Tab indices 0 to 3 follow the order of
 * fragmentList.
 */
package com.prinenor.agriculture.ui.activity.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.checkMenuPermission
import com.prinenor.agriculture.databinding.ActivityMainBinding
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.ui.fragment.app.AppFragment
import com.prinenor.agriculture.ui.fragment.home.HomeFragment
import com.prinenor.agriculture.ui.fragment.map.MapFragment
import com.prinenor.agriculture.ui.fragment.mine.MineFragment
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseFragment
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.putCache
import com.dalsavia.fastjetpack.extend.setupFragment
import com.dalsavia.fastjetpack.extend.showFragment
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.network.upgrade.prinenor.PrineNorCheckUpdate

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Kept as fields because the menu observer calls these four fragments directly.
     */
    val homeFragment = HomeFragment()
    val mapFragment = MapFragment()
    val appFragment = AppFragment()
    val mineFragment = MineFragment()
    private val fragmentList = arrayListOf<BaseFragment<*, *>>(
        homeFragment, mapFragment, appFragment, mineFragment
    )

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        setupFragment(R.id.frame, fragmentList as ArrayList<BaseFragment<out BaseViewModel, out ViewDataBinding>>)
        mDatabind.home.setOnClickListener { switchTab(0) }
        mDatabind.map.setOnClickListener { switchTab(1) }
        mDatabind.app.setOnClickListener { switchTab(2) }
        mDatabind.mine.setOnClickListener { switchTab(3) }
        showFragment(fragmentList as ArrayList<BaseFragment<out BaseViewModel, out ViewDataBinding>>, 0)
        PrineNorCheckUpdate.checkUpdate(this)
        mViewModel.loadMenuData()
    }

    fun switchTab(tabIndex: Int) {
        // Tapping the current tab does nothing. Since tabIndex starts at 0 and tab 0 is already
        // shown, a first tap on home is ignored.
        if (mViewModel.tabIndex.get() == tabIndex) return
        // Light status bar mode is used for every tab except index 1. The shadow limit is
        // 5.dp2px() on index 2 and 1 on every other tab.
        BarUtils.setStatusBarLightMode(this, tabIndex != 1)
        mDatabind.shadowLayout.setShadowLimit(if (tabIndex == 2) 5.dp2px() else 1)
        mViewModel.tabIndex.set(tabIndex)
        showFragment(fragmentList as ArrayList<BaseFragment<out BaseViewModel, out ViewDataBinding>>, tabIndex)
    }

    override fun enableDoubleBackExit() = true
    override fun statusBarDarkFont() = true

    override fun createObserver() {
        super.createObserver()
        mViewModel.menuResult.observe(this) {
            parseState(it, { menu ->
                if (!menu.menus?.children.isNullOrEmpty()) {
                    putCache("menu", menu.menus)
                    // Maps each third-level entry's url to its permission. When two entries share
                    // a url, the one visited later replaces the earlier one.
                    val map = hashMapOf<String, Permission>()
                    menu.menus?.children?.forEach { menu0 ->
                        menu0.children?.forEach { menu1 ->
                            menu1.children?.forEach { menu2 ->
                                val perm = checkMenuPermission(menu2)
                                map[menu2.attributes.url] = perm
                                // Only these two exact index paths feed the home and map
                                // fragments. If a path is absent, its setter is never called.
                                if (menu0.index == "application" && menu1.index == "workManage" && menu2.index == "todayWorkCheck") {
                                    homeFragment.setWorkManagePermission(perm)
                                }
                                if (menu0.index == "application" && menu1.index == "farmManage" && menu2.index == "acreManage") {
                                    mapFragment.setBoundsManagePermission(perm)
                                }
                            }
                        }
                    }
                    putCache("permission", map)
                    // The application and my subtrees are passed whole, using only the first
                    // top-level entry whose index matches.
                    menu.menus?.children?.firstOrNull {
                        it.index == "application"
                    }?.let {
                        appFragment.setMenuPermission(it)
                    }
                    menu.menus?.children?.firstOrNull {
                        it.index == "my"
                    }?.let {
                        mineFragment.setMenuPermission(it)
                    }
                }
            })
        }
    }

}
