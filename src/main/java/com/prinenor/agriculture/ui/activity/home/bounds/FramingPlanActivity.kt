/*
 * Shows one field on a satellite map and lets the user page through its farming plans in a banner,
 * redrawing the map for each plan. initView draws the field's outline and area label. If the field
 * has plans, initView then calls updateMapBounds for the first one. Every polygon and label marker
 * is kept in boundsPolygons and boundsNameMarkers, so updateMapBounds can remove them before it
 * draws the next plan's acres and fits the camera around them. The selected plan is also stored in
 * the view model for the layout to bind.
 */
package com.prinenor.agriculture.ui.activity.home.bounds

import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.prinenor.agriculture.app.createBoundsPolygonOptions
import com.prinenor.agriculture.databinding.ActivityFramingPlanBinding
import com.prinenor.agriculture.databinding.ItemFranmingPlanBinding
import com.prinenor.agriculture.databinding.MapBoundsNameBinding
import com.prinenor.agriculture.databinding.MapFramingplanNameBinding
import com.prinenor.agriculture.R
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.FramingPlan
import com.youth.banner.listener.OnPageChangeListener
import com.dalsavia.amap.AMapHelper
import com.dalsavia.amap.extend.getBounds
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.extend.view.toView
import com.dalsavia.fastjetpack.ui.adapter.SimpleBannerAdapter

/**
 * 农事活动界面
 */
class FramingPlanActivity : BaseActivity<FramingPlanViewModel, ActivityFramingPlanBinding>() {

    private lateinit var model: Bounds

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The cast throws if the "model" extra is missing or holds another type.
        model = intent.getSerializableExtra("model") as Bounds
        super.initView(savedInstanceState)
        mapHelper = AMapHelper(mDatabind.mapView.map).also { helper ->
            helper.bindLifecycle(lifecycle, mDatabind.mapView)
            helper.hideLogo()
            helper.applyStyle()
            helper.changeMapType(AMap.MAP_TYPE_SATELLITE)
            helper.enableGoogleSatelliteTile()
            // Opens framed on the field's own outline. A selected plan later reframes the camera
            // with padding.
            helper.moveMap(getBounds(model.latLngList))
        }
        // Recorded in the overlay lists, so the first updateMapBounds call removes this outline
        // and its label when plans exist.
        boundsPolygons.add(mapHelper.map.addPolygon(createBoundsPolygonOptions(model)))
        val v = "${model.area}亩".let { str ->
            R.layout.map_bounds_name.toView().also { view ->
                view.toBinding<MapBoundsNameBinding>().text.text = "${model.acreName}\n${str}"
            }
        }
        boundsNameMarkers.add(
            mapHelper.map.addMarker(
                MarkerOptions().anchor(0.5f, 0.5f)
                    .position(model.position)
                    .zIndex(100f)
                    .icon(BitmapDescriptorFactory.fromView(v))
            )
        )
        // With no plans, the field outline and label stay on screen and the banner is never
        // configured.
        if (model.farmingList.isNullOrEmpty()) return
        // Draws plan 0 up front to match setStartPosition(0). Later plans are drawn only through
        // onPageSelected.
        updateMapBounds(0)
        mDatabind.banner
            .addBannerLifecycleObserver(this)
            .isAutoLoop(false)
            .setBannerGalleryEffect(15, 15, 10)
            .setStartPosition(0)
            .setAdapter(SimpleBannerAdapter(
                R.layout.item_franming_plan,
                model.farmingList!!
            ) { holder, data, _, _ ->
                holder.itemView.toBinding<ItemFranmingPlanBinding>().m = data
            }, false)
            .setIndicator(mDatabind.indicator, false)
            .setIndicatorNormalColor(R.color.white50.toColorRes())
            .setIndicatorSelectedColor(R.color.white.toColorRes())
            .setIndicatorHeight(5.dp2px())
            .setIndicatorNormalWidth(5.dp2px())
            .setIndicatorSelectedWidth(15.dp2px())
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the map and view model in step with the visible card; for example, swiping
                // to the third card redraws the acres of plan index 2.
                override fun onPageSelected(position: Int) {
                    updateMapBounds(position)
                }
            })

    }

    /**
     * Replaces all drawn overlays with those of the plan at position. Each acre gets its outline
     * and a centred label, and every vertex goes into one LatLngBounds so the camera fits all
     * acres with 100dp padding. If that plan's acreList is null, the old overlays are still
     * removed, but nothing is drawn and the camera stays put.
     */
    private fun updateMapBounds(position: Int) {
        boundsPolygons.forEach {
            it.remove()
        }
        boundsPolygons.clear()
        boundsNameMarkers.forEach {
            it.remove()
        }
        boundsNameMarkers.clear()
        model.farmingList?.get(position)?.also { framingPlan ->
            mViewModel.model.set(framingPlan)
            framingPlan.acreList?.also { list ->
                val latLngBounds = LatLngBounds.builder().apply {
                    list.forEach { bounds ->
                        boundsPolygons.add(mapHelper.map.addPolygon(createBoundsPolygonOptions(bounds)))
                        val str = "${bounds.area}亩"
                        // Acres with an assigned worker get the larger label showing the worker
                        // and the start-to-end time. Other acres get the same name-and-area label
                        // as the field.
                        val v = if (bounds.workUserName.isNotEmpty()) {
                            R.layout.map_framingplan_name.toView().also { view ->
                                view.toBinding<MapFramingplanNameBinding>().apply {
                                    name.text = "${bounds.acreName}\n${str}"
                                    person.text = bounds.workUserName
                                    time.text = "${bounds.workStartTime}至${bounds.workEndTime}"
                                }
                            }
                        } else {
                            R.layout.map_bounds_name.toView().also { view ->
                                view.toBinding<MapBoundsNameBinding>().text.text = "${bounds.acreName}\n${str}"
                            }
                        }
                        boundsNameMarkers.add(
                            mapHelper.map.addMarker(
                                MarkerOptions().anchor(0.5f, 0.5f)
                                    .position(bounds.position)
                                    .zIndex(100f)
                                    .icon(BitmapDescriptorFactory.fromView(v))
                            )
                        )
                        // Includes every vertex, not just the label position, so whole outlines
                        // fit in view.
                        bounds.latLngList.forEach { latLng ->
                            this.include(latLng)
                        }
                    }
                }.build()
                mapHelper.moveMap(latLngBounds, 100.dp2px())
            }
        }
    }

    override fun title() = "农事活动"

    private lateinit var mapHelper: AMapHelper
    /**
     * Overlays currently on the map. updateMapBounds empties both lists before it draws again.
     */
    private val boundsNameMarkers = arrayListOf<Marker>()
    private val boundsPolygons = arrayListOf<Polygon>()
}
