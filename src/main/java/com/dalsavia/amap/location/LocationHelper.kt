/*
 * Wraps the AMap location client in a process-wide singleton that publishes successful fixes
 * through a LiveData and a listener list. init must run first, because it creates the client and
 * the option object that every start, stop and assistant-location call uses. Each fix passes
 * through locationListener. When offline geocoding is on and the network is down, it fills the
 * address fields from the offline helper before publishing. Otherwise it publishes at once and may
 * start a single live weather query. Reverse geocoding updates the same LiveData, and the
 * orientation sensor feeds angleLiveData on its own.
 */
package com.dalsavia.amap.location

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.LocationManager
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLive
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dalsavia.amap.location.extend.isSuccess
import com.dalsavia.amap.model.GeoCodeResult
import com.dalsavia.amap.location.offlinegeo.OfflineGeoHelper
import com.dalsavia.amap.location.popup.LocationEnablePopup
import com.dalsavia.fastjetpack.base.appContext
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.model.LatLngA
import com.dalsavia.fastjetpack.model.Permission
import com.dalsavia.fastjetpack.ui.popup.RequestPermissionPopup
import java.lang.ref.WeakReference

object LocationHelper {
    /**
     * Holds the latest successful fix; getLocation, weatherQuery and coarseLocationPoiSearch read
     * this value instead of asking the client.
     */
    val locationLiveData = UnPeekLiveData<AMapLocation>()
    /**
     * Listeners are notified in insertion order, after the LiveData is set; a listener added twice
     * is called twice, and removal drops only the first match.
     */
    internal var locationListenerList = ArrayList<OnLocationListener>()
    val angleLiveData = UnPeekLiveData<Float>()
    var DEFAULT_LOCATION = LatLngA(39.909187, 116.397455)

    /**
     * Both are lateinit, so any start, stop or assistant call before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var client: AMapLocationClient
    /**
     * One shared option object, changed by startLocationOnce and startLocation and then
     * re-applied, so the last start call decides once-versus-continuous mode.
     */
    private lateinit var clientOption: AMapLocationClientOption

    /**
     * 离线地理编码服务
     */
    private var offlineGeoHelper: OfflineGeoHelper? = null
    /**
     * Set and cleared together with offlineGeoHelper in enableOfflineGeo, so when this is true the
     * helper has been created.
     */
    private var enableOfflineGeo = false

    private var enableWeather = false
    internal var weatherLive: LocalWeatherLive? = null
    /**
     * Set before each weather search and cleared in either result callback, so the location
     * listener does not stack queries.
     */
    internal var weatherLoading = false
    /**
     * True only after the continuous path of startLocation; every stopLocation call clears it.
     */
    private var isStartLoopLocation = false

    fun init(application: Application) {
        client = AMapLocationClient(application)
        clientOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isNeedAddress = true//显示详情地理位置
            isSensorEnable = true//开启传感器
            isMockEnable = true//开启模拟定位
            // 30 * 1000L gives a 30000 ms network timeout.
            httpTimeOut = 30 * 1000L
            isLocationCacheEnable = true//开启本地缓存
        }
        client.setLocationOption(clientOption)
        // Registered once here; every fix from the client flows through locationListener.
        client.setLocationListener(locationListener)
    }

    fun requestPermissionAndStartLocation(
        activity: WeakReference<Activity>,
        describe: String,
        lifecycle: Lifecycle? = null,
        onceLocation: Boolean = false,
        interval: Long = 2000,
        onGrantResult: ((Boolean) -> Unit)? = null
    ) {
        // If the activity has already been collected, nothing happens and onGrantResult is never
        // called.
        val currentActivity = activity.get() ?: return
        // With neither GPS nor network provider on, only the settings popup is shown; no
        // permission request is made and onGrantResult is not called.
        if (!isLocationEnable()) {
            //没有打开手机定位，去设置
            currentActivity.showCustom(LocationEnablePopup(currentActivity))
        } else {
            //请求定位权限
            RequestPermissionPopup.create(
                currentActivity,
                arrayListOf(
                    Permission(
                        "定位权限",
                        describe,
                        arrayListOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                )
            ) { allGranted, granted, deniedForever, denied ->
                //精准定位(ACCESS_FINE_LOCATION)或模糊定位(ACCESS_COARSE_LOCATION)任一被授予即可定位
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    // A coarse-only grant falls back to one-shot mode; e.g. fine denied, coarse
                    // granted, onceLocation false gives startLocationOnce, and no lifecycle
                    // observer is added.
                    if (onceLocation || !hasFineLocationPermission()) {
                        startLocationOnce()
                    } else {
                        // The observer is attached only on the continuous path, and only when a
                        // lifecycle was passed.
                        lifecycle?.addObserver(LocationLifecycleObserver())
                        startLocation(interval)
                    }
                    // Reported only after location has been started.
                    if (null != onGrantResult) {
                        onGrantResult(true)
                    }
                } else {
                    // Reached whenever neither permission is held after the popup, whatever
                    // allGranted reports.
                    showToast("定位权限被拒绝，您可以在应用设置中手动开启")
                    if (null != onGrantResult) {
                        onGrantResult(false)
                    }
                }
            }.show()
        }
    }

    /**
     * 是否打开手机定位
     */
    fun isLocationEnable(): Boolean {
        val lm = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True if either provider is enabled; the app's permissions are not checked here.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * 是否有基本定位权限
     */
    fun hasLocationPermission() = PermissionUtils.isGranted(
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * 是否有精准定位权限
     */
    fun hasFineLocationPermission() = PermissionUtils.isGranted(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Checks only the coarse permission through hasLocationPermission, plus the provider switch.
     */
    fun isLocationAvailable() = isLocationEnable() && hasLocationPermission()

    fun startH5Location(webView: WebView) {
        // Hands positioning to the given WebView through the client's assistant mode; needs init
        // first.
        client.startAssistantLocation(webView)
    }

    fun stopH5Location() {
        client.stopAssistantLocation()
    }

    /**
     * 离线地理编码服务开关
     *
     * @param enable
     */
    fun enableOfflineGeo(enable: Boolean) {
        if (enable) {
            try {
                // Loaded by reflection, so the plugin class needs a public no-arg constructor and
                // must implement OfflineGeoHelper.
                val clazz = Class.forName("com.dalsavia.offlinegeo.service.OfflineGeoHelperImpl")
                offlineGeoHelper = clazz.newInstance() as OfflineGeoHelper
                enableOfflineGeo = true
            } catch (e: ClassNotFoundException) {
                // When either exception is thrown, the previous helper and flag are kept, because
                // both are assigned only after a successful cast.
                throw RuntimeException("未找到plugin-offlinegeo依赖库")
            } catch (e: Exception) {
                throw RuntimeException("plugin-offlinegeo初始化失败")
            }
        } else {
            offlineGeoHelper = null
            enableOfflineGeo = false
        }
    }

    /**
     * 开启天气查询
     *
     */
    fun enableWeather(enable: Boolean) {
        // Only sets the flag; the query itself runs from locationListener on a later successful
        // online fix.
        enableWeather = enable
    }

    fun getWeatherLive() = weatherLive

    fun weatherQuery(
        city: String? = null,
        type: Int = WeatherSearchQuery.WEATHER_TYPE_LIVE,
        onResult: ((LocalWeatherLive) -> Unit)? = null
    ) {
        // Without a city and without a fix there is nothing to query, so it returns before
        // weatherLoading is set.
        if (city.isNullOrEmpty() && locationLiveData.value == null) return
        weatherLoading = true
        val weatherSearch = WeatherSearch(appContext)
        weatherSearch.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
                weatherLoading = false
                val live = result?.liveResult
                // A failed or empty result leaves weatherLive unchanged and skips onResult, but
                // the loading flag is already cleared, so the next fix can retry.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && live != null) {
                    weatherLive = live
                    onResult?.invoke(live)
                }
            }

            override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {
                // A forecast query only clears the flag; nothing is stored, so weatherLive stays
                // as it was.
                weatherLoading = false
            }
        })
        // A blank but non-null city is passed as it is; the fix's city is used only when city is
        // null.
        weatherSearch.query = WeatherSearchQuery(city ?: locationLiveData.value!!.city, type)
        weatherSearch.searchWeatherAsyn()
    }

    /**
     * 开启单次定位
     */
    fun startLocationOnce() {
        // Stops first so the changed option takes effect on restart; this also clears
        // isStartLoopLocation.
        stopLocation()
        clientOption.isOnceLocation = true
        client.setLocationOption(clientOption)
        client.startLocation()
    }

    /**
     * 开启定时定位
     *
     * interval 定位间隔
     */
    fun startLocation(interval: Long = 2000) {
        // Without fine permission, a continuous request becomes one-shot and the interval is
        // ignored.
        if (!hasFineLocationPermission()) {
            startLocationOnce()
            return
        }
        stopLocation()
        clientOption.apply {
            isOnceLocation = false
            // this.interval names the option's field; the plain interval is the parameter.
            this.interval = interval
        }
        client.setLocationOption(clientOption)
        client.startLocation()
        isStartLoopLocation = true
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        client.stopLocation()
        isStartLoopLocation = false
    }

    fun getLocation(): AMapLocation? = locationLiveData.value

    private val locationListener = AMapLocationListener { it ->
        if (!it.isSuccess()) return@AMapLocationListener
        // The offline path publishes inside the async callback, and it never triggers a weather
        // query.
        if (enableOfflineGeo && !NetworkUtils.isConnected()) {
            //无网络下再开启离线地理编码服务
            offlineGeoHelper?.getAddressAsync(
                appContext,
                it.latitude,
                it.longitude
            ) { addressInfo ->
                addressInfo?.let { info ->
                    it.province = info.province
                    it.city = info.city
                    it.district = info.district
                    it.poiName = info.poiName
                    it.address = info.address
                }
                // When info is null, the fix is still published with the address fields it came
                // with.
                locationLiveData.value = it
                locationListenerList.forEach { listener ->
                    listener.onLocationChanged(it)
                }
            }
        } else {
            locationLiveData.value = it
            locationListenerList.forEach { listener ->
                listener.onLocationChanged(it)
            }
            // Once weatherLive is set, no further queries start from here; after a failed query,
            // the next online fix tries again.
            if (enableWeather && weatherLive == null && !weatherLoading) {
                weatherQuery()
            }
        }
    }

    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // For the orientation sensor, values[0] is the azimuth in degrees.
            angleLiveData.value = event.values[0]//values数组长度为3
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

    }

    fun startSensor() {
        val sensorManager: SensorManager =
            appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // SENSOR_DELAY_GAME gives a fast update rate, which suits a rotating heading.
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        sensorManager.registerListener(
            sensorEventListener,
            sensor,
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    fun stopSensor() {
        val sensorManager: SensorManager =
            appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Removes this listener from every sensor it was registered on.
        sensorManager.unregisterListener(sensorEventListener)
    }

    /**
     * 粗略的地理位置搜索
     * 并非精确定位。在获取到经纬度后，用于获取POI名称和详细地址
     */
    @Throws(AMapException::class)
    fun coarseLocationPoiSearch(
        context: Context
    ) {
        // With no fix yet, it returns without making a search.
        val location = locationLiveData.value ?: return
        geocode(context, location.latitude, location.longitude) {
            it ?: return@geocode
            // Changes the same AMapLocation object the LiveData holds, then sets it again so
            // observers are notified.
            location.poiName = it.name
            location.address = it.address
            locationLiveData.value = location
        }
    }

    @Throws(AMapException::class)
    fun geocode(
        context: Context,
        lat: Double,
        lng: Double,
        radius: Float = 1000f,
        callback: (GeoCodeResult?) -> Unit
    ) {
        val geocodeSearch = GeocodeSearch(context)
        val query = RegeocodeQuery(
            LatLonPoint(lat, lng),
            radius,
            GeocodeSearch.AMAP
        )
        // EXTENSIONS_ALL asks for POIs as well as the base address; the POI name below depends on
        // them.
        query.extensions = GeocodeSearch.EXTENSIONS_ALL
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                // On failure the callback gets null, and coarseLocationPoiSearch then leaves the
                // fix as it was.
                if (rCode != AMapException.CODE_AMAP_SUCCESS) {
                    callback(null)
                } else {
                    result.regeocodeAddress.let { address ->
                        val pois = address.pois
                        val poiName = if (pois.isNullOrEmpty()) {
                            ""
                        } else {
                            // Picks the nearest POI; e.g. distances 120, 45 and 300 yield the 45 m
                            // POI's title.
                            pois.minByOrNull { poi -> poi.distance }?.title ?: ""
                        }
                        callback(
                            GeoCodeResult(
                                lat = lat,
                                lng = lng,
                                name = poiName,
                                address = address.formatAddress
                            )
                        )
                    }
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}
        })
        // Asynchronous: the callback runs later from onRegeocodeSearched, not before this returns.
        geocodeSearch.getFromLocationAsyn(query)
    }

    fun addLocationListener(listener: OnLocationListener) {
        locationListenerList.add(listener)
    }

    fun removeLocationListener(listener: OnLocationListener) {
        locationListenerList.remove(listener)
    }

    fun onDestroy() {
        stopSensor()
        // Stops the orientation listener and then releases the client; init assigns a new client
        // if location is needed again.
        client.onDestroy()
    }

    private class LocationLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)//生命周期回调注解
        fun onPause() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestory() {

        }
    }

    /**
     * Called only for successful fixes, after locationLiveData has been updated.
     */
    interface OnLocationListener {
        fun onLocationChanged(location: AMapLocation)
    }
}
