// Stand-in for the AMap SDK's AMapLocationClient (com.amap.api.location). There is no positioning: startLocation()
// reports, on the main looper, the fix set by setTestFix(...) or by the system property
// amap.fix=lat,lng[,adCode[,address]] (coordinates as the map uses them), or a failure (non-zero error code) when
// neither is set. A fix set while clients are started is reported to them at once.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static AMapLocation testFix;
    private static final List<AMapLocationClient> started = new ArrayList<>();

    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {}

    /** Test hook: the fix every client reports from now on (null: none, clients report a failure). */
    public static void setTestFix(AMapLocation fix) {
        testFix = fix;
        for (AMapLocationClient c : new ArrayList<>(started)) c.report();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {}

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        if (!option.isOnceLocation() && !started.contains(this)) started.add(this);
        report();
    }

    public void stopLocation() {
        started.remove(this);
    }

    public void onDestroy() {
        started.remove(this);
        listener = null;
    }

    public void startAssistantLocation(WebView webView) {}

    public void stopAssistantLocation() {}

    private void report() {
        AMapLocation fix = currentFix();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(fix);
        });
    }

    private static AMapLocation currentFix() {
        AMapLocation fix = testFix != null ? copy(testFix) : fromProperty(System.getProperty("amap.fix"));
        if (fix == null) {
            fix = new AMapLocation("lbs");
            fix.setErrorCode(12);
            fix.setErrorInfo("no location fix available");
        }
        return fix;
    }

    /** Each report is a fresh object: the app writes address fields into the fix it receives. */
    private static AMapLocation copy(AMapLocation from) {
        AMapLocation fix = new AMapLocation(from);
        fix.setErrorCode(from.getErrorCode());
        fix.setErrorInfo(from.getErrorInfo());
        fix.setProvince(from.getProvince());
        fix.setCity(from.getCity());
        fix.setCityCode(from.getCityCode());
        fix.setDistrict(from.getDistrict());
        fix.setAdCode(from.getAdCode());
        fix.setAddress(from.getAddress());
        fix.setPoiName(from.getPoiName());
        return fix;
    }

    private static AMapLocation fromProperty(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        String[] parts = value.split(",", 4);
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(Double.parseDouble(parts[0].trim()));
        fix.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) fix.setAdCode(parts[2].trim());
        if (parts.length > 3) fix.setAddress(parts[3].trim());
        fix.setTime(System.currentTimeMillis());
        return fix;
    }
}
