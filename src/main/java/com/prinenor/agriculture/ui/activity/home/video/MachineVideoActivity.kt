/*
 * Shows a vehicle's video channels in a three-column grid and plays the selected channel in a
 * video view. The Vehicle passed in the intent under "model" is handed to the view model before
 * super.initView runs, and openVideo then loads the channels. The observer marks the first channel
 * as checked and starts it. Tapping another channel moves the check mark to it and restarts
 * playback. Pressing back asks the view model to close the video before the screen leaves.
 */
package com.prinenor.agriculture.ui.activity.home.video

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityMachineVideoBinding
import com.prinenor.agriculture.network.model.Vehicle
import com.prinenor.agriculture.network.model.VideoUrl
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.parseState
import xyz.doikki.videocontroller.StandardVideoController

class MachineVideoActivity : BaseActivity<MachineVideoViewModel, ActivityMachineVideoBinding>() {
    /**
     * Index of the channel now playing. It stays empty until the first startPlay, and a tap on an
     * item with this index is ignored.
     */
    private var currentChannel = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        val model = intent.getSerializableExtra("model") as Vehicle
        mViewModel.model = model
        super.initView(savedInstanceState)
        mViewModel.title.set(model.numberPlate)

        mDatabind.videoView.run {
            var controller = StandardVideoController(this@MachineVideoActivity)
            controller.addDefaultControlComponent(model.numberPlate, true)
            setVideoController(controller)
            // 播放器的背景,这里用黑色
            setPlayerBackgroundColor(Color.BLACK)
        }
        mDatabind.channelList.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(10, true)
        }.setup {
            addType<VideoUrl>(R.layout.item_machine_video_channel)
            onClick(R.id.rootView) {
                val m = getModel<VideoUrl>()
                // Tapping the channel that is already playing changes nothing, and playback
                // continues.
                if (currentChannel == m.index) return@onClick
                // Only the tapped position stays checked and every other item is cleared. The
                // whole list is then rebound so the highlight updates.
                mutable.onEachIndexed { index, data ->
                    (data as VideoUrl).checked = index == modelPosition
                }
                notifyDataSetChanged()
                startPlay(m)
            }
        }
        mViewModel.openVideo()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.videoLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // 成功
                val first = it?.firstOrNull()
                // An empty or null list leaves nothing checked and nothing playing, but the grid
                // is still bound to it.
                first?.checked = true
                if (first != null) {
                    startPlay(first)
                }
                mDatabind.channelList.models = it
            })
        })
    }

    private fun startPlay(model: VideoUrl) {
        // The current stream is released before the new URL is set, so switching channels does not
        // add a second source.
        mDatabind.videoView.release()
        currentChannel = model.index
        mDatabind.videoView.run {
            setUrl(model.value)
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        mDatabind.videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.videoView.pause()
    }

    override fun onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (mDatabind.videoView.onBackPressed()) {
            return
        }
        // The activity closes only after the LiveData returned by closeVideo emits a value.
        mViewModel.closeVideo().observe(this) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Frees the player when the screen is destroyed.
        mDatabind.videoView.release()
        super.onDestroy()
    }

    override fun title(): String {
        return "车辆视频"
    }
}
