/*
 * Shows a privacy page in a centered popup that can only be closed through its buttons. The page
 * is loaded from url into an AgentWeb view inside the layout. Refusing dismisses the popup and
 * then finishes the host activity, while agreeing dismisses it and then calls
 * onAgreeClickListener. The web view is destroyed when the popup is destroyed.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.callback.CommonCallback
import com.dalsavia.fastjetpack.databinding.PopupPrivacyBinding
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.screenWidth
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.toBinding

class SimplePrivacyPopup(
    context: Context,
    val url: String,
    private val themeColor: Int,
    private val onAgreeClickListener: CommonCallback,
) : CenterPopupView(context) {

    private lateinit var binding: PopupPrivacyBinding
    private var agentWeb: AgentWeb? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    override fun onCreate() {
        // Back presses and outside touches are disabled, so the refuse and agree buttons are the
        // only ways out.
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false
        binding = popupImplView.toBinding()
        binding.agree.setTextColor(themeColor.toColorRes())
        // The web view fills binding.webView (both -1 sizes are MATCH_PARENT), shows the default
        // loading indicator and starts loading url immediately.
        agentWeb = AgentWeb.with(activity)
            .setAgentWebParent(binding.webView, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        binding.refuse.setOnClickListener {
            dismissWith {
                activity.finish()
            }
        }
        binding.agree.setOnClickListener {
            dismissWith {
                onAgreeClickListener.onCall()
            }
        }
    }

    override fun getPopupWidth(): Int {
        // 80% of screen width, for example 1080 gives 864.
        return (screenWidth() * 0.8).toInt()
    }

    /**
     * Half the screen height.
     */
    override fun getPopupHeight(): Int {
        return (screenHeight() * 0.5).toInt()
    }

    override fun onDestroy() {
        // Releases the web view before the base class tears down the popup.
        agentWeb?.destroy()
        super.onDestroy()
    }
}
