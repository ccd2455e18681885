/*
 * Wraps the AMap location client in one shared singleton that starts a single fix or repeated
 * fixes, but only once coarse and fine location permissions are granted. init must run first,
 * because the client and its option are lateinit and every other method uses them. Each successful
 * fix from the listener is stored in myLocation and pushed to locationLiveData. The one option
 * object is rewritten for single or repeated mode before each start.
 */
package com.dalsavia.amap

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.PermissionUtils
import com.dalsavia.fastjetpack.base.appContext
import com.dalsavia.fastjetpack.extend.globalPostDelayed
import com.dalsavia.fastjetpack.extend.putCache
import com.dalsavia.fastjetpack.extend.showToast

/**
 * Des : 高德定位
 */
object LocationHelper {

    private lateinit var client: AMapLocationClient
    private lateinit var clientOption: AMapLocationClientOption
    /**
     * Set only by startLocation and cleared by stopLocation, so a second repeated start is ignored
     * until a stop happens.
     */
    private var isStartLoopLocation = false   //是否开启了持续定位

    /**
     * Holds the last fix with error code 0; a failed fix leaves the previous value in place.
     */
    var myLocation: AMapLocation? = null  //当前位置信息

    val locationLiveData = MutableLiveData<AMapLocation>()

    //定位回调逻辑处理
    private val locationListener = AMapLocationListener { location ->
        if (location.errorCode != 0)
            return@AMapLocationListener
        myLocation = location
        locationLiveData.value = location
    }

    fun init(application: Application) {
        client = AMapLocationClient(application)
        clientOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isNeedAddress = true                    //设置是否返回地址信息（默认返回地址信息）
            isSensorEnable = true                   //设置户是否使用设备传感器
            isMockEnable = true                     //设置是否允许模拟位置,默认为false，不允许模拟位置
            httpTimeOut = 30 * 1000L
            isLocationCacheEnable = true
        }
        // The start methods later change this same option instance and apply it again.
        client.setLocationOption(clientOption)
        client.setLocationListener(locationListener)
    }

    fun requestPermissionAndStartLocation(
        lifecycle: Lifecycle,
        onceLocation: Boolean = false,
        interval: Long = 2000
    ) {
        PermissionUtils.permission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).callback { allGranted, granted, deniedForever, denied ->
            if (!allGranted){
                putCache("refuseLocationPermission",true)
                globalPostDelayed(100) {
                    showToast("定位权限授权被拒绝！")
                }
                return@callback
            }
            if (onceLocation){
                startLocationOnce()
            }else{
                // Stops the repeated run when the lifecycle reaches ON_DESTROY; each call in
                // repeated mode adds one more observer.
                lifecycle.addObserver(object : LifecycleEventObserver{
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY){
                            stopLocation()
                        }
                    }
                })
                startLocation(interval)
            }
        }.request()
    }

    /**
     * 检查GPS、网络定位是否开启
     * @return true 表示开启
     */
    val isLocationEnable: Boolean
        get() {
            val locationManager =
                appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // 获取GPS开关状态
            val ok1 = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            val ok2 = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // True when either the GPS provider or the network provider is enabled.
            if (ok1 || ok2) {
                return true
            }
            return false
        }

    //开启定位
    fun startLocationOnce() {
        // Stopping first also clears isStartLoopLocation, so a later startLocation call is not
        // blocked by an earlier repeated run.
        stopLocation()
        clientOption.isOnceLocation = true
        client.setLocationOption(clientOption)

        client.startLocation()
    }

    //开启定位
    fun startLocation(interval: Long = 2000) {
        if (isStartLoopLocation) {
            return
        }
        stopLocation()
        clientOption.isOnceLocation = false
        // The interval is in milliseconds, so the default 2000 asks for a fix about every two
        // seconds.
        clientOption.interval = interval
        client.setLocationOption(clientOption)

        client.startLocation()

        isStartLoopLocation = true
    }

    //停止定位
    fun stopLocation() {
        client.stopLocation()
        isStartLoopLocation = false
    }

    //销毁定位
    fun onDestroy() {
        // Destroys the client; only init creates a new one.
        client.onDestroy()
    }
}
