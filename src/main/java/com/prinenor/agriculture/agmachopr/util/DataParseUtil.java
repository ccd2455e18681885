/*
 * Rebuilds complete messages that start with '$' and end with CR LF from data that may arrive
 * split over many calls, and passes each finished frame, decoded as GBK and trimmed, to a
 * callback. The frame buffer, its write position and the receiving flag are static, so a frame
 * begun in one parse call is continued by the next. getGnssData connects parse to the app's
 * Bluetooth data callback and only logs the frames it yields.
 */
package com.prinenor.agriculture.agmachopr.util;

import android.util.Log;

import com.prinenor.agriculture.agmachopr.OnBtDataCallback;
import com.prinenor.agriculture.agmachopr.OprApp;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

public class DataParseUtil {


    private final String TAG = this.getClass().getSimpleName();
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance always
     * returns this one object.
     */
    private static DataParseUtil instance = new DataParseUtil();
    private DataParseUtil(){}
    public static  DataParseUtil getInstance(){
        return instance;
    }
    /** 数据起始标识符 '$'*/
    private byte startByte = 0x24;
    /** 数据结束标识符 CR LF*/
    private static byte endByte1 = 0x0D;
    private static byte endByte2 = 0x0A;
    /** 接收数据位置*/
    private static int msgindex = 0;
    /** 缓冲区默认长度*/
    private static int bufferLength = 512;
    /** 接收数据的缓冲区*/
    private static byte[] msg = new byte[bufferLength];
    /** 是否进入接收读取*/
    private static boolean receiveFlagPpro = false;
    public void getGnssData() {
        OprApp.getAppInstance().setOnBtDataCallback(new OnBtDataCallback() {
            @Override
            public void onBtDataCallback(String data) {
                parse(data.getBytes(), new OnBtDataCallback() {
                    @Override
                    public void onBtDataCallback(String result) {
                        Log.i(TAG, "dataReceive parse length: data="+result+" index= " + result.indexOf("\r\n"));
                    }
                });
            }
        });
    }
    /**
     * Bytes seen while no frame is open are dropped until a '$' arrives at position 0; once a
     * frame is open, every byte is stored, including another '$'.
     */
    public void parse(byte[] data, OnBtDataCallback onBtDataCallback) {
        int len1 = data.length;
        byte[] buffer1 = new byte[len1];
        System.arraycopy(data, 0, buffer1, 0, len1);
        //首先对每一个数据进行遍历
        for (int i1 = 0; i1 < len1; i1++) {
            if (msgindex == 0 && (buffer1[i1]  == startByte)) {
                msg[msgindex] = buffer1[i1];
                msgindex++;
                receiveFlagPpro = true;
            }else if (receiveFlagPpro) {
                msg[msgindex] = buffer1[i1];
                // The end is found only when CR is directly followed by LF. For "$A\r\n", the LF
                // lands at msgindex 3 with the CR at 2, giving a 4-byte frame.
                if (msg[msgindex-1] == endByte1 && msg[msgindex] == endByte2) {
                    //表示已接收完数据
                    int msglength = msgindex + 1;
                    byte[] buffertell1 = new byte[msglength];
                    System.arraycopy(msg, 0, buffertell1, 0, msgindex+1);
                    String result = byteToText(buffertell1);

                    Log.i(TAG, "整包数据拼接完成 result = " + result +" "+result.indexOf("\r\n"));
                    Log.i(TAG, "parse result: " + result + " " + result.length());
                    onBtDataCallback.onBtDataCallback(result);

                    msg = new byte[bufferLength];
                    msgindex = 0;
                    receiveFlagPpro = false;
                }else {
                    msgindex ++;
                    // A frame that fills 512 bytes without CR LF is thrown away, and the parser
                    // waits for the next '$'.
                    if (msgindex >= bufferLength) {
                        msg = new byte[bufferLength];
                        msgindex = 0;
                        receiveFlagPpro = false;
                    }
                }
            }
        }

    }

    /**
     * 将Byte数组转换成String 不改变数据内容 只是将数据通过一种为编码转为另一种编码 用于字符串拼接、处理
     * 注:不同的数据类型会导致转换的结果是错误的，比如UTF-8转GBK和GBK转UTF-8会导致转换后的字符串不相同
     */
    public String byteToText(byte[] readData) {
        if (readData == null) {
            return "";
        }
        String readStr = null;
        try {
            readStr = new String(readData, "GBK");  //注意:此处请尽可能将编码改成GBK (GBK转UTF-8程序后续字符串拼接会乱码)
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // trim strips the trailing CR LF, so frames reach the callback without "\r\n" and the
        // logged indexOf is -1. If GBK decoding threw, readStr stays null and requireNonNull
        // throws.
        return Objects.requireNonNull(readStr).trim();
    }
}
