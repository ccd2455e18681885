/*
 * Gathers the app's fixed integer codes into one companion object, so callers read them as
 * Constant.X without an instance. The codes cover machines, repair states, plots, map objects,
 * devices, organisations, pages, help, job-check periods and check states. The plot colours are
 * plain vals rather than const, so they are computed once, when the companion object is
 * initialized.
 */
package com.prinenor.agriculture.app

import com.prinenor.agriculture.R
import com.dalsavia.fastjetpack.extend.toColorRes

/**
 *  desc   : 全局固定值
 */
class Constant {

    companion object {
        // 拖拉机 0，烘干机 1，自动驾驶仪 2，插秧机 3，冷库 4，冷链车 5
        const val MACHINE_TYPE_TUOLAJI = 0
        const val MACHINE_TYPE_HONGGANJI = 1
        const val MACHINE_TYPE_ZIDONGJIASHIYI = 2
        const val MACHINE_TYPE_CHAYANGJI = 3
        const val MACHINE_TYPE_LENGKU = 4
        const val MACHINE_TYPE_LENGLIANCHE = 5

        /**
         * Draft is -1, which keeps it outside the 0–3 range used by the other repair statuses.
         */
        const val REPAIR_STATUS_DRAFT = -1 // 草稿
        const val REPAIR_STATUS_WAIT_ACCEPT = 0 // 待受理
        const val REPAIR_STATUS_TEL = 1
        const val REPAIR_STATUS_RETURN_FACTORY = 2 // 返厂
        const val REPAIR_STATUS_FINISH = 3 // 处理结束

        // 地块类型
        const val BOUNDS_TYPE_DRY = 0
        /**
         * Each plot type has its own stroke, fill and selected-fill colour below, named after it.
         */
        const val BOUNDS_TYPE_WATER = 1
        /**
         * Resolved through toColorRes from a colour resource, which is why these cannot be const
         * like the codes around them.
         */
        val dryStrokeColor = R.color.color_FB7B01.toColorRes()
        /**
         * The _20 and _55 resources share the stroke's base name and act as the normal and
         * selected fill variants.
         */
        val dryFillColor = R.color.color_FB7B01_20.toColorRes()
        val drySelectedFillColor = R.color.color_FB7B01_55.toColorRes()
        val waterStrokeColor = R.color.color_01ECFB.toColorRes()
        val waterFillColor = R.color.color_01ECFB_20.toColorRes()
        val waterSelectedFillColor = R.color.color_01ECFB_55.toColorRes()

        // 对象类型
        const val OBJECT_TYPE_BOUNDS = 1
        const val OBJECT_TYPE_MACHINE = 2
        const val OBJECT_TYPE_CAMERA = 3
        const val OBJECT_TYPE_SENSOR = 4
        /**
         * Machine subtypes sit in the 200 range, so codes 201–203 stay clear of the base object
         * codes 1–4.
         */
        const val OBJECT_TYPE_MACHINE_COMMON = 200
        const val OBJECT_TYPE_MACHINE_HONGGANJI = 201
        const val OBJECT_TYPE_MACHINE_LENGKU = 202
        const val OBJECT_TYPE_MACHINE_LENGLIANCHE = 203

        // 传感器类型
        const val OTHER_DEVICE_TYPE_CAMERA = 1 // 摄像头
        const val OTHER_DEVICE_TYPE_SENSOR = 2 // 传感器

        /**
         * Mode codes 0–3 form their own range, separate from the 1–2 device types above and the
         * 101–103 sensor types below.
         */
        const val OTHER_DEVICE_MODE_SEED = 0 // 品种
        const val OTHER_DEVICE_MODE_WEATHER = 1 // 气象站
        const val OTHER_DEVICE_MODE_SOIL = 2 // 土壤墒情
        const val OTHER_DEVICE_MODE_INSECT = 3 // 虫情

        // 传感器类型
        const val SENSOR_TYPE_SENSOR_WEATHER = 101 // 气象站
        const val SENSOR_TYPE_SENSOR_SOIL = 102 // 土壤墒情
        const val SENSOR_TYPE_SENSOR_INSECT = 103 // 虫情

        // 组织机构类型 0区 1机构 2设备
        const val ORG_TYPE_DI_QU = 0
        const val ORG_TYPE_HE_ZUO_SHE = 1
        const val ORG_TYPE_DEVICE = 2

        // 字典类型-设备
        const val DICT_TYPE_TERMINAL = 30

        // 密码加密密钥
        const val PASSWORD_AES_SECRET = "YOUR_AES_KEY_16B"

        // 界面类型
        const val PAGE_TYPE_WAREHOUSE_IN = 1001
        const val PAGE_TYPE_WAREHOUSE_OUT = 1002
        const val PAGE_TYPE_PRODUCT_LIST = 1003
        const val PAGE_TYPE_STOCK_QUERY = 1004
        const val PAGE_TYPE_PRODUCT_SELECT = 1005
        const val PAGE_TYPE_OUT_WAREHOUSE_PRODUCT_SELECT = 1006
        const val PAGE_TYPE_BOUNDS_ADD = 1007
        const val PAGE_TYPE_BOUNDS_PREVIEW = 1008
        const val PAGE_TYPE_BOUNDS_UPDATE = 1009
        const val PAGE_TYPE_MONITOR_WEN_DU = 1010
        const val PAGE_TYPE_MONITOR_SHI_DU = 1011
        const val PAGE_TYPE_MONITOR_QI_YA = 1012
        const val PAGE_TYPE_MONITOR_JIANG_YU_LIANG = 1013
        const val PAGE_TYPE_MONITOR_GUANG_ZHAO = 1014
        const val PAGE_TYPE_MONITOR_FENG_LI = 1015
        const val PAGE_TYPE_MONITOR_DAO_DIAN_LV = 1016
        const val PAGE_TYPE_SEED = 1017
        const val PAGE_TYPE_WEATHER = 1018
        const val PAGE_TYPE_MOISTURE = 1019
        const val PAGE_TYPE_INSECT = 1020
        const val PAGE_TYPE_MAP_SEARCH = 1030
        const val PAGE_TYPE_MAP_TRACK_QUERY = 1031
        const val PAGE_TYPE_JOB_CHECK = 1032

        // 帮助类型
        const val HELP_TYPE_MANUAL = 0
        const val HELP_TYPE_QUESTION = 1
        const val HELP_TYPE_VIDEO = 2

        // 作业检测-查询时间
        const val JOB_CHECK_TIME_TODAY = 0
        const val JOB_CHECK_TIME_YESTERDAY = 1
        const val JOB_CHECK_TIME_MONTH = 2
        const val JOB_CHECK_TIME_YEAR = 3

        // 设备检查状态
        const val DEVICE_CHECK_STATUS_ALL = -1
        const val DEVICE_CHECK_STATUS_DRAFT = 0
        const val DEVICE_CHECK_STATUS_WAIT_CHECK = 1
        const val DEVICE_CHECK_STATUS_PASS = 2
        const val DEVICE_CHECK_STATUS_REFUSE = 3

        const val TIAN_DI_TU_TK = "YOUR_TIANDITU_TK"
    }
}
