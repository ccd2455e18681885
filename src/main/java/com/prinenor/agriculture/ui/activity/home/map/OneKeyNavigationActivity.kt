/*
 * Shows a single target (a vehicle, a field boundary or another device) on a satellite map and
 * lets the user open a map app to navigate to it. initView sets up the map helper, then branches
 * on the runtime type of the serialized "model" extra. That branch fills the name and address
 * views, draws a marker or polygon, and stores the target's position and address in locals. The
 * location observer and the navigation button later capture those locals. Each location fix refits
 * the camera so both the user and the target stay visible.
 */
package com.prinenor.agriculture.ui.activity.home.map

import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityOneKeyNavigationBinding
import com.prinenor.agriculture.databinding.MapBoundsNameBinding
import com.prinenor.agriculture.databinding.MapClusterVehicleBinding
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.OtherDevice
import com.prinenor.agriculture.network.model.Vehicle
import com.dalsavia.amap.AMapHelper
import com.dalsavia.amap.extend.latLng
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.weakActivity
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.toBitmap
import com.dalsavia.fastjetpack.extend.round45
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.extend.view.toView
import com.dalsavia.fastjetpack.utils.map.showMapAppBottomSheet

class OneKeyNavigationActivity : BaseActivity<BaseViewModel, ActivityOneKeyNavigationBinding>() {
    override fun title(): String = "一键导航"

    private lateinit var mapHelper: AMapHelper
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // The extra is read as Any so the when below can branch on its runtime type; a missing or
        // unmatched extra leaves the labels unset and draws nothing.
        val info = intent.getSerializableExtra("model") as? Any
        mapHelper = AMapHelper(mDatabind.mapView.map).apply {
            bindLifecycle(this@OneKeyNavigationActivity.lifecycle, mDatabind.mapView)
            hideLogo()
            applyStyle()
            changeMapType(AMap.MAP_TYPE_SATELLITE)
            enableGoogleSatelliteTile()
        }

        var address: String? = ""
        // These defaults stay in effect when no branch matches, so the camera fit and the
        // navigation target would then use latitude 0, longitude 0 and an empty address.
        var position = LatLng(0.0, 0.0)
        when (info) {
            is Vehicle -> {
                address = info.location
                position = info.position
                mDatabind.nameView.text = info.numberPlate
                mDatabind.addressView.text = info.location
                createVehicleMarker(info)
            }

            is Bounds -> {
                address = info.address
                position = info.position
                mDatabind.nameView.text = info.acreName
                mDatabind.addressView.text = info.address
                createBoundsPolygon(info)
            }

            is OtherDevice -> {
                address = info.address
                position = info.position
                mDatabind.nameView.text = info.deviceName
                mDatabind.addressView.text = info.address
                createOtherDeviceMarker(info)
            }
        }

        LocationHelper.requestPermissionAndStartLocation(weakActivity(), "获取位置信息，用于规划导航线路", lifecycle, true) //定位并移动到我的位置
        // This runs on every location update and refits the camera to a box around the user and
        // the target with 100dp padding. The builder grows the box to include each point, so it
        // does not matter which point is called southwest. The lambda reads position after the
        // when has assigned it.
        mapHelper.addLocationObserve(this, R.mipmap.map_my_location, 40, 40) { _, location ->
            val southwest = location.latLng
            val northeast = position
            val bounds = LatLngBounds.builder().include(southwest).include(northeast).build()
            mapHelper.moveMap(bounds, 100.dp2px())
        }
        //地图缩放
        mDatabind.zoomUp.setOnClickListener { mapHelper.map.animateCamera(CameraUpdateFactory.zoomIn()) }
        mDatabind.zoomDown.setOnClickListener { mapHelper.map.animateCamera(CameraUpdateFactory.zoomOut()) }
        //定位到我的位置
        mDatabind.myLocation.setOnClickListener {
            mapHelper.moveToMyLocation()
        }

        mDatabind.navigation.setOnClickListener {
            // Passes the coordinates and address captured during setup, so navigation always
            // targets the model given at launch.
            showMapAppBottomSheet(this, position.latitude, position.longitude, address)
        }
    }

    private fun createOtherDeviceMarker(info: OtherDevice) {
        // Anchored at its centre so the icon sits on the device's coordinate; the resource id is
        // turned into a 25 by 25 bitmap.
        mapHelper.map.addMarker(
            MarkerOptions().position(info.position).anchor(0.5f, 0.5f).zIndex(100f)
                .icon(BitmapDescriptorFactory.fromBitmap(info.clusterIconId.toBitmap(25, 25)))
        )
    }

    private fun createVehicleMarker(info: Vehicle) {
        val view = R.layout.map_cluster_vehicle.toView()
        val binding = view.toBinding<MapClusterVehicleBinding>()
        //在线状态
        when (info.onlineState) {
            0 -> {
                binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_offline_bg)
                binding.icon.setImageResource(R.mipmap.map_cluster_vehicle_offline)
            }

            1 -> {
                binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_online_bg)
                binding.icon.setImageResource(R.mipmap.map_cluster_vehicle_online)
            }

            else -> {
                binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_free_bg)
                binding.icon.setImageResource(R.mipmap.map_cluster_vehicle_free)
            }
        }
        //角度
        binding.bg.rotation = info.dre

        // fromView renders the view to a bitmap now, so every image and rotation change must
        // already be applied above this call.
        mapHelper.map.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f).position(info.position)
                .icon(BitmapDescriptorFactory.fromView(view))
        )
    }

    private fun createBoundsPolygon(item: Bounds) {
        mapHelper.map.addPolygon(
            PolygonOptions().addAll(item.latLngList).fillColor(item.fillColor).strokeColor(item.strokeColor)
                .strokeWidth(2.dp2px()).zIndex(100f)
        )

        //显示田地名称和面积
        val view = R.layout.map_bounds_name.toView()
        // calculateArea returns square metres, and multiplying by 0.0015 gives mu before
        // round45(2) is applied; for example, 10,000 m² becomes 15 mu.
        val area = "${(AMapUtils.calculateArea(item.latLngList) * 0.0015).round45(2)}亩"
        val binding: MapBoundsNameBinding = view.toBinding()
        binding.text.text = "${item.acreName}\n$area"
        // The name and area label is placed at the Bounds' position with the same zIndex as the
        // polygon it labels.
        mapHelper.map.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f).position(item.position).zIndex(100f)
                .icon(BitmapDescriptorFactory.fromView(view))
        )
    }
}
