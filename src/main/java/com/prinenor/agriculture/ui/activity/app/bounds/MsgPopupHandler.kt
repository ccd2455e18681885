/*
 * Shows the message popup over the activity and passes the popup view to the dismiss handler,
 * which later closes the screen.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.prinenor.agriculture.ui.popup.MsgPopup
import com.dalsavia.fastjetpack.extend.showCustom

class MsgPopupHandler(private val activity: DrawBoundsActivity) : (Boolean?) -> Unit {
    override fun invoke(isSuccess: Boolean?) {
        activity.showCustom(MsgPopup(activity)) { MsgPopupDismissHandler(activity).invoke(it) }
    }
}
