/*
 * Searches help entries as the user types and opens the one they tap. Typed text is debounced by
 * afterTextChangeDelay and sent to helpSearch, and the response replaces the list models. Each row
 * colors the first match of the current search text in its title. A tap fetches the full item
 * through helpGet and, by the row's type, opens a web page, a popup or a full-screen video. At
 * most one VideoView is held at a time; it is released before a new one plays and on destroy, and
 * it gets the first chance at back presses.
 */
package com.prinenor.agriculture.ui.activity.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityHelpSearchBinding
import com.prinenor.agriculture.databinding.ItemHelpSearchBinding
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.HelpItem
import com.prinenor.agriculture.network.model.HelpSearchResult
import com.prinenor.agriculture.ui.popup.HelpSearchQuestionPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import com.dalsavia.fastjetpack.extend.view.textString
import com.dalsavia.fastjetpack.ui.activity.WebActivity
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

class HelpSearchActivity : BaseActivity<HelpSearchViewModel, ActivityHelpSearchBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        mDatabind.listView.linear().setup {
            addType<HelpSearchResult>(R.layout.item_help_search)
            onBind {
                val binding = getBinding<ItemHelpSearchBinding>()
                val model = getModel<HelpSearchResult>()
                // The keyword is read from the edit box when the row is bound, not from the query
                // that produced the results.
                val keyWord = mDatabind.searchEdit.textString()
                val span = SpannableString(model.value)
                // indexOf gives -1 when the keyword is absent, so end is then meaningless and goes
                // unused; for "how to plant" and "plant", start is 7 and end is 12.
                val start = model.value.indexOf(keyWord)
                val end = start + keyWord.length
                // The keyword may have changed since the search ran, so it can be absent
                if (start >= 0) {
                    span.setSpan(ForegroundColorSpan(R.color.theme.toColorRes()),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.tvTitle.text = span
            }
            onClick(R.id.rootView) {
                val model = getModel<HelpSearchResult>()
                // The search result carries only id, type and title text, so the full item is
                // fetched first; a type other than 0, 1 or 2 does nothing after the fetch.
                mViewModel.request({ apiService.helpGet(model.id) }, {
                    when (model.type) {
                        0 -> {
                            val bundle = Bundle()
                            // WebActivity reads the page title and HTML body from these two extra
                            // keys.
                            bundle.putString("title", it.title)
                            bundle.putString("fullText", it.text)
                            startActivity(Intent().setClass(this@HelpSearchActivity, WebActivity::class.java).putExtras(bundle))
                        }
                        1 -> {
                            val popup = HelpSearchQuestionPopup(this@HelpSearchActivity, it.title, it.text)
                            showCustom(popup)
                        }
                        2 -> {
                            playVideo(it)
                        }
                    }
                })
            }
        }
        mDatabind.searchEdit.setupClearButton { mDatabind.listView.models = null }
        mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
            // Empty text clears the list without a network call.
            if (it.isEmpty()) {
                mDatabind.listView.models = null
                return@afterTextChangeDelay
            }
            mViewModel.request({ apiService.helpSearch(it) }, {
                mDatabind.listView.models = it
            })
        }
    }

    /**
     * Kept so back presses and onDestroy can reach the player that is currently showing.
     */
    private var videoView: VideoView? = null

    fun playVideo(model: HelpItem) {
        // The keyboard is hidden so it is not left open over the full-screen video.
        KeyboardUtils.hideSoftInput(this)
        // Any earlier player is released first, so only one player is ever held.
        videoView?.release()
        val videoView = VideoView(this)
        videoView.setPlayerBackgroundColor(Color.BLACK)
        val standardVideoController = StandardVideoController(this)
        standardVideoController.addDefaultControlComponent(model.title, false)
        videoView.setVideoController(standardVideoController)
        videoView.startFullScreen()
        // The item's text is treated as a file path under the server base, which comes from a
        // system property with a default.
        videoView.setUrl("${System.getProperty("agri.server", "https://media.example/")}file${model.text}")
        videoView.start()
        this.videoView = videoView
    }

    override fun onBackPressed() {
        // When the player handles back, for example by leaving full screen, the activity stays
        // open.
        if (videoView?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        videoView?.release()
        videoView = null
        super.onDestroy()
    }

    /**
     * Title-bar styling: dark title text and a black back icon on a white bar, with dark
     * status-bar icons for contrast.
     */
    override fun title(): String {
        return "搜索"
    }

    override fun titleColor(): Int {
        return R.color.color_424242
    }

    override fun barBgColor(): Int {
        return R.color.white
    }

    override fun backIcon(): Int {
        return R.mipmap.back_black
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }
}
