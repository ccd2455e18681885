/*
 * Wraps one AMap with helpers for lifecycle binding, UI settings and custom style, an
 * approval-number label, the current-location arrow and animated circle, camera moves, a satellite
 * tile toggle and tracking of added overlays. Location-based methods read the latest fix from
 * LocationHelper. Camera methods fall back to DEFAULT_LOCATION when there is no fix, while the
 * marker and circle methods then add nothing. The label, arrow and circle are held in fields, so
 * later calls replace or move them instead of stacking copies. A single Timer drives the circle
 * animation, and release() stops it, so release() should be the last call made on a helper.
 */
package com.dalsavia.amap

import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BaseOverlay
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.TileOverlay
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils
import com.dalsavia.amap.extend.latLng
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.amap.location.extend.isSuccess
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.toBitmap
import com.dalsavia.fastjetpack.extend.view.toView
import java.util.Timer
import java.util.TimerTask

/**
 * @Description: 高德地图操作帮助类
 */
class AMapHelper (
    val map: AMap
) {
    /**
     * Shared by every helper instance, so any change here is seen by all of them.
     */
    companion object {

        /**
         * Zoom levels meant for the level parameter of moveMap, animateMap and animateLevel;
         * DETAIL and SEARCH_VEHICLE currently hold the same value, 18.
         */
        const val MAP_LEVEL_DEFAULT = 15F
        const val MAP_LEVEL_DETAIL = 18F
        const val MAP_LEVEL_SEARCH_VEHICLE = 18F

        /**
         * Camera target used by moveToMyLocation, moveMap and animateMap when no argument is given
         * and LocationHelper has no fix; it is a var, so the app can replace it.
         */
        var DEFAULT_LOCATION = LatLng(39.909187, 116.397455) // 默认北京天安门

        /**
         * Overwritten in every helper's init, so after several helpers are built these hold the
         * values read from the most recently constructed map.
         */
        var NORMAL_APPROVAL_NUMBER = ""
        var SATELLITE_APPROVAL_NUMBER = ""
    }

    /**
     * Set by bindLifecycle; showShenTuHao takes its parent from this field first, then from
     * textureMapView.
     */
    private var mapView: MapView? = null
    private var textureMapView: TextureMapView? = null

    /**
     * Stays null until showShenTuHao runs; updateShenTuHao and hideShenTuHao do nothing while it
     * is null.
     */
    private var tvShenTuHao: TextView? = null

    /**
     * 计时器
     */
    private val timer = Timer()

    /**
     * "定位圈" 的移动动画
     */
    private var circleTimeTask: TimerTask? = null

    /**
     * 定位圈覆盖物
     */
    private var myLocationCircle: Circle? = null

    /**
     * 当前箭头位置覆盖物
     */
    var myLocationMarker: Marker? = null

    /**
     * Runs once per construction, so the companion fields reflect the map passed in here.
     */
    init {
        NORMAL_APPROVAL_NUMBER = map.mapContentApprovalNumber
        SATELLITE_APPROVAL_NUMBER = map.satelliteImageApprovalNumber
    }

    /**********************************生命周期相关**********************************/

    /**
     * MapView 与 Activity/Fragment 的生命周期相绑定
     */
    fun bindLifecycle(lifecycle: Lifecycle, mapView: MapView) {
        this.mapView = mapView
        // This helper never removes the observer, so it lives as long as the lifecycle; onCreate
        // gets a null bundle, so no saved map state is restored.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> mapView.onCreate(null)
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                    else -> {}
                }
            }
        })
    }

    /**
     * TextureMapView 与 Activity/Fragment 的生命周期相绑定
     * TextureMapView 只会执行 [Lifecycle.Event.ON_CREATE]、[Lifecycle.Event.ON_RESUME]、[Lifecycle.Event.ON_PAUSE]
     */
    fun bindLifecycle(lifecycle: Lifecycle, mapView: TextureMapView) {
        this.textureMapView = mapView
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> mapView.onCreate(null)
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    else -> {}
                }
            }
        })
    }

    /**
     * 高德地图初始化
     */
    fun applyStyle() {
        // Only zoom buttons, rotation, the location button and tilt are turned off; the scale bar
        // is turned on and every other setting keeps the SDK default.
        map.uiSettings.apply {
            isZoomControlsEnabled = false
            // 禁止地图旋转
            isRotateGesturesEnabled = false
            isMyLocationButtonEnabled = false
            // 禁止3D操作
            isTiltGesturesEnabled = false
            isScaleControlsEnabled = true
        }
    }

    /**
     * 是否应用自定义风格
     *  @param customStyleDataId 风格文件资源id
     *  @param customStyleExtraDataId 风格文件扩展资源id
     *  @param customStyleDataPath 风格文件路径
     *  @param customStyleExtraDataPath 风格文件扩展路径
     */
    fun applyCustomStyle(
        customStyleDataId: Int? = null,
        customStyleExtraDataId: Int? = null,
        customStyleDataPath: String = "${PathUtils.getExternalAppDataPath()}/amap/style.data",
        customStyleExtraDataPath: String = "${PathUtils.getExternalAppDataPath()}/amap/style_extra.data"
    ) {
        // Both resource ids are required; if either is null the method returns before any file is
        // checked and no style is applied.
        customStyleDataId ?: return
        customStyleExtraDataId ?: return
        val options = CustomMapStyleOptions()
        options.isEnable = true
        var isSuccess = true
        // The raw resource is copied only when the target file is missing, so an existing file is
        // reused as it is, even if the resource has since changed.
        if (!FileUtils.isFileExists(customStyleDataPath)) {
            isSuccess = ResourceUtils.copyFileFromRaw(customStyleDataId, customStyleDataPath)
        }
        if (!FileUtils.isFileExists(customStyleExtraDataPath)) {
            // The copy call comes before isSuccess in the expression, so the second file is still
            // copied when the first copy failed.
            isSuccess = ResourceUtils.copyFileFromRaw(customStyleExtraDataId, customStyleExtraDataPath) && isSuccess
        }
        // The style is applied only if every copy that was needed succeeded; files that already
        // existed count as success.
        if (!isSuccess) return
        options.styleDataPath = customStyleDataPath
        options.styleExtraPath = customStyleExtraDataPath
        map.setCustomMapStyle(options)
    }

    /**
     * 在地图左下角显示审图号
     */
    fun showShenTuHao(marginLeft: Int = 85, marginBottom: Int = 4, dp: Boolean = true) {
        // Needs bindLifecycle to have been called first; if neither view is bound, or the bound
        // view has no parent yet, the method returns without showing anything.
        val parent = mapView?.parent ?: textureMapView?.parent ?: return
        // Removes the label added by an earlier call, so repeated calls leave exactly one label in
        // the parent.
        tvShenTuHao?.let { (parent as ViewGroup).removeView(it) }
        tvShenTuHao = R.layout.layout_map_shentuhao.toView() as TextView
        tvShenTuHao?.let {
            // A FrameLayout parent gets bottom gravity; any other parent gets RelativeLayout
            // params with an align-parent-bottom rule.
            val layoutParams = if (parent is FrameLayout) {
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.BOTTOM }
            } else {
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }
            }
            // With the defaults, 85 and 4 are passed through dp2px; with dp false they are used as
            // raw pixels. Top and right margins keep the values already in the new params.
            layoutParams.setMargins(
                if (dp) marginLeft.dp2px() else marginLeft,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                if (dp) marginBottom.dp2px() else marginBottom
            )
            it.layoutParams = layoutParams
            (parent as ViewGroup).addView(it)
        }
        // Fills the new label's text for the current map type.
        updateShenTuHao()
    }

    fun updateShenTuHao() {
        tvShenTuHao?.apply {
            // Map types other than normal and satellite leave the previous text in place.
            when {
                map.mapType == AMap.MAP_TYPE_NORMAL -> text = map.mapContentApprovalNumber
                map.mapType == AMap.MAP_TYPE_SATELLITE -> text = map.satelliteImageApprovalNumber
            }
        }
    }

    fun hideShenTuHao() {
        // Only hides the label; calling showShenTuHao again builds a fresh one.
        tvShenTuHao?.gone()
    }

    /**********************************当前位置相关**********************************/

    /**
     * 移动地图到当前位置
     */
    fun moveToMyLocation(level: Float? = null) {
        // let is called on a nullable value, so a missing fix reaches animateMap as null and
        // DEFAULT_LOCATION is used; the camera is animated, not moved instantly.
        LocationHelper.getLocation()?.latLng.let { animateMap(it ?: DEFAULT_LOCATION, level) }
    }

    /**
     * 显示当前位置箭头
     */
    fun addMyLocationMarker(
        iconId: Int = R.mipmap.icon_mylocation_with_angle,
        width: Int = 22,
        height: Int = 29,
        showRotateAngle: Boolean = true,
        showTop: Boolean = false
    ) {
        // The old arrow is removed even when there is no fix, and in that case no new arrow is
        // added.
        myLocationMarker?.remove()
        LocationHelper.getLocation()?.apply {
            // The icon is anchored at its center on the fix position and rotated to the fix's
            // bearing when requested; the arrow cannot be clicked, and setToTop raises it above
            // other markers.
            myLocationMarker = map.addMarker(
                MarkerOptions()
                    .anchor(0.5F, 0.5F)
                    .position(this.latLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            iconId.toBitmap(width, height)
                        )
                    ).also { if (showRotateAngle) it.rotateAngle(this.bearing) })
                .apply { isClickable = false;if (showTop) setToTop() }
        }
    }

    /**
     * 设置当前位置箭头坐标
     */
    fun updateMyLocation(latLng: LatLng) {
        // Does nothing until addMyLocationMarker has created the arrow.
        myLocationMarker?.apply { position = latLng }
    }

    /**
     * 移动当前位置箭头坐标
     */
    fun moveMyLocationMarker() {
        LocationHelper.getLocation()?.apply {
            // Reads the cached fix, unlike updateMyLocation, which takes its position from the
            // caller.
            myLocationMarker?.position = this.latLng
        }
    }

    /**
     * 显示当前位置"定位圈"
     */
    fun addMyLocationCircle(fillColor: Int, strokeColor: Int, zIndex: Float = 0F, animation: Boolean = true) {
        // Cancelling the old task before the old circle is removed stops the animation from
        // resizing a removed overlay.
        circleTimeTask?.cancel()
        myLocationCircle?.remove()
        LocationHelper.getLocation()?.apply {
            // The starting radius is the fix accuracy in meters; with animation on, the first
            // timer tick replaces it.
            myLocationCircle = map.addCircle(
                CircleOptions()
                    .zIndex(zIndex)
                    .center(this.latLng)
                    .radius(this.accuracy.toDouble())
                    .fillColor(fillColor)
                    .strokeColor(strokeColor)
            )
            // 播放动画
            if (!animation) return
            // A var, because the task resets it to restart each cycle.
            var start = SystemClock.uptimeMillis()
            val interpolator = LinearInterpolator()
            val radius = 5.0
            val task = object : TimerTask() {
                override fun run() {
                    try {
                        val elapsed = (SystemClock.uptimeMillis() - start).toFloat()
                        // Elapsed milliseconds become seconds: for example, 1000 ms gives t = 1.
                        val t = elapsed / 1000

                        // 线性插值计算当前半径，每 2 秒重新开始
                        val fraction = interpolator.getInterpolation(t)
                        // The radius grows linearly from 5 m at t = 0 to 10 m at t = 1 and about
                        // 15 m at t = 2, so the circle swells and then jumps back.
                        val currentRadius = (fraction + 1) * radius

                        // Runs on the Timer thread and reads the field on every tick. Any
                        // exception is caught and printed, so an error does not end the Timer's
                        // background thread.
                        myLocationCircle!!.radius = currentRadius

                        // Resets the clock once past 2 s, so the next tick starts a new cycle at
                        // about 5 m.
                        if (t > 2.0f) {
                            start = SystemClock.uptimeMillis()
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            circleTimeTask = task
            // Runs immediately and then every 30 ms until it is cancelled by the next
            // addMyLocationCircle call or by release().
            timer.schedule(task, 0L, 30L)
        }
    }

    /**
     * 移动当前位置"定位圈"
     */
    fun moveMyLocationCircle() {
        LocationHelper.getLocation()?.apply {
            // Moves only the center; the radius keeps following the animation, or the accuracy of
            // the earlier fix.
            myLocationCircle?.center = this.latLng
        }
    }

    /**
     * 移动地图到指定位置或当前位置
     */
    fun moveMap(latLng: LatLng? = null, level: Float? = null) {
        // Priority order: the explicit argument, then the cached fix, then DEFAULT_LOCATION.
        val targetLatLng = latLng ?: LocationHelper.getLocation()?.latLng ?: DEFAULT_LOCATION
        // A null level keeps the current zoom and changes only the center.
        level?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, it))
        } ?: run {
            map.moveCamera(CameraUpdateFactory.newLatLng(targetLatLng))
        }
    }

    /**
     * 移动地图展示包含指定区域
     */
    fun moveMap(bounds: LatLngBounds, padding: Int = 50.dp2px()) {
        // The default padding is 50 dp, converted to pixels.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    /**
     * 动画地图到指定位置或当前位置
     */
    fun animateMap(latLng: LatLng? = null, level: Float? = null) {
        val targetLatLng = latLng ?: LocationHelper.getLocation()?.latLng ?: DEFAULT_LOCATION
        level?.let {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, it))
        } ?: run {
            map.animateCamera(CameraUpdateFactory.newLatLng(targetLatLng))
        }
    }

    /**
     * 动画地图展示包含指定区域
     */
    fun animateMap(bounds: LatLngBounds, padding: Int = 200) {
        // This padding of 200 is raw pixels, while the moveMap overload converts 50 dp.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    /**
     * 动画地图到指定等级
     */
    fun animateLevel(level: Float) {
        // Keeps the current center and changes only the zoom.
        map.animateCamera(CameraUpdateFactory.zoomTo(level))
    }

    /**
     * 隐藏高德地图底部水印
     */
    fun hideLogo() {
        // A negative bottom margin of 100 dp pushes the logo below the visible edge of the map.
        map.uiSettings.setLogoBottomMargin(-100.dp2px())
    }

    /**
     * 切换地图类型
     *  @param mapType 地图类型：[AMap.MAP_TYPE_NORMAL]、[AMap.MAP_TYPE_SATELLITE]
     */
    fun changeMapType(mapType: Int) {
        map.mapType = mapType
        // Keeps the approval-number label in step with the new map type.
        updateShenTuHao()
    }

    /**
     * 监听定位刷新位置：[AppCompatActivity]
     */
    fun addLocationObserve(
        activity: AppCompatActivity,
        iconId: Int = R.mipmap.icon_mylocation_with_angle,
        width: Int = 22,
        height: Int = 29,
        showRotateAngle: Boolean = true,
        showTop: Boolean = false,
        showMyLocation: Boolean = true,
        onLocationListener: ((Boolean, AMapLocation) -> Unit)? = null
    ) {
        // Draws the arrow from the cached fix right away, before the LiveData delivers anything,
        // and reports it as a first fix.
        LocationHelper.getLocation()?.let {
            if (showMyLocation) addMyLocationMarker(iconId, width, height, showRotateAngle, showTop)
            onLocationListener?.invoke(true, it)
        }
        // 位置刷新，更新箭头的位置
        LocationHelper.locationLiveData.observeInActivity(activity) {
            // Failed fixes are ignored, so the arrow keeps its last good position.
            if (!it.isSuccess()) return@observeInActivity
            // The listener's Boolean is true when the arrow was just created and false when an
            // existing arrow was moved.
            if (myLocationMarker == null) {
                if (showMyLocation) addMyLocationMarker(iconId, width, height, showRotateAngle, showTop)
                onLocationListener?.invoke(true, it)
            } else {
                // Here the position comes from the observed fix, while moveMyLocationMarker reads
                // the cached one.
                myLocationMarker?.position = it.latLng
                onLocationListener?.invoke(false, it)
            }
        }
        // 位置角度旋转
        if (showRotateAngle) {
            LocationHelper.angleLiveData.observeInActivity(activity) {
                // The angle is applied negated, and only while an arrow exists.
                myLocationMarker?.rotateAngle = -it
            }
        }
    }

    /**
     * 监听定位刷新位置：[Fragment]
     */
    fun addLocationObserve(
        fragment: Fragment,
        iconId: Int = R.mipmap.icon_mylocation_with_angle,
        width: Int = 22,
        height: Int = 29,
        showRotateAngle: Boolean = true,
        showTop: Boolean = false,
        onLocationListener: ((Boolean, AMapLocation) -> Unit)? = null
    ) {
        // Unlike the activity version, this one has no showMyLocation flag and always draws the
        // arrow.
        LocationHelper.getLocation()?.let {
            addMyLocationMarker(iconId, width, height, showRotateAngle, showTop)
            onLocationListener?.invoke(true, it)
        }
        // 位置刷新，更新箭头的位置
        LocationHelper.locationLiveData.observeInFragment(fragment) {
            if (!it.isSuccess()) return@observeInFragment
            if (myLocationMarker == null) {
                addMyLocationMarker(iconId, width, height, showRotateAngle, showTop)
                onLocationListener?.invoke(true, it)
            } else {
                myLocationMarker?.position = it.latLng
                onLocationListener?.invoke(false, it)
            }
        }
        // 位置角度旋转
        if (showRotateAngle) {
            LocationHelper.angleLiveData.observeInFragment(fragment) {
                myLocationMarker?.rotateAngle = -it
            }
        }
    }

    /**********************************谷歌卫星相关**********************************/

    /**
     * 谷歌卫星图层
     */
    private var googleSatelliteTile: TileOverlay? = null

    /**
     * 是否启用谷歌卫星
     */
    fun isEnableGoogleSatelliteTile(): Boolean = googleSatelliteTile != null

    /**
     * 启用谷歌卫星
     */
    fun enableGoogleSatelliteTile() {
        // Each call registers another listener; tile visibility is rechecked only after the camera
        // stops moving.
        map.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(camera: CameraPosition) { }
            override fun onCameraChangeFinish(camera: CameraPosition) {
                updateGoogleSatelliteTileStatus(camera)
            }
        })
    }

    /**
     * 更新谷歌卫星图层状态
     */
    fun updateGoogleSatelliteTileStatus(cameraPosition: CameraPosition) {
        // Does nothing while googleSatelliteTile is null.
        if (!isEnableGoogleSatelliteTile()) return
        // For example, a satellite map at zoom 17 shows the tile, while zoom 16 or a normal map
        // hides it.
        if (map.mapType == AMap.MAP_TYPE_SATELLITE && cameraPosition.zoom > 16) {
            showGoogleSatelliteTile()
        } else {
            hideGoogleSatelliteTile()
        }
    }

    /**
     * 禁用谷歌卫星
     */
    fun disableGoogleSatelliteTile() {
        // Setting the field to null makes isEnableGoogleSatelliteTile return false.
        googleSatelliteTile?.remove()
        googleSatelliteTile = null
    }

    /**
     * 显示谷歌卫星图层
     */
    fun showGoogleSatelliteTile() {
        googleSatelliteTile?.isVisible = true
    }

    /**
     * 隐藏谷歌卫星图层
     */
    fun hideGoogleSatelliteTile() {
        googleSatelliteTile?.isVisible = false
    }

    /**********************************图层相关**********************************/

    /**
     * 覆盖物集合
     */
    private val overlayList = ArrayList<BaseOverlay>()

    /**
     * 添加标记
     */
    fun addMarker(options: MarkerOptions): Marker {
        // Recording the overlay lets clearOverlay remove it later.
        return map.addMarker(options).also { overlayList.add(it) }
    }

    /**
     * 添加图标标记：iconId 按给定大小作图标，infoTitle/infoSnippet 作信息窗内容
     */
    fun addMarker(
        latLng: LatLng, iconId: Int, isInfowindowShown: Boolean = false, iconWidthDp: Int, iconHeightDp: Int,
        anchorU: Float = 0.5f, anchorV: Float = 0.5f, infoTitle: String? = null, infoSnippet: String? = null
    ): Marker = addMarker(
        MarkerOptions().position(latLng).anchor(anchorU, anchorV).title(infoTitle).snippet(infoSnippet)
            .icon(BitmapDescriptorFactory.fromBitmap(iconId.toBitmap(iconWidthDp, iconHeightDp)))
    ).also { if (isInfowindowShown) it.showInfoWindow() }

    /**
     * 添加线段
     */
    fun addPolyline(options: PolylineOptions): Polyline {
        // Recorded in overlayList like markers, so clearOverlay can remove it.
        return map.addPolyline(options).also { overlayList.add(it) }
    }

    /**
     * 添加多边形
     */
    fun addPolygon(options: PolygonOptions): Polygon {
        // Recorded in overlayList like markers, so clearOverlay can remove it.
        return map.addPolygon(options).also { overlayList.add(it) }
    }

    /**
     * 清除覆盖物
     */
    fun clearOverlay() {
        // Removes only overlays created through this helper's add methods; the location arrow and
        // circle stay on the map.
        overlayList.forEach {
            when(it) {
                is Marker -> {
                    it.remove()
                }
                is Polyline -> {
                    it.remove()
                }
                is Polygon -> {
                    it.remove()
                }
                else -> {}
            }
        }
        // Clearing the list stops a later call from removing the same overlays again.
        overlayList.clear()
    }

    /**********************************内存回收**********************************/

    /**
     * 释放资源
     */
    fun release() {
        // Stops the circle animation before the Timer itself is shut down.
        circleTimeTask?.cancel()
        circleTimeTask = null
        try {
            // A cancelled java.util.Timer rejects new tasks, so addMyLocationCircle with animation
            // must not be called on this helper afterwards.
            timer.cancel()
        } catch (e: Throwable) { e.printStackTrace() }
    }
}
