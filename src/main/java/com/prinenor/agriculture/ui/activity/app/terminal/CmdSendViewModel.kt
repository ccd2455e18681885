package com.prinenor.agriculture.ui.activity.app.terminal

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.CmdField
import com.prinenor.agriculture.network.model.CmdUpgradeVersion
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.model.IdValue
import com.dalsavia.fastjetpack.model.LabelValue

/**终端参数部署（发送命令）ViewModel*/
class CmdSendViewModel : BaseViewModel() {

    /**
     * The selected tab: 0 upgrade, 1 version query, 2 parameter setting. The layout shows the
     * matching form from this value.
     */
    val tabIndex = IntObservableField(0)

    //升级类型
    val upgradeTypeLiveData = MutableLiveData<ResultState<List<IdValue>>>()
    //升级版本
    val upgradeVersionLiveData = MutableLiveData<ResultState<List<CmdUpgradeVersion>>>()
    //升级文件地址
    val upgradePathLiveData = MutableLiveData<ResultState<String>>()
    //版本查询命令格式
    val versionQueryLiveData = MutableLiveData<ResultState<List<CmdField>>>()
    //参数设置命令格式
    val configSetLiveData = MutableLiveData<ResultState<List<CmdField>>>()
    //农机
    val machineLiveData = MutableLiveData<ResultState<List<LabelValue>>>()

    fun loadUpgradeType() {
        request({ apiService.getDictData(Constant.DICT_TYPE_TERMINAL) }, upgradeTypeLiveData)
    }

    /**
     * The versions and the file address both belong to the chosen upgrade type, so they are
     * fetched together.
     */
    fun loadUpgradeVersion(uploadType: String) {
        request({ apiService.getCmdUpgradeVersion(uploadType) }, upgradeVersionLiveData)
        request({ apiService.getCmdUpgradePath(uploadType) }, upgradePathLiveData)
    }

    fun loadConfig() {
        request({ apiService.getCmdConfig(ORDER_VERSION_QUERY) }, versionQueryLiveData)
        request({ apiService.getCmdConfig(ORDER_CONFIG_SET) }, configSetLiveData)
    }

    fun loadMachine() {
        request({ apiService.terminalNumberPlateList() }, machineLiveData)
    }

    /**
     * Like the other submit calls, the LiveData is only set to true on success.
     */
    fun send(body: JSONObject): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        request({ apiService.cmdSend(body) }, {
            data.value = true
        }, showLoading = true)
        return data
    }

    companion object {
        //命令名称，按标签顺序
        const val ORDER_UPGRADE = "upgrade"
        const val ORDER_VERSION_QUERY = "versionQuery"
        const val ORDER_CONFIG_SET = "configSet"
        val ORDER_NAMES = arrayOf(ORDER_UPGRADE, ORDER_VERSION_QUERY, ORDER_CONFIG_SET)
    }
}
