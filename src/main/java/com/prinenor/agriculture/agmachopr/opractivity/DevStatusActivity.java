/*
 * Shows the device's reported status and lets the user query it, open the satellite view or reboot
 * the device, all by sending commands over Bluetooth. Commands go out through OprApp from the
 * click handlers in initView and the confirmation dialog, and replies come back through the
 * callback set in parse. That callback fills the status fields when a reply has a locationType key
 * and shows a toast when it has a reboot key. getLocationType and getOperaName turn coded values
 * into display labels.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.agmachopr.OprApp;
import com.prinenor.agriculture.agmachopr.util.DataUtil;
import com.prinenor.agriculture.databinding.ActivityDevStatusBinding;
import com.prinenor.agriculture.databinding.CommonHeaderBinding;

import java.util.Map;
import java.util.Objects;

public class DevStatusActivity extends OprBaseActivity<ActivityDevStatusBinding> {
    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.query.setOnClickListener(v -> OprApp.getAppInstance().sendBtData(DataUtil.getDeviceStatus()));
        binding.gsvInfo.setOnClickListener(v -> {
            // setGsvState(true) is sent before SatelliteActivity opens.
            OprApp.getAppInstance().sendBtData(DataUtil.setGsvState(true));
            toActivity(SatelliteActivity.class);
        });
        headerBinding.tvAction.setOnClickListener(v -> showDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();
        parse();
    }

    private void parse() {
        OprApp.getAppInstance().setOnBtDataCallback(data -> {
            // Parsing runs on the thread that delivers the callback; only the view updates are
            // posted to the UI thread.
            Map<String, String> keyValues = DataUtil.parseMulData(data);
            Log.i("wftest", "onBtDataCallback: data=" + data);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (keyValues.containsKey("locationType")) {
                        // Fades the header action from opaque to transparent to show that fresh
                        // status arrived.
                        startFlick(binding.header.action);
                        // Any exception here skips the remaining fields, while fields set before
                        // it keep their new text. Causes include a missing key whose null value
                        // then has equals called on it, a null teleCompany or a non-numeric
                        // locationType.
                        try {
                            String locationTypeStr = keyValues.get("locationType");
                            // An empty locationType counts as 0, which gives the not-located
                            // label.
                            binding.locationType.setText(getLocationType(Integer.parseInt(locationTypeStr.equals("") ? "0" : locationTypeStr)));
                            // Flag fields are compared with the string true; any other text, false
                            // included, shows the negative label.
                            binding.mainServer.setText(keyValues.get("mainServer").equals("true") ? "已连接" : "未连接");
                            binding.secondServer.setText(keyValues.get("secondServer").equals("true") ? "已连接" : "未连接");
                            binding.gestureSensor.setText(keyValues.get("gestureSensor").equals("true") ? "正常" : "异常");
                            binding.depth.setText(keyValues.get("depth"));
                            binding.farmCard.setText(keyValues.get("farmCard"));
                            binding.usedSateNum.setText(keyValues.get("usedSateNum"));
                            binding.simState.setText(keyValues.get("simState").equals("true") ? "已插入" : "未插入");
                            binding.ICCID.setText(keyValues.get("ICCID"));
                            binding.teleCompany.setText(getOperaName(Objects.requireNonNull(keyValues.get("teleCompany"))));
                            binding.simSignal.setText(keyValues.get("simSignal"));
                            binding.sysVersion.setText(keyValues.get("sysVersion"));
                            binding.offlinePtsNum.setText(keyValues.get("offlinePtsNum"));
                        } catch (Exception e) {
                            Log.i("wftest", "Integer.parseInt:e= " + e.toString());
                        }

                    } else if (keyValues.containsKey("reboot")) {
                        ToastUtils.showShort("设备重启成功");
                    }
                }
            });
        });
    }


    /**
     * Maps three two-letter operator codes to display names; any other code, empty included, gives
     * the unrecognised label. s must not be null.
     */
    private String getOperaName(String s) {
        if (s.equals("CT")) {
            return "中国电信";
        } else if (s.equals("CM")) {
            return "中国移动";
        } else if (s.equals("CU")) {
            return "中国联通";
        }
        return "未识别";
    }

    private void startFlick(View view) {
        // No fill-after is set, so the view returns to full opacity once the 500 ms fade ends.
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(alphaAnimation);
    }

    /**
     * Asks for confirmation before sending the reboot command; the success toast comes from the
     * device's reboot reply in parse, not from this click.
     */
    private void showDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确定要重启设备吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OprApp.getAppInstance().sendBtData(DataUtil.getReBoot());
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }

    /**
     * 0, 1, 2 and 4 have their own labels; every other value, such as 3 or -1, falls through to
     * the last label.
     */
    private String getLocationType(int type) {
        if (type == 0) {
            return "未定位";
        } else if (type == 1) {
            return "单点定位";
        } else if (type == 2) {
            return "差分定位";
        } else if (type == 4) {
            return "固定解";
        } else {
            return "浮点解";
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_dev_status;
    }

    @Override
    protected String title() {
        return "设备状态";
    }

    /**
     * Text for the header action, whose click opens the reboot dialog set up in initView.
     */
    @Override
    protected String getActionText() {
        return "重启";
    }
}
