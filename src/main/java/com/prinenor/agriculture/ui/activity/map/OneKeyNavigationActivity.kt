/*
 * Shows a single vehicle, passed in the intent under "model", on an AMap map together with the
 * user's location, and can hand the vehicle's coordinates to an external map app. initView reads
 * the Vehicle, fills in the plate and address, and builds an AMapHelper bound to the activity
 * lifecycle. It then adds a marker drawn from a layout whose images follow onlineState and whose
 * background rotation follows dre. Each location update refits the camera so both the user and the
 * vehicle stay in view. The zoom and my-location buttons act on the same helper.
 */
package com.prinenor.agriculture.ui.activity.map

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityOneKeyNavigationBinding
import com.prinenor.agriculture.network.model.Vehicle
import com.dalsavia.amap.AMapHelper
import com.dalsavia.amap.LocationHelper
import com.dalsavia.amap.extend.getLatLng
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.view.toView
import com.dalsavia.fastjetpack.utils.showMapAppBottomSheet

/**
 * 一键导航
 */
class OneKeyNavigationActivity : BaseActivity<BaseViewModel, ActivityOneKeyNavigationBinding>() {

    /**
     * Assigned in initView before the marker, the location observer and the buttons use it.
     */
    private lateinit var mapHelper: AMapHelper

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // The activity needs a Vehicle extra under "model". The non-null cast throws if the extra
        // is missing or has another type.
        val model = (intent?.getSerializableExtra("model") as Vehicle)
        findViewById<TextView>(R.id.numberPlate).text = model.numberPlate
        findViewById<TextView>(R.id.address).text = model.location
        mapHelper = AMapHelper(findViewById<MapView>(R.id.mapView).map).apply {
            bindLifecycle(lifecycle, findViewById(R.id.mapView))
            hideLogo()
            applyStyle()
        }
        // An anchor of 0.5, 0.5 centres the marker image on the vehicle's position, so the rotated
        // background turns around that point.
        mapHelper.map.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(model.position)
                .icon(BitmapDescriptorFactory.fromView(createVehicleMarkerView(model)))
        )
        LocationHelper.requestPermissionAndStartLocation(lifecycle, true)
        // The callback receives each location result and builds bounds holding both the user's
        // point and the vehicle. It then passes those bounds with 100 dp, converted to pixels, to
        // moveMap.
        mapHelper.addLocationObserve(
            this@OneKeyNavigationActivity,
            R.drawable.map_my_location,
            40,
            40
        ) { _, latLng ->
            val bounds = LatLngBounds.builder()
                .include(latLng.getLatLng())
                .include(model.position)
                .build()
            mapHelper.moveMap(bounds, dp2px(100))
        }
        findViewById<ImageView>(R.id.zoomUp).setOnClickListener {
            mapHelper.map.animateCamera(CameraUpdateFactory.zoomIn())
        }
        findViewById<ImageView>(R.id.zoomDown).setOnClickListener {
            mapHelper.map.animateCamera(CameraUpdateFactory.zoomOut())
        }
        findViewById<ImageView>(R.id.myLocation).setOnClickListener {
            mapHelper.moveToMyLocation()
        }
        findViewById<Button>(R.id.navigation).setOnClickListener {
            // Hands the vehicle's latitude, longitude and location text to the bottom sheet that
            // offers map apps.
            showMapAppBottomSheet(model.lat, model.lng, model.location)
        }
    }

    private fun createVehicleMarkerView(model: Vehicle): View {
        val markerView = toView(R.layout.map_cluster_vehicle)
        // An onlineState of 0 selects the offline images and 1 the online ones. Any other value,
        // such as 2 or -1, falls through to the free images.
        when (model.onlineState) {
            0 -> {
                markerView.findViewById<ImageView>(R.id.bg).setImageResource(R.drawable.map_cluster_vehicle_offline_bg)
                markerView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.map_cluster_vehicle_offline)
            }
            1 -> {
                markerView.findViewById<ImageView>(R.id.bg).setImageResource(R.drawable.map_cluster_vehicle_online_bg)
                markerView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.map_cluster_vehicle_online)
            }
            else -> {
                markerView.findViewById<ImageView>(R.id.bg).setImageResource(R.drawable.map_cluster_vehicle_free_bg)
                markerView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.map_cluster_vehicle_free)
            }
        }
        // Only the background is rotated, by dre degrees, so the icon on top stays upright while
        // the background shows the heading.
        markerView.findViewById<ImageView>(R.id.bg).rotation = model.dre
        return markerView
    }

    override fun title(): String {
        return "一键导航"
    }

}
