package com.dalsavia.fastjetpack.callback

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * An XPopupCallback that does nothing; override only the callbacks needed.
 */
open class SimpleXPopupCallback : XPopupCallback {
    override fun onCreated(popupView: BasePopupView) {}
    override fun onShow(popupView: BasePopupView) {}
    override fun onDismiss(popupView: BasePopupView) {}
}
