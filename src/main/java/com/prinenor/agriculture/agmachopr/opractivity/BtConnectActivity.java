/*
 * Screen for choosing and connecting the shared Bluetooth link. It lists bonded devices whose
 * names start with GK320, and the header button runs discovery that adds unbonded GK320 devices to
 * a second list. Tapping a row stores the device in OprApp, runs connectBt on a new thread and
 * shows a non-cancellable progress dialog. The dialog closes only through the ConnectCallback
 * registered here. On a successful handshake the screen finishes; on disconnect it rebuilds the
 * bonded list. The reset button and the row's disconnect button close the link and refresh the
 * bonded list.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.agmachopr.ConnectCallback;
import com.prinenor.agriculture.agmachopr.OprApp;
import com.prinenor.agriculture.databinding.ActivityBtConnectBinding;
import com.prinenor.agriculture.databinding.CommonHeaderBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

public class BtConnectActivity extends OprBaseActivity<ActivityBtConnectBinding> implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "BtConnectActivity";
    private ProgressDialog connectDialog;
    private ProgressDialog searchDialog;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Backs bindAdapter; like searchDevices it is cleared and refilled in place, never reassigned,
     * and the adapter is then notified.
     */
    private List<BluetoothDevice> bindDevices = new ArrayList<>();
    private List<BluetoothDevice> searchDevices = new ArrayList<>();
    private BtDevAdapter searchAdapter;
    private BtDevAdapter bindAdapter;

    @Override
    protected String getActionText() {
        // Text of the header action button, which starts a device search.
        return "搜索";
    }

    /**
     * Registered in initView and unregistered in onDestroy; it handles discovery results and the
     * end of a search.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "onReceive: 蓝牙搜索");
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.i(TAG, "onReceive BtDevice: " + device.getName() + " " + device.getAddress());
                // Bonded devices already appear in the bonded list, so only unbonded ones are
                // added. contains() stops repeats when the same device is reported twice. A device
                // named "GK320-01" is added; an unnamed one or one named "XY100" is skipped.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    if (!searchDevices.contains(device)) {
                        if (!TextUtils.isEmpty(device.getName())) {
                            if (device.getName().startsWith("GK320")) {
                                searchDevices.add(device);
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Toast.makeText(context, "搜索完成！", Toast.LENGTH_SHORT).show();
                // Discovery finishing is the only path here that closes the search dialog, apart
                // from the user cancelling it.
                dismissSearchDialog();
            }
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.activity_bt_connect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.header.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A running discovery is cancelled first so startDiscovery begins a fresh scan
                // with an emptied result list.
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                searchDevices.clear();

                mBluetoothAdapter.startDiscovery();
                showSearchDialog();
            }
        });

        binding.tvReset.setOnClickListener(v -> disConnectBt());

        // Must be assigned before getBindDevices and initRev, which read the bonded set and build
        // adapters over the lists.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        getBindDevices();
        initRev();

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);

        // OprApp holds a single connect callback, so this replaces any listener set by another
        // screen until onDestroy clears it.
        OprApp.getAppInstance().setConnectCallback(new ConnectCallback() {
            @Override
            public void onConnected() {
                ToastUtils.showShort("蓝牙连接成功");
                dismissConDialog();
                // Leaves the screen once the device has answered the handshake.
                finish();
            }

            @Override
            public void disConnected() {
                // closeBtClient calls this before resetting isConnect. true therefore means an
                // established link dropped, while false means the connection attempt failed.
                if (OprApp.isConnect) {
                    ToastUtils.showShort("蓝牙断开");
                } else {
                    ToastUtils.showShort("蓝牙连接失败");
                }
                // List, adapter and dialog changes must be posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getBindDevices();
                        bindAdapter.notifyDataSetChanged();
                        dismissConDialog();
                    }
                });

            }
        });

    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Make sure we're not doing discovery anymore
        mBluetoothAdapter.cancelDiscovery();

        unregisterReceiver(receiver);
        // Cleared so OprApp no longer calls into this finished activity.
        OprApp.getAppInstance().setConnectCallback(null);
    }

    /**
     * Rebuilds bindDevices from the adapter's bonded set, keeping names that start with GK320 and
     * skipping devices with no name. It does not notify the adapter; the caller must.
     */
    private void getBindDevices() {
        bindDevices.clear();
        Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
        for (BluetoothDevice device : bondedDevices) {
            if (device.getName() != null) {
                if (device.getName().startsWith("GK320")) {
                    bindDevices.add(device);
                }
            }
        }
    }

    /**
     * Both lists share this activity as row click listener; only the bonded list also handles the
     * disconnect button inside a row.
     */
    private void initRev() {
        searchAdapter = new BtDevAdapter(searchDevices);
        binding.rvSearchDevices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchDevices.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);

        bindAdapter = new BtDevAdapter(bindDevices);
        binding.rvBindDevices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBindDevices.setAdapter(bindAdapter);
        bindAdapter.setOnItemClickListener(this);

        bindAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                disConnectBt();
            }
        });
    }

    /**
     * closeBtClient also fires disConnected, which posts its own refresh. The bonded list is still
     * rebuilt and redrawn here at once.
     */
    private void disConnectBt() {
        OprApp.getAppInstance().closeBtClient();
        bindDevices.clear();
        Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
        for (BluetoothDevice device : bondedDevices) {

            if (device.getName() != null) {
                if (device.getName().startsWith("GK320")) {
                    bindDevices.add(device);
                }
            }
        }
        bindAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        BluetoothDevice object = (BluetoothDevice) adapter.getItem(position);

        // Tapping the device that is already connected does nothing. Tapping any other device
        // first drops the current link.
        if (OprApp.isConnect) {
            if (object.getAddress().equals(OprApp.getAppInstance().device.getAddress())) {
                return;
            } else {
                disConnectBt();
            }
        }

        if (mBluetoothAdapter.isDiscovering()) {
            // Discovery is stopped before connecting, as a running scan slows down a Bluetooth
            // connection.
            mBluetoothAdapter.cancelDiscovery();
        }
        // connectBt reads this field, so it must be set before the thread starts.
        OprApp.getAppInstance().device = object;

        // connect() blocks, so it runs on its own thread while the dialog is shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OprApp.getAppInstance().connectBt();
            }
        }).start();
        showConDialog();
    }

    public void showConDialog() {
        // Created once and reused for every later connection attempt.
        if (connectDialog == null) {
            connectDialog = new ProgressDialog(this);
            connectDialog.setTitle("正在连接...");
            connectDialog.setCancelable(false);
        }
        connectDialog.show();
    }

    private void dismissConDialog() {
        if (connectDialog != null) {
            connectDialog.dismiss();
        }
    }

    public void showSearchDialog() {
        // Built once; unlike the connect dialog the user can cancel it, which only logs and leaves
        // discovery running.
        if (searchDialog == null) {
            searchDialog = new ProgressDialog(this);
            searchDialog.setTitle("正在搜索...");
            searchDialog.setCancelable(true);
            searchDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Log.i(TAG, "showSearchDialog onCancel: ");
                }
            });
        }
        searchDialog.show();
    }

    private void dismissSearchDialog() {
        if (searchDialog != null) {
            searchDialog.dismiss();
        }
    }

    @Override
    protected String title() {
        return "蓝牙连接";
    }

    /**
     * Row adapter shared by both lists, each row showing the device name.
     */
    class BtDevAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

        public BtDevAdapter(List<BluetoothDevice> bindDevices) {
            super(R.layout.layout_item_bt, bindDevices);
        }

        @Override
        protected void convert(BaseViewHolder helper, BluetoothDevice item) {
            helper.setText(R.id.name, item.getName());
            // A row counts as connected only when the handshake is done and its address matches
            // OprApp's device. That row gets green text and a visible disconnect button; other
            // rows hide the button.
            if (OprApp.isConnect && OprApp.getAppInstance().device != null
                    && item.getAddress().equals(OprApp.getAppInstance().device.getAddress())) {
                helper.setVisible(R.id.disConnect, true);
                helper.setTextColor(R.id.name, Color.parseColor("#FF00B132"));
            } else {
                helper.setGone(R.id.disConnect, false);
                helper.setTextColor(R.id.name, Color.parseColor("#FFF4F4F4"));
            }


            // The child click is registered on every row, but only the connected row shows the
            // button.
            helper.addOnClickListener(R.id.disConnect);
        }
    }
}
