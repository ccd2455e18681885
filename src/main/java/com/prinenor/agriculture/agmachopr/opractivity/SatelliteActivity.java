/*
 * Shows the signal strength of each satellite as a bar chart built from GSV sentences received
 * over Bluetooth. A Bluetooth callback forwards non-$FARM lines to DataParseUtil, and each parsed
 * sentence is posted to the UI thread. There updateMap writes it into one map per sentence type,
 * keyed by satellite number, and records the time of each write in recordSatelliteLastTime. A
 * single-thread scheduler, started in initView and stopped in onDestroy, runs updateChart and then
 * clearLgData on the UI thread once a second. Satellites not refreshed for more than 10 seconds
 * are removed, and only signals of 30 or more are stored.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.agmachopr.OnBtDataCallback;
import com.prinenor.agriculture.agmachopr.OprApp;
import com.prinenor.agriculture.agmachopr.util.DataParseUtil;
import com.prinenor.agriculture.agmachopr.util.DataUtil;
import com.prinenor.agriculture.databinding.ActivitySatelliteBinding;
import com.prinenor.agriculture.databinding.CommonHeaderBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 卫星信号强度界面
 */
public class SatelliteActivity extends OprBaseActivity<ActivitySatelliteBinding> {
    private static final String TAG = "wftest";
    private BarChart chart;
    private String GPS = "GPGSV";//GPS
    private String BD = "BDGSV";//北斗
    private String QZSS = "GQGSV";//日本准天顶
    private String GALILEOW = "GAGSV";//欧盟伽利略
    private String GLONASS = "GLGSV";//俄罗斯GLONASS

    /**
     * Maps satellite number to its latest signal value for one constellation. A satellite stays in
     * its map until clearLgData drops it after more than 10 seconds without a reading of 30 or
     * more.
     */
    private Map<String, Integer> gaMap = new HashMap();
    private Map<String, Integer> bdMap = new HashMap();
    private Map<String, Integer> glMap = new HashMap();
    private Map<String, Integer> gpsMap = new HashMap();
    private Map<String, Integer> qzMap = new HashMap();

    /**
     * Maps sentence type (the prefix without "$") to its constellation map and is filled by
     * initMaps. updateMap looks a map up by the parsed type, so only these five types are stored.
     */
    private Map<String, Map<String, Integer>> maps = new HashMap<>();

    /**
     * Running x position across all constellations while updateChart builds entries, so bars from
     * different systems never share a slot.
     */
    private int index = 0;
    List<BarEntry> valueGps = new ArrayList<BarEntry>();
    List<BarEntry> valueBds = new ArrayList<BarEntry>();
    List<BarEntry> valueGls = new ArrayList<BarEntry>();
    List<BarEntry> valueGas = new ArrayList<BarEntry>();
    List<BarEntry> valueQzs = new ArrayList<BarEntry>();

    private Map<String, Long> recordSatelliteLastTime = new HashMap<>();//用于存储各个卫星最后一次收到数据的时间
    /**
     * Keys of expired satellites are collected here and removed after the loop, because removing
     * from recordSatelliteLastTime while iterating its keySet would throw
     * ConcurrentModificationException.
     */
    private List<String> clearKeys = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_satellite;
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected String title() {
        return "卫星信号";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        chart = binding.barChart;
        setChartStyle();
        // initMaps must run before the first parsed sentence or chart tick, since both call
        // maps.get and would get null otherwise.
        initMaps();
        getBleData();
        updateData();
    }

    private void initMaps() {
        maps.put(GPS, gpsMap);
        maps.put(BD, bdMap);
        maps.put(QZSS, qzMap);
        maps.put(GALILEOW, gaMap);
        maps.put(GLONASS, glMap);
    }

    private ScheduledThreadPoolExecutor scheduledThreadPool = new ScheduledThreadPoolExecutor(1);
    private Future future;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the frame built by DataUtil.setGsvState(false) before the timer is stopped.
        OprApp.getAppInstance().sendBtData(DataUtil.setGsvState(false));
        // Cancelling the task and shutting down the pool stops further ticks from posting chart
        // updates after the activity is destroyed.
        future.cancel(true);
        scheduledThreadPool.shutdownNow();
    }

    /**
     * 监听蓝牙数据，非$FARM语句交给解析器解析后更新卫星map
     */
    private void getBleData() {
        OprApp.getAppInstance().setOnBtDataCallback(new OnBtDataCallback() {
            @Override
            public void onBtDataCallback(String data) {
                // $FARM sentences are only logged. Any other line has its first CRLF removed, is
                // encoded as GBK and passed to the parser, which hands each parsed sentence to
                // updateMap on the UI thread, where the chart reads the maps.
                if (data.startsWith("$FARM")) {
                    Log.i(TAG, "onBtDataCallback: $FARM 语句");
                } else {
                    Log.i(TAG, "onBtDataCallback gsv语句 : " + data);
                    String gsv = data.replaceFirst("\r\n", "");
                    try {
                        DataParseUtil.getInstance().parse(gsv.getBytes("GBK"), new OnBtDataCallback() {
                            @Override
                            public void onBtDataCallback(String data) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateMap(data);
                                    }
                                });
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //更新卫星map
    private void updateMap(String response) {
        // $GPGSV --GPS卫星信息(GP)
        // $BDGSV --北斗卫星信息(BD)
        // $GQGSV --准天顶卫星信息(QZSS)
        // $GAGSV --欧盟伽利略卫星信息(GA)
        // $GLGSV --GLONASS卫星信息(GL)
        try {
            // Example: "$GPGSV,3,1,11,05,40,083,46,12,30,210,38" splits into 12 fields: type
            // GPGSV, 3 sentences in the group, this one is number 1, and 11 satellites in view.
            // Groups of four fields follow, one per satellite. yjSum and yjIndex are only logged.
            String[] split = response.split(",");
            String yjType = split[0];
            yjType = yjType.replace("$", "");
            int yjSum = Integer.parseInt(split[1]);
            int yjIndex = Integer.parseInt(split[2]);
            int satelliteCount = Integer.parseInt(split[3]);
            Log.i(TAG, "updateMap: yjType=" + yjType + " yjSum=" + yjSum + " yjIndex=" + yjIndex + " sateCount=" + satelliteCount);

            if (satelliteCount > 0) {
                // Each satellite takes four fields (number, elevation, azimuth, signal) starting
                // at field 4. In the example, index 4 and 8 are read (both below 11), giving
                // satellite 05 at 46 and 12 at 38. An empty signal field is skipped; a non-numeric
                // one throws, and the catch drops the rest of the sentence.
                for (int index = 4; index < split.length - 1; index += 4) {
                    String gnssNo = split[index];
                    String gnssValueString = split[index + 3];//卫星信号值
                    Log.i(TAG, "updateMap: gnssValueString=" + gnssValueString);
                    if (TextUtils.isEmpty(gnssValueString))
                        continue;
                    int gnssValue = Integer.parseInt(gnssValueString);
                    // Readings under 30 are dropped and do not refresh the timestamp, so a
                    // satellite that stays weak ages out after 10 seconds. yjType is rewritten to
                    // BDGSV here, so later satellites in the same sentence use that map directly.
                    // Any other prefix with no map makes maps.get return null, so the put throws
                    // and the sentence ends in the catch.
                    if (gnssValue >= 30) {
                        if (yjType.contains("GB") || yjType.contains("BD")) {//前缀为GB的数据也当成BD类型
                            yjType = BD;
                        }
                        maps.get(yjType).put(gnssNo, gnssValue);
                        // The key joins type and number with "_", and clearLgData splits on that
                        // character, so neither part may contain "_".
                        recordSatelliteLastTime.put(yjType + "_" + gnssNo, System.currentTimeMillis());//记录每个卫星收到的时间

                        Log.i(TAG, "updateMap: yjType=" + yjType + " gnssNo=" + gnssNo + " gnssValue=" + gnssValue);
                    }
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "updateMap: 数据解析错误:" + e.toString());
        }
    }

    List<String> ids = new ArrayList<>();

    /**
     * Rebuilds the whole chart from the maps on each tick. The five lists and ids are cleared,
     * then each non-empty map adds its bars in the fixed order GPS, BD, QZSS, Galileo, GLONASS,
     * and ids holds the satellite number for each x position. Order within one system follows
     * HashMap iteration and can change between ticks.
     */
    private void updateChart() {
        valueGps.clear();
        valueBds.clear();
        valueGls.clear();
        valueGas.clear();
        valueQzs.clear();
        index = 0;
        ids.clear();
        BarData data = new BarData();
        if (maps.get(GPS).size() != 0) {
            // Example: GPS holds 05 and 12 and BD holds 07. The GPS set gets x 0 and 1, the BD set
            // gets x 2, and ids becomes the three numbers in that same order.
            Iterator iterator = gpsMap.keySet().iterator();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                valueGps.add(new BarEntry(index, gpsMap.get(next)));
                index++;
                ids.add(next);
            }
            //值的集合
            BarDataSet barDataSet = new BarDataSet(valueGps, "GPS");
            barDataSet.setColors(Color.BLUE);
            data.addDataSet(barDataSet);
        }
        if (maps.get(BD).size() != 0) {
            Iterator iterator = bdMap.keySet().iterator();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                valueBds.add(new BarEntry(index, bdMap.get(next)));
                index++;
                ids.add(next);
            }
            //值的集合
            BarDataSet barDataSet = new BarDataSet(valueBds, "BD");
            barDataSet.setColors(Color.RED);
            data.addDataSet(barDataSet);
        }
        if (maps.get(QZSS).size() != 0) {
            Iterator iterator = qzMap.keySet().iterator();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                valueQzs.add(new BarEntry(index, qzMap.get(next)));
                index++;
                ids.add(next);
            }
            //值的集合
            BarDataSet barDataSet = new BarDataSet(valueQzs, "QZSS");
            barDataSet.setColors(Color.YELLOW);
            data.addDataSet(barDataSet);
        }
        if (maps.get(GALILEOW).size() != 0) {
            Iterator iterator = gaMap.keySet().iterator();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                valueGas.add(new BarEntry(index, gaMap.get(next)));
                index++;
                ids.add(next);
            }
            //值的集合
            BarDataSet barDataSet = new BarDataSet(valueGas, "GALILEOW");
            barDataSet.setColors(Color.GREEN);
            data.addDataSet(barDataSet);
        }
        if (maps.get(GLONASS).size() != 0) {
            Iterator iterator = glMap.keySet().iterator();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                valueGls.add(new BarEntry(index, glMap.get(next)));
                index++;
                ids.add(next);
            }
            //值的集合
            BarDataSet barDataSet = new BarDataSet(valueGls, "GLONASS");
            barDataSet.setColors(Color.GRAY);
            data.addDataSet(barDataSet);
        }
        Log.i(TAG, "updateData run: sateNum=" + ids.size() + " gpsNum=" + gpsMap.size() + " bdNum=" + bdMap.size() + " glNum=" + glMap.size() + " gaNum=" + gaMap.size() + " qzNum=" + qzMap.size());
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.WHITE);
        data.setBarWidth(0.9f);//柱与柱之间留出间隙
        // Hides the label of any bar whose value truncates to 0; other labels are shown as whole
        // numbers.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                if (i == 0) {
                    return "";
                }
                return String.valueOf(i);
            }
        });
        chart.setData(data);
        // The axis spans -0.5 to ids.size()-0.5 so each bar sits centered in its own unit slot.
        // With three satellites the range is -0.5 to 2.5, and the three labels come from ids by x
        // index.
        chart.getXAxis().setAxisMinimum(-0.5f);
        chart.getXAxis().setAxisMaximum(ids.size() - 0.5f);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(ids));
        chart.getXAxis().setLabelCount(ids.size(), false);
        chart.getXAxis().setGranularity(1f);
        chart.getXAxis().setTextSize(8);
        chart.setVisibleXRangeMaximum(ids.size());//一屏显示全部卫星
        chart.invalidate();
    }

    private void updateData() {
        // Cancels any earlier task so repeated calls keep only one schedule running.
        if (future != null) {
            future.cancel(true);
        }
        // The first run comes after 1700 ms, then one runs every 1000 ms, each on the UI thread.
        // Each run redraws first, then removes stale satellites, so a removal shows on the next
        // tick.
        future = scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateChart();
                        clearLgData();//如果10秒内没有更新了,就给它remove掉
                    }
                });
            }
        }, 1700, 1000, TimeUnit.MILLISECONDS);
    }

    //如果10秒内没有更新了,就给它remove掉
    private void clearLgData() {
        // Cleared on every tick so only the keys that expire in this pass are removed.
        clearKeys.clear();
        try {
            long time = System.currentTimeMillis();
            for (String key : recordSatelliteLastTime.keySet()) {
                // Splits the key written by updateMap back into sentence type and satellite
                // number. Example: "GPGSV_05" last recorded at t and checked at t+10500 gives sp
                // 10500 > 10000, so 05 leaves gpsMap and its timestamp entry is dropped; at
                // exactly 10000 it stays.
                String mapName = key.split("_")[0];
                String yjName = key.split("_")[1];
                long sp = time - recordSatelliteLastTime.get(key);//距该卫星上次记录的时间
                if (sp > 10 * 1000) {//10秒内没有更新一次该卫星信号,就给它remove掉
                    if (maps.containsKey(mapName)) {
                        maps.get(mapName).remove(yjName);
                        clearKeys.add(key);//添加到移除集合
                    }
                }
            }
            for (String key : clearKeys) {
                recordSatelliteLastTime.remove(key);
            }
        } catch (Exception e) {
            Log.i(TAG, "clearLgData e: " + e.toString());
        }
    }

    /**
     * Sets fixed styling once: white text, legend at the bottom, both Y axes hidden, and touch and
     * zoom off. updateChart resets the X range, labels and label count on each tick.
     */
    private void setChartStyle() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(ids));
        xAxis.setTextSize(8);
        xAxis.setTextColor(Color.WHITE);
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisMinimum(0);
        axisLeft.setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setDrawValueAboveBar(true);//数值显示在柱子上方
        chart.setScaleEnabled(false);//关闭缩放
        chart.setTouchEnabled(false);
    }
}
