/*
 * Shows one plot's details and acts as a hub that opens the planting plan and four monitor screens
 * for that plot. The plot arrives as a serialized Bounds under the "model" extra; it is shown at
 * once and then refreshed from the server through the ViewModel. Each monitor button passes along
 * at most one device id taken from the plot.
 */
package com.prinenor.agriculture.ui.activity.home.bounds

import android.content.Intent
import android.os.Bundle
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorActivity
import com.prinenor.agriculture.ui.activity.app.moisturemonitor.MoistureMonitorActivity
import com.prinenor.agriculture.ui.activity.app.seedmonitor.SeedMonitorActivity
import com.prinenor.agriculture.ui.activity.app.weathermonitor.WeatherMonitorActivity
import com.prinenor.agriculture.databinding.ActivityHomeBoundsDetailBinding
import com.dalsavia.fastjetpack.base.BaseActivity

class BoundsDetailActivity : BaseActivity<BoundsDetailViewModel, ActivityHomeBoundsDetailBinding>() {
    override fun title(): String {
        return "地块详情"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Precondition: the launcher must put a Bounds under "model", or this cast throws.
        val bounds = intent.getSerializableExtra("model") as Bounds
        // The model is set before super.initView, so it is already present when the base setup
        // runs.
        mViewModel.model.set(bounds)
        super.initView(savedInstanceState)
        // Counts the plans in the extra as received; a null list shows as 0.
        mDatabind.planCount.text = (bounds.farmingList?.size ?: 0).toString()
        //种植管理模块
        mDatabind.framingPlan.setOnClickListener {
            startActivity(
                Intent(this, FramingPlanActivity::class.java).putExtras(Bundle().apply {
                    // Forwards the whole plot, not just one id, to the planting plan screen.
                    putSerializable("model", bounds)
                })
            )
        }
        //苗情监测
        mDatabind.seedMonitor.setOnClickListener {
            startActivity(
                Intent(this, SeedMonitorActivity::class.java).putExtras(Bundle().apply {
                    // Only the first camera id is passed. With a null or empty list the Bundle
                    // stays empty and the target screen gets no "deviceId".
                    if (!bounds.cameraIds.isNullOrEmpty()) {
                        putString("deviceId", bounds.cameraIds!!.get(0))
                    }
                })
            )
        }
        //气象监测
        mDatabind.weatherMonitor.setOnClickListener {
            startActivity(
                Intent(this, WeatherMonitorActivity::class.java).putExtras(Bundle().apply {
                    // Same rule as above: the first meteorological sensor id is passed, or nothing
                    // at all.
                    if (!bounds.meteorSensorIds.isNullOrEmpty()) {
                        putString("deviceId", bounds.meteorSensorIds!!.get(0))
                    }
                })
            )
        }
        //墒情监测
        mDatabind.moistureMonitor.setOnClickListener {
            startActivity(
                Intent(this, MoistureMonitorActivity::class.java).putExtras(Bundle().apply {
                    if (!bounds.soilSensorIds.isNullOrEmpty()) {
                        putString("deviceId", bounds.soilSensorIds!!.get(0))
                    }
                })
            )
        }
        //虫情监测
        mDatabind.insectMonitor.setOnClickListener {
            startActivity(
                Intent(this, InsectMonitorActivity::class.java).putExtras(Bundle().apply {
                    if (!bounds.insectMonitoringIds.isNullOrEmpty()) {
                        putString("deviceId", bounds.insectMonitoringIds!!.get(0))
                    }
                })
            )
        }
        // Runs last, after the model is set, because the reload reads the id of the current model.
        mViewModel.loadBoundsInfo()
    }
}
