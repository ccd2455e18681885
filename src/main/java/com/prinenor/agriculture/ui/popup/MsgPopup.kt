/*
 * Centered popup that inflates popup_msg_success and, when created, fills its content view with
 * the given text.
 */
package com.prinenor.agriculture.ui.popup

import android.content.Context
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.PopupMsgSuccessBinding
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.extend.view.toBinding

/**
 * 提示弹框定义
 */
class MsgPopup(
    context: Context,
    val text: String? = null
) :
    CenterPopupView(context) {
    private lateinit var binding: PopupMsgSuccessBinding

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()
        // A null text leaves whatever the layout itself puts in the content view.
        text?.let {
            binding.content.text = it
        }
    }

    override fun getImplLayoutId() = R.layout.popup_msg_success
}
