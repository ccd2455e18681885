/*
 * Keeps the popup open on outside touches and back presses.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.lxj.xpopup.XPopup

internal val PopupBuilderConfigurer: (XPopup.Builder) -> Unit = {
    it.dismissOnTouchOutside(false)
    it.dismissOnBackPressed(false)
}
