// Stand-in for the AMap SDK's WeatherSearch (com.amap.api.services.weather). There is no weather service:
// searchWeatherAsyn answers a live query, on the main looper, with the weather set by setTestLive(...) (code
// CODE_AMAP_SUCCESS), or with no result (null and a failure code) when none is set.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;

public class WeatherSearch {
    private static LocalWeatherLive testLive;

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {}

    /** Test hook: the live weather every query is answered with (null: no result). */
    public static void setTestLive(LocalWeatherLive live) {
        testLive = live;
    }

    public WeatherSearchQuery getQuery() { return query; }

    public void setQuery(WeatherSearchQuery query) { this.query = query; }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        LocalWeatherLive live = testLive;
        WeatherSearchQuery asked = query;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (live != null) listener.onWeatherLiveSearched(new LocalWeatherLiveResult(asked, live), AMapException.CODE_AMAP_SUCCESS);
            else listener.onWeatherLiveSearched(null, 1901);
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
