// Stand-in for the AMap SDK's GeocodeSearch (com.amap.api.services.geocoder). There is no geocoding service:
// getFromLocationAsyn answers, on the main looper, with the address set by setTestAddress(...) (code
// CODE_AMAP_SUCCESS), or with no result (an empty address and a failure code) when none is set.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String EXTENSIONS_ALL = "all";
    public static final String ALL = EXTENSIONS_ALL;

    private static RegeocodeAddress testAddress;

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {}

    /** Test hook: the address every reverse-geocoding query is answered with (null: no result). */
    public static void setTestAddress(RegeocodeAddress address) {
        testAddress = address;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address = testAddress;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (address != null) listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
            else listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress()), 1901);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
