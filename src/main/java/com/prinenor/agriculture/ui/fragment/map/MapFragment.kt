/*
 * Shows land parcels, vehicles and other devices on an AMap view, groups parcels and vehicles with
 * cluster overlays, and opens a bottom panel for whatever the user picks. The per-category lists
 * and the three *DataLoaded flags are public and never assigned in this class, which only reads
 * them. prepareUpdateMap draws only when all three flags are true, unless forced. It merges the
 * lists the menu popup has switched on, rebuilds every overlay through clearMap and updateMapUI,
 * re-selects the previous choice, then clears the flags. Selection lives in
 * mViewModel.selectedObject and showPanel, a pulsing selectedAnimation marker, and a highlighted
 * polygon that is later found again only by its fill colour.
 */
package com.prinenor.agriculture.ui.fragment.map

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.ScaleAnimation
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.createBoundsPolygonOptions
import com.prinenor.agriculture.app.createBoundsPolylineOptions
import com.prinenor.agriculture.databinding.FragmentMapBinding
import com.prinenor.agriculture.databinding.LayoutMapClusterBinding
import com.prinenor.agriculture.databinding.MapBoundsNameBinding
import com.prinenor.agriculture.databinding.MapClusterVehicleBinding
import com.prinenor.agriculture.model.BoundsPolygon
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.Machine
import com.prinenor.agriculture.network.model.MenuItem
import com.prinenor.agriculture.network.model.OtherDevice
import com.prinenor.agriculture.network.model.SearchResult
import com.prinenor.agriculture.network.model.Vehicle
import com.prinenor.agriculture.ui.activity.app.bounds.DrawBoundsActivity
import com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorActivity
import com.prinenor.agriculture.ui.activity.app.machine.MachineListActivity
import com.prinenor.agriculture.ui.activity.app.moisturemonitor.MoistureMonitorActivity
import com.prinenor.agriculture.ui.activity.app.seedmonitor.SeedMonitorActivity
import com.prinenor.agriculture.ui.activity.app.weathermonitor.WeatherMonitorActivity
import com.prinenor.agriculture.ui.activity.home.bounds.BoundsDetailActivity
import com.prinenor.agriculture.ui.activity.home.machine.MachineDetailActivity
import com.prinenor.agriculture.ui.activity.home.map.OneKeyNavigationActivity
import com.prinenor.agriculture.ui.activity.home.search.MapSearchActivity
import com.prinenor.agriculture.ui.activity.home.video.MachineVideoActivity
import com.prinenor.agriculture.ui.popup.MapDeptTreePopup
import com.prinenor.agriculture.ui.popup.MapMenuPopup
import com.dalsavia.amap.AMapHelper
import com.dalsavia.amap.cluster.Cluster
import com.dalsavia.amap.cluster.ClusterClickListener
import com.dalsavia.amap.cluster.ClusterItem
import com.dalsavia.amap.cluster.ClusterOverlay
import com.dalsavia.amap.cluster.model
import com.dalsavia.amap.cluster.SimpleClusterRender
import com.dalsavia.amap.extend.latLng
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.fastjetpack.base.BaseFragment
import com.dalsavia.fastjetpack.callback.OneCallback
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.toBitmap
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.extend.view.toDrawable
import com.dalsavia.fastjetpack.extend.view.toView
import com.dalsavia.fastjetpack.extend.weakActivity
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.utils.map.CoordinateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * BaseFragment supplies mViewModel and mDatabind. The map overlays and their lookup tables are
 * held here, while panel visibility, the selection, the department and the detail loading live in
 * the view model.
 */
class MapFragment : BaseFragment<MapViewModel, FragmentMapBinding>() {

    /**
     * Created in initView from the MapView's AMap. Any use before initView throws, since the
     * property is lateinit.
     */
    lateinit var mapHelper: AMapHelper
    /**
     * The same AMap instance as mapHelper.map, used directly for listeners, camera moves and
     * adding polygons, polylines and markers.
     */
    lateinit var map: AMap

    /**
     * Its callback stores the chosen department in the view model and reloads all map data.
     */
    lateinit var deptTreePopup: MapDeptTreePopup
    /**
     * Its menuStatus decides which cached lists setupMapData merges and whether parcel outlines
     * are treated as active. Its second callback forces a redraw when a layer is toggled.
     */
    lateinit var mapMenuPopup: MapMenuPopup

    //地块列表
    var boundsList: List<Bounds>? = null

    //农机列表
    var vehicleList: List<Vehicle>? = null

    //全部摄像机列表
    var cameraList: List<OtherDevice>? = null

    //全部传感器列表（天气、土壤、虫情）
    var sensorList: List<OtherDevice>? = null

    //旱地地块列表
    var dryBoundsList: List<Bounds>? = null

    //水田地块列表
    var waterBoundsList: List<Bounds>? = null

    //拖拉机在线列表
    var tljOnlineList: List<Vehicle>? = null

    //拖拉机离线列表
    var tljOfflineList: List<Vehicle>? = null

    /**
     * Like the tlj pair above, each online/offline pair is merged by setupMapData only when its
     * menuStatus toggle is on and its count is above zero.
     */
    var hgjOnlineList: List<Vehicle>? = null

    var hgjOfflineList: List<Vehicle>? = null

    var zdjsOnlineList: List<Vehicle>? = null

    var zdjsOfflineList: List<Vehicle>? = null

    var cyjOnlineList: List<Vehicle>? = null

    var cyjOfflineList: List<Vehicle>? = null

    var lkOnlineList: List<Vehicle>? = null

    var lkOfflineList: List<Vehicle>? = null

    var llcOnlineList: List<Vehicle>? = null

    var llcOfflineList: List<Vehicle>? = null

    /**
     * An unforced prepareUpdateMap draws only when all three flags are true, and every draw,
     * forced or not, resets all three to false. initMoveMapToCenter also treats a non-null list as
     * loaded, so it keeps working after a reset.
     */
    var boundsDataLoaded = false
    var vehicleDataLoaded = false
    var otherDeviceDataLoaded = false

    /**
     * Maps Polygon.id to its parcel so a map click inside a polygon can find the Bounds. It is
     * filled in onCreateMarker and emptied by clearMap and onCameraChangeFinish.
     */
    private val polygonBoundsMap = hashMapOf<String, Bounds>()
    private val vehicleMarkerList = arrayListOf<Marker>()
    /**
     * selectSearchObject searches this list for camera and sensor results and casts each marker's
     * object to OtherDevice.
     */
    val otherDeviceMarkerList = arrayListOf<Marker>()
    /**
     * Polygons of the single-parcel clusters now drawn. The map click listener hit-tests them in
     * list order, so the first polygon containing the point wins.
     */
    private var boundsPolygonList = arrayListOf<Polygon>()
    /**
     * Outlines of active parcels. The blink coroutine in initView toggles whatever this list holds
     * at each tick.
     */
    private var boundsPolylineList = arrayListOf<Polyline>()
    /**
     * The one pulsing selection marker. setupSelectedAnimation removes the previous one before
     * adding a new one, and parcel selection removes it and uses a fill colour instead.
     */
    private var selectedAnimation: Marker? = null

    /**
     * Both overlays are destroyed and rebuilt on every updateMapUI. selectSearchObject looks
     * objects up in their clusterItems.
     */
    private var boundsCluster: ClusterOverlay? = null
    private var vehicleCluster: ClusterOverlay? = null
    /**
     * Background job that adds device markers. prepareUpdateMap cancels it first so an older batch
     * stops before a new one starts.
     */
    private var otherDeviceJob: Job? = null

    /**
     * Set by every location callback. While no fix has arrived, the empty-data branch of
     * initMoveMapToCenter leaves firstMoveMapToCenter true so it can try again.
     */
    private var locationLoaded = false
    /**
     * Sets up the map and its location tracking, the popups and click handling, and the insect
     * grid, then starts loading and the two lifecycle loops. mDatabind.vm is assigned before
     * super.initView runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        mapHelper = AMapHelper(mDatabind.mapView.map)
        map = mapHelper.map
        mapHelper.bindLifecycle(lifecycle, mDatabind.mapView)
        mapHelper.applyStyle()
        mapHelper.showShenTuHao()
        mapHelper.changeMapType(2)
        mapHelper.enableGoogleSatelliteTile()
        mapHelper.moveMap()
        // The first fix tries the initial centering. If data has not arrived, initMoveMapToCenter
        // returns without moving. Later fixes re-centre on the user only while the fragment is
        // resumed.
        mapHelper.addLocationObserve(appActivity, R.mipmap.map_my_location, 40, 40) { isFirstLocation, _ ->
            locationLoaded = true
            if (isFirstLocation) {
                initMoveMapToCenter()
            } else if (isResumed) { //只允许在resumed的状态下重新定位
                mapHelper.moveToMyLocation()
            }
        }

        // Clearing the pulse marker and closing the panel before reloading keeps a selection from
        // the old department from staying on screen.
        deptTreePopup = MapDeptTreePopup.create(appActivity, mDatabind.searchView, object : OneCallback<KeyValue> {
            override fun onCall(it: KeyValue) {
                //重新加载地块、农机、其它设备地图数据
                selectedAnimation?.remove()
                // The KeyValue key stored here is later sent to the search screen as companyId.
                mViewModel.deptModel.set(it)
                mViewModel.showPanel.set(false)
                mViewModel.loadMapData(true)
            }
        })

        // The first lambda passes the popup's map type straight to the helper. The second forces a
        // redraw so a layer toggle applies even when not all three data flags are set.
        mapMenuPopup = MapMenuPopup.create(requireContext(), {
            mapHelper.changeMapType(it)
        }, {
            prepareUpdateMap(true)
        })

        // A click inside a drawn polygon selects that parcel. A polygon with no lookup entry still
        // swallows the click without selecting anything. A click outside every polygon clears the
        // pulse marker and the highlight and closes the panel.
        map.setOnMapClickListener { latLng ->
            val polygon = boundsPolygonList.firstOrNull { it.contains(latLng) }
            if (polygon != null) {
                val bounds = polygonBoundsMap[polygon.id]
                if (bounds != null) {
                    selectBounds(BoundsPolygon(bounds, polygon))
                }
                return@setOnMapClickListener
            }
            selectedAnimation?.remove()
            resetLastSelectBoundsFillColor()
            mViewModel.showPanel.set(false)
        }

        // Only markers whose object is an OtherDevice start a selection here. Returning true
        // reports every marker click as handled.
        map.addOnMarkerClickListener {
            val clusterItem = it.`object`
            if (clusterItem is OtherDevice) {
                selectOtherDevice(clusterItem)
            }
            true
        }

        // Two-column grid with a 10 divider. Its KeyValue rows use MapFragmentItemLayout and are
        // replaced wholesale by insectResultLiveData in createObserver.
        val recyclerView = mDatabind.insectPanel.insectResultListView
        recyclerView.run {
            grid(2)
                .divider {
                    setDivider(10, true)
                }
                .setup {
                    addType<KeyValue>(MapFragmentItemLayout)
                }
        }

        // The first load, a department change and the refresh button call loadMapData(true); only
        // the periodic loop passes false.
        mViewModel.apply {
            loadDeptTree()
            loadMapData(true)
            //定时刷新地图数据
            lifecycleScope.launchWhenStarted {
                while (true) {
                    delay(30_000)
                    loadMapData(false)
                }
            }
            //活动地块边线闪烁
            lifecycleScope.launchWhenStarted {
                // Every 500 ms all outlines flip visibility, giving one on/off cycle per second.
                // Outlines added by a redraw join at the next tick.
                delay(500)
                var visible = true
                while (true) {
                    boundsPolylineList.forEach {
                        it.isVisible = visible
                    }
                    visible = !visible
                    delay(500)
                }
            }
        }
    }

    /**
     * 设置是否具备操作地块权限
     */
    fun setBoundsManagePermission(permission: Permission) {
        // Only writes the Permission into the view model's observable field; nothing in this class
        // reads it back.
        mViewModel.boundsManagePermission.set(permission)
    }

    override fun initListener() {
        mViewModel.apply {
            // The second callback runs on any change to showPanel. So every showPanel.set(false)
            // elsewhere, from a map click, a department change or reSelectObject, also removes the
            // pulse marker and restores the parcel fill colour.
            showPanel.addOnPropertyChangedCallback(MapFragmentShenTuHaoCallback(this, this@MapFragment))
            showPanel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    //面板关闭时取消选中效果
                    if (!showPanel.get()) {
                        selectedAnimation?.remove()
                        resetLastSelectBoundsFillColor()
                    }
                }
            })
        }

        mDatabind.searchView.setOnClickListener {
            deptTreePopup.show()
        }
        mDatabind.searchEdit.setOnClickListener {
            val baseActivity = appActivity
            val bundle = Bundle().apply {
                // Falls back to an empty string when no department is chosen or its key is null.
                putString("companyId", mViewModel.deptModel.get()?.key ?: "")
            }
            // The callback is set before launch so the shared launcher delivers this result here;
            // a search result is used whenever the search returns OK.
            baseActivity.activityResultCallback = ActivityResultCallback<ActivityResult> {
                if (it.resultCode == Activity.RESULT_OK) {
                    // An OK result must carry a Serializable SearchResult under "model"; a missing
                    // intent or another type throws here.
                    val model = it.data!!.getSerializableExtra("model") as SearchResult
                    selectSearchObject(model)
                }
            }
            baseActivity.activityResult.launch(Intent(baseActivity, MapSearchActivity::class.java).apply {
                putExtras(bundle)
            })
        }

        // Opens the machine list in selection mode with no status filter. The chosen Machine's id
        // is wrapped as a machine-type SearchResult so it goes through the same locate-and-select
        // path as a search.
        mDatabind.totalBox.setOnClickListener {
            val baseActivity = appActivity
            val bundle = Bundle().apply {
                putBoolean("selectMode", true)
            }
            baseActivity.activityResultCallback = ActivityResultCallback<ActivityResult> {
                if (it.resultCode != Activity.RESULT_OK) return@ActivityResultCallback

                val status = it.data!!.getSerializableExtra("model") as Machine
                selectSearchObject(SearchResult(status.id, type = Constant.OBJECT_TYPE_MACHINE))
            }
            baseActivity.activityResult.launch(Intent(baseActivity, MachineListActivity::class.java).apply {
                putExtras(bundle)
            })
        }

        mDatabind.onlineBox.setOnClickListener {
            val baseActivity = appActivity
            val bundle = Bundle().apply {
                putBoolean("selectMode", true)
                // Same flow as totalBox, but the list is also given this IdName as its status
                // filter.
                putSerializable("status", IdName("1", "在线"))
            }
            baseActivity.activityResultCallback = ActivityResultCallback<ActivityResult> {
                if (it.resultCode != Activity.RESULT_OK) return@ActivityResultCallback

                val status = it.data!!.getSerializableExtra("model") as Machine
                selectSearchObject(SearchResult(status.id, type = Constant.OBJECT_TYPE_MACHINE))
            }
            baseActivity.activityResult.launch(Intent(baseActivity, MachineListActivity::class.java).apply {
                putExtras(bundle)
            })
        }

        mDatabind.mapRefresh.setOnClickListener {
            mViewModel.loadMapData(true)
        }

        mDatabind.mapMenu.setOnClickListener {
            mapMenuPopup.show()
        }

        // Without permission this only asks for it and starts location with the given rationale.
        // Any later camera move comes from the location observer set up in initView.
        mDatabind.myLocation.setOnClickListener {
            if (LocationHelper.hasLocationPermission()) {
                mapHelper.moveToMyLocation()
            } else {
                LocationHelper.requestPermissionAndStartLocation(weakActivity(), "用于获取位置信息，提供精准查询服务", lifecycle, true)
            }
        }

        mDatabind.drawBounds.setOnClickListener {
            val bundle = Bundle().apply {
                // Starts the drawing screen in add mode and waits for no result; new parcels show
                // only after the next data reload.
                putInt("pageType", Constant.PAGE_TYPE_BOUNDS_ADD)
            }
            activity?.let { fragmentActivity ->
                fragmentActivity.startActivity(Intent(fragmentActivity, DrawBoundsActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        initPanelClickListener()
    }

    /**
     * Each handler reads mViewModel.selectedObject and casts it to the type its panel shows. The
     * four vehicle panels share one handler per action.
     */
    private fun initPanelClickListener() {
        //农机详情
        setOnClick(
            mDatabind.vehiclePanel.root,
            mDatabind.hgjVehiclePanel.root,
            mDatabind.lkVehiclePanel.root,
            mDatabind.llcVehiclePanel.root
        ) {
            val bundle = Bundle().apply {
                // The cast assumes the clicked panel matches the current selection; a selection of
                // another type throws ClassCastException.
                putSerializable("model", mViewModel.selectedObject.get() as Vehicle)
            }
            activity?.let { fragmentActivity ->
                fragmentActivity.startActivity(Intent(fragmentActivity, MachineDetailActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        //农机视频
        setOnClick(
            mDatabind.vehiclePanel.video,
            mDatabind.hgjVehiclePanel.video,
            mDatabind.lkVehiclePanel.video,
            mDatabind.llcVehiclePanel.video
        ) {
            val bundle = Bundle().apply {
                putSerializable("model", mViewModel.selectedObject.get() as Vehicle)
            }
            activity?.let { fragmentActivity ->
                fragmentActivity.startActivity(Intent(fragmentActivity, MachineVideoActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        //地块详情
        mDatabind.boundsPanel.root.setOnClickListener {
            val bundle = Bundle().apply {
                putSerializable("model", mViewModel.selectedObject.get() as Bounds)
            }
            activity?.let { fragmentActivity ->
                fragmentActivity.startActivity(Intent(fragmentActivity, BoundsDetailActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        //播种监测
        mDatabind.cameraPanel.root.setOnClickListener {
            val device = mViewModel.selectedObject.get() as OtherDevice
            val bundle = Bundle().apply {
                // The device screens get only the deviceId, not the whole OtherDevice.
                putString("deviceId", device.deviceId)
            }
            activity?.let { fragmentActivity ->
                fragmentActivity.startActivity(Intent(fragmentActivity, SeedMonitorActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        mDatabind.weatherPanel.root.setOnClickListener {
            val device = mViewModel.selectedObject.get() as OtherDevice
            val bundle = Bundle().apply {
                putString("deviceId", device.deviceId)
            }
            activity?.let { fragmentActivity ->
                fragmentActivity.startActivity(Intent(fragmentActivity, WeatherMonitorActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        mDatabind.soilPanel.root.setOnClickListener {
            val device = mViewModel.selectedObject.get() as OtherDevice
            val bundle = Bundle().apply {
                putString("deviceId", device.deviceId)
            }
            activity?.let { fragmentActivity ->
                fragmentActivity.startActivity(Intent(fragmentActivity, MoistureMonitorActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        mDatabind.insectPanel.root.setOnClickListener {
            val device = mViewModel.selectedObject.get() as OtherDevice
            val bundle = Bundle().apply {
                putString("deviceId", device.deviceId)
            }
            activity?.let { fragmentActivity ->
                fragmentActivity.startActivity(Intent(fragmentActivity, InsectMonitorActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        setOnClick(
            mDatabind.vehiclePanel.oneKeyNavigation,
            mDatabind.hgjVehiclePanel.oneKeyNavigation,
            mDatabind.lkVehiclePanel.oneKeyNavigation,
            mDatabind.llcVehiclePanel.oneKeyNavigation,
            mDatabind.boundsPanel.oneKeyNavigation,
            mDatabind.weatherPanel.oneKeyNavigation,
            mDatabind.cameraPanel.oneKeyNavigation,
            mDatabind.soilPanel.oneKeyNavigation,
            mDatabind.insectPanel.oneKeyNavigation,
        ) {
            // Every panel's navigation button passes the selection as a ClusterItem, the common
            // type that onCreateMarker also casts it to.
            val bundle = Bundle().apply {
                putSerializable("model", mViewModel.selectedObject.get() as ClusterItem)
            }
            activity?.let { fragmentActivity ->
                fragmentActivity.startActivity(Intent(fragmentActivity, OneKeyNavigationActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }
    }

    /**
     * Centres the camera once, after vehicle and parcel data are both present. Example: if both
     * lists are empty, it moves to the last location once a fix exists. If getLocation returns
     * null, the flag is still cleared and no other centering happens. Otherwise it fits every
     * usable position inside China with 200 padding.
     */
    internal fun initMoveMapToCenter() {
        if (firstMoveMapToCenter && (vehicleDataLoaded || vehicleList != null) && (boundsDataLoaded || boundsList != null)) {
            if (boundsList.isNullOrEmpty() && vehicleList.isNullOrEmpty()) {
                //边界点为空，移动到当前位置
                if (locationLoaded) {
                    LocationHelper.getLocation()?.latLng?.let {
                        mapHelper.moveMap(it)
                    }
                    firstMoveMapToCenter = false
                }
            } else {
                //移动到视野完整显示全部地块及设备的位置
                mapHelper.moveMap(
                    LatLngBounds.builder().apply {
                        // Positions without usable coordinates or outside China are left out, so
                        // they cannot stretch the fitted area.
                        boundsList?.filter { it.isLatLngAvailable() }?.forEach {
                            if (!CoordinateUtils.outOfChina(it.position.longitude, it.position.latitude)) {
                                include(it.position)
                            }
                        }
                        vehicleList?.filter { it.isLatLngAvailable() }?.forEach {
                            if (!CoordinateUtils.outOfChina(it.position.longitude, it.position.latitude)) {
                                include(it.position)
                            }
                        }
                    }.build(), 200
                )

                firstMoveMapToCenter = false
            }
        }
    }

    /**
     * Stays true until one centering succeeds, so location callbacks and data arrivals can retry
     * it.
     */
    private var firstMoveMapToCenter = true

    /**
     * 准备刷新地图数据源
     */
    fun prepareUpdateMap(forceUpdate: Boolean = false) {
        otherDeviceJob?.cancel()
        if (!forceUpdate && (!vehicleDataLoaded || !boundsDataLoaded || !otherDeviceDataLoaded)) return
        dismissLoading()

        //全量更新地块、设备
        val boundsData: ArrayList<Bounds> = arrayListOf()
        val vehicleData: ArrayList<Vehicle> = arrayListOf()
        val otherDeviceData: ArrayList<OtherDevice> = arrayListOf()
        setupMapData(boundsData, vehicleData, otherDeviceData)

        updateMapUI(
            boundsData = boundsData,
            vehicleData = vehicleData,
            otherDeviceData = otherDeviceData
        )

        // Runs after updateMapUI so a re-selection works on the new overlays, not on the ones just
        // removed.
        reSelectObject(boundsData, vehicleData, otherDeviceData)

        vehicleDataLoaded = false
        boundsDataLoaded = false
        otherDeviceDataLoaded = false
    }

    /**
     * Appends each category only when its menu toggle is on and its count is above zero. A
     * toggled-on category with a zero count never reads its list. Parcels are merged dry then
     * water, vehicles by group, devices cameras then sensors.
     */
    private fun setupMapData(
        boundsData: ArrayList<Bounds>,
        vehicleData: ArrayList<Vehicle>,
        otherDeviceData: ArrayList<OtherDevice>
    ) {
        val menuStatus = mapMenuPopup.menuStatus
        if (menuStatus.dryBounds && menuStatus.dryBoundsCount > 0) {
            boundsData.addAll(dryBoundsList!!)
        }
        if (menuStatus.waterBounds && menuStatus.waterBoundsCount > 0) {
            boundsData.addAll(waterBoundsList!!)
        }
        if (menuStatus.tljOnline && menuStatus.tljOnlineCount > 0) {
            vehicleData.addAll(tljOnlineList!!)
        }
        if (menuStatus.tljOffline && menuStatus.tljOfflineCount > 0) {
            vehicleData.addAll(tljOfflineList!!)
        }
        if (menuStatus.hgjOnline && menuStatus.hgjOnlineCount > 0) {
            vehicleData.addAll(hgjOnlineList!!)
        }
        if (menuStatus.hgjOffline && menuStatus.hgjOfflineCount > 0) {
            vehicleData.addAll(hgjOfflineList!!)
        }
        if (menuStatus.zdjsOnline && menuStatus.zdjsOnlineCount > 0) {
            vehicleData.addAll(zdjsOnlineList!!)
        }
        if (menuStatus.zdjsOffline && menuStatus.zdjsOfflineCount > 0) {
            vehicleData.addAll(zdjsOfflineList!!)
        }
        if (menuStatus.cyjOnline && menuStatus.cyjOnlineCount > 0) {
            vehicleData.addAll(cyjOnlineList!!)
        }
        if (menuStatus.cyjOffline && menuStatus.cyjOfflineCount > 0) {
            vehicleData.addAll(cyjOfflineList!!)
        }
        if (menuStatus.lkOnline && menuStatus.lkOnlineCount > 0) {
            vehicleData.addAll(lkOnlineList!!)
        }
        if (menuStatus.lkOffline && menuStatus.lkOfflineCount > 0) {
            vehicleData.addAll(lkOfflineList!!)
        }
        if (menuStatus.llcOnline && menuStatus.llcOnlineCount > 0) {
            vehicleData.addAll(llcOnlineList!!)
        }
        if (menuStatus.llcOffline && menuStatus.llcOfflineCount > 0) {
            vehicleData.addAll(llcOfflineList!!)
        }
        if (menuStatus.camera && menuStatus.cameraCount > 0) {
            otherDeviceData.addAll(cameraList!!)
        }
        if (menuStatus.sensor && menuStatus.sensorCount > 0) {
            otherDeviceData.addAll(sensorList!!)
        }
    }

    /**
     * Runs only while the panel is open with a selection. A vehicle or device still present is
     * selected again, which moves the pulse marker and reloads its details. A parcel is only
     * checked for presence, since onCreateMarker draws it highlighted. A missing object closes the
     * panel.
     */
    private fun reSelectObject(
        boundsData: List<Bounds>,
        vehicleData: List<Vehicle>,
        otherDeviceData: List<OtherDevice>
    ) {
        if (mViewModel.showPanel.get() && mViewModel.selectedObject.get() != null) {
            with(mViewModel) {
                with(selectedObject.get()!!) {
                    if (this is Vehicle) {
                        //重新选中
                        vehicleData.firstOrNull { it.machineId == this.id() }?.let {
                            selectVehicle(it)
                        }
                            ?: kotlin.run {
                                //农机不存在，关闭底部信息面板
                                showPanel.set(false)
                            }
                    } else if (this is Bounds) {
                        boundsData.firstOrNull { it.id == this.id() }
                            ?: kotlin.run {
                                //地块不存在，关闭底部信息面板
                                showPanel.set(false)
                            }
                    } else if (this is OtherDevice) {
                        otherDeviceData.firstOrNull { it.id == this.id() }?.let {
                            selectOtherDevice(it)
                        }
                            ?: kotlin.run {
                                //数据不存在，关闭底部信息面板
                                showPanel.set(false)
                            }
                    }
                }
            }
        }
    }

    /**
     * Copies every overlay list, then empties the originals on the calling thread so new overlays
     * can be added at once. The old shapes are removed on Dispatchers.Default in viewModelScope,
     * which is not cancelled with the fragment's view.
     */
    private fun clearMap() {
        selectedAnimation?.remove()
        boundsCluster?.onDestroy()
        vehicleCluster?.onDestroy()

        val tempVehicleMarkerList = arrayListOf<Marker>().apply { addAll(vehicleMarkerList) }
        val tempOtherDeviceMarkerList = arrayListOf<Marker>().apply { addAll(otherDeviceMarkerList) }
        val tempBoundsPolygonList = arrayListOf<Polygon>().apply { addAll(boundsPolygonList) }
        val tempBoundsPolylineList = arrayListOf<Polyline>().apply { addAll(boundsPolylineList) }

        vehicleMarkerList.clear()
        otherDeviceMarkerList.clear()
        boundsPolygonList.clear()
        boundsPolylineList.clear()
        polygonBoundsMap.clear()

        //在子线程清理
        mViewModel.viewModelScope.launch(Dispatchers.Default) {
            tempVehicleMarkerList.forEach { it.remove() }
            tempOtherDeviceMarkerList.forEach { it.remove() }
            tempBoundsPolygonList.forEach { it.remove() }
            tempBoundsPolylineList.forEach { it.remove() }
        }
    }

    /**
     * Clears the map, builds a parcel and a vehicle ClusterOverlay from the items whose
     * coordinates are usable, and starts background device markers. A null list is passed to its
     * overlay as null, and a null or empty device list starts no job.
     */
    private fun updateMapUI(
        boundsData: List<Bounds>? = null,
        vehicleData: List<Vehicle>? = null,
        otherDeviceData: List<OtherDevice>? = null
    ) {
        clearMap()

        //地块
        boundsCluster = ClusterOverlay(
            map,
            boundsData?.filter { it.isLatLngAvailable() },
            ConvertUtils.dp2px(30f),
            context
        ).apply {
            // 0 is a fully transparent colour int; the custom drawables below draw their own
            // counts.
            setClusterTextColor(0)
            setClusterRenderer(object : SimpleClusterRender() {
                // A single parcel is drawn as a label with its name and area in mu on a second
                // line. A group shows the mixed-parcel icon with its size; for example, four
                // parcels show "4".
                override fun getDrawAble(clusterNum: Int, cluster: Cluster): Drawable {
                    if (clusterNum == 1) {
                        //只有1块地
                        val bounds = cluster.clusterItems[0].model as Bounds
                        return R.layout.map_bounds_name.toView().apply {
                            toBinding<MapBoundsNameBinding>().text.text = bounds.acreName + "\n" + "${bounds.area}亩"
                        }.toDrawable()
                    } else {
                        //多个地块
                        return R.layout.layout_map_cluster.toView().apply {
                            toBinding<LayoutMapClusterBinding>().apply {
                                icon1.setImageResource(R.mipmap.map_cluster_bounds_mixed)
                                count1.text = clusterNum.toString()
                            }
                        }.toDrawable()
                    }
                }

                override fun onCreateMarker(clusterNum: Int, cluster: Cluster, marker: Marker) {
                    if (clusterNum > 1) {
                        // 999 keeps parcel cluster markers above vehicle cluster markers, which
                        // use 998.
                        marker.zIndex = 999f //聚合Marker层级升高
                    }

                    if (clusterNum == 1) {
                        //只有1块地
                        val bounds = cluster.clusterItems[0].model as Bounds
                        // A parcel counts as active only when the menu's activityBounds toggle is
                        // on and the parcel hasFarming. Only active parcels get a blinking
                        // outline.
                        val activity = mapMenuPopup.menuStatus.activityBounds && bounds.hasFarming
                        // The && stops the ClusterItem cast from running unless the panel is
                        // shown. A parcel drawn while it is selected starts out highlighted, which
                        // reSelectObject relies on.
                        val selected = mViewModel.showPanel.get() && bounds.id == (mViewModel.selectedObject.get() as ClusterItem).id()
                        val polygon = map.addPolygon(createBoundsPolygonOptions(bounds, activity, selected))
                        boundsPolygonList.add(polygon)
                        marker.apply {
                            // Storing the BoundsPolygon on the marker lets onOtherClick select the
                            // parcel together with its polygon.
                            `object` = BoundsPolygon(bounds, polygon)
                        }
                        polygonBoundsMap[polygon.id] = bounds
                        if (activity) {
                            boundsPolylineList.add(map.addPolyline(createBoundsPolylineOptions(bounds)))
                        }
                    }
                }

                // After each finished camera move, all parcel polygons, outlines and lookup
                // entries are dropped and removed in the background. Shapes come back only through
                // later onCreateMarker calls.
                override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                    //缓存原来的地块Polygon、Polyline
                    val tempBoundsPolygonList = arrayListOf<Polygon>().apply { addAll(boundsPolygonList) }
                    val tempBoundsPolylineList = arrayListOf<Polyline>().apply { addAll(boundsPolylineList) }

                    boundsPolygonList.clear()
                    boundsPolylineList.clear()
                    polygonBoundsMap.clear()

                    //在子线程移除原来的Polygon和Polyline
                    mViewModel.viewModelScope.launch(Dispatchers.Default) {
                        tempBoundsPolygonList.forEach { it.remove() }
                        tempBoundsPolylineList.forEach { it.remove() }
                    }
                }
            })
            setOnClusterClickListener(object : ClusterClickListener {
                override fun onClick(marker: Marker, clusterItems: MutableList<ClusterItem>) {
                    if (clusterItems.size == 1) return //单个地块点击不做操作(地块点击在onOtherClick直接弹出选中地块)

                    // Only a group whose first item is a Bounds moves the camera.
                    if (clusterItems[0] !is Bounds) return

                    //地块聚合点击时，将地图移动到覆盖所有地块的位置
                    val latLngBounds = LatLngBounds.Builder().apply {
                        clusterItems.forEach {
                            include(it.position)
                        }
                    }.build()
                    // Fits the camera to every item of the group with 100 dp padding, so tapping a
                    // group zooms in on its parcels.
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100.dp2px()))
                }

                override fun onOtherClick(marker: Marker) {
                    marker.`object`?.let {
                        if (it is BoundsPolygon) {
                            selectBounds(it)
                        }
                    }
                }
            })
        }

        vehicleCluster = ClusterOverlay(
            map,
            vehicleData?.filter { it.isLatLngAvailable() },
            ConvertUtils.dp2px(30f),
            context
        ).apply {
            setClusterTextColor(0)
            setClusterRenderer(object : SimpleClusterRender() {
                override fun getDrawAble(clusterNum: Int, cluster: Cluster): Drawable {
                    // A single vehicle gets its own rotated marker view; a group shows the
                    // online-vehicle cluster icon with its count.
                    return if (clusterNum == 1) {
                        val vehicle = cluster.clusterItems[0].model as Vehicle
                        createVehicleMarkerView(vehicle).toDrawable()
                    } else {
                        R.layout.layout_map_cluster.toView().apply {
                            toBinding<LayoutMapClusterBinding>().apply {
                                icon1.setImageResource(R.mipmap.map_cluster_vehicle_online)
                                count1.text = clusterNum.toString()
                            }
                        }.toDrawable()
                    }
                }

                override fun onCreateMarker(clusterNum: Int, cluster: Cluster, marker: Marker) {
                    if (clusterNum > 1) {
                        marker.zIndex = 998f //聚合Marker层级升高
                    }
                }
            })
            setOnClusterClickListener(object : ClusterClickListener {
                override fun onClick(marker: Marker, clusterItems: MutableList<ClusterItem>) {
                    // Unlike parcels, a single-vehicle cluster is selected directly from the
                    // cluster click.
                    if (clusterItems.size == 1) {
                        selectVehicle(clusterItems[0].model as Vehicle)
                        return
                    }

                    if (clusterItems[0] !is Vehicle) return

                    //农机聚合点击时，将地图移动到覆盖所有农机的位置
                    val latLngBounds = LatLngBounds.Builder().apply {
                        clusterItems.forEach {
                            include(it.position)
                        }
                    }.build()
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100.dp2px()))
                }

                override fun onOtherClick(marker: Marker) {
                    marker.`object`?.let {
                        if (it is Vehicle) {
                            selectVehicle(it)
                        }
                    }
                }
            })
        }

        /**
         * 传感器放在子线程添加Marker，防止阻塞主线程
         */
        if (!otherDeviceData.isNullOrEmpty()) {
            // Device markers are added on Dispatchers.Default through addOtherDeviceMarkers with
            // this coroutine's scope. The job is kept so the next prepareUpdateMap can cancel it.
            otherDeviceJob = mViewModel.viewModelScope.launch(Dispatchers.Default) {
                addOtherDeviceMarkers(this, otherDeviceData)
            }
        }
    }

    /**
     * Inflates a new view on each call. An onlineState of 0 or 1 picks one of two backgrounds, and
     * any other value gets the third.
     */
    private fun createVehicleMarkerView(vehicle: Vehicle): View {
        val binding = R.layout.map_cluster_vehicle.toView().toBinding<MapClusterVehicleBinding>()
        when (vehicle.onlineState) {
            0 -> binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_offline_bg)
            1 -> binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_online_bg)
            else -> binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_free_bg)
        }
        binding.icon.setImageResource(vehicle.vehicleMarkerIcon)
        // Only the background image is rotated, by dre degrees, while the type icon stays upright.
        // For example, 90 turns the background a quarter turn clockwise.
        binding.bg.rotation = vehicle.dre //朝向

        return binding.root
    }

    /**
     * Places one non-clickable marker centred on latLng with zIndex -1, so it sits under the
     * object's own marker. Its 50-pixel image scales from 0.9 to 1 over 500 ms, and the end
     * listener restarts it for a continuous pulse.
     */
    private fun setupSelectedAnimation(latLng: LatLng) {
        selectedAnimation?.remove()
        selectedAnimation = map.addMarker(
            MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .zIndex(-1f)
                .icon(BitmapDescriptorFactory.fromBitmap(R.mipmap.cluster_selected.toBitmap(50, 50))) //50是选中圆圈的大小
        ).apply {
            isClickable = false
            setAnimation(ScaleAnimation(0.9f, 1f, 0.9f, 1f).apply {
                duration = 500L
            })
            val marker = this
            //动画结束后重新播放，形成循环效果
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart() {
                }

                override fun onAnimationEnd() {
                    marker.startAnimation()
                }
            })
            startAnimation()
        }
    }

    /**
     * Setting showPanel to true does not trigger the clean-up callback, which acts only on false,
     * so the view model's loadVehicleInfo follows immediately.
     */
    private fun selectVehicle(vehicle: Vehicle) {
        setupSelectedAnimation(vehicle.position)

        mViewModel.apply {
            selectedObject.set(vehicle)
            showPanel.set(true)
            loadVehicleInfo()
        }
    }

    private fun selectBounds(boundsPolygon: BoundsPolygon) {
        selectedAnimation?.remove()
        resetLastSelectBoundsFillColor()
        // The previous highlight is restored first, so at most one polygon carries a selected
        // colour. A null polygon, as from selectSearchObject, changes no fill colour here.
        boundsPolygon.polygon?.fillColor = boundsPolygon.bounds.selectedFillColor

        mViewModel.apply {
            selectedObject.set(boundsPolygon.bounds)
            showPanel.set(true)
            loadBoundsInfo()
        }
    }

    private fun selectOtherDevice(device: OtherDevice) {
        setupSelectedAnimation(device.position)

        mViewModel.apply {
            selectedObject.set(device)
            showPanel.set(true)
            loadSensorInfo()
        }
    }

    /**
     * 定位到搜索的对象
     * type  1地块  2农机  3摄像头  4传感器
     */
    private fun selectSearchObject(data: SearchResult) {
        when (data.type) {
            Constant.OBJECT_TYPE_BOUNDS -> {
                val bounds = boundsCluster?.clusterItems?.firstOrNull { (it as Bounds).id == data.id } ?: return
                mapHelper.moveMap(bounds.position, 15.99f)
                selectBounds(BoundsPolygon(bounds as Bounds))
            }
            Constant.OBJECT_TYPE_MACHINE -> {
                val vehicle = vehicleCluster?.clusterItems?.firstOrNull { (it as Vehicle).machineId == data.id } ?: return
                mapHelper.moveMap(vehicle.position, 15.99f)
                selectVehicle(vehicle as Vehicle)
            }
            Constant.OBJECT_TYPE_CAMERA, Constant.OBJECT_TYPE_SENSOR -> {
                val marker = otherDeviceMarkerList.firstOrNull { (it.`object` as OtherDevice).id == data.id } ?: return
                val otherDevice = marker.`object` as OtherDevice
                mapHelper.moveMap(otherDevice.position, 15.99f)
                selectOtherDevice(otherDevice)
            }
        }
    }

    /**
     * Finds the first polygon filled with either selected colour and gives back its normal colour:
     * drySelected becomes dryFill and waterSelected becomes waterFill. Only one polygon is reset,
     * matching the single highlight that selectBounds keeps.
     */
    private fun resetLastSelectBoundsFillColor() {
        boundsPolygonList.firstOrNull {
            it.fillColor == Constant.drySelectedFillColor || it.fillColor == Constant.waterSelectedFillColor
        }?.apply {
            fillColor = if (fillColor == Constant.drySelectedFillColor) Constant.dryFillColor else Constant.waterFillColor
        }
    }

    override fun createObserver() {
        super.createObserver()

        // The vehicle, parcel, device and department streams each go through parseState with their
        // own observer class. Insect results replace the grid's models directly.
        mViewModel.apply {
            mapVehicleLiveData.observe(this@MapFragment) {
                parseState(it, MapFragmentVehicleListObserver(this@MapFragment))
            }

            boundsListLiveData.observe(this@MapFragment) {
                parseState(it, MapFragmentBoundsObserver(this@MapFragment))
            }

            otherDeviceListLiveData.observe(this@MapFragment) {
                parseState(it, MapFragmentOtherDeviceObserver(this@MapFragment))
            }
            deptLiveData.observe(this@MapFragment) {
                parseState(it, MapFragmentDeptSelectObserver(this@MapFragment))
            }
            insectResultLiveData.observe(this@MapFragment) {
                mDatabind.insectPanel.insectResultListView.setModels(it)
            }
        }
    }

    /**
     * Walks the menu tree depth-first and writes each item's depth into level, expanding only the
     * top level. Example: a root gets level 0 and is expanded, its child gets 1 and a grandchild
     * 2, and their itemExpand is left unchanged. A null or empty list stops the recursion.
     */
    fun updateTreeLevel(items: List<MenuItem>?, level: Int = 0) {
        if (items.isNullOrEmpty()) return
        items.forEach {
            it.level = level
            if (level == 0) {
                it.itemExpand = true
            }
            updateTreeLevel(it.children, level + 1)
        }
    }

    override fun onDestroyView() {
        // Destroys the MapView and both cluster overlays before super.onDestroyView.
        mDatabind.mapView?.onDestroy()
        boundsCluster?.onDestroy()
        vehicleCluster?.onDestroy()
        super.onDestroyView()
    }

}
