/*
 * Screen that lets the user pick a camera from a tree, plays its live stream and pages its photos
 * into a two-column grid limited to a start/end time range. The camera tree comes in through
 * cameraLiveData, is converted to Tree nodes and handed to the selection popup, and an optional
 * "deviceId" extra preselects a device. Choosing a device releases the player, plays the returned
 * live URL and triggers a refresh, whose callbacks call loadPhotoList(index); photoLiveData
 * results are then queued into the refresh layout. The player is paused, resumed and released
 * along with the activity lifecycle.
 */
package com.prinenor.agriculture.ui.activity.app.seedmonitor

import android.graphics.Color
import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.databinding.ActivitySeedMonitorBinding
import com.prinenor.agriculture.app.jfDeviceToTree
import com.prinenor.agriculture.network.model.SeedlePhoto
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.afterDate
import com.dalsavia.fastjetpack.extend.beforeDate
import com.dalsavia.fastjetpack.extend.previewPhoto
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateTimeStr
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup
import xyz.doikki.videocontroller.StandardVideoController

/**
 * 苗情监测
 */
class SeedMonitorActivity :
    BaseActivity<SeedMonitorViewModel, ActivitySeedMonitorBinding>() {

    /**
     * Must be assigned in initView before cameraLiveData delivers, since its observer calls
     * setNewData on it; earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var cameraSelectPopup: TreeSingleSelectPopup

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        mDatabind.videoView.let {
            val controller = StandardVideoController(this)
            controller.addDefaultControlComponent("", true)
            it.setVideoController(controller)
            it.setPlayerBackgroundColor(Color.BLACK)
        }
        mDatabind.photoListView.grid(2).divider{
            setOrientation(DividerOrientation.GRID)
            setDivider(10, true)
        }.setup{
            addType<SeedlePhoto>(R.layout.item_seed_monitor_photo)
            onClick(R.id.rootView) {
                // Builds the URL list from every model currently in the adapter, so modelPosition
                // opens the preview at the tapped photo.
                val urls = mutable.map { (it as SeedlePhoto).imageUrl }
                this@SeedMonitorActivity.previewPhoto(modelPosition, urls)
            }
        }
        // The first callback returns the screen to its no-camera state: placeholder camera,
        // stopped stream, no photo models and the empty view. The trailing callback receives the
        // chosen node.
        cameraSelectPopup = TreeSingleSelectPopup.create(this, "摄像头", {
            mViewModel.camera.set(IdName("", "摄像头"))
            mDatabind.videoView.release()
            mDatabind.photoListView.models = null
            mDatabind.stateLayout.showEmpty()
        }) {
            selectedDevice(it)
        }
        mDatabind.cameraButton.setOnClickListener {
            cameraSelectPopup.show()
        }
        mDatabind.startTime.setOnClickListener {
            showDateSelect(true, mViewModel.startTime.get().toDate(), "开始时间") { date, _ ->
                mViewModel.startTime.set(date.toDateTimeStr())
                // The new start is stored first; the reload runs only when it is not after the end
                // time.
                if (mViewModel.startTime.get().afterDate(mViewModel.endTime.get())) {
                    showToast("开始时间不能大于结束时间")
                    return@showDateSelect
                }
                mDatabind.refreshLayout.refresh()
            }
        }
        mDatabind.endTime.setOnClickListener {
            showDateSelect(true, mViewModel.endTime.get().toDate(), "结束时间") { date, _ ->
                mViewModel.endTime.set(date.toDateTimeStr())
                // Mirrors the start-time check: the stored end value is kept, but no reload
                // happens while it is before the start.
                if (mViewModel.endTime.get().beforeDate(mViewModel.startTime.get())) {
                    showToast("结束时间不能小于开始时间")
                    return@showDateSelect
                }
                mDatabind.refreshLayout.refresh()
            }
        }
        mDatabind.refreshLayout.setRv(mDatabind.photoListView)
        // Refresh and load-more share one loader; the page comes from the layout's index.
        mDatabind.refreshLayout.onRefresh {
            mViewModel.loadPhotoList(index)
        }.onLoadMore {
            mViewModel.loadPhotoList(index)
        }
        mViewModel.loadCameraTree()
        // The grid stays in the empty state until a device is selected.
        mDatabind.stateLayout.showEmpty()
    }

    /**
     * item.data must be a String device id, otherwise the casts throw ClassCastException. The old
     * stream is released before the new URL is set, and a new observer is added on each call's
     * LiveData.
     */
    private fun selectedDevice(item: Tree) {
        mDatabind.videoView.release()
        mDatabind.stateLayout.showContent()
        mViewModel.camera.set(IdName(item.data as String, item.text))
        mViewModel.loadLiveUrl(item.data as String).observe(this) {
            mDatabind.videoView.let { videoView ->
                videoView.setUrl(it)
                videoView.start()
            }
        }
        mDatabind.refreshLayout.refresh()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.cameraLiveData.observe(this) { state ->
            parseState(state, {
                val treeList = arrayListOf<Tree>()
                // Null children yield an empty tree; pageType is set before each device is
                // converted.
                it.children?.forEach { device ->
                    device.pageType = Constant.PAGE_TYPE_SEED
                    jfDeviceToTree(treeList, device)
                }
                Tree.updateTreeLevel(treeList)
                cameraSelectPopup.setNewData(treeList)
                val deviceId = intent.getStringExtra("deviceId")
                // Without a deviceId extra, nothing is preselected.
                if (deviceId.isNullOrEmpty()) return@parseState
                // Preselect the device passed in by the caller
                for (tree in treeList) {
                    // Roots are searched in order and the first match wins.
                    val found = findTreeByDeviceId(tree, deviceId)
                    if (found != null) {
                        cameraSelectPopup.setInitCheckedId(found.id)
                        selectedDevice(found)
                        break
                    }
                }
            })
        }
        mViewModel.photoLiveData.observe(this) { state ->
            parseState(state, {
                // A full page means more may exist: with pageSize 10, 10 rows keep load-more on, 7
                // rows end it; null rows count as 0.
                mDatabind.refreshLayout.queueAddData(it.rows) {
                    (it.rows?.size ?: 0) == mViewModel.pageSize
                }
            }, {
                mDatabind.refreshLayout.queueRefreshException()
            })
        }
    }

    /**
     * Pre-order depth-first search comparing node.data to the id with equals; returns null when no
     * node matches.
     */
    fun findTreeByDeviceId(node: Tree, deviceId: String): Tree? {
        if (node.data == deviceId) {
            return node
        }
        node.children?.forEach {
            val found = findTreeByDeviceId(it, deviceId)
            if (found != null) return found
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        mDatabind.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.videoView.resume()
    }

    override fun onDestroy() {
        // Releases the player before the base teardown runs.
        mDatabind.videoView.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The activity handles back only when the video view does not consume it.
        if (!mDatabind.videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun title() = "苗情监测"

}
