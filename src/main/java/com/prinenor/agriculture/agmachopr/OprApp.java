/*
 * Keeps one shared Bluetooth serial link to a chosen device and moves GBK-encoded text over it. A
 * caller sets device, then runs connectBt off the main thread. connectBt opens an RFCOMM socket,
 * starts a reader on the executor and sends FARM_CLIENT_OK. The reader passes every decoded chunk
 * to the data callback. When a read yields FARM_SERVER_OK, it sets isConnect and fires
 * onConnected. closeBtClient resets device, socket, streams and the flag.
 */
package com.prinenor.agriculture.agmachopr;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OprApp {
    private static final String TAG = "wftest";

    /**
     * Created eagerly; with the private constructor, every screen reaches the same socket and
     * listeners through getAppInstance.
     */
    private static OprApp appInstance = new OprApp();

    /**
     * One worker thread, so a reader started by a later connectBt waits until the previous reader
     * has returned.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Written from the reader thread: true only after the handshake reply, false again after
     * closeBtClient.
     */
    public static boolean isConnect;

    private OnBtDataCallback onBtDataCallback;
    private ConnectCallback connectCallback;


    public BluetoothDevice device;

    private final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");


    public static OprApp getAppInstance() {
        return appInstance;
    }

    private OprApp() {

    }

    public BluetoothSocket clientSocket;

    public OutputStream os;
    public InputStream is;


    /**
     * Blocks in connect(), so callers run it on a worker thread. A socket is only created when
     * none exists; otherwise the greeting is just sent again. Any exception, including an unset
     * device, ends in closeBtClient and so in disConnected.
     */
    public void connectBt() {
        try {
            if (clientSocket == null) {
                clientSocket = device.createRfcommSocketToServiceRecord(MY_UUID);
                Log.i(TAG, "connectBt: 0");
                clientSocket.connect();
                Log.i(TAG, "connectBt: 1");
                os = clientSocket.getOutputStream();

                getServerInfo();
            }
            if (os != null) {
                os.write("FARM_CLIENT_OK".getBytes("gbk"));
                Log.i(TAG, "connectBt: 2");
            }
        } catch (Exception e) {
            Log.i(TAG, "蓝牙连接异常 Exception: " + e.toString());
            closeBtClient();
        }
    }

    /**
     * With no output stream it shows a toast and calls closeBtClient, which fires disConnected; a
     * failed write is only logged and leaves the link open.
     */
    public void sendBtData(String content) {
        Log.i(TAG, "sendBtData: 发送数据" + content);
        if (os != null) {
            try {
                os.write(content.getBytes("gbk"));
                os.flush();
                Log.i(TAG, "sendBtData:发送数据 完 ");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("蓝牙连接已断开");
            closeBtClient();
        }
    }


    private void getServerInfo() {
        // Remembers which socket this reader serves, so an error from an old reader after a
        // reconnect does not close the newer link.
        final BluetoothSocket readerSocket = clientSocket;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "connectBt: 3");
                if (clientSocket != null) {
                    try {
                        is = clientSocket.getInputStream();
                        int bytes = 0;
                        // Each read of up to 1024 bytes becomes its own callback call, so the
                        // handshake is recognised only when one read returns exactly
                        // FARM_SERVER_OK.
                        byte[] buffer = new byte[1024]; // buffer store for the stream
                        while (is != null) {
                            bytes = is.read(buffer);
                            // 接收到数据 gbk编码
                            if (bytes != -1) {
                                String data = new String(buffer, 0, bytes, "gbk");
                                if (onBtDataCallback != null) {
                                    // Runs on the executor thread; listeners must post view work
                                    // to the UI thread themselves.
                                    onBtDataCallback.onBtDataCallback(data);
                                }

                                if (data.equals("FARM_SERVER_OK")) {
                                    ToastUtils.showShort("蓝牙连接成功");
                                    isConnect = true;
                                    if (connectCallback != null) {
                                        connectCallback.onConnected();
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.i(TAG, "读蓝牙数据线程异常 e: " + e.toString());
                        if (readerSocket == clientSocket) {
                            closeBtClient();
                        }
                    }
                }
            }
        });
    }

    public void setOnBtDataCallback(OnBtDataCallback onBtDataCallback) {
        this.onBtDataCallback = onBtDataCallback;
    }

    public void setConnectCallback(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }


    /**
     * disConnected fires before isConnect is cleared, so a listener can tell a dropped working
     * link (true) from a failed attempt (false). Each field is nulled only if its close succeeds.
     */
    public void closeBtClient() {
        if (connectCallback != null) {
            connectCallback.disConnected();
        }
        isConnect = false;
        if (device != null) {
            device = null;
        }
        if (clientSocket != null) {
            try {
                // Closing the socket makes the reader's pending read fail, which ends that reader.
                clientSocket.close();
                clientSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
                Log.i(TAG, "closeBtClient:e= " + e.toString());
            }
        }
        if (os != null) {
            try {
                os.close();
                os = null;
            } catch (IOException e) {
                e.printStackTrace();
                Log.i(TAG, "closeBtClient1:e= " + e.toString());
            }
        }
        if (is != null) {
            try {
                is.close();
                is = null;
            } catch (IOException e) {
                e.printStackTrace();
                Log.i(TAG, "closeBtClient2:e= " + e.toString());
            }
        }

    }
}
