/*
 * Plays a help video full screen for the HelpItem passed in the "model" intent extra, building the
 * player in code instead of through the layout binding. initView creates, configures and starts
 * the player, and the lifecycle methods then resume, pause and release that same instance, so
 * initView must have run before any of them.
 */
package com.prinenor.agriculture.ui.activity.mine

import android.graphics.Color
import android.os.Bundle
import com.prinenor.agriculture.databinding.ActivityHelpVideoBinding
import com.prinenor.agriculture.network.model.HelpItem
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class HelpVideoActivity:BaseActivity<BaseViewModel,ActivityHelpVideoBinding>() {
    /**
     * Assigned only in initView, while onResume, onPause and onDestroy read it directly.
     */
    private lateinit var player: VideoView


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The caller must put a HelpItem under "model": its title labels the controller and its
        // text completes the video address.
        val model= intent.getSerializableExtra("model") as HelpItem
        player=VideoView(this).apply {
            setPlayerBackgroundColor(Color.BLACK)
            val videoController= StandardVideoController(this@HelpVideoActivity)
            videoController.addDefaultControlComponent(model.title, false)
            setVideoController(videoController)
            startFullScreen()
            addOnStateChangeListener(object :
                BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {
                    //退出全屏后关闭页面
                    if (playerState == 10){
                        finish()
                    }
                }
                override fun onPlayStateChanged(playState: Int) {

                }
            })
            // The server base comes from the "agri.server" system property, falling back to the
            // built-in host, and model.text is appended straight after "file" with no separator,
            // so any slash must come from the text itself.
            setUrl(System.getProperty("agri.server", "https://app-host.example/") + "file" + model.text)
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        player.resume()
    }
    override fun onPause() {
        super.onPause()
        player.pause()
    }
    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
