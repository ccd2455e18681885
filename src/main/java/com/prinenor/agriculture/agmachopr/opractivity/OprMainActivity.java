/*
 * Operator home screen that allows four feature screens only while the shared OprApp.isConnect
 * flag is true, and leads into Bluetooth connection. Tapping the Bluetooth row asks for Bluetooth
 * and location permissions through a popup. It then checks that the GPS provider is on before
 * opening BtConnectActivity; when GPS is off it sends the user to the system location settings and
 * continues in onActivityResult. A receiver registered in initView and unregistered in onDestroy
 * reacts to any ACL disconnect, and onResume repaints the status label from the flag each time the
 * screen comes back to the front.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.agmachopr.OprApp;
import com.prinenor.agriculture.databinding.ActivityOprMainBinding;
import com.prinenor.agriculture.databinding.CommonHeaderBinding;
import com.dalsavia.fastjetpack.model.Permission;
import com.dalsavia.fastjetpack.ui.popup.RequestPermissionPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 操作员主页面，点击后可以切换到其他页面
 * 是在连接了蓝牙的前提下，才可以使用其他功能
 */
public class OprMainActivity extends OprBaseActivity<ActivityOprMainBinding> implements View.OnClickListener {
    private static final String TAG = "OprMainActivity";
    /**
     * Request code that links the location-settings launch in the permission callback to the check
     * in onActivityResult.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;

    @Override
    protected boolean isHideTitle() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_opr_main;
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (OprApp.isConnect) {
            binding.tvBtState.setText("(已连接)");
            binding.tvBtState.setTextColor(Color.GREEN);
        } else {
            binding.tvBtState.setText("(未连接)");
            binding.tvBtState.setTextColor(Color.RED);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.devStatus.setOnClickListener(this);
        binding.installDebug.setOnClickListener(this);
        binding.calibration.setOnClickListener(this);
        binding.devBind.setOnClickListener(this);
        binding.llBtConnect.setOnClickListener(this);
        // The receiver registered here stays active until onDestroy unregisters it, so disconnects
        // are also handled while the screen is in the background.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onClick(View v) {
        // The four feature entries share one rule: they open only while OprApp.isConnect is true
        // and otherwise show a "not connected" toast. The Bluetooth row is the only entry that
        // skips this check.
        switch (v.getId()) {
            //设备状态点击
            case R.id.dev_status:
                if (OprApp.isConnect) {
                    toActivity(DevStatusActivity.class);
                } else {
                    ToastUtils.showShort("蓝牙未连接");
                }
                break;
            //安装调试点击
            case R.id.install_debug:
                if (OprApp.isConnect) {
                    toActivity(InstallDebugActivity.class);
                } else {
                    ToastUtils.showShort("蓝牙未连接");
                }
                break;
            //传感器标定
            case R.id.calibration:
                if (OprApp.isConnect) {
                    toActivity(CalibrationActivity.class);
                } else {
                    ToastUtils.showShort("蓝牙未连接");
                }
                break;
            //基站绑定
            case R.id.dev_bind:
                if (OprApp.isConnect) {
                    toActivity(DevBindActivity.class);
                } else {
                    ToastUtils.showShort("蓝牙未连接");
                }
                break;
            //点击蓝牙
            case R.id.ll_bt_connect:
                requestPermission();
                break;
        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            // The filter does not check which device dropped, so an ACL disconnect of any device
            // calls closeBtClient and marks the label as not connected.
            if (TextUtils.equals(intent.getAction(), BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                Log.i("wftest", "onReceive: 蓝牙断开 ");
                OprApp.getAppInstance().closeBtClient();
                binding.tvBtState.setText("(未连接)");
                binding.tvBtState.setTextColor(Color.RED);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes the same closeBtClient call as the disconnect receiver, so the client is closed
        // whenever this activity is destroyed.
        OprApp.getAppInstance().closeBtClient();
        unregisterReceiver(broadcastReceiver);
    }

    private void requestPermission() {
        // The Bluetooth permissions of older and newer platform levels are asked for together in
        // the first popup group. Location is a separate group so the popup can explain that
        // scanning needs it.
        String[] permissionsBT12 = {
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
        };
        String[] permissionsLocation = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };

        List<Permission> permissionList = new ArrayList<>();
        Permission permission = new Permission("蓝牙", "用于扫描和连接蓝牙设备", Arrays.asList(permissionsBT12));
        Permission permission2 = new Permission("定位", "扫描蓝牙需要定位权限", Arrays.asList(permissionsLocation));
        permissionList.add(permission);
        permissionList.add(permission2);
        // Runs after the popup's request. The flow moves on only when every listed permission is
        // granted; any denial, including a permanent one, ends with the same toast.
        PermissionUtils.SingleCallback callback = new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                //拿到权限后再去连接蓝牙
                Log.i(TAG, "callback: " + isAllGranted);
                if (isAllGranted) {
                    // Example: permissions granted but GPS off shows a dialog that cannot be
                    // dismissed. "取消" finishes this whole activity, while "去设置" opens the location
                    // settings and waits for onActivityResult.
                    if (checkGPSIsOpen()) {
                        toActivity(BtConnectActivity.class);
                    } else {
                        new AlertDialog.Builder(OprMainActivity.this)
                                .setMessage("当前手机扫描蓝牙需要打开定位功能")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                                    }
                                }).setCancelable(false)
                                .show();
                    }
                } else {
                    ToastUtils.showShort("蓝牙相关权限被拒绝，无法使用该功能");
                }
            }
        };
        RequestPermissionPopup.Companion.create(this, permissionList, null, callback).show();
    }

    //位置信息
    private boolean checkGPSIsOpen() {
        // Only the GPS provider is checked, so network location alone counts as off; a null
        // LocationManager also gives false.
        boolean isOpen = false;
        LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return isOpen;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code from the settings screen is ignored and GPS is checked again directly.
        // If it is still off, nothing happens and the user stays on this screen.
        if(requestCode == REQUEST_CODE_OPEN_GPS) {
            if(checkGPSIsOpen()) {
                toActivity(BtConnectActivity.class);
            }
        }
    }
}
