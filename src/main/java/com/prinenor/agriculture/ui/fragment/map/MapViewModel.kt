/*
 * Holds the map screen's state: the chosen department, the selected map object, and the bottom
 * panel's type and button margin. Setting or notifying selectedObject runs a callback that derives
 * selectedObjectType and menuButtonMargin from the object's class and its machineType or modeType.
 * loadMapData fills the vehicle, bounds and other-device LiveData for the department in deptModel.
 * The load*Info methods fetch details for the current selection and write them back to
 * selectedObject, which re-runs the callback.
 */
package com.prinenor.agriculture.ui.fragment.map

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.MenuItem
import com.prinenor.agriculture.network.model.OtherDevice
import com.prinenor.agriculture.network.model.OtherDeviceResponse
import com.prinenor.agriculture.network.model.Vehicle
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.model.KeyValue
import kotlin.math.ceil

class MapViewModel : BaseViewModel() {

    //电子围栏管理的权限
    val boundsManagePermission = ObservableField<Permission>()

    //机构
    val deptModel = ObservableField<KeyValue>()

    //选择的对象
    val selectedObject = ObservableField<Any>()

    //是否显示底部的面板
    val showPanel = BooleanObservableField(false)

    //当前选择的是什么类型的对象(根据不同的类型加载不同的底部panel)
    //0:默认
    //1:电子围栏
    //3、101-103:其他设备(根据modeType)
    //200-203:车辆(根据machineType)
    val selectedObjectType = IntObservableField(0)

    //地图按钮距离底部面板的距离
    val menuButtonMargin = IntObservableField(20)

    //车辆列表
    val mapVehicleLiveData = MutableLiveData<ResultState<List<Vehicle>>>()
    /**
     * Filled by loadDeptTree with the department tree.
     */
    val deptLiveData = MutableLiveData<ResultState<MenuItem>>()
    /**
     * Filled with the bounds list by loadMapData unless onlyLoadVehicle is true.
     */
    val boundsListLiveData = MutableLiveData<ResultState<List<Bounds>>>()
    /**
     * Filled with the other-device list by loadMapData unless onlyLoadVehicle is true.
     */
    val otherDeviceListLiveData = MutableLiveData<ResultState<OtherDeviceResponse>>()
    /**
     * Set by loadSensorInfo, and only when the selected device is in insect mode.
     */
    val insectResultLiveData = MutableLiveData<List<KeyValue>>()

    init {
        // Fires on every set and notifyChange of selectedObject, including the notifyChange in
        // loadSensorInfo, so the type and margin are worked out again once panel data arrives.
        selectedObject.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null selection, or a type with no branch here, leaves the type and margin at
                // their previous values.
                when (val model = selectedObject.get()) {
                    is Vehicle -> {
                        when (model.machineType) {
                            Constant.MACHINE_TYPE_HONGGANJI -> {
                                selectedObjectType.set(Constant.OBJECT_TYPE_MACHINE_HONGGANJI)
                                menuButtonMargin.set(240)
                            }
                            Constant.MACHINE_TYPE_LENGKU -> {
                                selectedObjectType.set(Constant.OBJECT_TYPE_MACHINE_LENGKU)
                                menuButtonMargin.set(320)
                            }
                            Constant.MACHINE_TYPE_LENGLIANCHE -> {
                                selectedObjectType.set(Constant.OBJECT_TYPE_MACHINE_LENGLIANCHE)
                                menuButtonMargin.set(340)
                            }
                            else -> {
                                selectedObjectType.set(Constant.OBJECT_TYPE_MACHINE_COMMON)
                                menuButtonMargin.set(240)
                            }
                        }
                    }
                    is Bounds -> {
                        selectedObjectType.set(Constant.OBJECT_TYPE_BOUNDS)
                        menuButtonMargin.set(310)
                    }
                    is OtherDevice -> {
                        // A modeType outside these four constants leaves the type and margin
                        // unchanged.
                        when (model.modeType) {
                            Constant.OTHER_DEVICE_MODE_SEED -> {
                                selectedObjectType.set(Constant.OBJECT_TYPE_CAMERA)
                                menuButtonMargin.set(160)
                            }
                            Constant.OTHER_DEVICE_MODE_WEATHER -> {
                                selectedObjectType.set(Constant.SENSOR_TYPE_SENSOR_WEATHER)
                                menuButtonMargin.set(295)
                            }
                            Constant.OTHER_DEVICE_MODE_SOIL -> {
                                selectedObjectType.set(Constant.SENSOR_TYPE_SENSOR_SOIL)
                                menuButtonMargin.set(240)
                            }
                            Constant.OTHER_DEVICE_MODE_INSECT -> {
                                selectedObjectType.set(Constant.SENSOR_TYPE_SENSOR_INSECT)
                                // The margin grows with the number of pairs of insect results: 5
                                // entries give ceil(2.5)=3, then 3*37+10=121, plus 165 gives 286.
                                // An empty list gives 165.
                                var margin = ceil(model.insectResult.size / 2.0).toInt()
                                margin = if (margin > 0) margin * 37 + 10 else 0
                                margin += 165
                                menuButtonMargin.set(margin)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 加载地图数据
     */
    fun loadMapData(showLoading: Boolean = false, onlyLoadVehicle: Boolean = false) {

        if (showLoading) {
            loadingChange.showDialog.postValue("")
        }

        // Each request reads deptModel when it runs, so a missing department passes a null key.
        request({ apiService.mapVehicle(deptModel.get()?.key) }, mapVehicleLiveData)
        if (!onlyLoadVehicle) {
            request({ apiService.boundsListAll(deptModel.get()?.key) }, boundsListLiveData)
            request({ apiService.otherDeviceList(deptModel.get()?.key) }, otherDeviceListLiveData)
        }
    }

    fun loadVehicleInfo() {
        // Must be called only while a Vehicle is selected, since the cast is unchecked.
        val vehicle = selectedObject.get() as Vehicle
        // The result replaces the selection only when its machineId matches that of the vehicle
        // that was requested.
        request(
            { apiService.mapVehicleInfo(vehicle.terminalNo) },
            { if (vehicle.machineId == it.machineId) selectedObject.set(it) }
        )
    }

    fun loadBoundsInfo() {
        // Must be called only while a Bounds is selected, since the cast is unchecked.
        val bounds = selectedObject.get() as Bounds
        request(
            { apiService.boundsGet(bounds.id) },
            { if (bounds.id == it.id) selectedObject.set(it) })
    }

    fun loadDeptTree() {
        request({ apiService.deptTree() }, deptLiveData)
    }

    fun loadSensorInfo() {
        // Returns without requesting when the selection is not an OtherDevice.
        val otherDevice = selectedObject.get() as? OtherDevice ?: return
        request({ apiService.homeSensorInfo(otherDevice.deviceId) }, {
            // The device is changed in place, so notifyChange is needed to wake the callback and
            // its observers.
            otherDevice.panelData = it
            selectedObject.notifyChange()

            //监听到虫害是否有更新
            if (otherDevice.modeType == Constant.OTHER_DEVICE_MODE_INSECT) {
                insectResultLiveData.value = otherDevice.insectResult
            }
        })
    }

    /**
     * Gives a panel its model only when the current panel type equals expectType. For example,
     * asking with OBJECT_TYPE_BOUNDS while a vehicle is selected returns null.
     */
    fun getModelOrNull(expectType: Int, currentModel: Any?): Any? {
        return if (expectType == selectedObjectType.get()) currentModel else null
    }
}
