/*
 * Shows a bottom-sheet menu where the user picks one of two map types and switches filters on or
 * off for several device groups and field-boundary layers. All filter state lives in one
 * MapMenuStatus held in menuStatus. Each click flips a flag on that object, restyles the matching
 * chip through updateStatusView, and then passes the same object to onStatusChange.
 * onMapTypeChange receives 1 for the normal map and 2 for satellite. updateMenuStatus may be
 * called before the popup exists: it stores the state and repaints only after onCreate has bound
 * the layout, and onCreate ends by painting whatever was stored.
 */
package com.prinenor.agriculture.ui.popup

import android.content.Context
import android.widget.TextView
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.PopupMapMenuBinding
import com.prinenor.agriculture.model.MapMenuStatus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.toBinding

/**
 * The two callbacks are the popup's only outputs. The map-type callback gets a plain Int code, and
 * the status callback gets the live menuStatus object rather than a copy.
 */
class MapMenuPopup(
    context: Context,
    private val onMapTypeChange: (Int) -> Unit,
    private val onStatusChange: (MapMenuStatus) -> Unit
) : BottomPopupView(context) {
    companion object {
        /**
         * Wraps a new instance with XPopup.Builder.asCustom and casts the result back so callers
         * get the concrete type with updateMenuStatus and the status properties. Nothing here
         * calls show(), so the caller must do that.
         */
        fun create(
            context: Context,
            onMapTypeChange: (Int) -> Unit,
            onStatusChange: (MapMenuStatus) -> Unit
        ): MapMenuPopup {
            return XPopup.Builder(context)
                .asCustom(
                    MapMenuPopup(
                        context,
                        onMapTypeChange,
                        onStatusChange
                    )
                ) as MapMenuPopup
        }
    }

    /**
     * Assigned only in onCreate. Reading it earlier would throw, which is why updateMenuStatus
     * checks isCreated before touching any view.
     */
    private lateinit var binding: PopupMapMenuBinding
    /**
     * Callers can read this but can replace it only through updateMenuStatus. Click handlers
     * change the object in place, so anyone holding the same reference sees each toggle
     * immediately.
     */
    var menuStatus = MapMenuStatus()
        private set
    /**
     * Changes only when one of the two map buttons is clicked. The initial value is never sent
     * through onMapTypeChange.
     */
    var isSatelliteMap = true
        private set
    /**
     * Starts true, so the first select-all click turns it false, labels the button "全选" and calls
     * updateStatusAll(false). A second click restores "取消" and updateStatusAll(true).
     */
    private var isSelectAll = true

    /** 是否为普通地图 */
    val isNormalMap: Boolean
        get() = !isSatelliteMap

    override fun onCreate() {
        // popupImplView is the view inflated from getImplLayoutId, so this binding matches
        // popup_map_menu.
        binding = popupImplView.toBinding()
        binding.close.setOnClickListener {
            dismiss()
        }
        // Selecting the normal map highlights its icon and label, greys out the satellite ones,
        // records the choice and reports code 1.
        binding.normalMap.setOnClickListener {
            binding.normalMapIcon.setImageResource(R.mipmap.map_type_normal_selected)
            binding.satelliteMapIcon.setImageResource(R.mipmap.map_type_satellite)
            binding.normalMapText.setTextColor(R.color.theme.toColorRes())
            binding.satelliteMapText.setTextColor(R.color.color_666666.toColorRes())
            isSatelliteMap = false
            onMapTypeChange(1)
        }
        // This mirrors the normal-map handler: the satellite icon and label get the highlight, and
        // the handler reports code 2.
        binding.satelliteMap.setOnClickListener {
            binding.normalMapIcon.setImageResource(R.mipmap.map_type_normal)
            binding.satelliteMapIcon.setImageResource(R.mipmap.map_type_satellite_selected)
            binding.normalMapText.setTextColor(R.color.color_666666.toColorRes())
            binding.satelliteMapText.setTextColor(R.color.theme.toColorRes())
            isSatelliteMap = true
            onMapTypeChange(2)
        }
        // After updateStatusAll rewrites every flag, updateMenuStatus repaints all chips from the
        // same object. Only then is the caller notified, so the screen and the callback agree.
        binding.selectAll.setOnClickListener {
            isSelectAll = !isSelectAll
            binding.selectAll.setTextColor(if (isSelectAll) R.color.color_EA5757.toColorRes() else R.color.theme.toColorRes())
            binding.selectAll.text = if (isSelectAll) "取消" else "全选"
            menuStatus.updateStatusAll(isSelectAll)
            updateMenuStatus(menuStatus)
            onStatusChange(menuStatus)
        }
        // Every chip handler follows one order: flip the flag, repaint just that chip with its
        // current count, then notify. Flipping first is what keeps the chip's colour in step with
        // the value the callback receives.
        binding.tljOnline.setOnClickListener {
            menuStatus.tljOnline = !menuStatus.tljOnline
            updateStatusView(
                binding.tljOnline,
                "在线",
                menuStatus.tljOnline,
                menuStatus.tljOnlineCount
            )
            onStatusChange(menuStatus)
        }
        binding.tljOffline.setOnClickListener {
            menuStatus.tljOffline = !menuStatus.tljOffline
            updateStatusView(
                binding.tljOffline,
                "离线",
                menuStatus.tljOffline,
                menuStatus.tljOfflineCount
            )
            onStatusChange(menuStatus)
        }
        binding.hgjOnline.setOnClickListener {
            menuStatus.hgjOnline = !menuStatus.hgjOnline
            updateStatusView(
                binding.hgjOnline,
                "在线",
                menuStatus.hgjOnline,
                menuStatus.hgjOnlineCount
            )
            onStatusChange(menuStatus)
        }
        binding.hgjOffline.setOnClickListener {
            menuStatus.hgjOffline = !menuStatus.hgjOffline
            updateStatusView(
                binding.hgjOffline,
                "离线",
                menuStatus.hgjOffline,
                menuStatus.hgjOfflineCount
            )
            onStatusChange(menuStatus)
        }
        binding.zdjsOnline.setOnClickListener {
            menuStatus.zdjsOnline = !menuStatus.zdjsOnline
            updateStatusView(
                binding.zdjsOnline,
                "在线",
                menuStatus.zdjsOnline,
                menuStatus.zdjsOnlineCount
            )
            onStatusChange(menuStatus)
        }
        binding.zdjsOffline.setOnClickListener {
            menuStatus.zdjsOffline = !menuStatus.zdjsOffline
            updateStatusView(
                binding.zdjsOffline,
                "离线",
                menuStatus.zdjsOffline,
                menuStatus.zdjsOfflineCount
            )
            onStatusChange(menuStatus)
        }
        binding.cyjOnline.setOnClickListener {
            menuStatus.cyjOnline = !menuStatus.cyjOnline
            updateStatusView(
                binding.cyjOnline,
                "在线",
                menuStatus.cyjOnline,
                menuStatus.cyjOnlineCount
            )
            onStatusChange(menuStatus)
        }
        binding.cyjOffline.setOnClickListener {
            menuStatus.cyjOffline = !menuStatus.cyjOffline
            updateStatusView(
                binding.cyjOffline,
                "离线",
                menuStatus.cyjOffline,
                menuStatus.cyjOfflineCount
            )
            onStatusChange(menuStatus)
        }
        binding.lkOnline.setOnClickListener {
            menuStatus.lkOnline = !menuStatus.lkOnline
            updateStatusView(
                binding.lkOnline,
                "在线",
                menuStatus.lkOnline,
                menuStatus.lkOnlineCount
            )
            onStatusChange(menuStatus)
        }
        binding.lkOffline.setOnClickListener {
            menuStatus.lkOffline = !menuStatus.lkOffline
            updateStatusView(
                binding.lkOffline,
                "离线",
                menuStatus.lkOffline,
                menuStatus.lkOfflineCount
            )
            onStatusChange(menuStatus)
        }
        binding.llcOnline.setOnClickListener {
            menuStatus.llcOnline = !menuStatus.llcOnline
            updateStatusView(
                binding.llcOnline,
                "在线",
                menuStatus.llcOnline,
                menuStatus.llcOnlineCount
            )
            onStatusChange(menuStatus)
        }
        binding.llcOffline.setOnClickListener {
            menuStatus.llcOffline = !menuStatus.llcOffline
            updateStatusView(
                binding.llcOffline,
                "离线",
                menuStatus.llcOffline,
                menuStatus.llcOfflineCount
            )
            onStatusChange(menuStatus)
        }
        // Camera and sensor chips behave like the online/offline chips but use their own label and
        // count.
        binding.camera.setOnClickListener {
            menuStatus.camera = !menuStatus.camera
            updateStatusView(
                binding.camera,
                "摄像头",
                menuStatus.camera,
                menuStatus.cameraCount
            )
            onStatusChange(menuStatus)
        }
        binding.sensor.setOnClickListener {
            menuStatus.sensor = !menuStatus.sensor
            updateStatusView(
                binding.sensor,
                "传感器",
                menuStatus.sensor,
                menuStatus.sensorCount
            )
            onStatusChange(menuStatus)
        }
        // Besides the usual toggle, the extra activityBounds chip is shown while at least one of
        // the dry or water boundary layers is on. Its own flag is not cleared when it hides.
        binding.dryBounds.setOnClickListener {
            menuStatus.dryBounds = !menuStatus.dryBounds
            updateStatusView(
                binding.dryBounds,
                "旱田",
                menuStatus.dryBounds,
                menuStatus.dryBoundsCount
            )
            binding.activityBounds.visible(menuStatus.dryBounds || menuStatus.waterBounds)
            onStatusChange(menuStatus)
        }
        // Same as the dry-bounds handler. Either handler can hide activityBounds, but only when
        // both boundary flags end up false.
        binding.waterBounds.setOnClickListener {
            menuStatus.waterBounds = !menuStatus.waterBounds
            updateStatusView(
                binding.waterBounds,
                "水田",
                menuStatus.waterBounds,
                menuStatus.waterBoundsCount
            )
            binding.activityBounds.visible(menuStatus.dryBounds || menuStatus.waterBounds)
            onStatusChange(menuStatus)
        }
        // This chip has no count in its label, so its colour and background are set directly
        // instead of through updateStatusView. The styling matches the on/off look used there.
        binding.activityBounds.setOnClickListener {
            menuStatus.activityBounds = !menuStatus.activityBounds
            binding.activityBounds.setTextColor(if (menuStatus.activityBounds) R.color.theme.toColorRes() else R.color.color_666666.toColorRes())
            binding.activityBounds.setBackgroundResource(if (menuStatus.activityBounds) R.drawable.shape_radius99_bg_theme10_bg_theme else R.drawable.shape_radius99_bg_white_bd_d9d9d9)
            onStatusChange(menuStatus)
        }
        // Paints the state that was stored before creation, including any set earlier through
        // updateMenuStatus.
        updateMenuStatus(menuStatus)
    }

    /**
     * Replaces menuStatus and repaints every chip, the activityBounds chip and the group
     * visibility. The state is stored before the isCreated check, so an early call is not lost and
     * is drawn later by onCreate.
     */
    fun updateMenuStatus(menuStatus: MapMenuStatus) {
        this.menuStatus = menuStatus
        if (isCreated.not()) return
        // Only chip styles and labels are refreshed here. No callback fires, so pushing state in
        // from outside does not echo back through onStatusChange.
        updateStatusView(
            binding.tljOnline,
            "在线",
            menuStatus.tljOnline,
            menuStatus.tljOnlineCount
        )
        updateStatusView(
            binding.tljOffline,
            "离线",
            menuStatus.tljOffline,
            menuStatus.tljOfflineCount
        )
        updateStatusView(
            binding.hgjOnline,
            "在线",
            menuStatus.hgjOnline,
            menuStatus.hgjOnlineCount
        )
        updateStatusView(
            binding.hgjOffline,
            "离线",
            menuStatus.hgjOffline,
            menuStatus.hgjOfflineCount
        )
        updateStatusView(
            binding.zdjsOnline,
            "在线",
            menuStatus.zdjsOnline,
            menuStatus.zdjsOnlineCount
        )
        updateStatusView(
            binding.zdjsOffline,
            "离线",
            menuStatus.zdjsOffline,
            menuStatus.zdjsOfflineCount
        )
        updateStatusView(
            binding.cyjOnline,
            "在线",
            menuStatus.cyjOnline,
            menuStatus.cyjOnlineCount
        )
        updateStatusView(
            binding.cyjOffline,
            "离线",
            menuStatus.cyjOffline,
            menuStatus.cyjOfflineCount
        )
        updateStatusView(
            binding.lkOnline,
            "在线",
            menuStatus.lkOnline,
            menuStatus.lkOnlineCount
        )
        updateStatusView(
            binding.lkOffline,
            "离线",
            menuStatus.lkOffline,
            menuStatus.lkOfflineCount
        )
        updateStatusView(
            binding.llcOnline,
            "在线",
            menuStatus.llcOnline,
            menuStatus.llcOnlineCount
        )
        updateStatusView(
            binding.llcOffline,
            "离线",
            menuStatus.llcOffline,
            menuStatus.llcOfflineCount
        )
        updateStatusView(
            binding.dryBounds,
            "旱田",
            menuStatus.dryBounds,
            menuStatus.dryBoundsCount
        )
        updateStatusView(
            binding.waterBounds,
            "水田",
            menuStatus.waterBounds,
            menuStatus.waterBoundsCount
        )
        updateStatusView(
            binding.camera,
            "摄像头",
            menuStatus.camera,
            menuStatus.cameraCount
        )
        updateStatusView(
            binding.sensor,
            "传感器",
            menuStatus.sensor,
            menuStatus.sensorCount
        )
        binding.activityBounds.setTextColor(if (menuStatus.activityBounds) R.color.theme.toColorRes() else R.color.color_666666.toColorRes())
        binding.activityBounds.setBackgroundResource(if (menuStatus.activityBounds) R.drawable.shape_radius99_bg_theme10_bg_theme else R.drawable.shape_radius99_bg_white_bd_d9d9d9)
        // Visibility follows the same rule as the boundary click handlers: it is shown when
        // dryBounds or waterBounds is true.
        binding.activityBounds.visible(menuStatus.dryBounds || menuStatus.waterBounds)
        //两个都隐藏了，显示整体的隐藏
        val lkHide =
            menuStatus.lkOnlineCount == 0 && menuStatus.lkOfflineCount == 0
        val llcHide =
            menuStatus.llcOnlineCount == 0 && menuStatus.llcOfflineCount == 0
        // The shared container goes away only when both groups are empty.
        binding.lkLlcView.gone(lkHide && llcHide)
        //非空情况下单独隐藏
        binding.lkView.gone(lkHide)
        binding.llcView.gone(llcHide)
    }

    /**
     * Renders one filter chip. The label is the text followed by the count in parentheses, so "在线"
     * with count 5 shows "在线(5)". An on chip uses the theme colour and the theme-tinted rounded
     * background; an off chip uses grey text on the white bordered background.
     */
    private fun updateStatusView(
        view: TextView,
        text: String,
        isOn: Boolean,
        count: Int
    ) {
        view.text = "$text($count)"
        view.setTextColor(if (isOn) R.color.theme.toColorRes() else R.color.color_666666.toColorRes())
        view.setBackgroundResource(if (isOn) R.drawable.shape_radius99_bg_theme10_bg_theme else R.drawable.shape_radius99_bg_white_bd_d9d9d9)
    }

    /**
     * BottomPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_map_menu
}
