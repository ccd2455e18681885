package com.prinenor.agriculture.ui.activity.bounds

import android.app.Activity
import com.lxj.xpopup.core.BasePopupView

internal class PopupDismissDelay(private val activity: DrawBoundsActivity) : (BasePopupView) -> Unit {

	override fun invoke(popup: BasePopupView) {
		// Closes the popup after a short delay, then finishes with a success result
		popup.delayDismissWith(2000) {
			// The result must be set before finish so the caller sees it.
			activity.setResult(Activity.RESULT_OK)
			activity.finish()
		}
	}
}
