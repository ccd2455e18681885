package com.prinenor.agriculture.ui.activity.app.weathermonitor

import android.os.Bundle
import com.prinenor.agriculture.databinding.ActivityWeatherMonitorBinding
import com.dalsavia.fastjetpack.base.BaseActivity

/**
 * 气象监测：菜单、地图气象面板和地块详情打开它；页面就是生成的绑定把 WeatherMonitorViewModel 接到布局上
 */
class WeatherMonitorActivity : BaseActivity<WeatherMonitorViewModel, ActivityWeatherMonitorBinding>() {

    override fun title() = "气象监测"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
    }
}
