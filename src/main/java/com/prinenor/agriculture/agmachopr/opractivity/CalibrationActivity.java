/*
 * Calibration screen for the connected device. On start it schedules a request for the attitude
 * reading every second. It also registers a data callback that parses each reply with
 * DataUtil.parseMulData on the UI thread. A reply with one key is either the pitch reading or an
 * acknowledgement of a calibration or depth compensation setting. A reply with several keys fills
 * the calibration value, depth compensation and work area. Buttons send the current pitch as
 * calibration, a depth compensation within -100..100, or a one-key query. The poller stops in
 * onDestroy.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.agmachopr.OnBtDataCallback;
import com.prinenor.agriculture.agmachopr.OprApp;
import com.prinenor.agriculture.agmachopr.util.DataUtil;
import com.prinenor.agriculture.agmachopr.util.DxAreaCalUtil;
import com.prinenor.agriculture.databinding.ActivityCalibrationBinding;
import com.prinenor.agriculture.databinding.CommonHeaderBinding;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CalibrationActivity extends OprBaseActivity<ActivityCalibrationBinding> {
    /**
     * "" until the first reading, the text "null" after a reading above 90, otherwise the last
     * pitch text.
     */
    private String pitchValue = "";
    /**
     * Static so the static queryGestureValue can cancel and replace an earlier poller; at most one
     * runs at a time.
     */
    private static Future sensorFuture;
    private static ScheduledExecutorService sensorExecutor;

    @Override
    protected int layoutId() {
        return R.layout.activity_calibration;
    }

    @Override
    protected String title() {
        return "标定校准";
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The poller's first request is sent after a one-second delay, and parse registers its
        // callback directly after this call.
        queryGestureValue();
        parse();


        binding.query.setOnClickListener(view -> query());

        binding.calibration.setOnClickListener(view -> {
            // The fault marker is checked before emptiness. The shown pitch becomes the
            // calibration value before the device acknowledges it.
            if (pitchValue.equals("null")) {
                ToastUtils.showShort("姿态传感器状态异常无法标定");
            } else {
                if (TextUtils.isEmpty(pitchValue)) {
                    ToastUtils.showShort("标定角度不能为空");
                } else {
                    binding.tvCalibration.setText(pitchValue);
                    OprApp.getAppInstance().sendBtData(DataUtil.getCalibrationValue(pitchValue));
                }
            }

        });

        binding.setting.setOnClickListener(view -> {
            String trim = binding.etDepComp.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showShort("深度补偿不能为空");
            } else {
                int depComp;
                try {
                    depComp = Integer.parseInt(trim);
                } catch (NumberFormatException e) {
                    // Text that is not an integer, such as "abc" or one too large for an int,
                    // becomes MAX_VALUE so the range check rejects it. For example, "-100" is sent
                    // and "101" is refused.
                    depComp = Integer.MAX_VALUE;
                }
                if (depComp > 100 || depComp < -100) {
                    ToastUtils.showShort("深度补偿值只能在-100~100之间");
                } else {
                    // The trimmed text is sent as typed, not the parsed number.
                    OprApp.getAppInstance().sendBtData(DataUtil.getDepComp(trim));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorFuture != null) {
            // Interrupts a running request and shuts down the scheduler so polling does not
            // outlive the screen.
            sensorFuture.cancel(true);
        }
        if (sensorExecutor != null) {
            sensorExecutor.shutdownNow();
        }

    }

    private void parse() {
        OprApp.getAppInstance().setOnBtDataCallback(new OnBtDataCallback() {
            @Override
            public void onBtDataCallback(String data) {
                Log.i("wftest", "onBtDataCallback: data=" + data);
                // OprApp calls back on its reader thread, so parsing and view updates are posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Map stringStringMap = DataUtil.parseMulData(data);

                        if (stringStringMap.size() == 1) {
                            if (stringStringMap.containsKey("pitchValue")) {
                                String pitch = (String) stringStringMap.get("pitchValue");
                                // A reading of 95.2 shows "null" and blocks calibration, while
                                // 12.5 is shown and stored. Negative values pass as they are.
                                if (Double.parseDouble(pitch) > 90) {
                                    Log.i("wftest", "run: 传感器状态异常");
                                    binding.tvPitch.setText("null");
                                    pitchValue = "null";
                                } else {
                                    binding.tvPitch.setText(pitch);
                                    pitchValue = (String) stringStringMap.get("pitchValue");
                                }
                            } else if (stringStringMap.containsKey("calibrationValue")) {
                                ToastUtils.showShort("传感器标定角度设置成功");

                            } else if (stringStringMap.containsKey("depthCompensateValue")) {
                                ToastUtils.showShort("深度补偿设置成功");
                            }
                        } else {
                            // A reply with several keys is used only if it carries
                            // calibrationValue. An empty or missing field keeps whatever the view
                            // holds.
                            if (stringStringMap.containsKey("calibrationValue")) {
                                String s = (String) stringStringMap.get("calibrationValue");
                                String depthCompensateValue = (String) stringStringMap.get("depthCompensateValue");
                                if (!TextUtils.isEmpty(s)) {
                                    binding.tvCalibration.setText(s);
                                }
                                if (!TextUtils.isEmpty(depthCompensateValue)) {
                                    binding.etDepComp.setText(depthCompensateValue);
                                }

                                // The sim value is the input for the work area lookup.
                                String sim = (String) stringStringMap.get("sim");
                                setWorkArea(sim);
                            }
                        }
                    }
                });
            }
        });
    }


    private void query() {
        // Fields are cleared first so values from an earlier reply do not remain if the new reply
        // leaves them out.
        binding.etDepComp.setText("");
        binding.tvCalibration.setText("");
        binding.workArea.setText("");
        OprApp.getAppInstance().sendBtData(DataUtil.getOneKeyQuery());
    }

    private void setWorkArea(String sim) {
        DxAreaCalUtil.getInstance().getArea(sim, new DxAreaCalUtil.OnGetAreaCallback() {
            @Override
            public void getAreaCallback(String area) {
                binding.workArea.setText(area);
            }
        });
    }


    /**
     * Each call stops the previous poller before starting a new one. A request is then sent every
     * second after a one-second delay. While no link exists, each tick shows a toast and calls
     * closeBtClient.
     */
    public static void queryGestureValue() {
        if (sensorFuture != null) {
            sensorFuture.cancel(true);
        }
        if (sensorExecutor != null) {
            sensorExecutor.shutdownNow();
        }
        sensorExecutor = Executors.newScheduledThreadPool(1);
        sensorFuture = sensorExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                OprApp.getAppInstance().sendBtData(DataUtil.getGestureValue());
            }
        }, 1, 1, TimeUnit.SECONDS);
    }
}
