/*
 * Holds one machine job record received over the network and turns its raw fields into
 * ready-to-show label strings and an icon resource. The formatters read only constructor values
 * and never read position or isTodayCount, the two var fields. The paired title and value methods
 * all branch on isHongGanJi(), so a caller showing jobLeftTitle1 beside jobLeftValue1 gets a
 * matching label and value. The class is Serializable, so it can be passed whole through Java
 * serialization as long as mapXY and latLng are too.
 */
package com.prinenor.agriculture.network.model

import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.model.BoundsModel
import com.dalsavia.fastjetpack.model.LatLngA
import java.io.Serializable

/**
 * mapXY has no default, so every construction must supply it, while all other fields fall back to
 * zero, empty strings, false or null.
 */
data class Job(
    val area: Double = 0.0, //总面积
    val checkStatus: Int = 0, //审核状态：0待审核 1通过 2不通过
    val checkStatusName: String = "",
    val companyShortName: String = "",
    val machineModel: String = "",
    val machineType: Int = 0,
    val machineTypeName: String = "",
    val mapXY: BoundsModel,
    val numberPlate: String = "",
    val ownerContactNumber: String = "",
    val ownerName: String = "",
    val qualificationRate: Double = 0.0, //合格率
    val repeatArea: Int = 0, //重复作业面积
    val startTime: String = "",
    val endTime: String = "",
    val terminalNo: String = "",
    val terminalCode: String = "",
    val baseTime: Int = 0, //标准时长
    val baseWeight: Int = 0, //标准吨位
    val workArea: Double = 0.0, //作业面积
    val workPosition: String = "", //作业位置
    val workTime: String = "", //作业时长
    val workWidth: Int = 0,
    val efficiency: Int = 0,
    val latLng: LatLngA? = null, //作业机器当前位置
    var position: String = "", //详细地址
    var isTodayCount: Boolean = false //是否为今日统计数据

) : Serializable{
    /**
     * "车牌-机具类型"
     */
    fun numberPlateAndType(): String {
        return "${numberPlate}-${machineTypeName}"
    }

    /**
     * 终端ID
     */
    fun terminalIdFormat(): String {
        return "终端ID：${terminalCode}"
    }

    /**
     * 终端编号
     */
    fun terminalNoFormat(): String {
        return "终端编号：${terminalNo}"
    }

    /**
     * 终端类型（首位）
     */
    fun terminalTypeSortNameFormat(): String {
        // Returns only the first character of machineTypeName as a one-character string; the
        // isNotEmpty check avoids an index error and yields an empty string when the name is
        // empty.
        return if (machineTypeName.isNotEmpty()) machineTypeName[0].toString() else ""
    }

    /**
     * 农机型号
     */
    fun machineModelFormat(): String {
        return "农机型号：${machineModel}"
    }

    /**
     * 所属组织
     */
    fun companyNameFormat(): String {
        return "所属组织：${companyShortName}"
    }

    /**
     * 机主信息
     */
    fun ownerFormat(): String {
        return "机主信息：${ownerName} ${ownerContactNumber}"
    }

    /**
     * 开始时间
     */
    fun startTimeFormat(): String {
        return "开始时间：${startTime}"
    }


    /**
     * 结束时间
     */
    fun endTimeFormat(): String {
        return "结束时间：${endTime}"
    }

    /**
     * 作业开始时间
     */
    fun workStartTimeFormat(): String {
        return "作业开始时间：${startTime}"
    }


    /**
     * 作业结束时间
     */
    fun workEndTimeFormat(): String {
        return "作业结束时间：${endTime}"
    }

    /**
     * 合格率
     */
    fun passRateFormat(): String {
        // Prints the Double as Kotlin renders it, so a rate of 95.0 shows as "95.0%" with no
        // rounding applied.
        return "${qualificationRate}%"
    }

    /**
     * 作业效率
     */
    fun efficiencyFormat(): String {
        return "${efficiency}吨/小时"
    }

    /**
     * 总面积
     */
    fun totalAreaFormat(): String {
        return "${area}亩"
    }

    /**
     * 作业幅宽
     */
    fun workWidthFormat(): String {
        return "${workWidth}米"
    }

    /**
     * 作业面积（烘干机为烘干吨位）
     */
    fun jobName(): String {
        // Works as a label pair with jobResult: both branch on isHongGanJi(), so the label and the
        // unit appended to workArea stay in step.
        return if (isHongGanJi()) "烘干吨位：" else "作业面积："
    }

    /**
     * 作业面积
     */
    fun jobResult(): String {
        // workArea is printed followed by one of two fixed unit characters given as code points,
        // chosen by the same test as jobName.
        return if (isHongGanJi()) "${workArea}${Char(21544)}" else "${workArea}${Char(20137)}"
    }

    //-----------------------------------烘干机与其他机器的布局有所区别
    fun jobLeftTitle1(): String {
        // Each title method below has a value method for the same slot; change both branches
        // together, or labels and values will mismatch on screen.
        return if (isHongGanJi()) "作业时长：" else "作业面积："
    }

    fun jobLeftTitle2(): String {
        return if (isHongGanJi()) "标准时长：" else "平均深度："
    }

    fun jobRightTitle1(): String {
        return if (isHongGanJi()) "烘干重量：" else "重复作业面积："
    }

    fun jobRightTitle2(): String {
        return if (isHongGanJi()) "标准吨位：" else "作业合格率："
    }

    fun jobLeftValue1(): String {
        return if (isHongGanJi()) "${workTime}" else "${workArea}亩"
    }

    fun jobLeftValue2(): String {
        return if (isHongGanJi()) "${baseTime}小时" else "0公分"
    }

    fun jobRightValue1(): String {
        // When isHongGanJi() is true this reuses the workArea value also shown by jobResult;
        // otherwise it shows repeatArea, an Int, so no decimal part appears.
        return if (isHongGanJi()) "${workArea}${Char(21544)}" else "${repeatArea}${Char(20137)}"
    }

    fun jobRightValue2(): String {
        return if (isHongGanJi()) "${baseWeight}${Char(21544)}" else "${qualificationRate}${Char(37)}"
    }

    /**
     * 审核图标
     */
    fun checkIcon(): Int {
        // Any status other than 1 or 2, including the default 0 and unexpected codes, falls
        // through to the waiting icon.
        return when (checkStatus) {
            1 -> R.mipmap.check_pass
            2 -> R.mipmap.check_no
            else -> R.mipmap.check_wait
        }
    }

    //烘干机为type=1
    private fun isHongGanJi() = machineType == Constant.MACHINE_TYPE_HONGGANJI

}
