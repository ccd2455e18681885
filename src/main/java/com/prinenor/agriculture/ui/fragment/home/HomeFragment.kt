/*
 * Builds the home screen: weather, a scrolling notice banner, a menu grid, counts and a job
 * ranking list above an AMap view with clustered field boundaries, vehicles and other devices.
 * initView sets up the map and lists, then starts three loaders (base, count and map data). Each
 * loader is a group of view-model requests whose success and failure callbacks all pass through
 * finishRefresh, which counts refreshFinishCount down to close the pull-to-refresh spinner. Map
 * results are stored with per-source flags, and prepareUpdateMap redraws through updateMapUI only
 * when all three sources have arrived, or on the vehicle-only reload each minute.
 * initMoveMapToCenter frames the first data once, and updateMapUI always clears the previous
 * overlays through clearMap before building new ones.
 */
package com.prinenor.agriculture.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.createBoundsPolygonOptions
import com.prinenor.agriculture.app.createBoundsPolylineOptions
import com.prinenor.agriculture.databinding.FragmentHomeBinding
import com.prinenor.agriculture.databinding.LayoutMapClusterBinding
import com.prinenor.agriculture.databinding.MapBoundsNameBinding
import com.prinenor.agriculture.databinding.MapClusterVehicleBinding
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.HomeMenu
import com.prinenor.agriculture.network.model.MenuItem
import com.prinenor.agriculture.network.model.OtherDevice
import com.prinenor.agriculture.network.model.Vehicle
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.ui.activity.app.bounds.BoundsListActivity
import com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListActivity
import com.prinenor.agriculture.ui.activity.app.machine.MachineListActivity
import com.prinenor.agriculture.ui.activity.home.search.MapSearchActivity
import com.prinenor.agriculture.ui.activity.main.MainActivity
import com.prinenor.agriculture.ui.popup.MapDeptTreePopup
import com.youth.banner.adapter.BannerAdapter
import com.dalsavia.amap.AMapHelper
import com.dalsavia.amap.cluster.Cluster
import com.dalsavia.amap.cluster.ClusterClickListener
import com.dalsavia.amap.cluster.ClusterItem
import com.dalsavia.amap.cluster.ClusterOverlay
import com.dalsavia.amap.cluster.model
import com.dalsavia.amap.cluster.SimpleClusterRender
import com.dalsavia.amap.extend.toLatLng
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.amap.location.extend.getLatLngA
import com.dalsavia.fastjetpack.base.BaseFragment
import com.dalsavia.fastjetpack.callback.OneCallback
import com.dalsavia.fastjetpack.extend.weakActivity
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.extend.view.toDrawable
import com.dalsavia.fastjetpack.extend.view.toView
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.utils.map.CoordinateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Configured once in initView and later used to move the camera and add the own-location
     * marker.
     */
    private lateinit var mapHelper: AMapHelper
    /**
     * The same AMap as mDatabind.mapView.map; kept as a field so the cluster renderers and click
     * listeners can add polygons and animate the camera.
     */
    lateinit var map: AMap

    lateinit var deptTreePopup: MapDeptTreePopup

    /**
     * The view model is bound before super.initView runs. Every loader is also started here once
     * on first display, with refreshFinishCount still 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // Choosing a department stores it in the view model and reloads only count and map data;
        // base data such as weather, messages and the menu is not requested again.
        deptTreePopup =
            MapDeptTreePopup.create(appActivity, mDatabind.company, object : OneCallback<KeyValue> {
                override fun onCall(it: KeyValue) {
                    mViewModel.dept.set(it)
                    updateCountData()
                    updateMapData()
                }
            })
        mDatabind.mapContainer.setupScrollView(mDatabind.scrollView)

        // The helper is tied to the fragment lifecycle and the map view, then switched to
        // satellite-style tiles and a default camera position before any data arrives.
        mapHelper = AMapHelper(mDatabind.mapView.map).apply {
            bindLifecycle(this@HomeFragment.lifecycle, mDatabind.mapView)
            applyStyle()
            hideLogo()
            changeMapType(2)
            enableGoogleSatelliteTile()
            moveMap()
        }

        val map = mDatabind.mapView.map
        this.map = map
        // A tap anywhere on the small map switches MainActivity to tab 1, the same target as the
        // fullMap button.
        map.setOnMapClickListener {
            (activity as MainActivity).switchTab(1)
        }

        // Five-column grid; every cell click goes to HomeMenuClick, which receives both the
        // adapter and this fragment.
        mDatabind.menuListView.grid(5).setup {
            addType<HomeMenu>(R.layout.item_home_menu)
            onClick(R.id.rootView, block = HomeMenuClick(this, this@HomeFragment))
        }
        // Ranking list of Job models with 15-unit dividers; a row click goes to
        // JobCheckDetailOpener.
        mDatabind.rankListView.linear().divider {
            setDivider(15, true)
        }.setup {
            addType<com.prinenor.agriculture.network.model.Job>(R.layout.item_home_job_count)
            onClick(R.id.rootView, block = JobCheckDetailOpener(this@HomeFragment))
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // number of requests that report back through finishRefresh()
            refreshFinishCount = 9
            updateBaseData()
            updateCountData()
            updateMapData()
        }
        updateBaseData()
        updateCountData()
        updateMapData()

        // reload vehicle positions once a minute while started
        lifecycleScope.launchWhenStarted {
            while (true) {
                delay(60_000L)
                // onlyLoadVehicle skips the bounds and device requests and makes prepareUpdateMap
                // draw at once with the lists it already holds.
                updateMapData(onlyLoadVehicle = true)
            }
        }

        // Without the permission no request is made here; the locationBox and myLocation buttons
        // ask for it instead.
        if (LocationHelper.hasLocationPermission()) {
            LocationHelper.startLocationOnce()
        }
    }

    /**
     * Four requests run side by side. Each success or failure callback calls finishRefresh exactly
     * once, so the refresh counter stays balanced whatever order the responses arrive in.
     */
    private fun updateBaseData() {
        mViewModel.apply {
            loadDeptTree()
            request({ fetchHomeWeather() }, {
                finishRefresh()
                weather.set(it)
            }, {
                finishRefresh()
            })
            request({ fetchHomeMessages() }, {
                finishRefresh()
                // Each banner page is a single-line TextView that fills the banner, centred
                // vertically and ellipsized at the end, so long messages are cut off rather than
                // wrapped.
                val createTextView = { parent: ViewGroup ->
                    TextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        gravity = Gravity.CENTER_VERTICAL
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
                mDatabind.notifyBanner.addBannerLifecycleObserver(this@HomeFragment).adapter =
                    object : BannerAdapter<String?, RecyclerView.ViewHolder>(it.map { msg -> msg.content }) {
                        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                            return object : RecyclerView.ViewHolder(createTextView(parent)) {}
                        }

                        override fun onBindView(
                            holder: RecyclerView.ViewHolder, data: String?, position: Int, size: Int
                        ) {
                            (holder.itemView as TextView).text = data
                        }
                    }
            }, {
                finishRefresh()
            })
            request({ fetchHomeMenu() }, {
                finishRefresh()
                // The fetched menu is copied and a trailing entry named "更多" with url "0" is
                // appended, so the grid always ends with that entry even when the server returns
                // no items.
                mDatabind.menuListView.setModels(
                    ArrayList(it).apply {
                        add(
                            HomeMenu(
                                name = "更多", url = "0"
                            )
                        )
                    },
                )
            }, {
                finishRefresh()
            })
        }
    }

    /**
     * Requests the summary counts and the job ranking. Both callbacks of each request report to
     * finishRefresh.
     */
    private fun updateCountData() {
        mViewModel.apply {
            request({ fetchHomeCount() }, {
                finishRefresh()
                count.set(it)
            }, {
                finishRefresh()
            })
            request({ fetchHomeJobCount() }, {
                finishRefresh()
                // Positions are written into the fetched list itself as 1-based strings before it
                // is shown, so the third job gets "3".
                mDatabind.rankListView.setModels(it.apply {
                    this.forEachIndexed { index, job ->
                        job.position = (index + 1).toString()
                    }
                })
            }, {
                finishRefresh()
            })
        }
    }

    /**
     * Number of outstanding callbacks before the spinner is closed. It is set to 9 only on
     * pull-to-refresh and is otherwise 0 or below.
     */
    private var refreshFinishCount = 0

    /**
     * Pre-decrement: with 9 pending, the ninth call brings it to 0 and closes the spinner. When
     * the counter is already at or below 0 (first load, minute reloads), every call reaches the
     * layout again. The activity checks keep it from touching a finishing or destroyed host.
     */
    private fun finishRefresh() {
        if (--refreshFinishCount <= 0 && !appActivity.isFinishing && !appActivity.isDestroyed) {
            mDatabind?.refreshLayout?.finishRefresh()
        }
    }

    /**
     * Set when each map source arrives and cleared together after a redraw, so the next full
     * redraw waits for all three to arrive again.
     */
    private var vehicleDataLoaded = false
    private var boundsDataLoaded = false
    private var otherDeviceDataLoaded = false
    /**
     * Last fetched lists. Unlike the flags they survive redraws, which lets the vehicle-only
     * reload redraw with old bounds and devices and lets initMoveMapToCenter tell that data has
     * arrived before.
     */
    private var vehicleList: List<Vehicle>? = null
    private var boundsList: List<Bounds>? = null

    /**
     * Issues up to three map requests. Every success hands its result to prepareUpdateMap, which
     * decides whether to redraw; vehicle and bounds results also try the one-time camera framing.
     * showLoading is closed by dismissLoading in prepareUpdateMap only when a redraw happens.
     */
    fun updateMapData(showLoading: Boolean = false, onlyLoadVehicle: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        mViewModel.apply {
            request({ fetchMapVehicles() }, {
                finishRefresh()
                vehicleList = it
                vehicleDataLoaded = true
                initMoveMapToCenter()
                // With forceUpdate the draw happens even though the bounds and device flags are
                // still false.
                prepareUpdateMap(forceUpdate = onlyLoadVehicle) // the minute's vehicle reload draws with the fields and devices already loaded
            }, {
                finishRefresh()
            })
            if (!onlyLoadVehicle) {
                request({ fetchBoundsList() }, {
                    finishRefresh()
                    boundsList = it
                    boundsDataLoaded = true
                    initMoveMapToCenter()
                    prepareUpdateMap()
                }, {
                    finishRefresh()
                })
                request({ fetchOtherDevices() }, {
                    finishRefresh()
                    // Flattens the four device groups into one list in the order camera, meteor
                    // sensor, soil sensor, insect monitoring. A null group is skipped, and each
                    // item is tagged with its group's mode constant so later code can tell the
                    // kinds apart.
                    val result = ArrayList<OtherDevice>()
                    it.cameraDetail?.let {
                        it.forEach {
                            it.modeType = Constant.OTHER_DEVICE_MODE_SEED
                        }
                        result.addAll(it)
                    }
                    it.meteorSensorDetail?.let {
                        it.forEach {
                            it.modeType = Constant.OTHER_DEVICE_MODE_WEATHER
                        }
                        result.addAll(it)
                    }
                    it.soilSensorDetail?.let {
                        it.forEach {
                            it.modeType = Constant.OTHER_DEVICE_MODE_SOIL
                        }
                        result.addAll(it)
                    }
                    it.insectMonitoringDetail?.let {
                        it.forEach {
                            it.modeType = Constant.OTHER_DEVICE_MODE_INSECT
                        }
                        result.addAll(it)
                    }
                    otherDeviceList = result
                    otherDeviceDataLoaded = true
                    prepareUpdateMap()
                }, {
                    finishRefresh()
                })
            }
        }
    }

    /**
     * Wires the dashboard buttons. Most of them open a list screen with the selected department
     * and a url key, or ask for location permission.
     */
    override fun initListener() {
        mDatabind.locationBox.setOnClickListener {
            // Once a fix has been received, tapping the location box does nothing.
            if (locationLoaded) return@setOnClickListener
            LocationHelper.requestPermissionAndStartLocation(
                weakActivity(),
                "用于提供精准位置服务",
                lifecycle,
                true
            )
        }
        mDatabind.company.setOnClickListener {
            deptTreePopup.show()
        }
        mDatabind.machineOnlineBox.setOnClickListener {
            Bundle().apply {
                putSerializable("company", mViewModel.dept.get())
                putString("url", "machineManage")
            }.toIntent<MachineListActivity>(this)
        }
        // boundsBox and areaBox open the same screen with identical extras.
        mDatabind.boundsBox.setOnClickListener {
            Bundle().apply {
                putSerializable("company", mViewModel.dept.get())
                putString("url", "acreManage")
            }.toIntent<BoundsListActivity>(this)
        }
        mDatabind.areaBox.setOnClickListener {
            Bundle().apply {
                putSerializable("company", mViewModel.dept.get())
                putString("url", "acreManage")
            }.toIntent<BoundsListActivity>(this)
        }
        // With permission the camera moves to the current position; otherwise the call asks for
        // permission and starts locating.
        mDatabind.myLocation.setOnClickListener {
            if (LocationHelper.hasLocationPermission()) {
                mapHelper.moveToMyLocation()
            } else {
                LocationHelper.requestPermissionAndStartLocation(
                    weakActivity(),
                    "用于获取位置信息，提供精准查询服务",
                    lifecycle,
                    true
                )
            }
        }
        mDatabind.fullMap.setOnClickListener {
            (activity as MainActivity).switchTab(1)
        }
        mDatabind.trackQuery.setOnClickListener {
            Bundle().apply {
                putInt("pageType", Constant.PAGE_TYPE_MAP_TRACK_QUERY)
            }.toIntent<MapSearchActivity>(this)
        }
        mDatabind.workCountMore.setOnClickListener {
            Bundle().apply {
                putInt("timeType", 0)
            }.toIntent<JobCheckListActivity>(this)
        }
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity, so a late tap cannot
     * crash on a null activity.
     */
    private inline fun <reified T : Activity> Bundle.toIntent(fragment: Fragment) {
        fragment.activity?.let {
            val intent = Intent(it, T::class.java)
            intent.putExtras(this)
            it.startActivity(intent)
        }
    }

    fun setWorkManagePermission(permission: Permission) {
        mViewModel.workManagePermission.set(permission)
    }

    /**
     * Cancels any marker-adding job for other devices on every call, even when it then returns
     * without drawing. Full load example: vehicles arrive and it returns, bounds arrive and it
     * returns, devices arrive and all three flags are set, so it draws and clears the flags.
     */
    private fun prepareUpdateMap(forceUpdate: Boolean = false) {
        otherDeviceJob?.cancel()
        if (forceUpdate || (vehicleDataLoaded && boundsDataLoaded && otherDeviceDataLoaded)) {
            dismissLoading()
            updateMapUI(boundsList, vehicleList, otherDeviceList)
        } else {
            return
        }
        vehicleDataLoaded = false
        boundsDataLoaded = false
        otherDeviceDataLoaded = false
    }

    private var firstMoveMapToCenter = true

    /**
     * Frames the camera once, only after both vehicles and bounds are known. If both lists are
     * empty it centres on the device location when a fix exists; otherwise it returns with the
     * flag still set, so the location observer can retry later. Points for which
     * CoordinateUtils.outOfChina is true are left out of the bounds, and 200 is the padding passed
     * to moveMap.
     */
    private fun initMoveMapToCenter() {
        if (!firstMoveMapToCenter) return
        if ((vehicleDataLoaded || vehicleList != null) && (boundsDataLoaded || boundsList != null)) {
            if (boundsList.isNullOrEmpty() && vehicleList.isNullOrEmpty()) {
                if (locationLoaded) {
                    LocationHelper.getLocation()?.getLatLngA()?.let {
                        mapHelper.moveMap(it.toLatLng())
                    }
                    firstMoveMapToCenter = false
                }
                return
            }
            mapHelper.moveMap(LatLngBounds.builder().also { builder ->
                boundsList?.filter { it.isLatLngAvailable() }?.forEach {
                    if (!CoordinateUtils.outOfChina(it.position.longitude, it.position.latitude)) {
                        builder.include(it.position)
                    }
                }
                vehicleList?.filter { it.isLatLngAvailable() }?.forEach {
                    if (!CoordinateUtils.outOfChina(
                            it.position.longitude, it.position.latitude
                        )
                    ) {
                        builder.include(it.position)
                    }
                }
            }.build(), 200)
            firstMoveMapToCenter = false
        }
    }

    /**
     * Set by the location observer; gates the locationBox click and the empty-data fallback in
     * initMoveMapToCenter.
     */
    private var locationLoaded = false
    private var boundsCluster: ClusterOverlay? = null
    private var vehicleCluster: ClusterOverlay? = null
    /**
     * Handle of the background job adding device markers, so the next prepareUpdateMap can cancel
     * it.
     */
    private var otherDeviceJob: Job? = null
    private var otherDeviceList: List<OtherDevice>? = null

    /**更新地图上的相关覆盖物*/
    private fun updateMapUI(
        boundsData: List<Bounds>? = null,
        vehicleData: List<Vehicle>? = null,
        otherDeviceData: List<OtherDevice>? = null
    ) {
        // Old clusters are destroyed and tracked overlays removed before new ones are built, so
        // repeated redraws do not stack markers.
        clearMap()

        // Only bounds with an available position are clustered; 30dp converted to pixels is passed
        // to the overlay. The cluster text colour is transparent because the renderer draws its
        // own count.
        boundsCluster = ClusterOverlay(
            map,
            boundsData?.filter { it.isLatLngAvailable() },
            ConvertUtils.dp2px(30f),
            context
        )
        boundsCluster?.setClusterTextColor(Color.TRANSPARENT)
        boundsCluster?.setClusterRenderer(object : SimpleClusterRender() {
            override fun getDrawAble(clusterNum: Int, cluster: Cluster): Drawable {
                // A single field shows its name and area on two lines; a group shows the
                // mixed-bounds icon with the member count.
                return if (clusterNum == 1) {
                    val model = cluster.clusterItems[0].model as Bounds
                    val makerView = R.layout.map_bounds_name.toView().also {
                        it.toBinding<MapBoundsNameBinding>().text.text =
                            model.acreName + "\n" + "${model.area}亩"
                    }
                    makerView.toDrawable()
                } else {
                    val makerView = R.layout.layout_map_cluster.toView().also {
                        val binding = it.toBinding<LayoutMapClusterBinding>()
                        binding.icon1.setImageResource(R.mipmap.map_cluster_bounds_mixed)
                        binding.count1.text = clusterNum.toString()
                    }
                    makerView.toDrawable()
                }
            }

            override fun onCreateMarker(clusterNum: Int, cluster: Cluster, marker: Marker) {
                // Group markers get zIndex 999, above vehicle groups at 998.
                if (clusterNum > 1) {
                    marker.zIndex = 999f
                }
                if (clusterNum != 1) return
                // A lone field marker is not clickable. Its outline polygon is drawn, plus a
                // polyline when hasFarming is true, and both are tracked so they can be removed on
                // the next camera change or redraw.
                marker.isClickable = false

                val model = cluster.clusterItems[0].model as Bounds
                val inFarming = model.hasFarming
                val polygon = map.addPolygon(
                    createBoundsPolygonOptions(model, inFarming)
                )
                boundsPolygonList.add(polygon)
                if (inFarming) {
                    val polyline = map.addPolyline(
                        createBoundsPolylineOptions(model)
                    )
                    boundsPolylineList.add(polyline)
                }
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // The lists are copied and cleared at once so later onCreateMarker calls fill
                // fresh lists, while the old outlines are removed on Dispatchers.Default.
                val removePolygonList = ArrayList(boundsPolygonList)
                val removePolylineList = ArrayList(boundsPolylineList)
                boundsPolygonList.clear()
                boundsPolylineList.clear()
                mViewModel.viewModelScope.launch(Dispatchers.Default) {
                    removePolygonList.forEach {
                        it.remove()
                    }
                    removePolylineList.forEach {
                        it.remove()
                    }
                }
            }
        })
        boundsCluster?.setOnClusterClickListener(object : ClusterClickListener {
            override fun onClick(marker: Marker, clusterItems: MutableList<ClusterItem>) {
                // A single-item cluster is ignored; a group animates the camera to fit all its
                // members with 100dp padding.
                if (clusterItems.size == 1) return
                val bounds = LatLngBounds.Builder().let { builder ->
                    clusterItems.forEach {
                        builder.include(it.position)
                    }
                    builder.build()
                }
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, 100.dp2px())
                )
            }

            override fun onOtherClick(marker: Marker) {
            }
        })

        // Built like the bounds overlay, but single vehicles use createVehicleMarkerView and
        // groups use the online-vehicle cluster icon.
        vehicleCluster = ClusterOverlay(
            map,
            vehicleData?.filter { it.isLatLngAvailable() },
            ConvertUtils.dp2px(30f),
            context
        )
        vehicleCluster?.setClusterTextColor(Color.TRANSPARENT)
        vehicleCluster?.setClusterRenderer(object : SimpleClusterRender() {
            override fun getDrawAble(clusterNum: Int, cluster: Cluster): Drawable {
                return if (clusterNum == 1) {
                    val model = cluster.clusterItems[0].model as Vehicle
                    model.createVehicleMarkerView().toDrawable()
                } else {
                    val makerView = R.layout.layout_map_cluster.toView().also {
                        val binding = it.toBinding<LayoutMapClusterBinding>()
                        binding.icon1.setImageResource(R.mipmap.map_cluster_vehicle_online)
                        binding.count1.text = clusterNum.toString()
                    }
                    makerView.toDrawable()
                }
            }

            override fun onCreateMarker(clusterNum: Int, cluster: Cluster, marker: Marker) {
                if (clusterNum > 1) {
                    marker.zIndex = 998f
                }
                if (clusterNum == 1) {
                    marker.isClickable = false
                }
            }
        })
        vehicleCluster?.setOnClusterClickListener(object : ClusterClickListener {
            override fun onClick(marker: Marker, clusterItems: MutableList<ClusterItem>) {
                if (clusterItems.size == 1) return
                val bounds = LatLngBounds.Builder().let { builder ->
                    clusterItems.forEach {
                        builder.include(it.position)
                    }
                    builder.build()
                }
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, 100.dp2px())
                )
            }

            override fun onOtherClick(marker: Marker) {
            }
        })

        // Device markers are added off the main thread in viewModelScope; an empty or null list
        // starts no job.
        if (!otherDeviceData.isNullOrEmpty()) {
            otherDeviceJob = mViewModel.viewModelScope.launch(Dispatchers.Default) {
                addOtherDeviceMarkers(this, otherDeviceData)
            }
        }
    }

    private val vehicleMarkerList = ArrayList<Marker>()
    /**
     * Not private, unlike the other marker lists; clearMap removes and empties it on each redraw.
     */
    val otherDeviceMarkerList = ArrayList<Marker>()
    private var boundsPolygonList = ArrayList<Polygon>()
    private var boundsPolylineList = ArrayList<Polyline>()

    /**删除地图上的覆盖物*/
    private fun clearMap() {
        // Destroying the overlays first stops them creating markers while the tracked overlays are
        // copied, cleared and removed on a background coroutine.
        boundsCluster?.onDestroy()
        vehicleCluster?.onDestroy()
        val removeVehicleMarkerList = ArrayList(vehicleMarkerList)
        val removeOtherDeviceMarkerList = ArrayList(otherDeviceMarkerList)
        val removeBoundsMarkerList = ArrayList(boundsPolygonList)
        val removeBoundsPolylineList = ArrayList(boundsPolylineList)
        vehicleMarkerList.clear()
        otherDeviceMarkerList.clear()
        boundsPolygonList.clear()
        boundsPolylineList.clear()
        mViewModel.viewModelScope.launch(Dispatchers.Default) {
            removeVehicleMarkerList.forEach {
                it.remove()
            }
            removeOtherDeviceMarkerList.forEach {
                it.remove()
            }
            removeBoundsMarkerList.forEach {
                it.remove()
            }
            removeBoundsPolylineList.forEach {
                it.remove()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each location update records the fix, shows the city name, adds a 40x40 own-location
        // marker and retries the one-time framing; it then requests the company tree, whose result
        // only feeds finishRefresh.
        LocationHelper.locationLiveData.observeInFragment(this) {
            locationLoaded = true
            mDatabind.tvLocation.text = it.city
            mapHelper.addMyLocationMarker(R.mipmap.map_my_location, 40, 40)
            initMoveMapToCenter()
            mViewModel.request({ apiService.companyTree() }, { finishRefresh() })
        }
        // Every department-tree emission counts one finishRefresh before the state is handed to
        // DeptItemSelector.
        mViewModel.deptLiveData.observe(this) {
            finishRefresh()
            parseState(it, { dept ->
                DeptItemSelector(this@HomeFragment)(dept)
            })
        }
    }

    /**
     * Recursively stamps depth on a menu tree and expands only the top level. Example: a root gets
     * level 0 and itemExpand true, its child 1 and a grandchild 2. Null or empty lists stop the
     * recursion.
     */
    fun updateTreeLevel(list: List<MenuItem>?, level: Int = 0) {
        if (list.isNullOrEmpty()) return
        for (item in list) {
            item.level = level
            if (level == 0) {
                item.itemExpand = true
            }
            item.children?.let { updateTreeLevel(it, level + 1) }
        }
    }

    /**
     * onlineState 0 picks the offline background, 1 the online one, and any other value the free
     * one. The background is rotated by dre, while the icon on top keeps its orientation.
     */
    private fun Vehicle.createVehicleMarkerView() = R.layout.map_cluster_vehicle.toView().also {
        val binding = it.toBinding<MapClusterVehicleBinding>()
        when (onlineState) {
            0 -> binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_offline_bg)
            1 -> binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_online_bg)
            else -> binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_free_bg)
        }
        binding.icon.setImageResource(vehicleMarkerIcon)
        binding.bg.rotation = dre
    }

    override fun onDestroyView() {
        // The map view is destroyed before the base class tears down the view.
        mDatabind.mapView.onDestroy()
        super.onDestroyView()
    }
}
