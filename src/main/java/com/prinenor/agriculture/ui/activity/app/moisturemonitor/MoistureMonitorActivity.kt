package com.prinenor.agriculture.ui.activity.app.moisturemonitor

import android.os.Bundle
import com.prinenor.agriculture.databinding.ActivityMoistureMonitorBinding
import com.dalsavia.fastjetpack.base.BaseActivity

/**
 * 墒情监测：菜单、地图墒情面板和地块详情打开它；页面就是生成的绑定把 MoistureMonitorViewModel 接到布局上
 */
class MoistureMonitorActivity : BaseActivity<MoistureMonitorViewModel, ActivityMoistureMonitorBinding>() {

    override fun title() = "墒情监测"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
    }
}
