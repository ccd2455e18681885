/*
 * Shows a centered dialog with a title, an optional message and confirm/cancel buttons. The popup
 * library inflates the layout from getImplLayoutId, then onCreate binds it, fills the texts and
 * wires the clicks. getMessageTv works only after onCreate has set binding.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.constant.Constant
import com.dalsavia.fastjetpack.databinding.PopupConfirmBinding
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.toBinding

class ConfirmPopup(
    context: Context,
    val title: String,
    val message: String?,
    private val onCancelListener: OnCancelListener? = null,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    private val hideCancel: Boolean = false,
    private val onConfirmListener: OnConfirmListener? = null
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupConfirmBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding<PopupConfirmBinding>()
        binding.titleTv.text = title
        // A null or empty message leaves messageTv with whatever visibility the layout gives it.
        if (!message.isNullOrEmpty()) {
            binding.messageTv.visible()
            binding.messageTv.text = message
        }
        // Null labels fall back to fixed default texts.
        binding.confirm.text = confirmText ?: "确定"
        binding.confirm.setTextColor(Constant.DEFAULT_THEME_COLOR.toColorRes())
        binding.cancel.text = cancelText ?: "取消"
        if (hideCancel) {
            // The divider is hidden together with cancel.
            binding.cancel.gone()
            binding.divider.gone()
        }
        binding.confirm.setOnClickListener {
            // Each button dismisses the popup first, then calls its optional listener.
            dismiss()
            onConfirmListener?.onConfirm()
        }
        binding.cancel.setOnClickListener {
            dismiss()
            onCancelListener?.onCancel()
        }
    }

    fun getMessageTv(): TextView {
        return binding.messageTv
    }
}
