/*
 * Banner adapter that inflates item_home_notify for each string and fills it through
 * HomeNotifyBinder.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.R
import com.dalsavia.fastjetpack.ui.adapter.SimpleBannerAdapter

class HomeNotifyBannerAdapter(list: MutableList<String>, binder: HomeNotifyBinder) :
    SimpleBannerAdapter<String>(R.layout.item_home_notify, list, binder)
