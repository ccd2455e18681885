/*
 * Lets the user pick an insect-monitoring sensor from a tree popup and a start and end time, then
 * pages that sensor's insect photos into a two-column grid. The view model loads the sensor tree
 * first. Its result fills the popup and, when the launching intent carries a "deviceId",
 * preselects the matching node. Choosing a sensor stores it in the view model's sensor field and
 * triggers a refresh. Each page from dataLiveData gets the sensor's name before it is appended,
 * and tapping a photo opens the detail screen with the whole list.
 */
package com.prinenor.agriculture.ui.activity.app.insectmonitor

import android.content.Intent
import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.jfDeviceToTree
import com.prinenor.agriculture.databinding.ActivityInsectMonitorBinding
import com.prinenor.agriculture.network.model.InsectPhoto
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.afterDate
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.beforeDate
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateTimeStr
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup
import java.util.ArrayList

class InsectMonitorActivity :
    BaseActivity<InsectMonitorViewModel, ActivityInsectMonitorBinding>() {

    /**
     * 传感器选择
     */
    lateinit var sensorSelectPopup: TreeSingleSelectPopup

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)

        mDatabind.listView.grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(10, true)
        }.setup {
            addType<InsectPhoto>(R.layout.item_insect_monitor)
            onClick(R.id.rootView) {
                val bundle = Bundle().apply {
                    // The tapped index and the model count travel with the full list, not just the
                    // tapped photo.
                    putInt("position", modelPosition)
                    putInt("total", modelCount)
                    // The unchecked cast relies on InsectPhoto being the only model type
                    // registered for this list.
                    @Suppress("UNCHECKED_CAST")
                    putParcelableArrayList("models", mutable as ArrayList<InsectPhoto>)
                }
                val intent = Intent(this@InsectMonitorActivity, InsectMonitorDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // The first callback resets the sensor to an empty id with the placeholder label, disables
        // pull-to-refresh and shows the empty state. The trailing callback receives the picked
        // tree node.
        sensorSelectPopup = TreeSingleSelectPopup.create(this, "传感器", {
            mViewModel.sensor.set(IdName("", "传感器"))
            mDatabind.refreshLayout.setEnableRefresh(false)
            mDatabind.refreshLayout.showEmpty()
        }) {
            //选择了传感器
            selectedDevice(it)
        }

        mDatabind.refreshLayout.onRefresh {
            // Refresh and load-more both pass the layout's current page index, so the view model
            // chooses the page from that index alone.
            mViewModel.loadData(index)
        }
        mDatabind.refreshLayout.onLoadMore {
            mViewModel.loadData(index)
        }
        mDatabind.sensorButton.setOnClickListener {
            sensorSelectPopup.show()
        }
        mDatabind.startTime.setOnClickListener {
            showDateSelect(
                true,
                mViewModel.startTime.get().toDate(),
                "开始时间"
            ) { date, _ ->
                mViewModel.startTime.set(date.toDateTimeStr())
                // The new start time is stored before this check, so a rejected choice stays in
                // the field and only the reload is skipped.
                if (mViewModel.startTime.get().afterDate(mViewModel.endTime.get())) {
                    showToast("开始时间不能大于结束时间")
                    return@showDateSelect
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        mDatabind.endTime.setOnClickListener {
            showDateSelect(
                true,
                mViewModel.endTime.get().toDate(),
                "结束时间"
            ) { date, _ ->
                mViewModel.endTime.set(date.toDateTimeStr())
                // As with the start time, the end time is already stored when this check runs.
                // Only the reload is skipped.
                if (mViewModel.endTime.get().beforeDate(mViewModel.startTime.get())) {
                    showToast("结束时间不能小于开始时间")
                    return@showDateSelect
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        mViewModel.loadSensorTree()
        // Until a sensor is chosen, the grid shows the empty state and no photos are requested.
        mDatabind.refreshLayout.showEmpty()
    }

    fun selectedDevice( deviceTree: Tree) {
        // A node's data is taken as the device id, the same value findTreeByDeviceId compares
        // against. A non-String data value makes this cast throw.
        mViewModel.sensor.set(IdName(deviceTree.data as String, deviceTree.text))
        mDatabind.refreshLayout.showContent()
        mDatabind.refreshLayout.setEnableRefresh(true)
        mDatabind.refreshLayout.autoRefresh()
    }

    /**
     * Depth-first search that checks a node before its children and returns the first node whose
     * data equals deviceId, or null when no node matches.
     */
    fun findTreeByDeviceId( root: Tree, deviceId: String?): Tree? {
        if (root.data == deviceId) {
            return root
        }
        if (root.children == null) return null // 如果是叶子节点，则返回 null

        for (child in root.children!!) {
            val treeByDeviceId = findTreeByDeviceId(child, deviceId)
            if (treeByDeviceId != null) return treeByDeviceId
        }
        return null
    }

    override fun title(): String {
        return "虫情监测"
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            sensorLiveData.observe(this@InsectMonitorActivity) {
                parseState(it, { device ->
                    ArrayList<Tree>().apply {
                        device.children?.forEach {
                            // Each child of the returned device is tagged with the insect page
                            // type before jfDeviceToTree adds it to the list being built.
                            it.pageType = Constant.PAGE_TYPE_INSECT
                            jfDeviceToTree(this, it)
                        }
                        // Levels are set on the finished list before the popup receives it.
                        Tree.updateTreeLevel(this)
                        sensorSelectPopup.setNewData(this)
                        val deviceId = intent.getStringExtra("deviceId")
                        // Without a deviceId from the intent, the popup is filled but nothing is
                        // preselected.
                        if (deviceId.isNullOrEmpty()) return@parseState
                        for (tree in this) {
                            // The roots are searched in order and the first match wins. Selecting
                            // it checks it in the popup and triggers the first photo load.
                            val treeByDeviceId = findTreeByDeviceId(tree, deviceId) ?: continue
                            sensorSelectPopup.setInitCheckedId(treeByDeviceId.id)
                            selectedDevice(treeByDeviceId)
                            break
                        }
                    }
                })
            }
            dataLiveData.observe(this@InsectMonitorActivity) { resultState ->
                parseState(
                    resultState,
                    { page ->
                        page.rows?.forEach {
                            // Every row is labelled with the currently selected sensor's name, or
                            // with "" when none is set.
                            it.name = mViewModel.sensor.get()?.name ?: ""
                        }
                        mDatabind.refreshLayout.queueAddData(page.rows) {
                            // More pages are expected only when this page came back full. For
                            // example, with a pageSize of 10, 10 rows allow another load-more but
                            // 7 rows end paging. Null rows count as 0.
                            page.rows?.size ?: 0 == pageSize
                        }
                    },
                    { mDatabind.refreshLayout.queueRefreshException() }
                )
            }
        }
    }
}
