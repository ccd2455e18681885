/*
 * Shows a centered dialog, with replaceable title and info text, asking the user to turn on system
 * location services. onCreate binds the layout, fills both texts and wires two buttons: cancel
 * just dismisses, while open launches the system location settings screen and then dismisses.
 */
package com.dalsavia.amap.location.popup

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.amap.location.R
import com.dalsavia.amap.location.databinding.PopupLocationEnableBinding
import com.dalsavia.fastjetpack.extend.view.toBinding

/**
 * @Description 检查定位服务是否开启
 */
class LocationEnablePopup(context: Context,
                          var title: String = "需开启系统定位服务开关",
                          var info: String = "为您提供设备定位服务") : CenterPopupView(context) {

    private lateinit var binding: PopupLocationEnableBinding

    override fun getImplLayoutId() = R.layout.popup_location_enable

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()
        // Back press and outside taps are disabled, so only the two buttons close the dialog.
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false
        binding.tvTitle.text = title
        binding.tvInfo.text = info

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.open.setOnClickListener {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dismiss()
        }

    }

}
