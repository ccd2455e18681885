/*
 * Builds the text commands sent to the device and turns its comma-separated replies into key/value
 * maps. Every setter has the shape "$FARM,<key>,<value>,<checksum>" followed by the four literal
 * characters "/r/n", not a CR LF pair; query commands leave out the value. The checksum comes from
 * Byte2Hex over the text between header and checksum: SumCheck sums its GBK bytes, and the low
 * byte is kept as two uppercase hex digits. parseMulData splits a reply on the same "/r/n" text
 * and feeds each piece to parseData, which puts the pairs into one shared map.
 */
package com.prinenor.agriculture.agmachopr.util;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据处理类
 */

public class DataUtil {
    public final static String BT_TARGET_NAME1 = "GK320";
    public final static String MAIN_IP = "mainIp";
    public final static String MAIN_PORT = "mainPort";
    public final static String SECOND_IP = "secondIp";
    public final static String SECOND_PORT = "secondport";
    public final static String SIM = "sim";
    public final static String CAR_NUM_COLOR = "carNumberColor";
    public final static String CAR_NUM = "carNumber";
    public final static String PRODUCT_ID = "productId";
    public final static String TERMINAL_TYPE = "terminalType";
    public final static String TERMINAL_ID = "terminalId";
    public final static String FARM_CARD_NUM = "farmCardNumber";
    public final static String DEP_COMP = "depthCompensateValue";
    public final static String BRACHIUM_ID = "brachiumId";
    public final static String GESTURE_SENSOR_ALARM = "gestureSensorAlarm";
    public final static String FARM_CARD_ALARM = "farmCardAlarm";
    public final static String SET_DEBUG = "setDebug";
    public final static String CALIBRATION_VALUE = "calibrationValue";
    public final static String PITCH_VALUE = "pitchValue";
    public final static String SIM_STRATEGY = "simStrategy";
    public final static String LOC_UPLOAD_INTERVAL = "locUploadInterval";

    public final static String RTK_IP = "rtkIp";
    public final static String RTK_PORT = "rtkPort";
    public final static String RTK_MOUNT_POINT = "rtkMountPoint";
    public final static String RTK_USER = "rtkUser";
    public final static String RTK_PWD = "rtkPwd";

    public final static String REBOOT = "reboot";
    public final static String SET_GSV = "setGsv";

    /**
     * Sixteen keys. FARM_CARD_NUM, DEP_COMP, CALIBRATION_VALUE, PITCH_VALUE, REBOOT and SET_GSV
     * are not among them.
     */
    public final static String[] INSTALL_DEBUG_KEYS = {MAIN_IP, MAIN_PORT,
            SECOND_IP, SECOND_PORT, SIM, CAR_NUM_COLOR,CAR_NUM,PRODUCT_ID, TERMINAL_TYPE, TERMINAL_ID, BRACHIUM_ID,
            GESTURE_SENSOR_ALARM,FARM_CARD_ALARM,SET_DEBUG,SIM_STRATEGY,LOC_UPLOAD_INTERVAL};
    /**
     * The five RTK connection keys, in the same order as the getRtk builders below.
     */
    public final static String[] RTK_SET_KEYS = {RTK_IP, RTK_PORT, RTK_MOUNT_POINT, RTK_USER,RTK_PWD};

    /**
     * 设置主ip地址命令
     */
    public static String getMainIp(String ip){
        String write = "$FARM,"+ MAIN_IP +"," + ip +","+DataUtil.Byte2Hex(MAIN_IP+","+ip) +"/r/n";
        return write;
    }

    /**
     * 设置主IP 端口号命令
     */
    public static String getMainPort(String port){
        String write = "$FARM,"+ MAIN_PORT +"," + port +","+DataUtil.Byte2Hex(MAIN_PORT+","+port)+"/r/n";
        return write;
    }

    /**
     * 设置备用 IP 地址命令
     */
    public static String getSecondIp(String ip){
        String write = "$FARM,"+ SECOND_IP +"," + ip +","+DataUtil.Byte2Hex(SECOND_IP+","+ip)+"/r/n";
        return write;
    }
    /**
     * 设置备用 端口号地址命令
     */
    public static String getSecondPort(String port){
        String write = "$FARM,"+ SECOND_PORT +"," + port +","+DataUtil.Byte2Hex(SECOND_PORT+","+port)+"/r/n";
        return write;
    }

    /**
     * 设置SIM 卡卡号命令
     */
    public static String getSIM(String sim){
        String write = "$FARM,"+ SIM +"," + sim +","+DataUtil.Byte2Hex(SIM+","+sim)+"/r/n";
        return write;
    }
    /**
     * 设置车牌颜色命令
     */
    public static String getCarNumColor(String carNumColor){
        String write = "$FARM,"+ CAR_NUM_COLOR +"," + carNumColor +","+DataUtil.Byte2Hex(CAR_NUM_COLOR+","+carNumColor)+"/r/n";
        return write;
    }
    /**
     * 设置车牌号码命令
     */
    public static String getCarNum(String carNum){
        String write = "$FARM,"+ CAR_NUM +"," + carNum +","+DataUtil.Byte2Hex(CAR_NUM+","+carNum)+"/r/n";
        return write;
    }
    /**
     * 设置productId命令
     */
    public static String getProductId(String productId){
        String write = "$FARM,"+ PRODUCT_ID +"," + productId +","+DataUtil.Byte2Hex(PRODUCT_ID+","+productId)+"/r/n";
        return write;
    }

    /**
     * 设置终端型号命令
     */
    public static String getTerminalType(String terminalType){
        String write = "$FARM,"+ TERMINAL_TYPE +"," + terminalType +","+DataUtil.Byte2Hex(TERMINAL_TYPE+","+terminalType)+"/r/n";
        return write;
    }

    /**
     * 设置终端 ID 命令
     */
    public static String getTerminalId(String terminalId){
        String write = "$FARM,"+ TERMINAL_ID +"," + terminalId +","+DataUtil.Byte2Hex(TERMINAL_ID+","+terminalId)+"/r/n";
        return write;
    }
    /**
     * 设置机械臂 ID 命令
     */
    public static String getBrachiumId(String brachiumId){
        String write = "$FARM,"+ BRACHIUM_ID +"," + brachiumId +","+DataUtil.Byte2Hex(BRACHIUM_ID+","+brachiumId)+"/r/n";
        return write;
    }
    /**
     * 修改农场卡号命令
     */
    public static String getFarmCardNum(String farmCardNum){
        String write = "$FARM,"+ FARM_CARD_NUM +"," + farmCardNum +","+DataUtil.Byte2Hex(FARM_CARD_NUM+","+farmCardNum)+"/r/n";
        return write;
    }

    /**
     * 设置深度补偿 命令
     */
    public static String getDepComp(String depVal){
        String write = "$FARM,"+ DEP_COMP +"," + depVal +","+DataUtil.Byte2Hex(DEP_COMP+","+depVal)+"/r/n";
        return write;
    }

    /**
     * 设置姿态感应器模块开启开关 命令
     */
    public static String getGestureSensorAlarm(String gestureSensorAlarm){
        String write = "$FARM,"+ GESTURE_SENSOR_ALARM +"," + gestureSensorAlarm +","+DataUtil.Byte2Hex(GESTURE_SENSOR_ALARM+","+gestureSensorAlarm)+"/r/n";
        return write;
    }
    /**
     * 设置插卡开关 命令
     */
    public static String getFarmCardAlarm(String farmCardAlarm){
        String write = "$FARM,"+ FARM_CARD_ALARM +"," + farmCardAlarm +","+DataUtil.Byte2Hex(FARM_CARD_ALARM+","+farmCardAlarm)+"/r/n";
        return write;
    }

    /**
     * 设置设备调试模式 命令
     */
    public static String getSetDebug(int debugFlag){
        // The int is written as decimal text, both in the field and inside the checksum input.
        String write = "$FARM,"+ SET_DEBUG +"," + debugFlag +","+DataUtil.Byte2Hex(SET_DEBUG+","+debugFlag)+"/r/n";
        return write;
    }


    /**
     * 设置登陆发卡策略 simStrategy 命令
     */
    public static String getSimStrategy(int simStrategy){
        String write = "$FARM,"+ SIM_STRATEGY +"," + simStrategy +","+DataUtil.Byte2Hex(SIM_STRATEGY+","+simStrategy)+"/r/n";
        return write;
    }

    /**
     * 定位上传时间间隔 locUploadInterval 命令
     */
    public static String getLocUploadInterval(String uploadTime){
        // uploadTime is passed as text, unlike the int parameters of getSetDebug and
        // getSimStrategy, and is not checked for being numeric.
        String write = "$FARM,"+ LOC_UPLOAD_INTERVAL +"," + uploadTime +","+DataUtil.Byte2Hex(LOC_UPLOAD_INTERVAL+","+uploadTime)+"/r/n";
        return write;
    }

    /**
     * 设置深度值 命令
     */
    public static String getCalibrationValue(String value){
        String write = "$FARM,"+ CALIBRATION_VALUE +"," + value +","+DataUtil.Byte2Hex(CALIBRATION_VALUE+","+value)+"/r/n";
        return write;
    }



    /**
     * 设置RTK ip 命令
     */
    public static String getRtkIp(String rtkIp){
        String write = "$FARM,"+ RTK_IP +"," + rtkIp +","+DataUtil.Byte2Hex(RTK_IP+","+rtkIp)+"/r/n";
        return write;
    }
    /**
     * 设置RTK Port 命令
     */
    public static String getRtkPort(String rtkPort){
        String write = "$FARM,"+ RTK_PORT +"," + rtkPort +","+DataUtil.Byte2Hex(RTK_PORT+","+rtkPort)+"/r/n";
        return write;
    }

    /**
     * 设置RTK MountPoint 命令
     */
    public static String getRtkMountPoint(String rtkMountPoint){
        String write = "$FARM,"+ RTK_MOUNT_POINT +"," + rtkMountPoint +","+DataUtil.Byte2Hex(RTK_MOUNT_POINT +","+rtkMountPoint)+"/r/n";
        return write;
    }
    /**
     * 设置RTK User 命令
     */
    public static String getRtkUser(String rtkUser){
        String write = "$FARM,"+ RTK_USER +"," + rtkUser +","+DataUtil.Byte2Hex(RTK_USER+","+rtkUser)+"/r/n";
        return write;
    }

    /**
     * 设置RTK Pwd 命令
     */
    public static String getRtkPwd(String rtkPwd){
        String write = "$FARM,"+ RTK_PWD +"," + rtkPwd +","+DataUtil.Byte2Hex(RTK_PWD+","+rtkPwd)+"/r/n";
        return write;
    }

    /**
     * 控制重启命令
     */
    public static String getReBoot(){
        // Carries the fixed value "success", and the checksum covers "reboot,success".
        String write = "$FARM,"+ REBOOT +","+"success,"+ DataUtil.Byte2Hex(REBOOT+","+"success")+"/r/n";
        return write;
    }
    /**
     * 设置是否有GSV 命令
     */
    public static String setGsvState(boolean isHaveGSV){
        // The flag is sent as 1 or 0, and the same digit goes into the checksum.
        String write = "$FARM,"+ SET_GSV +"," + (isHaveGSV ? 1 : 0) +","+DataUtil.Byte2Hex(SET_GSV+","+(isHaveGSV ? 1 : 0))+"/r/n";
        return write;
    }
    /**
     * 查询设备状态  命令
     */
    public static String getDeviceStatus(){
        // There is no value field, so the checksum is taken over the command name alone.
        String query = "$FARM,QueryDeviceStatus,"+ DataUtil.Byte2Hex("QueryDeviceStatus")+"/r/n";
        return query;
    }
    /**
     * 查询一键设置参数
     */
    public static String getOneKeyQuery(){
        String write = "$FARM,QueryInstallParam,"+ DataUtil.Byte2Hex("QueryInstallParam")+"/r/n";
        return write;
    }
    /**
     * 查询姿态值
     */
    public static String getGestureValue(){
        String write = "$FARM,QueryGestureValue,"+ DataUtil.Byte2Hex("QueryGestureValue")+"/r/n";
        return write;
    }


    /**
     * 解析数据
     */
    public static void parseData(String result, Map<String,String> map) {
        // Drops the first and last fields, then reads the rest as alternating key and value.
        // "$FARM,a,1,b,2,CS" yields a→1 and b→2. A key left without a value is ignored, and a
        // repeated key keeps the later value. Input with no comma gives a one-element split, and
        // copyOfRange(split, 1, 0) then throws IllegalArgumentException.
        String[] split = result.split(",");
        String[] data = Arrays.copyOfRange(split, 1, split.length - 1);
        String key = "";
        String val = "";
        // j alternates 0 and 1; the key read at an even index is held until the next odd index
        // supplies its value.
        for (int i = 0; i < data.length; i++) {
            int j = i % 2;
            if (j==0) {
                key = data[i];
            }else {
                val = data[i];
                map.put(key,val);
            }
        }
    }


    /**
     * 一次解析多个数据
     */
    public static Map<String,String> parseMulData(String result){
        Map<String,String> multData = new HashMap<>();

        // "/r/n" has no regex metacharacters, so split matches those four characters literally.
        String[] split = result.split("/r/n");

        for (String data : split) {
            parseData(data+",/r/n",multData);
        }
        return multData;
    }


    /**
     * Array的校验和--因为校验和是一个字节，所以只算最后一个字节的数据
     */
    public static byte[] SumCheck(byte[] msg,int len) {
        long mSum = 0;
        byte[] mByte = new byte[len];
        long byteSum = 0;
        for (byte byteMsg : msg) {
            // Java bytes are signed, so -1 is counted as 255 here.
            long mNum = ((long) byteMsg >= 0) ? (long) byteMsg : ((long) byteMsg + 256);
            byteSum = byteSum + mNum;
        }

        for (int i = 0; i < len; i++) {
            // Offset 0 picks bits 0-7 of the sum, offset 8 picks bits 8-15, and so on.
            long offset = i * 8;
            mSum = (byteSum >> offset) & 0xff;
            // Filled from the end of the array, so index len-1 holds the lowest byte.
            mByte[len - i - 1] = (byte) mSum;
        }
        return mByte;
    }

    /**
     * 计算字符串(GBK)的单字节校验和，转为两位大写十六进制
     */
    public static String Byte2Hex(String strData) {
        String hexItem = "";
        try {
            // "%02x" formats a Byte by its unsigned value, so checksum byte 0xDE gives "de" and
            // then "DE". If the gbk charset is unavailable, the method returns an empty string.
            hexItem = String.format("%02x", SumCheck(strData.getBytes("gbk"), 1)[0]).toUpperCase();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return hexItem;
    }
}
