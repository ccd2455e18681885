/*
 * Centered popup asking the user to turn on location services; its open button launches the system
 * location source settings screen and then closes the popup, while cancel only closes it.
 */
package com.dalsavia.amap.ui.popup

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.amap.R

class LocationEnablePopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_location_enable

    override fun onCreate() {
        super.onCreate()
        // Back press and outside taps are ignored, so only the two buttons close it.
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false
        findViewById<Button>(R.id.cancel).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.open).setOnClickListener {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dismiss()
        }
    }
}
