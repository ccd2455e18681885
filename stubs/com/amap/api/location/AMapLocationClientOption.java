// Stand-in for the AMap SDK's AMapLocationClientOption (com.amap.api.location): the request settings, kept as set.
package com.amap.api.location;

/**
 * Holds each setting as given, and every setter returns this so calls chain. Defaults are
 * high-accuracy mode, with address, mock and cache on, sensor and once-location off, an HTTP
 * timeout of 30000 and an interval of 2000.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true, sensorEnable, mockEnable = true, locationCacheEnable = true, onceLocation;
    private long httpTimeOut = 30000, interval = 2000;

    public AMapLocationMode getLocationMode() { return locationMode; }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }

    public boolean isNeedAddress() { return needAddress; }

    public AMapLocationClientOption setNeedAddress(boolean need) { needAddress = need; return this; }

    public boolean isSensorEnable() { return sensorEnable; }

    public AMapLocationClientOption setSensorEnable(boolean enable) { sensorEnable = enable; return this; }

    public boolean isMockEnable() { return mockEnable; }

    public AMapLocationClientOption setMockEnable(boolean enable) { mockEnable = enable; return this; }

    public long getHttpTimeOut() { return httpTimeOut; }

    public AMapLocationClientOption setHttpTimeOut(long timeOut) { httpTimeOut = timeOut; return this; }

    public boolean isLocationCacheEnable() { return locationCacheEnable; }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) { locationCacheEnable = enable; return this; }

    public boolean isOnceLocation() { return onceLocation; }

    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }

    public long getInterval() { return interval; }

    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }
}
