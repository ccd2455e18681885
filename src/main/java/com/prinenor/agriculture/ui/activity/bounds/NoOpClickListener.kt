package com.prinenor.agriculture.ui.activity.bounds

import android.view.View

// Click handler that intentionally does nothing
internal object NoOpClickListener : (View) -> Unit {

	/**
	 * Every click on any view is ignored; nothing is read or changed.
	 */
	override fun invoke(view: View) {
	}
}
