/*
 * Shows the page from the url intent extra in an AgentWeb view, titled from the title extra. The
 * page's JavaScript can change the title or close the screen through an object exposed as android.
 * A loading indicator stays up until 1500 ms after the page finishes loading. The hardware back
 * key is ignored, so leaving depends on the page calling back.
 */
package com.prinenor.agriculture.ui.activity.web

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityWebBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    /**
     * A missing title extra gives an empty title.
     */
    override fun title() = intent.getStringExtra("title") ?: ""

    override fun barBgColor() = R.color.theme

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        val url = intent.getStringExtra("url")

        showLoading()
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.webView)!!, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .addJavascriptInterface("android", AndroidJsInterface())
                .setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Each finished page schedules its own dismissal 1500 ms later, so later
                        // page loads also dismiss the indicator.
                        postDelayed(1500) {
                            dismissLoading()
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url)
    }

    /**
     * Called from JavaScript as android.setTitle(...) and android.back().
     */
    inner class AndroidJsInterface {

        @JavascriptInterface
        fun setTitle(title: String) {
            changeTitle(title)
        }

        @JavascriptInterface
        fun back() {
            finish()
        }
    }

    private var agentWeb: AgentWeb? = null

    override fun onDestroy() {

        // The web view is torn down before the base class finishes destroying the activity.
        agentWeb?.destroy()

        super.onDestroy()
    }

    /**
     * 不允许物理按键返回
     */
    override fun onBackPressed() {
    }
}
