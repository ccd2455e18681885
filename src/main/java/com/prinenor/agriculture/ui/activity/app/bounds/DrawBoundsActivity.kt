package com.prinenor.agriculture.ui.activity.app.bounds

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.calculateAreaWgs84
import com.prinenor.agriculture.app.createBoundsPolygonOptions
import com.prinenor.agriculture.databinding.ActivityDrawBoundsBinding
import com.prinenor.agriculture.databinding.MapBoundsNameBinding
import com.prinenor.agriculture.databinding.MapBoundsPointBinding
import com.prinenor.agriculture.model.BoundsStepCache
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.BoundsManager
import com.prinenor.agriculture.ui.popup.BoundsSavePopup
import com.dalsavia.amap.AMapHelper
import com.dalsavia.amap.extend.calculateAngle
import com.dalsavia.amap.extend.getCenterPoint
import com.dalsavia.amap.extend.isSuccess
import com.dalsavia.amap.extend.latLng
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.amap.model.Poi
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toBitmap
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.extend.view.toView
import com.dalsavia.fastjetpack.extend.weakActivity
import com.dalsavia.fastjetpack.model.LatLngA
import com.dalsavia.fastjetpack.model.Tree
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * @description 绘制地块
 */
class DrawBoundsActivity :
    BaseActivity<DrawBoundsViewModel, ActivityDrawBoundsBinding>() {

    //地图
    private lateinit var map: AMap

    //地图辅助
    lateinit var mapHelper: AMapHelper

    //是否第一次定位
    private var isFirstLocation = true

    //地块边列表
    private val lineList: ArrayList<Polyline> = arrayListOf()

    //虚线
    private var dottedLine: Polyline? = null

    //实体地块覆盖物
    private var bounds: Polygon? = null
    /**
     * Marker at the polygon centre whose icon shows the area text; updateBounds removes and
     * recreates it.
     */
    private var boundsArea: Marker? = null
    /**
     * Last area computed or passed in by updateDistanceAndArea; both save buttons refuse to open
     * the save popup while it is exactly 0.0.
     */
    private var boundsAreaValue: Double = 0.0

    //拖动地块点的Marker
    private var dragIconMarker: Marker? = null

    //地块拖动点绑定的地图Marker
    private var dragBindingMarker: Marker? = null

    //绑定地块Marker的辅助点列表
    private var helpPointList: ArrayList<Marker> = arrayListOf()

    //地块边的距离Marker
    private val lineDistanceList: ArrayList<Marker> = arrayListOf()

    //操作步骤缓存列表
    var stepCacheList: ArrayList<BoundsStepCache> = arrayListOf()

    //地块类型
    var boundsTypeList: List<String>? = null

    //责任部门树
    var deptTree: Tree? = null

    //用户列表
    var boundsManagerList: List<BoundsManager>? = null

    //保存地块弹框
    private lateinit var boundsSavePopup: BoundsSavePopup

    /**
     * pageType is read from the intent before anything else, because isAddMode, isPreviewMode and
     * the point styling in every init method below depend on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        //初始化页面类型
        mViewModel.pageType.set(intent.getIntExtra("pageType", Constant.PAGE_TYPE_BOUNDS_ADD))
        super.initView(savedInstanceState)
        if (mViewModel.pageType.get() == Constant.PAGE_TYPE_BOUNDS_PREVIEW) {
            mViewModel.title.set("地块详情")
        }
        //通用视图初始化
        initCommonView()
        //搜索视图初始化
        initSearchView()
        //点选模式视图初始化
        initClickModeView()
        //绕地模式初始化
        initSiteModeView()
        //开始定位，视为绘制地块开始
        LocationHelper.requestPermissionAndStartLocation(
            weakActivity(), "获取位置信息，用于绘制地块", lifecycle
        )
        // The four loads run in parallel; their results arrive through the observers in
        // createObserver and are cached for the save popup or drawn as neighbouring fields.
        mViewModel.apply {
            //加载责任部门树
            loadDeptTree()
            //加载地块类型
            loadBoundsType()
            //加载地块列表（绘制所有地块）
            loadBoundsList()
            //加载用户列表
            loadBoundsManagerList()
        }
    }

    /**
     * 通用视图初始化
     */
    private fun initCommonView() {
        //配置地图
        this.map = mDatabind.mapView.map
        //配置地图帮助类
        this.mapHelper = AMapHelper(map).apply {
            bindLifecycle(lifecycle, mDatabind.mapView)
            //隐藏地图logo
            hideLogo()
            //应用个性化地图样式
            applyStyle()
            //切换到卫星地图模式
            changeMapType(2)
            //启用谷歌卫星地图
            enableGoogleSatelliteTile()
            //判断当前页面类型
            if (isAddMode()) {//添加模式
                //刚进入添加页面时，地图缩放地图等级
                moveMap(level = 18f)
            }
        }
        //地图点击事件
        map.setOnMapClickListener {
            //非预览且非绕地模式
            if (!isPreviewMode() && !mViewModel.isSiteMode.get()) {
                //添加点
                addClickPoint(it)
            }
        }
        //地图Marker拖动监听
        map.addOnMarkerDragListener(object : AMap.OnMarkerDragListener {
            // Runs for vertex markers, helper midpoints and the drag icon alike. The snapshot is
            // taken before anything moves, so undo returns to the shape as it was before the drag.
            // When the dragged marker is a helper point, or the drag icon while it is bound to
            // one, the helper is promoted into a real vertex here.
            override fun onMarkerDragStart(p0: Marker) {
                // 保存操作之前步骤
                addStepCache()
                // Example with points A,B,C and edges AB,BC,CA: the helper on BC carries [1,1]. It
                // is inserted at pointList index 2, giving A,B,H,C, and a new edge B→H is inserted
                // at line index 1, giving AB,BH,BC,CA. onPointDrag then rewrites edge 2 to H→C, so
                // every edge keeps starting at the point with its own index.
                if (helpPointList.contains(p0) || (p0 == dragIconMarker && helpPointList.contains(dragBindingMarker))) {
                    //点选辅助点列表中的点或者点选了拖动点，才会触发的逻辑
                    val selectPoint = if (helpPointList.contains(p0)) p0 else dragBindingMarker!!
                    //从辅助点列表移除Marker
                    helpPointList.remove(selectPoint)
                    //取出辅助点Marker绑定的上一个地块Marker下标和线下标
                    val boundIndices = selectPoint.`object` as IntArray
                    //地块Marker下标
                    val boundsIndex = boundIndices[0]
                    //线下标
                    val lineIndex = boundIndices[1]
                    //辅助点切换为正常点的样式
                    selectPoint.setIcon(
                        BitmapDescriptorFactory.fromBitmap(R.mipmap.draw_bounds_point.toBitmap(40, 40))
                    )
                    //插入到Marker列表中
                    mViewModel.pointList.add(boundsIndex + 1, selectPoint)
                    //在绑定的地块Marker下标添加线，起点为当前点Marker的上一个点，终点为当前点
                    val polyline = map.addPolyline(
                        PolylineOptions().add(lineList[lineIndex].points.first())
                            .add(selectPoint.position).width(4.dp2px())
                            .zIndex(100f).color(R.color.color_3388FF.toColorRes())
                    )
                    // The promoted helper was taken out of helpPointList above, so the
                    // updateHelpPoint calls made on every drag step rebuild the other helpers
                    // without removing the marker being dragged.
                    lineList.add(lineIndex, polyline)
                    //记录选择的点
                    dragBindingMarker = selectPoint
                }
                //更新拖动Marker
                if (p0 != dragIconMarker) {
                    // Dragging the icon itself leaves the binding unchanged; dragging any other
                    // marker rebinds the icon to that marker.
                    updateDragIconMarker(p0)
                }
            }

            // Called repeatedly while the finger moves, so edges, labels, helpers and the polygon
            // follow the marker live.
            override fun onMarkerDrag(p0: Marker) {
                //Marker拖动
                onPointDrag(p0)
            }

            // Nothing is finalised at drag end, because onPointDrag has already redrawn everything
            // during the drag.
            override fun onMarkerDragEnd(p0: Marker) {
            }
        })
        //地图Marker点击事件
        map.setOnMarkerClickListener {
            // Only vertices and helper midpoints can be selected; the POI marker, area labels and
            // edge labels are ignored, and nothing is selected in preview mode.
            if (!isPreviewMode() && (mViewModel.pointList.contains(it) || helpPointList.contains(it))) {
                //更新拖动Marker图标及绑定的Marker
                updateDragIconMarker(it)
            }
            // Returning true reports the click as handled, so the map does not apply its own
            // default marker-click behaviour.
            true
        }
        //地图视角变化监听
        map.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Edge labels depend on each edge's on-screen length and angle, so they are rebuilt on
            // every camera change during pan, zoom and rotation.
            override fun onCameraChange(p0: CameraPosition) {
                //持续更新地块边距离框
                updateLineDistance()
            }

            override fun onCameraChangeFinish(p0: CameraPosition) {

            }
        })
        //点选模式点击监听
        mDatabind.clickMode.setOnClickListener {
            // Redraws all points in click-mode style from their current positions, keeping the
            // camera target and, where possible, the selected vertex.
            showConfirm("确定要切换到点选模式吗？") {
                // The flag is set before stepCacheRecovery runs, because that method chooses its
                // drawing branch from it.
                mViewModel.isSiteMode.set(false)
                //记录当前地图中心位置
                val cameraPosition = map.cameraPosition
                //记录当前地图绑定点信息
                var binding: IntArray? = null
                if (dragBindingMarker != null) {
                    // Only markers that carry an IntArray in their object, such as helper points
                    // promoted by a drag, give an index to rebind to; its first entry is the
                    // vertex index.
                    binding = dragBindingMarker!!.`object` as IntArray?
                }
                val bounds = mViewModel.pointList.map { it.position }
                //重新绘制地块点（会先清除地图上所有覆盖物）
                stepCacheRecovery(bounds)
                //移动到原中心位置
                map.moveCamera(CameraUpdateFactory.changeLatLng(cameraPosition.target))
                //重新绑定地图点
                if (binding != null) {
                    // getOrNull leaves the drag icon unbound when that index no longer exists in
                    // the rebuilt list.
                    mViewModel.pointList.getOrNull(binding[0])?.let { updateDragIconMarker(it) }
                }
            }
        }
        //绕地模式点击监听
        mDatabind.siteMode.setOnClickListener {
            showConfirm("确定要切换到绕地模式吗？") {
                // Set first so that stepCacheRecovery takes the site branch, which also skips
                // updateHelpPoint.
                mViewModel.isSiteMode.set(true)
                //去除点选点的辅助点
                helpPointList.onEach { it.remove() }
                // Helper midpoints have no use in site mode, so they are taken off the map before
                // the redraw.
                helpPointList.clear()
                //记录当前地图中心位置
                val cameraPosition = map.cameraPosition
                val bounds = mViewModel.pointList.map { it.position }
                //重新绘制地块点（会先清除地图上所有覆盖物）
                stepCacheRecovery(bounds)
                //更新点列表
                mDatabind.siteListView.models = mViewModel.pointList
                //移动到原中心位置
                map.moveCamera(CameraUpdateFactory.changeLatLng(cameraPosition.target))
            }
        }
        //加号
        mDatabind.zoomUp.setOnClickListener {
            //地图变大
            mapHelper.map.animateCamera(CameraUpdateFactory.zoomIn())
        }

        //减号
        mDatabind.zoomDown.setOnClickListener {
            //地图变小
            mapHelper.map.animateCamera(CameraUpdateFactory.zoomOut())
        }

        //移动到当前位置
        mDatabind.myLocation.setOnClickListener {
            mapHelper.moveToMyLocation()
        }
        //关闭操作提示
        mDatabind.closeTip.setOnClickListener {
            //操作提示关闭动画
            mDatabind.useHelpView.animate().apply { alpha(0f) }.setDuration(500).withEndAction {
                mDatabind.useHelpView.gone()
            }.start()
        }
        //保存地块弹框
        val savePopupAction: (Bounds) -> Unit = { oldModel ->
            //获取点列表的所有坐标
            val bounds = mViewModel.pointList.map { LatLngA(it.position.latitude, it.position.longitude) }
            mViewModel.boundsDataSubmit(oldModel, bounds).observe(this) {
                //提交成功后关闭页面
                MsgPopupHandler(this).invoke(it)
            }
        }
        //保存地块弹框初始化
        boundsSavePopup = BoundsSavePopup.create(this, savePopupAction)
        //底部面板/底部工具提示拦截点击
        setOnClick(mDatabind.bottomInitTip, mDatabind.bottomPanel) { }
        //编辑地块和预览地块，记录地块信息并绘制地块边界和绘制所有覆盖物
        if (!isAddMode()) {
            //传递过来的地块实体，地块模式-绘制该地块，预览地块-绘制该地块
            val intentModel = intent.getSerializableExtra("model") as Bounds
            // Outside add mode the intent must carry a Bounds under "model", otherwise the cast
            // fails. Its stored area is passed as customArea, so the labels show that value
            // instead of one recomputed from the points, and the camera is then fitted to all of
            // its points with 200 padding.
            mViewModel.model.set(intentModel)
            //做图标识目标地块
            mViewModel.model.get()?.let {
                //地块信息
                val points = it.latLngList
                //将坐标点直接绘制到地图上
                stepCacheRecovery(points, customArea = it.area)
                //构建一个辅助对象(范围对象)
                val boundsBuilder = LatLngBounds.builder()
                //遍历点，添加到边界对象中
                points.onEach { point ->
                    //边界对象配置点坐标
                    boundsBuilder.include(point)
                }
                //构建范围
                val bounds = boundsBuilder.build()
                //显示缩放范围到地图
                mapHelper.moveMap(bounds, 200)
            }
        }
    }

    /**
     * 定位点向西偏移
     */
    private fun moveMyLocationWest(view: View) {
        // Moves only the location marker by 0.0001 degrees of longitude, a ground step that
        // shrinks toward the poles; the next location update in createObserver sets the position
        // again.
        mapHelper.myLocationMarker?.let {
            it.position = LatLng(it.position.latitude, it.position.longitude - 0.0001)
        }
    }

    /**
     * 定位点向东偏移
     */
    private fun moveMyLocationEast(view: View) {
        // Same eastward step of 0.0001 degrees of longitude, also reset by the next location
        // update.
        mapHelper.myLocationMarker?.let {
            it.position = LatLng(it.position.latitude, it.position.longitude + 0.0001)
        }
    }

    /**
     * 定位点向北偏移
     */
    private fun moveMyLocationNorth(view: View) {
        // 0.0001 degrees of latitude is roughly 11 m north; the location source itself is
        // unchanged.
        mapHelper.myLocationMarker?.let {
            it.position = LatLng(it.position.latitude + 0.0001, it.position.longitude)
        }
    }

    /**
     * 定位点向南偏移
     */
    private fun moveMyLocationSouth(view: View) {
        // Southward counterpart of the same 0.0001-degree step.
        mapHelper.myLocationMarker?.let {
            it.position = LatLng(it.position.latitude - 0.0001, it.position.longitude)
        }
    }

    /**
     * 搜索视图初始化
     */
    private fun initSearchView() {
        //列表配置
        mDatabind.poiListView.linear().setup {
            // Rows are the Poi objects built from the search results below.
            addType<Poi>(PoiSearchLayoutProvider)
            // Tapping a result hides the search panel, centres the map on the POI and drops a
            // point-styled marker with an info title and hint. That marker is not added to
            // pointList, so it is not part of the boundary and marker clicks ignore it.
            onClick(R.id.rootView) {
                //获取当前点击的搜索结果
                val poi = getModel<Poi>(bindingAdapterPosition)
                //关闭搜索框
                closeSearch()
                //显示结果到地图
                mapHelper.moveMap(poi.latLng)
                //添加一个Marker到Poi的位置
                mapHelper.addMarker(
                    latLng = poi.latLng,
                    iconId = R.mipmap.draw_bounds_point,
                    isInfowindowShown = false,
                    iconWidthDp = 40,
                    iconHeightDp = 40,
                    anchorU = 0.5f,
                    anchorV = 1f,
                    infoTitle = poi.poiName,
                    infoSnippet = "点击下方“+”号按钮创建场地"
                )
            }
        }
        // Each text change runs a new POI keyword search, limited to the city code of the last
        // location when one exists; the first page of 20 results replaces the list.
        mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
            //检测到删除，清除搜索列表
            if (it.isEmpty()) {
                // Emptying the text clears the result list at once.
                mDatabind.poiListView.models = null
            }
            PoiSearch(
                this, PoiSearch.Query(it, "", LocationHelper.getLocation()?.cityCode).apply {
                    //更改分页大小
                    pageSize = 20
                    //设置查询页码
                    pageNum = 1
                }).apply {
                setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                    // A null result or null POI list sets the models to null, which clears the
                    // list.
                    override fun onPoiSearched(result: PoiResult?, code: Int) {
                        //显示搜索结果
                        mDatabind.poiListView.models = result?.pois?.map { item ->
                            Poi(
                                item.title,
                                item.snippet,
                                LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                            )
                        }
                    }

                    override fun onPoiItemSearched(item: PoiItem?, code: Int) {
                    }
                })
                // The search runs asynchronously; the listener set above receives the result on
                // completion.
                searchPOIAsyn()
            }
        }
        //重新搜索
        mDatabind.resetSearch.setOnClickListener {
            mDatabind.searchEdit.setText("")
            mDatabind.poiListView.models = null
        }
        mDatabind.searchBack.setOnClickListener {
            closeSearch()
        }
    }

    /**
     * 点选模式视图初始化
     */
    private fun initClickModeView() {
        //确认按钮点击
        mDatabind.confirm.setOnClickListener {
            // The click-mode confirm and the site-mode submit below share this zero-area check and
            // popup setup.
            if (boundsAreaValue == 0.0) {
                showToast("地块面积不能为0亩")
                return@setOnClickListener
            }
            // In add mode no model exists yet, so a new Bounds is filled; otherwise the loaded
            // model is reused with its area replaced by the current one. The type list, department
            // tree and manager list are whatever the observers have delivered so far and may still
            // be null.
            val boundsModel = mViewModel.model.get() ?: Bounds()
            boundsSavePopup.setData(boundsTypeList, deptTree, boundsManagerList, boundsModel.apply {
                area = boundsAreaValue
            })
            boundsSavePopup.show()
        }
        //下一个
        mDatabind.next.setOnClickListener {
            // Steps the selection forward and wraps around: with four points and index 3 bound,
            // next goes to index 0. With no selection yet it starts at the first point.
            val pointList = mViewModel.pointList
            if (pointList.isEmpty()) {
                return@setOnClickListener
            }
            if (dragIconMarker == null) {
                updateDragIconMarker(pointList.first())
            } else {
                val find = pointList.indexOf(dragBindingMarker)
                val marker = pointList[
                    if (find == pointList.lastIndex) 0 else find + 1
                ]
                updateDragIconMarker(marker)
            }
        }
        //上一个
        mDatabind.last.setOnClickListener {
            // Backward counterpart: index 0 wraps to lastIndex, and with no selection it starts at
            // the last point.
            val pointList = mViewModel.pointList
            if (pointList.isEmpty()) {
                return@setOnClickListener
            }
            if (dragIconMarker == null) {
                updateDragIconMarker(pointList.last())
            } else {
                val find = pointList.indexOf(dragBindingMarker)
                val marker = pointList[if (find == 0) pointList.lastIndex else find - 1]
                updateDragIconMarker(marker)
            }
        }

        //删除
        mDatabind.delete.setOnClickListener {
            //删除点
            deletePoint()
        }

        //撤销
        mDatabind.cancel.setOnClickListener {
            // Undo pops the newest snapshot and rebuilds the whole map from it, restoring the
            // bound vertex by index; nothing happens while no snapshot is stored.
            if (stepCacheList.isEmpty()) {
                return@setOnClickListener
            }
            //拿出最后一个缓存的步骤实体
            val lastCache = stepCacheList.removeLast()
            //恢复到缓存步骤
            stepCacheRecovery(lastCache.pointLatLngList, lastCache.dragBindingPosition)
        }
    }

    /**
     * 绕边模式初始化
     */
    private fun initSiteModeView() {
        //添加Adapter
        mDatabind.siteListView.linear().divider {
            setDivider(10, true)
            orientation = DividerOrientation.VERTICAL
            includeVisible = true
            setDrawable(R.drawable.bshape_bounds_site_divider)
        }.setup {
            addType<Marker>(BoundsSiteLayoutProvider)
            onClick(R.id.delete, block = SiteDeleteClick(this@DrawBoundsActivity))
        }.models = emptyList()
        mDatabind.siteAdd.setOnClickListener {
            // Records the location marker's current position; addSitePoint returns early while no
            // location marker exists yet.
            addSitePoint(mapHelper.myLocationMarker)
        }
        mDatabind.siteSubmit.setOnClickListener {
            if (boundsAreaValue == 0.0) {
                showToast("地块面积不能为0亩")
                return@setOnClickListener
            }
            val boundsModel = mViewModel.model.get() ?: Bounds()
            boundsSavePopup.setData(boundsTypeList, deptTree, boundsManagerList, boundsModel.apply {
                area = boundsAreaValue
            })
            boundsSavePopup.show()
        }
    }

    /**
     * 清除地图上所有覆盖物
     */
    fun clearMap() {
        //清除点列表的所有覆盖物
        mViewModel.pointList.onEach {
            // pointList is emptied here, so every update call at the end sees an empty shape: the
            // polygon, area label, edge labels and helper points are all removed and the panel
            // returns to its initial tip.
            it.remove()
        }.clear()
        //清除线列表的所有覆盖物
        lineList.onEach {
            it.remove()
        }.clear()
        //清除虚线覆盖物及虚线实体
        dottedLine?.remove()
        dottedLine = null
        //去除拖动点图标覆盖物及拖动点图标实体
        dragIconMarker?.remove()
        dragIconMarker = null
        //去除地块选择点
        dragBindingMarker?.remove()
        // The bound marker normally belongs to pointList and was already removed above; dropping
        // the reference leaves nothing bound.
        dragBindingMarker = null
        //更新地块填充覆盖物
        updateBounds()
        //更新操作提示（底部）
        updateBottomPanelStatus()
        //更新面积/周长
        updateDistanceAndArea()
        //更新地块边的距离标示
        updateLineDistance()
        //更新地块辅助点
        updateHelpPoint()
    }

    /**
     * Title-bar action, shown with the icon from actionIcon, which opens the search panel with the
     * keyboard.
     */
    override fun onActionClick(view: View) {
        mDatabind.searchView.visible()
        mDatabind.searchEdit.requestFocus()
        KeyboardUtils.showSoftInput()
    }

    /**
     * 关闭搜索
     */
    fun closeSearch() {
        mDatabind.searchView.gone()
        KeyboardUtils.hideSoftInput(this)
        // Resetting through the reset button also empties the query text and the result list.
        mDatabind.resetSearch.performClick()
    }

    /**
     * 地块添加点
     */
    private fun addClickPoint(latLng: LatLng) {
        // Adds a vertex at the tapped spot; called only in click mode outside preview.
        val pointList = mViewModel.pointList
        //保存操作之前步骤
        addStepCache()
        //在地图上添加一个点
        val marker = map.addMarker(
            MarkerOptions().position(latLng).anchor(0.5f, 0.5f).draggable(!isPreviewMode()).zIndex(100f).icon(
                BitmapDescriptorFactory.fromBitmap(
                    R.mipmap.draw_bounds_point.toBitmap(40, 40)
                )
            )
        )
        if (pointList.isNotEmpty()) {
            //连接上一个点
            val polyline = map.addPolyline(
                PolylineOptions().add(pointList.last().position).add(marker.position)
                    .width(4.dp2px()).zIndex(100f).color(R.color.color_3388FF.toColorRes())
            )
            //将新的边添加到边列表中
            lineList.add(polyline)
        }
        pointList.add(marker)
        //地块点，大于2个后，可以组成地块形状
        if (pointList.size > 2) {
            //移除上一条覆盖物
            if (dottedLine != null) {
                // Example with A,B,C: lineList is AB,BC,CA(dotted). Adding D appends CD, giving
                // AB,BC,CA,CD; the old CA is then removed, giving AB,BC,CD, and DA is appended, so
                // line i again starts at point i and the closing line stays last.
                dottedLine!!.remove()
                //从列表中移除上一条虚线
                lineList.remove(dottedLine!!)
            }
            //在地图上添加一个虚线
            val polyline = map.addPolyline(
                PolylineOptions().add(pointList.last().position).add(pointList.first().position)
                    .width(4.dp2px()).setDottedLine(true).zIndex(100f).color(
                        R.color.color_3388FF.toColorRes()
                    )
            )
            // The drag icon is attached only once a shape exists, so the first two taps leave it
            // unbound.
            dottedLine = polyline
            //将虚线添加到边列表
            lineList.add(polyline)
            //添加动态更新地块线起点的Icon图标
            updateDragIconMarker(marker)
        }
        //更新地块填充覆盖物
        updateBounds()
        //更新操作提示（底部）
        updateBottomPanelStatus()
        //更新面积/周长
        updateDistanceAndArea()
        //更新地块边的距离标示
        updateLineDistance()
        //更新地块辅助点
        updateHelpPoint()
    }

    /**
     * 绕边添加点
     */
    private fun addSitePoint(locationMarker: Marker?) {
        // Without a location marker there is no position to record, so nothing changes.
        if (locationMarker == null) {
            return
        }
        // Hides the hint bubble that stepCacheRecovery shows while no waypoint exists.
        mapHelper.myLocationMarker?.hideInfoWindow()
        val pointList = mViewModel.pointList
        // Existing waypoint icons are redrawn with 1-based numbers so the numbering stays
        // consecutive.
        pointList.forEachIndexed { index, marker ->
            val view = R.layout.map_bounds_point.toView()
            view.toBinding<MapBoundsPointBinding>().index.text = "${index + 1}"
            marker.setIcon(BitmapDescriptorFactory.fromView(view))
        }
        //在地图上添加一个点
        val marker = map.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f).position(locationMarker.position).title("途经点${pointList.size + 1}").snippet(
                locationMarker.`object` as String? ?: "未知地址"
            ).icon(
            BitmapDescriptorFactory.fromView(R.layout.map_bounds_point.toView().apply {
                // pointList.size + 1 is the new waypoint's number because it is read before the
                // add; the snippet is the address that createObserver stored in the location
                // marker's object.
                toBinding<MapBoundsPointBinding>().index.text = "${pointList.size + 1}"
            }
            )
        )
        )
        // Edges are built as in addClickPoint, but site mode attaches no drag icon and no helper
        // points.
        if (pointList.isNotEmpty()) {
            //连接上一个点
            val polyline = map.addPolyline(
                PolylineOptions().add(pointList.last().position).add(marker.position)
                    .width(4.dp2px()).zIndex(100f).color(R.color.color_3388FF.toColorRes())
            )
            //将新的边添加到边列表中
            lineList.add(polyline)
        }
        pointList.add(marker)
        //地块点，大于2个后，可以组成地块形状
        if (pointList.size > 2) {
            //移除上一条覆盖物
            if (dottedLine != null) {
                dottedLine!!.remove()
                //从列表中移除上一条虚线
                lineList.remove(dottedLine!!)
            }
            //在地图上添加一个虚线
            val polyline = map.addPolyline(
                PolylineOptions().add(pointList.last().position).add(pointList.first().position)
                    .width(4.dp2px()).setDottedLine(true).zIndex(100f).color(
                        R.color.color_3388FF.toColorRes()
                    )
            )
            dottedLine = polyline
            //将虚线添加到边列表
            lineList.add(polyline)
        }
        //更新点列表
        mDatabind.siteListView.models = pointList
        //更新地块填充覆盖物
        updateBounds()
        //更新操作提示（底部）
        updateBottomPanelStatus()
        //更新面积/周长
        updateDistanceAndArea()
        //更新地块边的距离标示
        updateLineDistance()
    }

    /**
     * 删除地块点
     */
    private fun deletePoint() {
        // Deletes the bound vertex, or the last one when nothing is bound, then repairs lineList
        // so line i still starts at point i.
        val pointList = mViewModel.pointList
        if (pointList.isEmpty()) {
            return
        }
        //保存操作之前步骤
        addStepCache()
        //要删除点下标
        val deleteIndex =
            if (dragBindingMarker == null) pointList.size - 1 else pointList.indexOf(dragBindingMarker!!)
        //地图上边Marker列表非空判断
        if (lineList.isNotEmpty()) {
            //删除点的上一个点与该点的边下标
            val lineIndex = max(0, deleteIndex - 1)
            //去除地图上的边
            lineList[lineIndex].remove()
            //从列表中移除边实体
            lineList.removeAt(lineIndex)
        }
        //从地图和Marker列表中移除
        pointList[deleteIndex].remove()
        // The removed edge is the one ending at the deleted point, or edge 0 when index 0 is
        // deleted. Example with A,B,C,D and AB,BC,CD,DA: deleting C removes BC and the branch
        // below rewrites edge 1 to B→D; deleting A removes AB and the closing edge becomes D→B;
        // deleting D removes CD and edge 2 wraps to C→A.
        pointList.removeAt(deleteIndex)
        //地图上点列表非空判断
        if (pointList.isNotEmpty()) {
            //更新地图上拖动点Marker的位置
            val newDragBindingMarker = pointList[max(0, deleteIndex - 1)]
            // Selection moves to the point before the deleted one, or to the new first point when
            // index 0 was deleted.
            updateDragIconMarker(newDragBindingMarker)
        }
        //判断地图上当前点列表还能不能构成地块形状
        if (pointList.size >= 3) {
            //当前删除的点下标，为列表的第一个
            if (deleteIndex == 0) {
                //拿到最后一条边
                lineList.last().apply {
                    //重置点
                    points = arrayListOf(pointList.last().position, pointList.first().position)
                }
            } else {//删除的不是第一个点
                //拿到删除点的上一条边
                lineList[deleteIndex - 1].apply {
                    //设置点为删除点的上一个点到现在的下标点，由于删除了点，下一个点就补到了现在位置
                    //（删除的是最后一个点时，连接到第一个点）
                    points = arrayListOf(
                        pointList[deleteIndex - 1].position, pointList[
                                if (deleteIndex > pointList.lastIndex) 0 else deleteIndex
                        ].position
                    )
                }
            }
        } else if (pointList.size > 0) {
            //地图上边列表非空判断
            if (lineList.isNotEmpty()) {
                //删除最后一条边覆盖物
                val dottedLine = lineList.last()
                // With one or two points left no ring exists, so the last line goes. Example:
                // A,B,C with AB,BC,CA; deleting B removes AB earlier and CA here, leaving BC,
                // which the next step redraws as A→C.
                dottedLine.remove()
                //删除最后一条边实体
                lineList.removeLast()
            }
            //两个点状态，重置连线
            if (pointList.size == 2 && lineList.size == 1) {
                // Two points and one line remain, so that line is pointed at the two surviving
                // points.
                lineList.first().apply {
                    //进入连接的点为2个状态时，该线连接两个点
                    points = arrayListOf(pointList.first().position, pointList.last().position)
                }
            }
        } else { //点列表已经为空,清除拖动点覆盖物，将拖动点覆盖物置空
            //去除拖动点图标覆盖物
            dragIconMarker?.remove()
            dragIconMarker = null
            // The bound marker was the last point and has already been removed from the map above.
            dragBindingMarker = null
        }
        //更新地块填充覆盖物
        updateBounds()
        //更新面积/周长
        updateDistanceAndArea()
        //更新操作提示（底部）
        updateBottomPanelStatus()
        //更新地块边的距离标示
        updateLineDistance()
        //更新地块辅助点
        updateHelpPoint()
    }

    /**
     * 将当前操作步骤信息保存到缓存列表中
     */
    private fun addStepCache() {
        // Stores positions only, not markers, because every recovery rebuilds the markers; -1
        // means no vertex was bound.
        val pointList = mViewModel.pointList
        stepCacheList.add(
            BoundsStepCache(
                pointList.map { it.position },
                if (dragBindingMarker == null) -1 else pointList.indexOf(dragBindingMarker!!)
            )
        )
    }

    /**
     * Rebuilds every point, edge and label from a list of positions; used for undo, for switching
     * between click and site mode, and for drawing the model passed in outside add mode.
     * dragBindingPosition rebinds the drag icon in click mode only, and customArea, when given,
     * replaces the computed area in both the polygon label and the panel text.
     */
    fun stepCacheRecovery(
        pointLatLngList: List<LatLng>,
        dragBindingPosition: Int = -1,
        customArea: Double? = null
    ) {
        // The old markers are copied before clearMap empties pointList, because site mode reuses
        // their snippets (the recorded addresses) by index, so the positions passed in must not
        // outnumber them.
        val pointList = mViewModel.pointList
        //旧的Marker列表
        val oldMarkers = ArrayList(pointList)
        //清除所有旧的覆盖物，Marker列表清空
        clearMap()
        // The branch follows isSiteMode, so callers set that flag before calling.
        if (mViewModel.isSiteMode.get()) {//绕边模式
            //绘制途径点
            mapHelper.addMyLocationMarker(R.mipmap.bounds_site_map_location, 30, 37, false)
            //保护性校验
            if (pointLatLngList.isNullOrEmpty()) {
                // With no waypoints, the location marker shows a bubble asking for the first
                // point, anchored at its bottom centre.
                mapHelper.myLocationMarker?.apply {
                    setAnchor(0.5f, 1f)
                    title = "点击下方“+”号按钮"
                    snippet = " 添加第1个采集点 "
                    showInfoWindow()
                }

            }
            map.apply {
                //重绘点列表点
                pointLatLngList.onEachIndexed { index, latLng ->
                    val view = R.layout.map_bounds_point.toView().apply {
                        // pointList grows inside the loop, so pointList.size + 1 numbers the
                        // waypoints 1, 2, 3 in order.
                        toBinding<MapBoundsPointBinding>().index.text = "${pointList.size + 1}"
                    }
                    val marker = addMarker(
                        MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                            .title("途经点${index + 1}").snippet(oldMarkers[index].snippet).icon(BitmapDescriptorFactory.fromView(view))
                    )
                    if (pointList.isNotEmpty()) {
                        val polyline = addPolyline(
                            PolylineOptions().add(pointList.last().position)
                                .add(marker.position).width(4.dp2px()).zIndex(100f).color(
                                    R.color.color_3388FF.toColorRes()
                                )
                        )
                        //将新的边添加到边列表中
                        lineList.add(polyline)
                    }
                    //添加到点列表
                    pointList.add(marker)
                    //地块点，大于2个后，可以组成地块形状
                    if (pointList.size > 2) {
                        //移除上一条覆盖物
                        if (dottedLine != null) {
                            // The same add-edge and replace-closing-line steps as addSitePoint,
                            // repeated for each restored waypoint.
                            dottedLine!!.remove()
                            //从列表中移除上一条虚线
                            lineList.remove(dottedLine!!)
                        }
                        //在地图上添加一个虚线
                        val polyline = map.addPolyline(
                            PolylineOptions().add(pointList.last().position)
                                .add(pointList.first().position)
                                .width(4.dp2px()).setDottedLine(true).zIndex(100f).color(
                                    R.color.color_3388FF.toColorRes()
                                )
                        )
                        dottedLine = polyline
                        //将虚线添加到边列表
                        lineList.add(polyline)
                    }
                }
            }
        } else {//点选模式
            //绘制定位点
            mapHelper.addMyLocationMarker(R.mipmap.map_my_location, 40, 40)
            map.apply {
                //重绘点列表点
                pointLatLngList.onEachIndexed { index, latLng ->
                    //在地图上添加一个点
                    val marker = addMarker(
                        MarkerOptions().position(latLng).anchor(0.5f, 0.5f).draggable(!isPreviewMode()).zIndex(100f).icon(
                            BitmapDescriptorFactory.fromBitmap(
                                R.mipmap.draw_bounds_point.toBitmap(40, 40)
                            )
                        )
                    )
                    // In preview mode each vertex is made neither draggable nor clickable, so it
                    // cannot be selected or moved.
                    if (mViewModel.pageType.get() == Constant.PAGE_TYPE_BOUNDS_PREVIEW) {
                        marker.isDraggable = false
                        marker.isClickable = false
                    }
                    //添加到点列表
                    pointList.add(marker)
                    //从第二个点开始，连接上一个点绘制边
                    if (index > 0) {
                        //画一条线，连接上一个点
                        val polyline = addPolyline(
                            PolylineOptions().add(pointLatLngList[index - 1])
                                .add(latLng).width(4.dp2px()).zIndex(100f).color(
                                    R.color.color_3388FF.toColorRes()
                                )
                        )
                        lineList.add(polyline)
                        // The closing edge is added only after the last point and only for three
                        // or more points; it is solid in preview mode and dotted otherwise.
                        if (index == pointLatLngList.lastIndex && pointLatLngList.size > 2) {
                            //画一条回到最开始点的虚线，或实线
                            val closeLine = addPolyline(
                                PolylineOptions().add(latLng).add(pointLatLngList.first())
                                    .width(4.dp2px()).setDottedLine(mViewModel.pageType.get() != Constant.PAGE_TYPE_BOUNDS_PREVIEW).zIndex(100f).color(
                                        R.color.color_3388FF.toColorRes()
                                    )
                            )
                            dottedLine = closeLine
                            //将虚线添加到边列表
                            lineList.add(closeLine)
                        }
                    }
                }
            }
            //绑定位置有效判断
            if (dragBindingPosition >= 0) {
                //重新绑定拖动Marker点
                val dragPoint = pointList[dragBindingPosition]
                // The index refers to the rebuilt list, which has the same order as the saved
                // positions.
                updateDragIconMarker(dragPoint)
            }
        }
        //填充自定义面积到地块覆盖物上
        updateBounds(customArea)
        //更新面积/周长
        updateDistanceAndArea(customArea)
        //更新操作提示（底部）
        updateBottomPanelStatus()
        //更新地块边的距离标示
        updateLineDistance()
        //更新地块辅助点
        if (!mViewModel.isSiteMode.get()) updateHelpPoint()
    }

    /**
     * Mode checks compare the pageType set from the intent in initView.
     */
    private fun isAddMode() = mViewModel.pageType.get() == Constant.PAGE_TYPE_BOUNDS_ADD

    private fun isPreviewMode() = mViewModel.pageType.get() == Constant.PAGE_TYPE_BOUNDS_PREVIEW

    private fun isUpdateMode() = mViewModel.pageType.get() == Constant.PAGE_TYPE_BOUNDS_UPDATE

    /**
     * 更新拖动Marker位置
     */
    private fun updateDragIconMarker(byBindingMarker: Marker) {
        //和已有拖动点相同，则不重复处理
        if (byBindingMarker == dragIconMarker) {
            // Clicking or dragging the drag icon itself must not bind it to itself, which would
            // lose the real vertex binding.
            return
        }
        // Created on first use and only moved afterwards; clearMap and deletePoint remove it and
        // reset the field, so at most one exists at a time.
        if (dragIconMarker == null) {
            //给地图添加拖动点
            dragIconMarker = map.addMarker(
                MarkerOptions().position(byBindingMarker.position).draggable(!isPreviewMode()).zIndex(
                    100f
                ).icon(
                    BitmapDescriptorFactory.fromBitmap(R.mipmap.draw_point_drag.toBitmap(50, 76))
                )
            )
        } else {
            dragIconMarker!!.position = byBindingMarker.position
        }
        // setToTop keeps it above the vertex it covers, which has the same zIndex of 100.
        dragIconMarker?.setToTop()
        //绑定地图覆盖物
        dragBindingMarker = byBindingMarker
        //更新页面提示操作信息
        updateBottomPanelStatus()
    }

    /**
     * 更新操作提示（底部）
     */
    private fun updateBottomPanelStatus() {
        // Refreshes the hint text, the panel visibility and the state of the last, delete and next
        // buttons.
        val pointList = mViewModel.pointList
        //设置页头提示
        mDatabind.useHelp.text = if (lineList.size > 2) "操作提示：长按白点并拖动调整地块边界" else "操作提示：请在你的地块边缘打点"
        //初始界面提示设置
        mDatabind.bottomInitTip.visible(!isPreviewMode() && pointList.isEmpty())
        //底部控制栏初始化
        mDatabind.bottomPanel.visible(!isPreviewMode() && pointList.isNotEmpty())
        // With a single point there is nothing to step between, so last and next show grey. When a
        // helper midpoint is bound, last, delete and next become unclickable and grey, because a
        // helper is not in pointList and has no index to step from or delete.
        if (pointList.size == 1) {//点个数为1个时
            //文字灰色
            mDatabind.last.setTextColor(R.color.color_AAAAAA.toColorRes())
            //文字红色
            mDatabind.delete.setTextColor(R.color.color_EA5757.toColorRes())
            //文字橙色
            mDatabind.cancel.setTextColor(R.color.color_FF8A00.toColorRes())
            //文字灰色
            mDatabind.next.setTextColor(R.color.color_AAAAAA.toColorRes())
        } else {
            //文字白色
            mDatabind.last.setTextColor(R.color.white.toColorRes())
            //文字红色
            mDatabind.delete.setTextColor(R.color.color_EA5757.toColorRes())
            //文字橙色
            mDatabind.cancel.setTextColor(R.color.color_FF8A00.toColorRes())
            //文字白色
            mDatabind.next.setTextColor(R.color.white.toColorRes())
        }
        //当前点击的是辅助点时，不能进行操作指令
        if (helpPointList.contains(dragBindingMarker)) {
            //上一个点不能点击
            mDatabind.last.isClickable = false
            //删除点不能点击
            mDatabind.delete.isClickable = false
            //下一个点不能点击
            mDatabind.next.isClickable = false
            //上一个点灰色
            mDatabind.last.setTextColor(R.color.color_AAAAAA.toColorRes())
            //删除点灰色
            mDatabind.delete.setTextColor(R.color.color_AAAAAA.toColorRes())
            //下一个点灰色
            mDatabind.next.setTextColor(R.color.color_AAAAAA.toColorRes())
        } else {
            //上一个点可以点击
            mDatabind.last.isClickable = true
            //删除点可以点击
            mDatabind.delete.isClickable = true
            //下一个点可以点击
            mDatabind.next.isClickable = true
            //上一个点白色（只有一个点时灰色）
            mDatabind.last.setTextColor((if (pointList.size == 1) R.color.color_AAAAAA else R.color.white).toColorRes())
            //删除点红色
            mDatabind.delete.setTextColor(R.color.color_EA5757.toColorRes())
            //下一个点白色（只有一个点时灰色）
            mDatabind.next.setTextColor((if (pointList.size == 1) R.color.color_AAAAAA else R.color.white).toColorRes())
        }
    }

    /**
     * 更新面积计算及理论周长
     */
    private fun updateDistanceAndArea(customArea: Double? = null) {
        //计算周长
        var perimeter = 0f
        // The perimeter sums each edge's straight-line distance from its first to its last point,
        // the closing edge included; a right triangle with 30 m and 40 m legs gives 30 + 40 + 50 =
        // 120 m.
        lineList.forEach {
            perimeter += AMapUtils.calculateLineDistance(it.points.first(), it.points.last())
        }
        mDatabind.perimeter.text = "周长：${perimeter.roundToInt()}m"
        //转换经纬度
        //计算面积
        boundsAreaValue = customArea ?: mViewModel.pointList.map { it.position }.calculateAreaWgs84()
        // customArea, when given, overrides the value computed from the current points and also
        // becomes the boundsAreaValue checked by the save buttons.
        mDatabind.area.text = "面积：${boundsAreaValue}亩"
    }

    /**
     * Rebuilds one length label per edge, placed at the midpoint of its endpoints and rotated to
     * the edge's on-screen angle.
     */
    private fun updateLineDistance() {
        //重置地块边Marker
        lineDistanceList.onEach { it.remove() }.clear()
        lineList.forEach { polyline ->
            val first = polyline.points.first()
            val last = polyline.points.last()
            val point1 = map.projection.toScreenLocation(first)
            val point2 = map.projection.toScreenLocation(last)
            // Edge length in screen pixels; endpoints 300 px apart horizontally and 400 px
            // vertically give 500 px.
            val spacing = sqrt(abs(point1.x - point2.x).toDouble().pow(2) + abs(point1.y - point2.y).toDouble().pow(2))
            val distance = "${AMapUtils.calculateLineDistance(first, last).toInt()}米"
            val textView = R.layout.layout_bounds_line_distance.toView() as TextView
            //屏幕上边长不足以显示距离文字时不显示
            if (spacing < textView.paint.measureText(distance) + 10.dp2px()) {
                // A skipped edge gets no label this time; the next camera change or edit checks it
                // again.
                return@forEach
            }
            textView.run {
                text = distance
            }
            //计算中点
            val latLng = LatLng((first.latitude + last.latitude) / 2, (first.longitude + last.longitude) / 2)
            val angle = calculateAngle(point1, point2)
            // The negative V anchor draws the label beside the edge instead of over it.
            val marker = map.addMarker(
                MarkerOptions().position(latLng).anchor(0.5f, -0.5f).rotateAngle(angle.toFloat()).zIndex(100f)
                    .icon(
                        BitmapDescriptorFactory.fromView(
                            textView
                        )
                    )
            )
            lineDistanceList.add(marker)
        }
    }

    /**
     * 更新地块的覆盖物，实体地块
     */
    private fun updateBounds(customArea: Double? = null) {
        // The polygon and its label are always removed first, so with two or fewer points nothing
        // is drawn.
        val pointList = mViewModel.pointList
        //去除地块实体覆盖物
        bounds?.remove()
        bounds = null
        //去除地块面积覆盖物
        boundsArea?.remove()
        boundsArea = null
        //构建地块面覆盖物
        if (pointList.size > 2) {
            //转换经纬度
            val latLngList = mViewModel.pointList.map { it.position }
            //实体地块
            this.bounds = map.addPolygon(
                PolygonOptions().addAll(mViewModel.pointList.map { it.position })
                    .strokeWidth(0f)
                    .zIndex(100f).fillColor(R.color.color_3388FF_30.toColorRes())
            )
            val textView = R.layout.layout_bounds_line_distance.toView() as TextView
            // Outside add mode the model's acreName heads the label; this reads mViewModel.model,
            // which is set from the intent in those modes.
            textView.text = "${customArea ?: latLngList.calculateAreaWgs84()}亩".let {
                return@let if (isAddMode()) {//添加页面，不展示名称
                    it
                } else {//修改页面，展示地块名称
                    "${mViewModel.model.get()!!.acreName}\n$it"
                }
            }
            //地块中心点Marker，显示面积值
            boundsArea = map.addMarker(
                MarkerOptions().position(getCenterPoint(latLngList)).zIndex(100f)
                    .anchor(0.5f, 0.5f).icon(
                        BitmapDescriptorFactory.fromView(
                            textView
                        )
                    )
            )
        }
    }

    /**
     * 更新地块辅助点
     */
    private fun updateHelpPoint() {
        //移除所有旧地块辅助点Marker
        helpPointList.onEach {
            // Helpers are rebuilt from scratch on each call so they match the current edges,
            // including during a drag.
            it.remove()
        }.clear()
        //地块边集合为空
        if (lineList.isEmpty()) {
            return
        }
        //绘制辅助点
        lineList.forEachIndexed { index, polyline ->
            //边的起点和终点
            val startPoint = polyline.points.first()
            val endPoint = polyline.points.last()
            //计算中点
            val latLng =
                LatLng(
                    (startPoint.latitude + endPoint.latitude) / 2,
                    (startPoint.longitude + endPoint.longitude) / 2
                )
            //绘制辅助点Marker
            val marker = map.addMarker(
                MarkerOptions().position(latLng).anchor(0.5f, 0.5f).draggable(!isPreviewMode()).zIndex(
                    100f
                ).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        R.mipmap.draw_bounds_point_help.toBitmap(
                            40, 40
                        )
                    )
                )
            )
            // The start vertex is found by exact coordinate match; its index and the edge index
            // are stored in the marker's object for onMarkerDragStart to read.
            val pointIndex = mViewModel.pointList.indexOfFirst {
                it.position.latitude == startPoint.latitude && it.position.longitude == startPoint.longitude
            }
            marker.`object` = intArrayOf(pointIndex, index)
            helpPointList.add(marker)
        }
    }

    /**
     * 点位拖动
     */
    private fun onPointDrag(marker: Marker) {
        // Keeps both edges that touch the dragged vertex attached to it; the closing edge is
        // changed only when lineList.size equals pointList.size, which holds once the ring is
        // closed.
        val pointList = mViewModel.pointList
        //更新点实体坐标
        val dragPositionIndex = if (marker == dragIconMarker) {
            //更新dragIconMarker绑定的地图标记实体
            dragBindingMarker!!.position = marker.position
            // Dragging the icon moves the bound vertex along with it, and the vertex index comes
            // from that bound marker.
            pointList.indexOf(dragBindingMarker)
        } else {
            //拖动的是地块点，同步更新dragIconMarker
            dragIconMarker?.apply {
                position = marker.position
                setToTop()
            }
            pointList.indexOf(marker)
        }
        // Example with A,B,C,D and AB,BC,CD,DA: dragging A rewrites AB and DA, dragging D rewrites
        // DA and CD, and dragging C rewrites CD and BC.
        if (dragPositionIndex == 0) {//拖动点为第一个
            //更新与下一个点的边
            if (pointList.size > 1) lineList.first().points = arrayListOf(marker.position, pointList[1].position)
            //更新最后一个点回到该点的边
            if (lineList.size == pointList.size) lineList.last().points =
                arrayListOf(pointList.last().position, marker.position)
        } else if (dragPositionIndex == pointList.lastIndex) {//拖动点为最后一个
            //更新回到第一个点的边
            if (lineList.size == pointList.size) lineList.last().points = arrayListOf(marker.position, pointList.first().position)
            //更新与上一个点的边
            lineList[pointList.lastIndex - 1].points =
                arrayListOf(pointList[pointList.lastIndex - 1].position, marker.position)
        } else {
            //更新与下一个点的边
            lineList[dragPositionIndex].points =
                arrayListOf(marker.position, pointList[dragPositionIndex + 1].position)
            //更新与上一个点的边
            lineList[dragPositionIndex - 1].points =
                arrayListOf(pointList[dragPositionIndex - 1].position, marker.position)
        }
        //更新地块填充覆盖物
        updateBounds()
        //更新地块辅助点
        updateHelpPoint()
        //更新面积/周长
        updateDistanceAndArea()
        //更新地块边的距离标示
        updateLineDistance()
    }

    override fun createObserver() {
        super.createObserver()
        // The first fix creates the location marker; later fixes move it and refresh the stored
        // address that addSitePoint uses as a waypoint snippet.
        LocationHelper.locationLiveData.observeInActivity(this) {
            if (it.isSuccess()) {
                // Only the first successful fix moves the camera, and only in add mode.
                if (isFirstLocation) {
                    isFirstLocation = false
                    //第一次定位成功，开始绘制当前位置的Marker
                    mapHelper.addMyLocationMarker(R.mipmap.map_my_location, 40, 40)
                    //第一次定位信息存储
                    mapHelper.myLocationMarker?.`object` = it.address
                    //刚进入添加页面时，定位当前小人位置
                    if (isAddMode()) {
                        //移动到定位点
                        mapHelper.moveMap(it.latLng)
                    }
                } else {
                    mapHelper.myLocationMarker?.run {
                        position = it.latLng
                        `object` = it.address
                        // Heading is applied only in click mode; in site mode the marker keeps its
                        // current rotation.
                        if (!mViewModel.isSiteMode.get()) {
                            setRotateAngle(it.bearing)
                        }
                    }
                }
                mDatabind.address.text = it.address
            }
        }
        // Cached results feed the save popup; a request that has not finished yet leaves its value
        // null for setData.
        mViewModel.apply {
            //责任部门树状态
            deptLiveData.observe(this@DrawBoundsActivity) { state ->
                parseState(state, { this@DrawBoundsActivity.deptTree = it })
            }
            //地块类型状态
            boundsTypeLiveData.observe(this@DrawBoundsActivity) { state ->
                parseState(state, { this@DrawBoundsActivity.boundsTypeList = it })
            }
            //用户列表状态
            boundsManagerListLiveData.observe(this@DrawBoundsActivity) { state ->
                parseState(state, { this@DrawBoundsActivity.boundsManagerList = it })
            }
            //地块列表状态
            boundsListLiveData.observe(this@DrawBoundsActivity) { state ->
                parseState(state, { drawAllBounds(it) })
            }
        }
    }

    /**
     * 绘制所有地块
     */
    fun drawAllBounds(boundsList: List<Bounds>) {
        // These fields are drawn straight onto the map and are not tracked in any list, so
        // clearMap does not remove them.
        if (boundsList.isEmpty()) {
            return
        }
        // Outside add mode the field being edited is skipped, because it is drawn separately from
        // the intent model.
        boundsList.onEach { model ->
            if (!isAddMode() && model.id == mViewModel.model.get()!!.id) {
                return@onEach
            }
            //构建地块实体覆盖物对象
            map.addPolygon(createBoundsPolygonOptions(model))
            //构建地块名称覆盖物视图
            val view = R.layout.map_bounds_name.toView().apply {
                // Each label shows the field's name over its area computed from its own points.
                toBinding<MapBoundsNameBinding>().text.text = "${model.latLngList.calculateAreaWgs84()}亩".let {
                    "${model.acreName}\n$it"
                }
            }
            //添加覆盖物到地图上
            mapHelper.map.addMarker(
                MarkerOptions().anchor(0.5f, 0.5f).position(model.position).zIndex(100f)
                    .icon(BitmapDescriptorFactory.fromView(view))
            )
        }
    }

    override fun onBackPressed() {
        // An open search panel is closed first instead of leaving the page.
        if (mDatabind.searchView.visibility == View.VISIBLE) {
            closeSearch()
            return
        }
        // Preview has nothing to lose, so it exits without asking.
        if (isPreviewMode()) {
            super.onBackPressed()
            return
        }
        // In add and edit modes, leaving needs confirmation because unsaved points are discarded.
        showConfirm("退出将不会保存任何数据，是否确定退出？") {
            super.onBackPressed()
        }
    }

    override fun title(): String {
        return "绘制地块"
    }

    override fun barBgColor(): Int {
        return R.color.transparent
    }

    override fun actionIcon(): Int {
        return R.mipmap.draw_bounds_search
    }
}
