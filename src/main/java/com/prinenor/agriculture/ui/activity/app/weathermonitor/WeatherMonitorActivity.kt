/*
 * Shows weather charts for one sensor picked from a device tree: air temperature, humidity,
 * pressure, rainfall, light and wind speed, with one fragment per bottom tab. initView wires the
 * six tabs, the sensor popup, the time-unit list and two date pickers, then requests the sensor
 * tree. createObserver fills the popup and may preselect the sensor named by a deviceId extra. A
 * chosen sensor, time unit or accepted date triggers loadData. Each chart result is split per
 * fragment by chartData, while statistics reach all fragments. Every result is read null-safely,
 * so a null chart result reaches the fragments as null data, and a null statistics result is
 * skipped.
 */
package com.prinenor.agriculture.ui.activity.app.weathermonitor

import android.os.Bundle
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.jfDeviceToTree
import com.prinenor.agriculture.databinding.ActivityWeatherMonitorBinding
import com.prinenor.agriculture.network.model.WeatherMonitor
import com.prinenor.agriculture.ui.fragment.monitor.MonitorFragment
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.afterDate
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.beforeDate
import com.dalsavia.fastjetpack.extend.setupFragment
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.showFragment
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup

/**
 * 气象监测: one chart page per bottom tab (气温, 湿度, 气压, 降雨量, 光照, 风力), all filled from the
 * same chart and statistics requests for the chosen sensor, time unit and date range.
 */
class WeatherMonitorActivity :
    BaseActivity<WeatherMonitorViewModel, ActivityWeatherMonitorBinding>() {

    /**
     * Created in initView. The sensor observer feeds it, so it must exist before a tree is
     * delivered.
     */
    lateinit var sensorSelectPopup: TreeSingleSelectPopup

    /**
     * 时间粒度; the id is sent as timeGranularity.
     */
    private val timeUnitList = arrayListOf(IdName("1", "小时"), IdName("2", "天"))
    /**
     * Current index into timeUnitList, 0 at start. It is passed to showCenterList so the list
     * opens on that entry.
     */
    private var timeUnitPosition = 0

    /**
     * In the order of the bottom tabs, which is the order of tabIndex.
     */
    private val fragmentList = arrayListOf(
        MonitorFragment(Constant.PAGE_TYPE_MONITOR_WEN_DU, R.mipmap.icon_weather_green, "气温(℃)"),
        MonitorFragment(Constant.PAGE_TYPE_MONITOR_SHI_DU, R.mipmap.icon_weather_green, "湿度(%)"),
        MonitorFragment(Constant.PAGE_TYPE_MONITOR_QI_YA, R.mipmap.icon_weather_green, "气压(hPa)"),
        MonitorFragment(Constant.PAGE_TYPE_MONITOR_JIANG_YU_LIANG, R.mipmap.icon_weather_green, "降雨量(mm)"),
        MonitorFragment(Constant.PAGE_TYPE_MONITOR_GUANG_ZHAO, R.mipmap.icon_weather_green, "光照(Lux)"),
        MonitorFragment(Constant.PAGE_TYPE_MONITOR_FENG_LI, R.mipmap.icon_weather_green, "风速(m/s)")
    )
    /**
     * Unit for each tab, read with the fragment's index. Adding a tab means adding to
     * fragmentList, unitList, the tab array and chartData's array at the same position.
     */
    private val unitList = arrayListOf("℃", "%", "hPa", "mm", "Lux", "m/s")

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // Sets the default 小时 granularity before any request is made.
        mViewModel.timeUnit.set(timeUnitList[timeUnitPosition])
        setupFragment(R.id.content, fragmentList)
        showFragment(fragmentList, 0)
        // Each tab view's position in this array is the index handed to switchTab, and so to
        // fragmentList.
        arrayOf(
            mDatabind.qiWen, mDatabind.shiDu, mDatabind.qiYa,
            mDatabind.jianYuLiang, mDatabind.guangZhao, mDatabind.fengLi
        ).forEachIndexed { index, tab ->
            tab.setOnClickListener { switchTab(index) }
        }
        // Clearing the choice puts back the placeholder sensor and the empty state.
        sensorSelectPopup = TreeSingleSelectPopup.create(this, "传感器", {
            mViewModel.sensor.set(IdName("", "传感器"))
            mDatabind.stateLayout.showEmpty()
        }) {
            selectedDevice(it)
        }
        mDatabind.sensorButton.setOnClickListener {
            sensorSelectPopup.show()
        }
        mDatabind.timeUnitButton.setOnClickListener {
            showCenterList(timeUnitList.map { it.name }, timeUnitPosition, "选择时间粒度") { position, _ ->
                timeUnitPosition = position
                // The position and the view model value are updated before the reload, so the
                // request uses the new unit.
                mViewModel.timeUnit.set(timeUnitList[position])
                loadData()
            }
        }
        mDatabind.startTime.setOnClickListener {
            showDateSelect(false, mViewModel.startTime.get().toDate("yyyy-MM-dd"), "开始时间") { date, _ ->
                mViewModel.startTime.set(date.toDateStr())
                // The picked date is written first, so the check reads it from the view model. A
                // start after the end shows the toast and skips the reload.
                if (mViewModel.startTime.get().afterDate(mViewModel.endTime.get(), "yyyy-MM-dd")) {
                    showToast("开始时间不能大于结束时间")
                    return@showDateSelect
                }
                loadData()
            }
        }
        mDatabind.endTime.setOnClickListener {
            showDateSelect(false, mViewModel.endTime.get().toDate("yyyy-MM-dd"), "结束时间") { date, _ ->
                mViewModel.endTime.set(date.toDateStr())
                // Mirrors the start picker: an end before the start shows the toast and nothing is
                // reloaded.
                if (mViewModel.endTime.get().beforeDate(mViewModel.startTime.get(), "yyyy-MM-dd")) {
                    showToast("结束时间不能小于开始时间")
                    return@showDateSelect
                }
                loadData()
            }
        }
        // Only the tree is requested at start. Charts and statistics wait for a sensor to be
        // chosen.
        mViewModel.loadSensorTree()
        // The page stays empty until a sensor is selected.
        mDatabind.stateLayout.showEmpty()
    }

    private fun switchTab(index: Int) {
        // Tapping the current tab again returns early and leaves the shown fragment alone.
        if (mViewModel.tabIndex.get() == index) return
        mViewModel.tabIndex.set(index)
        showFragment(fragmentList, index)
    }

    private fun selectedDevice(item: Tree) {
        // Requires the node's data to be a String id. Any other value, null included, makes the
        // cast throw.
        mViewModel.sensor.set(IdName(item.data as String, item.text))
        mDatabind.stateLayout.showContent()
        loadData()
    }

    /**
     * Chart and statistics always go out together, so every page shows the same device and range.
     */
    private fun loadData() {
        mViewModel.loadChartData()
        mViewModel.loadStatisticsData()
    }

    /**
     * One list per series of the tab's measure, each value keyed by its date.
     */
    private fun chartData(monitor: WeatherMonitor, index: Int): List<List<KeyValue>> {
        val measure = monitor.data.let {
            // The array order must match fragmentList. Index 3 uses the rainfall map, and indexes
            // past 5 throw.
            arrayOf(it.temperature, it.humidity, it.pressure, it.rainfall, it.illumination, it.windSpeed)[index]
        }
        // A null date list keys every point by an empty string.
        val dates = monitor.date ?: arrayListOf()
        // For dates t1, t2 and one series 3, 4, 5, the result is t1 to 3, t2 to 4 and an empty key
        // to 5. Each map value must be a List, or the cast throws.
        return measure.values.map { values ->
            (values as List<*>).mapIndexed { i, value -> KeyValue(dates.getOrElse(i) { "" }, value.toString()) }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.sensorLiveData.observe(this) { state ->
            parseState(state, { device ->
                val treeList = arrayListOf<Tree>()
                // A null device or a null child list leaves treeList empty, so the popup gets no
                // nodes. Each child is tagged with the weather page type before conversion.
                device?.children?.forEach {
                    it.pageType = Constant.PAGE_TYPE_WEATHER
                    jfDeviceToTree(treeList, it)
                }
                // Levels are updated once over all roots, before the popup receives them.
                Tree.updateTreeLevel(treeList)
                sensorSelectPopup.setNewData(treeList)
                // An optional "deviceId" extra preselects that sensor.
                val deviceId = intent.getStringExtra("deviceId")
                // With no deviceId extra, the page waits for a manual pick.
                if (deviceId.isNullOrEmpty()) return@parseState
                for (tree in treeList) {
                    // Roots are searched in order, each depth-first. The first node whose data
                    // equals the id is selected; without a match the page stays empty.
                    val found = findTreeByDeviceId(tree, deviceId) ?: continue
                    sensorSelectPopup.setInitCheckedId(found.id)
                    selectedDevice(found)
                    break
                }
            })
        }
        mViewModel.chartLiveData.observe(this) { state ->
            parseState(state, { monitor ->
                fragmentList.forEachIndexed { index, fragment ->
                    val names = monitor?.data?.temperature?.keys?.toList()
                    // With a null monitor, both the chart data and the names are null, so each
                    // chart receives nulls instead of the code throwing.
                    fragment.initChart(monitor?.let { chartData(it, index) }, names, unitList[index])
                }
            }, {
                // A failed request clears every chart the same way.
                fragmentList.forEach { it.initChart(null) }
            })
        }
        // A null result or null data skips the statistics update. Otherwise every fragment gets
        // the same data, with the temperature keys passed as names.
        mViewModel.statisticsLiveData.observe(this) { state ->
            parseState(state, { monitor ->
                monitor?.data?.also { data ->
                    fragmentList.forEach { it.initWeatherStatistics(data, data.temperature.keys.toList()) }
                }
            })
        }
    }

    /**
     * Depth-first search for the node whose data is the device id.
     */
    fun findTreeByDeviceId(node: Tree, deviceId: String): Tree? {
        // Compares data with the id using equals and checks a node before its children. Null means
        // nothing in this subtree matches.
        if (node.data == deviceId) return node
        node.children?.forEach {
            val found = findTreeByDeviceId(it, deviceId)
            if (found != null) return found
        }
        return null
    }

    override fun title() = "气象监测"
}
