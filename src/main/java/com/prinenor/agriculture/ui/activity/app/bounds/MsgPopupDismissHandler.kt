/*
 * Closes the message popup after a delay, then reports an OK result and ends the activity.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import android.app.Activity
import com.lxj.xpopup.core.BasePopupView

class MsgPopupDismissHandler(private val activity: DrawBoundsActivity) : (BasePopupView) -> Unit {
    override fun invoke(popupView: BasePopupView) {
        // The result and finish run only once the 2000 ms delayed dismissal completes.
        popupView.delayDismissWith(2000) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
