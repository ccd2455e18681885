/*
 * Lets the user choose a point on an AMap map and hands it back to the caller as a GeoCodeResult.
 * Each time a camera move settles, the map centre is reverse-geocoded, which sets currentLatLng,
 * the nearest POI name and the address text. Typing in the search box requests input tips and
 * lists those that carry coordinates. Tapping a tip fills the box, sets the address and moves the
 * map, and it sets isResultClick so that the resulting text change does not start another search.
 * Location results observed in createObserver also write the address and coordinate, and confirm
 * returns whatever values are stored last.
 */
package com.dalsavia.amap.ui.activity

import android.content.Intent
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dalsavia.amap.AMapHelper
import com.dalsavia.amap.R
import com.dalsavia.amap.databinding.ActivityMapSelectPointBinding
import com.dalsavia.amap.extend.latLng
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.amap.location.extend.fullAddress
import com.dalsavia.amap.model.GeoCodeResult
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import java.lang.ref.WeakReference

/**
 * 地图选点页面
 */

class MapSelectPointActivity:
    BaseActivity<BaseViewModel, ActivityMapSelectPointBinding>() {

    /**
     * Assigned in initView; createObserver also reads it, so it must be set before that runs or
     * the access throws.
     */
    lateinit var mapHelper: AMapHelper

    // 当前地图中心点的经纬度
    var currentLatLng:com.amap.api.maps.model.LatLng? = null

    /**
     * Title of the nearest POI from the last successful reverse geocode, or empty when none came
     * back; returned as the name in the result.
     */
    private var currentPoiName = ""

    // 是否是搜索结果点击
    var isResultClick = false

    // 是否需要限制城市
    private var searchLimitCity = true


    override fun title(): String {
        // A caller may pass a "title" extra; without it the default label is used.
        return intent.getStringExtra("title") ?: "选择位置"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // Overwrites the field's initial true: a caller that passes no extra gets false, so tips
        // are not limited to the located city.
        searchLimitCity = intent.getBooleanExtra("searchLimitCity", false)
        // 初始化地图
        mapHelper = AMapHelper(mDatabind.mapView.map).apply {
            bindLifecycle(lifecycle, mDatabind.mapView)
            applyStyle()
            showShenTuHao()
            // 定位后移动到我的位置
            addLocationObserve(this@MapSelectPointActivity){state, _->
                if (state) {
                    // Runs only when the reported state is true.
                    moveToMyLocation(AMapHelper.MAP_LEVEL_DETAIL)
                }
            }
        }

        // Only the finish callback does work, so reverse geocoding runs once per settled move
        // rather than on every camera change.
        mapHelper.map.setOnCameraChangeListener(object: AMap.OnCameraChangeListener{
            override fun onCameraChange(position: CameraPosition) {}

            override fun onCameraChangeFinish(position: CameraPosition) {
                latLngToAddress(position.target)
            }

        })

        // 搜索结果布局
        mDatabind.searchResultListView.linear().divider {
            setDivider(1, true)
            setColor(R.color.divider.toColorRes())
        }.setup {
            addType<Tip> { R.layout.item_poi_search_result }
            onClick(R.id.rootView) {
                // Set before setText so the delayed text callback sees it, skips one search, and
                // clears it again.
                isResultClick = true
                val model = getModel<Tip>()
                mDatabind.searchEdit.run {
                    setText(model.name)
                    // Puts the cursor after the inserted name.
                    setSelection(model.name.length)
                }
                mDatabind.searchResultPopup.gone()

                // 隐藏软键盘
               KeyboardUtils.hideSoftInput(this@MapSelectPointActivity)

                mDatabind.address.text = model.fullAddress()
                // point is non-null here because tips without one are filtered out before they
                // reach the list.
                currentLatLng = LatLng(model.point.latitude, model.point.longitude)
                // currentLatLng was assigned a non-null value on the line above.
                mapHelper.animateMap(currentLatLng!!)
            }
        }

        // 关键字搜索
        mDatabind.searchEdit.run {
            setupClearButton()
            afterTextChangeDelay(lifecycle) {
                if (isResultClick) {
                    isResultClick = false
                    return@afterTextChangeDelay
                }
                // The popup is shown only for non-empty text.
                mDatabind.searchResultPopup.visible(it.isNotEmpty())
                // The city comes from the last known location and is null when there is no fix
                // yet.
                val inputtipsQuery = InputtipsQuery(it, LocationHelper.getLocation()?.city).apply {
                    // 是否限制城市
                    cityLimit = searchLimitCity
                }
                val inputtips = Inputtips(this@MapSelectPointActivity, inputtipsQuery)
                inputtips.setInputtipsListener(Inputtips.InputtipsListener { tipList, rCode ->
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
                        // Tips are dropped when point is null because selecting one reads its
                        // point; a null tipList leaves the list model null.
                        mDatabind.searchResultListView.models = tipList?.filter { tip -> tip.point != null }
                    }
                })
                // Asynchronous; the listener above receives the tips later.
                inputtips.requestInputtipsAsyn()
            }
        }

        // 开启定位获取
        if (!LocationHelper.hasLocationPermission() ||
            LocationHelper.getLocation() == null) {
            // Runs only when permission is missing or no location is cached yet.
            LocationHelper.requestPermissionAndStartLocation(
                WeakReference(activity),
                "用于获取当前位置信息",
                lifecycle,
                true
            )
        }
    }

    override fun initListener() {
        mDatabind.confirm.setOnClickListener {
            // No coordinate yet: none has come from a reverse geocode, a tapped tip or a location
            // result.
            if (currentLatLng == null) {
                showToast("定位中，请稍后")
                return@setOnClickListener
            }
            // Address is read from the view, so it is whichever of geocode, tip or location wrote
            // it last.
            setResult(
                RESULT_OK, Intent().putExtra(
                    "data", GeoCodeResult(
                    currentLatLng!!.latitude,
                    currentLatLng!!.longitude,
                    currentPoiName,
                    mDatabind.address.text.toString(),
                )
            ))
            finish()
        }
    }

    private fun latLngToAddress(latLng: LatLng) {
        // 逆地理编码
        GeocodeSearch(this)
            .apply {
                // Asks for the address of the point within a radius of 1000, using AMap
                // coordinates.
                val query = RegeocodeQuery(
                    LatLonPoint(latLng.latitude, latLng.longitude),
                    1000f,
                    GeocodeSearch.AMAP
                )
                // ALL makes the result include the pois list used below; a base query would leave
                // it out.
                query.extensions = GeocodeSearch.ALL
                this.setOnGeocodeSearchListener(object :GeocodeSearch.OnGeocodeSearchListener{
                    override fun onRegeocodeSearched(result: RegeocodeResult, resultID: Int) {
                        if (resultID == AMapException.CODE_AMAP_SUCCESS) {
                            // Updated only on success, so a failed lookup keeps the previous
                            // coordinate and address.
                            currentLatLng = latLng
                            result.regeocodeAddress.run {
                                // Picks the closest POI: for pois at distances 120 and 40, the
                                // title of the one at 40 is used.
                                currentPoiName = if (pois.isNullOrEmpty()) ""
                                else pois.minByOrNull { it.distance }?.title ?: ""
                                mDatabind.address.text = formatAddress
                            }
                        }
                    }

                    // Only a reverse query is issued, so forward results are ignored.
                    override fun onGeocodeSearched(geocodeResult: GeocodeResult, resultID: Int) {}
                })
                getFromLocationAsyn(query)
            }
    }

    override fun createObserver() {
        super.createObserver()
        // Every location result overwrites the address and coordinate, even one the user chose;
        // the map recentres only when the state is true.
        mapHelper.addLocationObserve(this, showMyLocation = false) {state, resultModel ->
            mDatabind.address.text = resultModel.address
            currentLatLng = resultModel.latLng
            if (state) {
                mapHelper.moveToMyLocation()
            }
        }
    }
}
