/*
 * Requests the total worked area for one SIM number over the current local day from an HTTP
 * endpoint, and reports it to a callback rounded to one decimal. The base address is read from the
 * agri.server system property, with a built-in fallback. The request runs asynchronously through
 * OkGo. A JSON reply with code 0 reaches the callback, any other code shows its msg as a toast,
 * unparsable JSON shows a fixed toast, and a network error is only logged, so the callback fires
 * only on success.
 */
package com.prinenor.agriculture.agmachopr.util;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DxAreaCalUtil {

    public static final String TAG = "DxAreaCalUtil";
    private static final String url = System.getProperty("agri.server", "https://agri-area.example/workAreaAPI/") + "api/agri-web/machineryMonitor/algorithmAreaPaginationForApi";
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * created lazily and only once.
     */
    private static class Holder {
        private static DxAreaCalUtil instance = new DxAreaCalUtil();
    }

    public static DxAreaCalUtil getInstance() {
        return DxAreaCalUtil.Holder.instance;
    }

    public void getArea(String simId, OnGetAreaCallback onGetAreaCallback) {
        StringBuffer stringBuffer = new StringBuffer(url);
        stringBuffer.append("?");
        stringBuffer.append("algorithm=-1");
        stringBuffer.append("&simNo=" + simId);
        String s = df.format(new Date());
        // Both bounds use the same formatted day, covering it from 00:00:00 to 23:59:59 in the
        // device's default time zone.
        stringBuffer.append("&jobStartTimeS=" + s + " 00:00:00");
        stringBuffer.append("&jobEndTimeS=" + s + " 23:59:59");
        stringBuffer.append("&areaType=" + 0);
        String getAreaUrl = stringBuffer.toString();
        Log.i(TAG, "getAreaUrl=" + getAreaUrl);

        // Tagging with this singleton lets pending area requests be cancelled through OkGo by that
        // tag.
        OkGo.<String>get(getAreaUrl)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.i(TAG, "result=" + result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                JSONObject object = jsonObject.getJSONObject("data");
                                double totalArea = object.getDouble("totalArea");
                                // Formatted with the default locale, so 12.345 becomes "12.3", or
                                // "12,3" where a comma is the decimal mark.
                                String totalAreaValue = String.format("%.1f", totalArea);
                                Log.i(TAG, "totalAreaValue=" + totalAreaValue);
                                onGetAreaCallback.getAreaCallback(totalAreaValue);
                            } else {
                                String msg = jsonObject.getString("msg");
                                Log.i(TAG, "onResponse:msg = " + msg);
                                ToastUtils.showShort(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e(TAG, "JSONException=" + e.getMessage());
                            ToastUtils.showShort("面积获取失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request is followed by neither a toast nor the callback.
                        Log.e(TAG, "onError=" + response.message());
                    }
                });
    }



    public interface OnGetAreaCallback {
        void getAreaCallback(String area);
    }
}
