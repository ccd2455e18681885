/*
 * Holds one device record with its install, check, company and user details, with every field
 * defaulting to empty, zero, false or null so that a partial record still builds. It turns those
 * fields into labelled display strings, a colour resource and permission checks. installStatus
 * drives the colour, the button text and canUpdate, so those three must change together. It
 * implements Serializable so the whole record can be serialized.
 */
package com.prinenor.agriculture.network.model

import com.prinenor.agriculture.R
import java.io.Serializable

data class Device(
    val address: String="",
    val checkOpinion: String="",
    val checkResult: String="",
    val checkResultName: String="",
    val checkTime: String="",
    val checkUserName: String="",
    val companyId: String="",
    val companyName: String="",
    val companyAddress: String = "",
    val createUserId: String="",
    val deviceNo: String="",
    val gmtCreate: String="",
    val gmtModified: Any? = null,
    val id: String="",
    val installPhoto: LinkedHashMap<String,String>? = null,
    var installStatus: Int = 0,
    var installStatusName: String = "",
    val installTime: String="",
    val installUserId: String="",
    val installUserName: String="",
    val lat: Any? = null,
    val lng: Any? = null,
    val machineType: Int = 0,
    val machineTypeName: String = "",
    val modifiedUserId: Any? = null,
    val numberPlate: String = "",
    val terminalModel: Int = 0,
    val terminalModelName: String = "",
    val versionNumber: String = "",
    val simCardNumber:String = "",
    val machineCompanyName: String = "",
    val personUserId:String = "",
    val personUserName:String = "",
    var hasUpdatePermission: Boolean = false,
    var hasCancelPermission: Boolean = false
) :Serializable{
    /**
     * Shows the plate with the device number in brackets, so plate "A1" and number "99" give
     * "A1(99)", and an empty plate gives "(99)".
     */
    fun vehicleNoFormat():String{
        return "$numberPlate($deviceNo)"
    }

    fun installTimeFormat():String{
        return "安装时间：$installTime"
    }

    fun machineTypeFormat():String{
        return "农机类型：$machineTypeName"
    }

    fun deviceTypeFormat():String{
        return "终端类型：$terminalModelName"
    }

    /**
     * Maps installStatus values 0 to 3 to colour resources; any other value falls back to the same
     * grey as 0.
     */
    fun statusColorFormat():Int{
        return when(installStatus){
            0->R.color.color_A8A8A8
            1->R.color.color_3388FF
            2->R.color.theme
            3->R.color.color_EA4E6F
            else->R.color.color_A8A8A8
        }
    }

    fun customerNameFormat():String{
        return "客户名称："+companyName
    }

    /**
     * Status 1 gets the cancel-request text and every other status gets the modify text, so status
     * 2 shows modify even though canUpdate returns false for it.
     */
    fun buttonTextFormat():String{
        return if(installStatus==1){
            "取消申请"
        }else{
            "修改"
        }
    }

    /**
     * True only for status 0 or 3.
     */
    fun canUpdate():Boolean{
        return installStatus==0 || installStatus==3
    }
}
