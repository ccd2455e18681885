/*
 * Shows a centered message popup that ignores the back key and outside touches. It closes itself
 * after delayDismiss milliseconds and then runs runnable. The default is 2000, about two seconds.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.databinding.PopupSucessBinding
import com.dalsavia.fastjetpack.extend.view.toBinding

class SuccessPopup(context: Context, val text: String = "操作成功") :
    CenterPopupView(context) {

    private lateinit var binding: PopupSucessBinding

    override fun getImplLayoutId() = R.layout.popup_sucess

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()

        binding.tvText.text = text
    }

    companion object {
        /**
         * The message text can be replaced, and runnable may be null when nothing should follow
         * the close.
         */
        fun show(context: Context, text: String = "操作成功", delayDismiss: Long = 2000, runnable: Runnable? = null) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(SuccessPopup(context, text))
                .show()
                .delayDismissWith(delayDismiss, runnable)
        }
    }
}
