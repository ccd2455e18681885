/*
 * A click handler that does nothing, for views that need a listener.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import android.view.View

object NoOpViewClick : (View) -> Unit {
    override fun invoke(v: View) {
    }
}
