/*
 * Shows a centered error message that the user cannot close by pressing back or tapping outside,
 * and that dismisses itself after a delay. The companion's show builds the popup, shows it, and
 * passes the optional runnable to the library's delayed dismiss.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.databinding.PopupErrorBinding
import com.dalsavia.fastjetpack.extend.view.toBinding

class ErrorPopup(
    context: Context,
    val text: String = "操作失败"
) : CenterPopupView(context) {
    private lateinit var binding: PopupErrorBinding
    override fun getImplLayoutId() = R.layout.popup_error

    override fun onCreate() {
        super.onCreate()
        // The binding can only come from the inflated content view, so it is assigned here and not
        // at construction.
        binding = popupImplView.toBinding()
        binding.tvText.text = text
    }

    companion object {
        fun show(
            context: Context,
            text: String,
            delayDismiss: Long = 2000,
            runnable: Runnable? = null
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ErrorPopup(context, text)).show()
                .delayDismissWith(delayDismiss, runnable)
        }
    }
}
