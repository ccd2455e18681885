// Stand-in for the AMap SDK's PoiSearch (com.amap.api.services.poisearch). There is no search service:
// searchPOIAsyn answers, on the main looper, with the requested page of the places set by setTestPois(...) whose
// title contains the keyword (code CODE_AMAP_SUCCESS), or an empty page when none are set.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static List<PoiItem> testPois = new ArrayList<>();

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Test hook: the places searches are answered from (null: none). */
    public static void setTestPois(List<PoiItem> pois) {
        testPois = pois == null ? new ArrayList<>() : new ArrayList<>(pois);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiItem> matched = new ArrayList<>();
        for (PoiItem item : testPois) {
            if (item.getTitle() != null && item.getTitle().contains(query.getQueryString())) matched.add(item);
        }
        int from = Math.min(matched.size(), (query.getPageNum() - 1) * query.getPageSize());
        int to = Math.min(matched.size(), from + query.getPageSize());
        PoiResult result = new PoiResult(new ArrayList<>(matched.subList(from, to)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class Query {
        private final String queryString, category, city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }

        public String getCategory() { return category; }

        public String getCity() { return city; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        /** Pages count from 1. */
        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
