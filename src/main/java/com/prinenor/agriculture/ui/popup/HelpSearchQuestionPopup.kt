/*
 * A bottom sheet shows a title and a body text given at construction. onCreate binds the inflated
 * layout and copies both strings into its two text views, and the popup adds no interaction of its
 * own.
 */
package com.prinenor.agriculture.ui.popup

import android.content.Context
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.PopupHelpSearchQuestionBinding
import com.lxj.xpopup.core.BottomPopupView
import com.dalsavia.fastjetpack.extend.view.toBinding

class HelpSearchQuestionPopup(context: Context, private val title: String, private val text: String) : BottomPopupView(context) {


    private lateinit var binding: PopupHelpSearchQuestionBinding

    override fun getImplLayoutId(): Int = R.layout.popup_help_search_question

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()
        binding.tvTitle.text = title
        binding.tvText.text = text
    }
}
