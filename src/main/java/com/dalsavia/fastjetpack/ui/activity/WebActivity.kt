/*
 * Shows either a web page from the "url" extra or an HTML string from the "fullText" extra in an
 * AgentWeb view that fills the binding's webView container. The back button steps back through web
 * history before closing the activity.
 */
package com.dalsavia.fastjetpack.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.databinding.ActivityWebBinding
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.toView

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {
    private var agentWeb: AgentWeb? = null

    /**
     * Uses the "title" extra, or a fixed placeholder when the extra is absent.
     */
    override fun title(): String = intent.getStringExtra("title") ?: "标题"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        val url = intent.getStringExtra("url")
        val fullText = intent.getStringExtra("fullText")
        // The two -1 values are MATCH_PARENT for width and height.
        val agent = AgentWeb.with(this)
                .setAgentWebParent(mDatabind.webView, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(R.color.theme.toColorRes())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setMainFrameErrorView(R.layout.layout_web_error.toView())
                .createAgentWeb()
                .ready()
        url?.let { agentWeb = agent.go(it) }
        // Runs after the url branch, so if both extras are present the HTML string is loaded into
        // the same WebView and agentWeb is replaced. The base URL is null.
        fullText?.let { agentWeb = agent.get().also { agent -> agent?.webCreator?.webView?.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) } }
    }

    override fun onBackPressed() {
        // back() returns true when the web view handled the press. When agentWeb is null, because
        // neither extra was given, the default back behaviour runs.
        if (agentWeb?.back() == true) return
        super.onBackPressed()
    }
}
