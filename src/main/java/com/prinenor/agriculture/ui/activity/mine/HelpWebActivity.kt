/*
 * Shows the help article held in GlobalData.helpData as HTML inside an AgentWeb view, and puts the
 * article title into the view model's title. Back presses step through the web view's history
 * before leaving the screen.
 */
package com.prinenor.agriculture.ui.activity.mine

import android.os.Bundle
import android.widget.LinearLayout
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.GlobalData
import com.just.agentweb.AgentWeb
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.formatFullTextBody
import com.prinenor.agriculture.databinding.ActivityHelpWebBinding

class HelpWebActivity : BaseActivity<BaseViewModel,ActivityHelpWebBinding>() {

    private var agentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm=mViewModel
        super.initView(savedInstanceState)
        // With no help data the method stops here, so the title stays unset and agentWeb stays
        // null, and back presses go straight to the default handling.
        val helpData= GlobalData.helpData?:return
        mViewModel.title.set(helpData.title)
        agentWeb= AgentWeb.with(this)
            .setAgentWebParent(mDatabind.webView,LinearLayout.LayoutParams(-1,-1))
            .useDefaultIndicator(R.color.theme.toColorRes())
            .createAgentWeb()
            .ready()
            .get()
        val html=helpData.text
        // The text is wrapped by formatFullTextBody and loaded as UTF-8 HTML with no base URL and
        // no history URL.
        agentWeb?.webCreator?.webView?.loadDataWithBaseURL(null,formatFullTextBody(html),"text/html","UTF-8",null)
    }


    override fun onBackPressed() {
        agentWeb?.let {
            // If the web view could step back, that consumes the press and the activity stays
            // open.
            if (it.back()) return
        }
        super.onBackPressed()
    }
}
