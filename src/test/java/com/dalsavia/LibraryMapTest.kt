/*
 * Robolectric tests run the map library from end to end. Each test clears shared preferences and
 * initialises utilcode and the location helper again. Then it stages a location fix or a
 * reverse-geocoded address through test setters before it opens a screen or builds a helper.
 * located() grants both location permissions, stages a fix and blocks until the helper's stored
 * location carries it, so later steps always read a settled fix. Map tests attach a MapView to a
 * hosted activity and idle the main looper before they touch its map. The remaining tests cover
 * zoom-dependent clustering, tile caching against a local HTTP server, coordinate formatting,
 * rounding down and the map-app launch URI.
 */
package com.dalsavia

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dalsavia.amap.AMapHelper
import com.dalsavia.amap.cluster.Cluster
import com.dalsavia.amap.cluster.ClusterItem
import com.dalsavia.amap.cluster.ClusterOverlay
import com.dalsavia.amap.cluster.SimpleClusterRender
import com.dalsavia.amap.extend.getBounds
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.amap.model.GeoCodeResult
import com.dalsavia.amap.tile.CacheTileProvider
import com.dalsavia.amap.ui.activity.MapSelectPointActivity
import com.dalsavia.amap.utils.LocationUtils
import com.dalsavia.fastjetpack.extend.roundDown
import com.dalsavia.fastjetpack.utils.map.CoordinateUtils
import com.dalsavia.fastjetpack.utils.map.showMapAppBottomSheet
import com.prinenor.agriculture.Screens.waitFor
import com.prinenor.agriculture.Screens.withText
import com.sun.net.httpserver.HttpServer
import java.lang.ref.WeakReference
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J82, J86, J87: picking a point on the map, the location helper, the map helper and clusters and tiles. */
@RunWith(RobolectricTestRunner::class)
class LibraryMapTest {
    /**
     * This is a getter, so the application is read again on each access and each test sees the one
     * Robolectric built for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() {
        // The true argument commits the clear synchronously, so no preference cached by an earlier
        // test is still visible when the helpers initialise.
        SPUtils.getInstance().clear(true)
        Utils.init(app)
        LocationHelper.init(app)
    }

    /**
     * This runs every task already queued on the main looper, so posted work such as layout and
     * library callbacks completes before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun fix(lat: Double, lng: Double) = AMapLocation("lbs").apply { latitude = lat; longitude = lng }

    /** Location allowed and a fix at (lat, lng) reported. */
    private fun located(lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        AMapLocationClient.setTestFix(fix(lat, lng))
        LocationHelper.requestPermissionAndStartLocation(WeakReference(host()), "用于获取当前位置信息", onceLocation = true)
        // Location delivery is asynchronous, so this polls until the helper's stored fix has the
        // staged latitude. An exact double comparison works because the same value passes through
        // unchanged.
        waitFor { LocationHelper.getLocation()?.latitude == lat }
    }

    /**
     * Builds a reverse-geocode answer from the formatted address and POIs, each with a title and a
     * distance in metres. Every POI sits at (0, 0), so only title and distance tell them apart.
     */
    private fun address(text: String, vararg pois: Pair<String, Int>) = RegeocodeAddress().apply {
        formatAddress = text
        this.pois = pois.map { (title, metres) -> PoiItem(title, LatLonPoint(0.0, 0.0), title, "").apply { distance = metres } }
    }

    private fun drag(view: View, dx: Float, dy: Float) {
        // The gesture starts at the view's centre.
        val (x, y) = view.width / 2f to view.height / 2f
        val t = SystemClock.uptimeMillis()
        // Down, move and up go out at fractions 0, 0.5 and 1 of the offset. For dx = -100 that
        // gives x offsets 0, -50 and -100. All three events share one timestamp.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 1f))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x + dx * at, y + dy * at, 0))
    }

    @Test
    fun aPointDraggedUnderThePinComesBackWithItsNameAndAddress() {
        GeocodeSearch.setTestAddress(address("河南省郑州市金水区花园路1号"))
        located(34.75, 113.62)
        val pick = Robolectric.buildActivity(MapSelectPointActivity::class.java).setup().get()
        waitFor { pick.mDatabind.address.text.toString() == "河南省郑州市金水区花园路1号" }
        // The picker opens centred on the staged fix, so the pin's point equals it exactly.
        assertEquals(LatLng(34.75, 113.62), pick.currentLatLng)

        // This is staged before the drag so that the geocode for the camera's new position returns
        // this address. The farther POI is listed first.
        GeocodeSearch.setTestAddress(address("河南省郑州市金水区农业路8号", "农机站" to 120, "农科院" to 30))
        drag(pick.mDatabind.mapView, -100f, -60f)
        waitFor { pick.mDatabind.address.text.toString() == "河南省郑州市金水区农业路8号" }
        val target = pick.mapHelper.map.cameraPosition.target
        // Dragging the content left and up (negative dx and dy) moves the camera east and south of
        // the start, so longitude grows and latitude falls.
        assertTrue(target.latitude < 34.75 && target.longitude > 113.62)
        pick.mDatabind.confirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        // The result names the POI at 30 m, not the one at 120 m that was listed first. The choice
        // therefore follows distance, not list order.
        assertEquals(GeoCodeResult(target.latitude, target.longitude, "农科院", "河南省郑州市金水区农业路8号"),
            shadowOf(pick).resultIntent.getSerializableExtra("data"))
    }

    @Test
    fun theHelperReportsTheFixToItsListeners() {
        val heard = ArrayList<AMapLocation>()
        val listener = object : LocationHelper.OnLocationListener {
            override fun onLocationChanged(location: AMapLocation) { heard.add(location) }
        }
        LocationHelper.addLocationListener(listener)
        try {
            located(30.5, 114.3)
        } finally {
            LocationHelper.removeLocationListener(listener)
        }
        // Exactly one report is expected for the single-fix request.
        assertEquals(listOf(30.5 to 114.3), heard.map { it.latitude to it.longitude })
        // 30.5° gives 30° plus 0.5 × 60 = 30′ and 0″. The true argument selects the latitude
        // hemisphere letter, N here.
        assertEquals("30°30′00.0000″N", LocationUtils.latLngToDMS(heard[0].latitude, true))
    }

    @Test
    fun withLocationServicesOffTheHelperAsksToSwitchThemOn() {
        // The location provider is switched off and no permission is granted, so the helper is
        // expected to show its prompt rather than deliver a fix.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val host = host()
        LocationHelper.requestPermissionAndStartLocation(WeakReference(host), "用于获取当前位置信息")
        tap("去开启")
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(host).nextStartedActivity.action)
        // After the tap the prompt's message is no longer shown, so opening settings also
        // dismisses the prompt.
        assertNull(withText("需开启系统定位服务开关"))
    }

    @Test
    fun offlineTheGeocodingPluginNamesTheFix() {
        LocationHelper.enableOfflineGeo(true)
        try {
            // A null active network makes the device look offline, so only the offline geocoding
            // path can fill in the city.
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            located(34.0, 113.0)
            assertEquals("离线市", LocationHelper.getLocation()!!.city)
        } finally {
            // The flag lives on the shared helper and would otherwise reach later tests.
            LocationHelper.enableOfflineGeo(false)
        }
    }

    @Test
    fun theMapHelperMarksAndCentresMyLocationAndFitsBounds() {
        located(34.75, 113.62)
        val host = host()
        val mapView = MapView(host).also { host.setContentView(it) }
        // Idling lets the attached MapView lay out and get a size before its map and projection
        // are used.
        idle()
        val helper = AMapHelper(mapView.map).apply {
            bindLifecycle(host.lifecycle, mapView)
            applyStyle()
            addLocationObserve(host)
        }
        // The fix from located() is already stored, so the marker is expected as soon as
        // observation starts.
        assertEquals(LatLng(34.75, 113.62), helper.myLocationMarker!!.position)
        helper.moveToMyLocation(18f)
        assertEquals(LatLng(34.75, 113.62), mapView.map.cameraPosition.target)
        helper.changeMapType(AMap.MAP_TYPE_SATELLITE)
        assertEquals(AMap.MAP_TYPE_SATELLITE, mapView.map.mapType)
        val far = listOf(LatLng(34.0, 113.0), LatLng(35.0, 114.5))
        helper.moveMap(getBounds(far))
        // getBounds spans both points and moveMap fits the camera to that span. Each point's
        // screen position must then fall inside the view's pixel area, with both edges included.
        for (p in far) mapView.map.projection.toScreenLocation(p).let { assertTrue(it.x in 0..mapView.width && it.y in 0..mapView.height) }
    }

    /**
     * A minimal cluster item whose name serves as both id and model. The unchecked cast holds only
     * when callers ask for a String.
     */
    private class Point(val name: String, private val at: LatLng) : ClusterItem {
        override fun id() = name
        override fun getPosition() = at
        override fun getType() = 0
        @Suppress("UNCHECKED_CAST")
        override fun <T> getModel(): T = name as T
    }

    @Test
    fun closePointsShareOneMarkerUntilZoomedIn() {
        val host = host()
        val mapView = MapView(host).also { host.setContentView(it) }
        idle()
        val map = mapView.map
        // At zoom 10, a and b lie 0.002° apart in each axis. c is 0.15° further north and 0.28°
        // further east.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(34.75, 113.62), 10f))
        var shown = listOf<List<String>>()
        ClusterOverlay(map, listOf(Point("a", LatLng(34.750, 113.620)), Point("b", LatLng(34.752, 113.622)),
            Point("c", LatLng(34.9, 113.9))), 60, host).setClusterRenderer(object : SimpleClusterRender() {
            // A fully transparent drawable is returned for every cluster icon, because only the
            // grouping is asserted.
            override fun getDrawAble(clusterNum: Int, cluster: Cluster) = android.graphics.drawable.ColorDrawable(0)
            override fun onClusterAddMarkerFinish(markerList: MutableList<Marker>) {
                // Each render replaces shown with the ids grouped under each marker, in marker
                // order.
                shown = markerList.map { m -> (m.`object` as Cluster).clusterItems.map { it.id() } }
            }
        })
        // Clustering and marker creation complete only once the queued main-looper work has run.
        idle()
        assertEquals(listOf(listOf("a", "b"), listOf("c")), shown)
        // At zoom 18 the 0.002° gap spans enough pixels that a and b separate, while c stays
        // alone.
        map.moveCamera(CameraUpdateFactory.zoomTo(18f))
        idle()
        assertEquals(listOf(listOf("a"), listOf("b"), listOf("c")), shown)
    }

    @Test
    fun tilesAreFetchedOnceThenServedFromTheCache() {
        // Mounted storage gives the tile cache a real directory under the app's external path.
        mountExternalStorage()
        val requests = AtomicInteger()
        // Port 0 picks a free port. The handler counts each request and echoes the request path
        // back as the tile body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                requests.incrementAndGet()
                val body = ex.requestURI.path.toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // The three %d placeholders are filled in order, so getTile(3, 5, 7) is expected to
            // request /3/5/7.jpg.
            val tiles = CacheTileProvider("http://127.0.0.1:${server.address.port}/%d/%d/%d.jpg")
            repeat(2) { assertEquals("/3/5/7.jpg", String(tiles.getTile(3, 5, 7)!!.data)) }
            // Two fetches but one request means the second tile came from the cache.
            assertEquals(1, requests.get())
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges to finish.
            server.stop(0)
        }
    }

    @Test
    fun coordinatesReadAsDegreesMinutesSeconds() {
        // 30.7° is 30° plus 0.7 × 60 = 42′. The two utilities differ in format: this one uses
        // prime marks and four decimal places for seconds.
        assertEquals("30°42′00.0000″N", LocationUtils.latLngToDMS(30.7, true))
        assertEquals("116°30′00.0000″E", LocationUtils.latLngToDMS(116.5, false))
        assertEquals("30°42'0.00\"N", CoordinateUtils.latLngToDMS(30.7, true))
        // CoordinateUtils uses ASCII quotes and two decimal places. A negative longitude becomes W
        // with the sign dropped, so the hemisphere letter carries the sign.
        assertEquals("116°30'0.00\"W", CoordinateUtils.latLngToDMS(-116.5, false))
    }

    @Test
    fun roundingDownCutsTheDroppedDigits() {
        // 1.999 to two places gives 1.99, not 2.00, so dropped digits are cut rather than rounded.
        // In double arithmetic 0.29 × 100 is 28.999…, so the second check makes sure cutting does
        // not lower 0.29 to 0.28.
        assertEquals("1.99", 1.999.roundDown(2))
        assertEquals("0.29", 0.29.roundDown(2))
    }

    @Test
    fun theMapAppGetsTheWholeDestinationName() {
        // This registers a package under the map app's package name so that the bottom sheet
        // offers that app.
        val gaode = PackageInfo().apply { packageName = "com.autonavi.minimap"; applicationInfo = ApplicationInfo().apply { packageName = "com.autonavi.minimap" } }
        shadowOf(app.packageManager).installPackage(gaode)
        val host = host()
        showMapAppBottomSheet(host, 34.75, 113.62, "花园路8号院3#楼")
        tap("高德地图")
        val uri = shadowOf(app).nextStartedActivity.data!!
        // The name contains '#', which would start a fragment in a URI. Reading it back whole from
        // dname shows that the name was encoded.
        assertEquals("花园路8号院3#楼", uri.getQueryParameter("dname"))
        assertEquals("0", uri.getQueryParameter("t"))
    }
}
