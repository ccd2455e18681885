/*
 * Shows a centered popup with a title and one text field, and reports the confirmed text through a
 * callback. onCreate binds the layout, pre-fills the field and wires both buttons. Confirm rejects
 * an empty field. Cancel always dismisses before it calls the optional cancel listener.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.constant.Constant
import com.dalsavia.fastjetpack.databinding.PopupInputBinding
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.textString
import com.dalsavia.fastjetpack.extend.view.toBinding

class InputPopup(
    context: Context,
    val title: String? = null,
    private val content: String? = null,
    private val hint: String? = null,
    private val autoDismiss: Boolean = false,
    private val onCancelListener: (() -> Unit)? = null,
    private val onInputConfirmListener: (popup: CenterPopupView, text: String) -> Unit
) : CenterPopupView(context) {
    private lateinit var binding: PopupInputBinding

    override fun getImplLayoutId() = R.layout.popup_input
    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()
        binding.titleText.text = title
        content?.let {
            binding.inputEdit.setText(it)
            // Puts the cursor after the pre-filled text. For example, content "abc" places it at
            // index 3.
            binding.inputEdit.setSelection(it.length)
        }
        hint?.let { binding.inputEdit.hint = it }
        binding.confirm.setTextColor(Constant.DEFAULT_THEME_COLOR.toColorRes())
        binding.confirm.setOnClickListener {
            if (binding.inputEdit.textString().isEmpty()) {
                // When no hint is given, the toast falls back to a fixed message.
                showToast(this@InputPopup.hint ?: "输入内容不能为空")
                return@setOnClickListener
            }
            // With autoDismiss false the popup stays open, so the listener receives the popup and
            // can dismiss it after its own checks.
            if (autoDismiss)
                dismiss()
            this@InputPopup.onInputConfirmListener(
                this@InputPopup,
                binding.inputEdit.textString()
            )
        }
        binding.cancel.setOnClickListener {
            dismiss()
            this@InputPopup.onCancelListener?.invoke()
        }
    }

    /**
     * Reads the lateinit binding, so this must not be called before onCreate has run.
     */
    fun getEditText(): EditText? {
        return binding.inputEdit
    }
}
