/*
 * Builds the install-and-debug screen that reads and writes a terminal's settings over Bluetooth
 * through OprApp. send runs on a single background thread. It gathers each filled-in text field
 * and each picked value, encodes each one with DataUtil, and sends the joined string. query clears
 * the form and sends DataUtil's one-key query. Every reply goes to the single callback that parse
 * registers, where DataUtil.parseMulData turns it into a key-to-value map. isQuery, set by
 * whichever button was pressed last, decides whether that map fills the form or shows a
 * confirmation view beside each setting it names.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

import android.app.Service;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.agmachopr.OnBtDataCallback;
import com.prinenor.agriculture.agmachopr.OprApp;
import com.prinenor.agriculture.agmachopr.util.DataUtil;
import com.prinenor.agriculture.databinding.ActivityInstallDebugBinding;
import com.prinenor.agriculture.databinding.CommonHeaderBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InstallDebugActivity extends OprBaseActivity<ActivityInstallDebugBinding> {

    /**
     * Decides how the next reply is read: true fills the form from it, false shows the per-setting
     * confirmation views. send and query set it on the UI thread, and the callback reads it inside
     * a UI-thread runnable.
     */
    private boolean isQuery = false;
    private OptionsPickerView<CarNumColor> pickerView;
    /**
     * The list order sets the picker index, and the index is not the colour code: index 4 holds
     * code 9.
     */
    private final List<CarNumColor> carNumColorList = new ArrayList<>();
    private OptionsPickerView<String> sensorAlarmPickerView;
    private OptionsPickerView<String> cardAlarmPickView;
    private OptionsPickerView<String> simStrategyPickView;
    private final List<String> sensorAlarmStates = new ArrayList<>();
    private final List<String> farmCardAlarmStates = new ArrayList<>();
    /**
     * Index 0 means off and 1 means on for all three two-state pickers. The alarm pickers turn the
     * index into "FALSE" or "TRUE", while setDebug stores the index itself.
     */
    private String[] alarmStates = new String[]{"关", "开"};
    /**
     * The picked index is both the value stored in curSimStrategy and the value sent, so the array
     * order must match what the terminal expects.
     */
    private String[] simStrategys = new String[]{"sim卡", "e-sim", "自动选择"};
    /**
     * null until a pick or a query sets it; send leaves the field out until then, so the
     * terminal's alarm is not switched off unseen.
     */
    private String curSensorAlarm;
    /**
     * Null means no colour is chosen, and send then leaves the colour out; query resets it to
     * null.
     */
    private CarNumColor curCarNumColor;
    private OptionsPickerView<String> setDebugPickView;
    private String curCardAlarm;
    /**
     * -1 means unset for both curSetDebug and curSimStrategy, and send skips the field while it is
     * -1.
     */
    private int curSetDebug = -1;
    private int curSimStrategy = -1;
    /**
     * One thread runs the send tasks in the order they are queued, off the UI thread; onDestroy
     * shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Maps each reply key to the text view for that setting. query clears the views by walking
     * DataUtil.INSTALL_DEBUG_KEYS, so every key in that list needs an entry here.
     */
    private final Map<String, TextView> keyIdMap = new HashMap<>();
    /**
     * Same keys, mapped to the view that marks a setting as confirmed. send hides all of them, and
     * a reply that names a key shows that key's view again.
     */
    private final Map<String, View> keyIdMap1 = new HashMap<>();

    /**
     * The key strings, spelling included, must equal the keys that DataUtil.parseMulData returns
     * and the entries of DataUtil.INSTALL_DEBUG_KEYS.
     */
    private void initIds() {
        keyIdMap.put("mainIp", binding.mainIp);
        keyIdMap.put("mainPort", binding.mainPort);
        keyIdMap.put("secondIp", binding.secondIp);
        keyIdMap.put("secondport", binding.secondport);
        keyIdMap.put("sim", binding.sim);
        keyIdMap.put("carNumberColor", binding.carNumberColor);
        keyIdMap.put("carNumber", binding.carNumber);
        keyIdMap.put("productId", binding.productId);
        keyIdMap.put("terminalType", binding.terminalType);
        keyIdMap.put("terminalId", binding.terminalId);
        keyIdMap.put("brachiumId", binding.brachiumId);
        keyIdMap.put("gestureSensorAlarm", binding.gestureSensorAlarm);
        keyIdMap.put("farmCardAlarm", binding.farmCardAlarm);
        keyIdMap.put("setDebug", binding.setDebug);
        keyIdMap.put("simStrategy", binding.simStrategy);
        keyIdMap.put("locUploadInterval", binding.locUploadInterval);

        keyIdMap1.put("mainIp", binding.mainIpOk);
        keyIdMap1.put("mainPort", binding.mainPortOk);
        keyIdMap1.put("secondIp", binding.secondIpOk);
        keyIdMap1.put("secondport", binding.secondportOk);
        keyIdMap1.put("sim", binding.simOk);
        keyIdMap1.put("carNumberColor", binding.carNumberColorOk);
        keyIdMap1.put("carNumber", binding.carNumberOk);
        keyIdMap1.put("productId", binding.productIdOk);
        keyIdMap1.put("terminalType", binding.terminalTypeOk);
        keyIdMap1.put("terminalId", binding.terminalIdOk);
        keyIdMap1.put("brachiumId", binding.brachiumIdOk);
        keyIdMap1.put("gestureSensorAlarm", binding.gestureSensorAlarmOk);
        keyIdMap1.put("farmCardAlarm", binding.farmCardAlarmOk);
        keyIdMap1.put("setDebug", binding.setDebugOk);
        keyIdMap1.put("simStrategy", binding.simStrategyOk);
        keyIdMap1.put("locUploadInterval", binding.locUploadIntervalOk);
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initPv();
        initIds();
        binding.send.setOnClickListener(v -> send());
        binding.query.setOnClickListener(v -> query());
        parse();
        binding.carNumberColor.setOnClickListener(v -> {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }
            pickerView.show();
        });
        binding.gestureSensorAlarm.setOnClickListener(v -> {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }
            sensorAlarmPickerView.show();
        });
        binding.farmCardAlarm.setOnClickListener(v -> {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }
            cardAlarmPickView.show();
        });
        binding.setDebug.setOnClickListener(v -> {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }
            setDebugPickView.show();
        });
        binding.simStrategy.setOnClickListener(v -> {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }
            simStrategyPickView.show();
        });
    }

    private void initPv() {
        carNumColorList.add(new CarNumColor(1, "蓝色"));
        carNumColorList.add(new CarNumColor(2, "黄色"));
        carNumColorList.add(new CarNumColor(3, "黑色"));
        carNumColorList.add(new CarNumColor(4, "白色"));
        carNumColorList.add(new CarNumColor(9, "其他"));
        // options1 is the position in carNumColorList. Picking the fifth entry gives index 4,
        // which stores code 9.
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            curCarNumColor = carNumColorList.get(options1);
            binding.carNumberColor.setText(curCarNumColor.Name);
        }).build();
        pickerView.setPicker(carNumColorList);

        sensorAlarmPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.gestureSensorAlarm.setText(alarmStates[options1]);
                // Index 0 becomes "FALSE" and 1 becomes "TRUE", the same strings the reply parser
                // expects for this key.
                curSensorAlarm = options1 == 0 ? "FALSE" : "TRUE";
            }
        }).build();
        sensorAlarmPickerView.setPicker(Arrays.asList(alarmStates));

        cardAlarmPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.farmCardAlarm.setText(alarmStates[options1]);
                curCardAlarm = options1 == 0 ? "FALSE" : "TRUE";
            }
        }).build();
        cardAlarmPickView.setPicker(Arrays.asList(alarmStates));

        setDebugPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.setDebug.setText(alarmStates[options1]);
                // Stores 0 or 1 directly, and send passes that number on.
                curSetDebug = options1;
            }
        }).build();
        setDebugPickView.setPicker(Arrays.asList(alarmStates));

        simStrategyPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.simStrategy.setText(simStrategys[options1]);
                curSimStrategy = options1;
            }
        }).build();
        simStrategyPickView.setPicker(Arrays.asList(simStrategys));
    }

    /**
     * Turns a colour code from a reply back into a display entry. An unknown code, such as 5,
     * leaves curCarNumColor as it was; after query that is null, so the colour field stays blank.
     */
    private void getCarNumColor(int i) {
        if (i == 1) {
            curCarNumColor = new CarNumColor(i, "蓝色");
        } else if (i == 2) {
            curCarNumColor = new CarNumColor(i, "黄色");
        } else if (i == 3) {
            curCarNumColor = new CarNumColor(i, "黑色");
        } else if (i == 4) {
            curCarNumColor = new CarNumColor(i, "白色");
        } else if (i == 9) {
            curCarNumColor = new CarNumColor(i, "其他");
        }
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_install_debug;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets a send that is already queued finish but accepts no new tasks.
        executor.shutdown();
    }

    @Override
    protected String title() {
        return "安装调试";
    }

    /**
     * All confirmation views are hidden first, so only the settings named in the next reply show
     * as confirmed.
     */
    private void send() {
        isQuery = false;
        for (String key : DataUtil.INSTALL_DEBUG_KEYS) {
            keyIdMap1.get(key).setVisibility(View.GONE);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Fields are appended in a fixed order, and empty ones are left out. With only the
                // main port filled and a colour picked, for example, the message holds just those
                // two encoded pieces.
                StringBuffer stringBuffer = new StringBuffer();
                if (!binding.mainIp.getText().toString().trim().equals("")) {
                    stringBuffer.append(DataUtil.getMainIp(binding.mainIp.getText().toString().trim()));
                }
                if (!binding.mainPort.getText().toString().trim().equals("")) {
                    stringBuffer.append(DataUtil.getMainPort(binding.mainPort.getText().toString().trim()));
                }
                if (!binding.secondIp.getText().toString().trim().equals("")) {
                    stringBuffer.append(DataUtil.getSecondIp(binding.secondIp.getText().toString().trim()));
                }
                if (!binding.secondport.getText().toString().trim().equals("")) {
                    stringBuffer.append(DataUtil.getSecondPort(binding.secondport.getText().toString().trim()));
                }
                String sim = binding.sim.getText().toString().trim();
                if (!TextUtils.isEmpty(sim)) {
                    // A SIM number that is not 12 characters long shows a toast and is dropped,
                    // but the remaining settings are still sent.
                    if (sim.length() != 12) {
                        ToastUtils.showShort("SIM卡号请输入12位");
                    } else {
                        stringBuffer.append(DataUtil.getSIM(sim));
                    }
                }
                if (curCarNumColor != null) {
                    stringBuffer.append(DataUtil.getCarNumColor(String.valueOf(curCarNumColor.ID)));
                }
                if (!binding.carNumber.getText().toString().trim().equals("")) {
                    stringBuffer.append(DataUtil.getCarNum(binding.carNumber.getText().toString().trim()));
                }
                if (!binding.productId.getText().toString().trim().equals("")) {
                    stringBuffer.append(DataUtil.getProductId(binding.productId.getText().toString().trim()));
                }
                if (!binding.terminalType.getText().toString().trim().equals("")) {
                    stringBuffer.append(DataUtil.getTerminalType(binding.terminalType.getText().toString().trim()));
                }
                if (!binding.terminalId.getText().toString().trim().equals("")) {
                    stringBuffer.append(DataUtil.getTerminalId(binding.terminalId.getText().toString().trim()));
                }
                String brachiumId = binding.brachiumId.getText().toString().trim();
                if (!brachiumId.equals("")) {
                    int brachium;
                    try {
                        brachium = Integer.parseInt(brachiumId);
                    } catch (NumberFormatException e) {
                        // Non-numeric input becomes Integer.MAX_VALUE so that it fails the range
                        // check below. "150" is sent, while "250" and "abc" are rejected with a
                        // toast.
                        brachium = Integer.MAX_VALUE;
                    }
                    if (brachium > 200) {
                        ToastUtils.showShort("农机臂长只能在0~200之间");
                    } else {
                        stringBuffer.append(DataUtil.getBrachiumId(binding.brachiumId.getText().toString().trim()));
                    }
                }
                // A null value means the setting was never picked or read back by a query, so it
                // is left out.
                if (curSensorAlarm != null) {
                    stringBuffer.append(DataUtil.getGestureSensorAlarm(curSensorAlarm));
                }
                if (curCardAlarm != null) {
                    stringBuffer.append(DataUtil.getFarmCardAlarm(curCardAlarm));
                }
                if (curSimStrategy != -1) {
                    stringBuffer.append(DataUtil.getSimStrategy(curSimStrategy));
                }
                if (curSetDebug != -1) {
                    stringBuffer.append(DataUtil.getSetDebug(curSetDebug));
                }
                if (!binding.locUploadInterval.getText().toString().trim().equals("")) {
                    stringBuffer.append(DataUtil.getLocUploadInterval(binding.locUploadInterval.getText().toString().trim()));
                }
                Log.i("TAG", "run: " + stringBuffer.toString());
                // The whole assembled string goes out in one call, made from the executor thread.
                OprApp.getAppInstance().sendBtData(stringBuffer.toString());
            }
        });
    }

    private void query() {
        // Clears every text field and the chosen colour so that stale values cannot be sent again.
        // The alarm, debug and SIM-strategy values stay until a reply overwrites them.
        isQuery = true;
        for (String key : DataUtil.INSTALL_DEBUG_KEYS) {
            keyIdMap.get(key).setText("");
        }
        curCarNumColor = null;
        OprApp.getAppInstance().sendBtData(DataUtil.getOneKeyQuery());
    }

    private void parse() {
        OprApp.getAppInstance().setOnBtDataCallback(new OnBtDataCallback() {
            @Override
            public void onBtDataCallback(final String data) {
                Log.i("wftest", "onBtDataCallback: data=" + data);
                InstallDebugActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The "Query" key in the parsed map is skipped; every other key is matched
                        // to a form field below.
                        Map<String, String> map = DataUtil.parseMulData(data);
                        if (isQuery) {
                            Set<String> strings = map.keySet();
                            for (String key : strings) {
                                if (!"Query".equals(key)) {
                                    if ("carNumberColor".equals(key)) {
                                        try {
                                            // A value that is not a number is caught and logged,
                                            // and the colour field stays blank.
                                            int categoryValue = Integer.valueOf(map.get(key));
                                            getCarNumColor(categoryValue);
                                            if (curCarNumColor != null) {
                                                binding.carNumberColor.setText(curCarNumColor.Name);
                                            }
                                        } catch (Exception e) {
                                            Log.i("wftest", "onBtDataCallback: 车牌颜色value异常");
                                        }
                                    } else if ("gestureSensorAlarm".equals(key)) {
                                        curSensorAlarm = map.get(key);
                                        // Only "FALSE" shows as off; any other value shows as on.
                                        binding.gestureSensorAlarm.setText(map.get(key).equals("FALSE") ? "关" : "开");
                                    } else if ("farmCardAlarm".equals(key)) {
                                        curCardAlarm = map.get(key);
                                        binding.farmCardAlarm.setText(map.get(key).equals("FALSE") ? "关" : "开");
                                    } else if ("setDebug".equals(key)) {
                                        // The value is used as an index into alarmStates, so the
                                        // reply must carry 0 or 1.
                                        curSetDebug = Integer.parseInt(map.get(key));
                                        binding.setDebug.setText(alarmStates[curSetDebug]);
                                    } else if ("simStrategy".equals(key)) {
                                        curSimStrategy = Integer.parseInt(map.get(key));
                                        binding.simStrategy.setText(simStrategys[curSimStrategy]);
                                    } else if (keyIdMap.containsKey(key)) {
                                        keyIdMap.get(key).setText(map.get(key));
                                    }
                                }
                            }
                        } else {
                            // Shows the confirmation view for each key in the reply that has one;
                            // other keys are ignored.
                            runOnUiThread(() -> {
                                Set<String> keys = map.keySet();
                                for (String key : keys) {
                                    if (keyIdMap1.containsKey(key)) {
                                        keyIdMap1.get(key).setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }
}
