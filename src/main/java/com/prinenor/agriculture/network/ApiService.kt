/*
 * Declares the HTTP contract for the app's backend: each suspend method maps to one relative path,
 * and Retrofit generates the implementation that builds the request and parses the reply into an
 * ApiResponse wrapping a model type. Arguments travel in one of four ways: single @Query values in
 * the URL, a fastjson JSONObject expanded entry by entry through @QueryMap, a JSONObject or list
 * serialized as the @Body by the converter the Retrofit instance is built with, or multipart parts
 * for photo uploads. The interface keeps no state, so calls carry no ordering rule here except
 * that each must run inside a coroutine.
 */
package com.prinenor.agriculture.network

import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.model.Page
import com.prinenor.agriculture.network.model.BatchNumber
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.BoundsManager
import com.prinenor.agriculture.network.model.CmdField
import com.prinenor.agriculture.network.model.CmdRecord
import com.prinenor.agriculture.network.model.CmdUpgradeVersion
import com.prinenor.agriculture.network.model.Customer
import com.prinenor.agriculture.network.model.Device
import com.prinenor.agriculture.network.model.DeviceInstallApplyCount
import com.prinenor.agriculture.network.model.DeviceNo
import com.prinenor.agriculture.network.model.HelpItem
import com.prinenor.agriculture.network.model.HelpSearchResult
import com.prinenor.agriculture.network.model.HomeCount
import com.prinenor.agriculture.network.model.HomeMenu
import com.prinenor.agriculture.network.model.InsectPhoto
import com.prinenor.agriculture.network.model.InstallPhoto
import com.prinenor.agriculture.network.model.JFDevice
import com.prinenor.agriculture.network.model.Job
import com.prinenor.agriculture.network.model.JobListRate
import com.prinenor.agriculture.network.model.LiveUrl
import com.prinenor.agriculture.network.model.Login
import com.prinenor.agriculture.network.model.Machine
import com.prinenor.agriculture.network.model.MachineDetailResponse
import com.prinenor.agriculture.network.model.Menu
import com.prinenor.agriculture.network.model.MenuItem
import com.prinenor.agriculture.network.model.MineWorkCount
import com.prinenor.agriculture.network.model.Msg
import com.prinenor.agriculture.network.model.OtherDeviceResponse
import com.prinenor.agriculture.network.model.Person
import com.prinenor.agriculture.network.model.Product
import com.prinenor.agriculture.network.model.ProductListModel
import com.prinenor.agriculture.network.model.Repair
import com.prinenor.agriculture.network.model.ReturnFactoryInfo
import com.prinenor.agriculture.network.model.SearchResult
import com.prinenor.agriculture.network.model.SeedlePhoto
import com.prinenor.agriculture.network.model.SimInfo
import com.prinenor.agriculture.network.model.Supplier
import com.prinenor.agriculture.network.model.SystemUser
import com.prinenor.agriculture.network.model.Terminal
import com.prinenor.agriculture.network.model.Tool
import com.prinenor.agriculture.network.model.Track
import com.prinenor.agriculture.network.model.TrackPoint
import com.prinenor.agriculture.network.model.Vehicle
import com.prinenor.agriculture.network.model.VideoUrl
import com.prinenor.agriculture.network.model.Warehouse
import com.prinenor.agriculture.network.model.Weather
import com.prinenor.agriculture.network.model.WeatherData
import com.prinenor.agriculture.network.model.WeatherMonitor
import com.prinenor.agriculture.network.response.ApiResponse
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.IdValue
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.LabelValue
import com.dalsavia.fastjetpack.model.Tree
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Because every method is suspend, a non-2xx status is thrown as an HttpException and a transport
 * failure as an IOException instead of being returned, so callers must catch these as well as
 * reading the ApiResponse wrapper. The region markers only group methods and have no effect on the
 * generated requests.
 */
interface ApiService {

    // region 登录注册
    @FormUrlEncoded
    @POST("app/login")
    suspend fun login(@Field("username") username: String, @Field("password") password: String): ApiResponse<Login>

    /**
     * The mobile number goes into the URL query string, not the POST body, so the request body is
     * empty. The payload is typed Any?, so nothing is parsed into a model and it may be null.
     */
    @POST("app/sendSMSCode")
    suspend fun sendSmsCode(@Query("mobile") mobile: String): ApiResponse<Any?>

    /**
     * Takes the mobile and the received code as query parameters and parses the reply into the
     * same Login model as the password login, so both login paths can share the handling of the
     * result.
     */
    @POST("app/loginSMSCode")
    suspend fun loginSms(@Query("mobile") mobile: String, @Query("code") code: String): ApiResponse<Login>

    /**
     * Takes no arguments, so nothing in this request names the account apart from what the HTTP
     * client adds to every call.
     */
    @GET("app/deregister")
    suspend fun deregister(): ApiResponse<Any?>

    /**
     * The path reads the user by token, yet no token argument is passed here, and the reply is
     * parsed as Menu.
     */
    @GET("app/appGetUserByToken")
    suspend fun appMenu(): ApiResponse<Menu>
    // endregion

    // region 首页
    @GET("app/home/getGlobalTodayWorkStatistics")
    suspend fun homeCount(@QueryMap queryMap: JSONObject): ApiResponse<HomeCount>

    @GET("app/home/getSta")
    suspend fun homeMenu(): ApiResponse<List<HomeMenu>>

    @GET("app/home/message")
    suspend fun homeMsg(): ApiResponse<List<Msg>>

    @GET("app/home/getTodayStaList")
    suspend fun homeJobCount(@QueryMap queryMap: JSONObject): ApiResponse<List<Job>>

    /**
     * The single adCode string is sent as the adCode query parameter.
     */
    @GET("app/home/getWeatherByAdcode")
    suspend fun homeWeather(@Query("adCode") adCode: String): ApiResponse<Weather>

    /**
     * The reply is left as a raw fastjson JSONObject instead of a model, so callers read fields by
     * key and get no type checking from the converter.
     */
    @GET("app/realtimePosition/getDeviceDetail")
    suspend fun homeSensorInfo(@Query("deviceId") deviceId: String): ApiResponse<JSONObject>
    // endregion

    // region 地图
    @GET("realtimePositioning/getMachineDetail")
    suspend fun machineDetail(@Query("machineId") machineId: String): ApiResponse<MachineDetailResponse>

    @GET("realtimePositioning/getMapMachineListApp")
    suspend fun mapVehicle(
        @Query("companyId") companyId: String? = null
    ): ApiResponse<List<Vehicle>>

    /**
     * Keyed by terminal number and parsed into the same Vehicle model that mapVehicle returns as a
     * list.
     */
    @GET("app/realtimePosition/queryLastGps")
    suspend fun mapVehicleInfo(@Query("terminalNo") terminalNo: String): ApiResponse<Vehicle>

    @GET("realtimePositioning/MapSearchList")
    suspend fun mapObjectSearch(@QueryMap queryMap: JSONObject): ApiResponse<List<SearchResult>>

    /**
     * Declared MutableList, so the caller can add or remove entries on the parsed list directly.
     */
    @GET("app/search/MapSearchEnumList")
    suspend fun mapObjectTypeList(): ApiResponse<MutableList<KeyValue>>
    // endregion

    // region 产品管理

    @GET("productInfo/getProductCode")
    suspend fun productCode(): ApiResponse<String>

    @POST("productInfo/getListApp")
    suspend fun productList(@QueryMap queryMap: JSONObject): ApiResponse<List<ProductListModel>>

    @Multipart
    @POST("productInfo/upload")
    suspend fun productPhotoUpload(@Part part: List<MultipartBody.Part>): ApiResponse<List<String>>

    // 类别
    @GET("search/productionTypeList")
    suspend fun productTypeTree(): ApiResponse<MenuItem>

    /**
     * Uses the same query-map filter style as productList but parses the items as Product instead
     * of ProductListModel.
     */
    @POST("productInfo/getListExport")
    suspend fun productQuery(@QueryMap queryMap: JSONObject): ApiResponse<List<Product>>

    /**
     * The JSONObject itself is serialized as the body, so its keys reach the server unchanged. The
     * payload is typed Any because nothing is parsed from it.
     */
    @POST("productInfo/save")
    suspend fun productAdd(@Body body: JSONObject): ApiResponse<Any>

    // 编辑
    @POST("productInfo/updateApp")
    suspend fun productUpdate(@Body body: JSONObject): ApiResponse<Any>

    // 删除
    @POST("productInfo/remove")
    suspend fun productRemove(@Query("id") id: String): ApiResponse<Any>
// 单位
    @GET("search/unitList")
    suspend fun unitList(): ApiResponse<MutableList<KeyValue>>

    /**
     * A POST with neither body nor query, returning every supplier as a mutable list.
     */
    @POST("supplierInfo/getListExport")
    suspend fun supplierList(): ApiResponse<MutableList<Supplier>>

    /**
     * Returns the same ProductListModel items as productList, but from a different path.
     */
    @POST("productInfo/getListHaveRecord")
    suspend fun outWarehouseProductQuery(@QueryMap queryMap: JSONObject): ApiResponse<List<ProductListModel>>

    /**
     * The filters go into the URL through the query map, as with the other product queries.
     */
    @POST("productBatchInfo/getInventoryQueryApp")
    suspend fun stockQuery(@QueryMap queryMap: JSONObject): ApiResponse<List<ProductListModel>>

    // endregion

    // region 试剂

    @POST("productBatchInfo/getListAll")
    suspend fun batchNumberList(@Query("productId") productId: String): ApiResponse<List<BatchNumber>>
    // endregion

    // region 出入库管理
    @GET("search/stockChangeTypeList")
    suspend fun inOutWarehouseTypeList(@Query("type") type: Int): ApiResponse<List<KeyValue>>

    /**
     * Takes the same type parameter as inOutWarehouseTypeList but calls a separate path, so the
     * two lists can differ for the same type value.
     */
    @GET("search/stockChangeTypeListAdd")
    suspend fun inWarehouseTypeList(@Query("type") type: Int): ApiResponse<List<KeyValue>>


    /**
     * The result is wrapped in Page, unlike the plain lists returned by the product queries.
     */
    @POST("stockChangeInfo/getList")
    suspend fun inOutWarehouseList(@QueryMap queryMap: JSONObject): ApiResponse<Page<Product>>

    /**
     * The save payload travels as a JSON body, not as query parameters.
     */
    @POST("stockChangeInfo/save")
    suspend fun inOutWarehouseSave(@Body body: JSONObject): ApiResponse<Any>
// endregion

    // region 监测

    @POST("app/monitoringWarning/soilMoisture/form")
    suspend fun soilMoistureChartData(@Body body: JSONObject): ApiResponse<WeatherMonitor>

    /**
     * deviceModel is fixed inside the relative URL. Retrofit keeps that query string and would
     * append any further query parameters after it. soilMoistureSensorTree, weatherSensorTree,
     * insectSensorTree and seedleCameraTree all differ from each other only in this fixed value.
     */
    @POST("jfDevice/getSoilMoistureAndWeatherDeviceTree?deviceModel=9")
    suspend fun soilMoistureSensorTree(): ApiResponse<JFDevice>

    /**
     * The statistics reply is parsed as WeatherData, while the matching chart call returns
     * WeatherMonitor.
     */
    @POST("app/monitoringWarning/soilMoisture/statistics")
    suspend fun soilMoistureStatisticsData(@Body body: JSONObject): ApiResponse<WeatherData>

    @POST("app/monitoringWarning/weather/form")
    suspend fun weatherChartData(@Body body: JSONObject): ApiResponse<WeatherMonitor>

    /**
     * This is the same tree path as soilMoistureSensorTree with a different fixed deviceModel, so
     * the same JFDevice type describes both trees.
     */
    @POST("jfDevice/getSoilMoistureAndWeatherDeviceTree?deviceModel=10")
    suspend fun weatherSensorTree(): ApiResponse<JFDevice>

    /**
     * Unlike soilMoistureStatisticsData, this statistics call is parsed as WeatherMonitor, the
     * type the chart calls use, so the two statistics results come back in different models.
     */
    @POST("app/monitoringWarning/weather/statistics")
    suspend fun weatherStatisticsData(@Body body: JSONObject): ApiResponse<WeatherMonitor>

    /**
     * Filters go in the JSON body here, and the reply is paged.
     */
    @POST("xphDevice/getPestImages")
    suspend fun insectPhotoList(@Body body: JSONObject): ApiResponse<Page<InsectPhoto>>

    /**
     * This is the tree path shared with the soil and weather sensors, with its own fixed
     * deviceModel.
     */
    @POST("jfDevice/getSoilMoistureAndWeatherDeviceTree?deviceModel=101")
    suspend fun insectSensorTree(): ApiResponse<JFDevice>


    // endregion

    // region 车辆管理
    // 搜索框查询车辆列表
    @POST("app/machine/getList")
    suspend fun machineList(@QueryMap query: JSONObject): ApiResponse<Page<Machine>>

    /**
     * Returns plain strings, not KeyValue pairs, so each entry serves as both label and value.
     */
    @GET("search/machineTypeList")
    suspend fun machineTypeList(): ApiResponse<List<String>>

    // 车牌号下拉框
    @POST("machineInfo/getListCar")
    suspend fun terminalNumberPlateList(): ApiResponse<List<LabelValue>>

    /**
     * The id is sent as a query parameter on a POST with an empty body. The other getById and
     * remove calls in this interface follow the same pattern.
     */
    @POST("app/machine/getById")
    suspend fun machineGet(@Query("id") id: String): ApiResponse<Machine>

    /**
     * The uploaded parts go to the machine path, and the reply is a list of strings.
     */
    @Multipart
    @POST("app/machine/upload")
    suspend fun machineUploadPhoto(@Part part: List<MultipartBody.Part>): ApiResponse<List<String>>

    /**
     * Creating and editing use separate paths, machineSave here and machineUpdate below, so the
     * caller picks the path by whether the record already exists.
     */
    @POST("app/machine/save")
    suspend fun machineSave(@Body body: JSONObject): ApiResponse<Any>

    /**
     * Sits under the personUser path but is used from the vehicle region, and takes its filters as
     * a JSON body instead of a query map.
     */
    @POST("app/personUser/userListAll")
    suspend fun machinePersonList(@Body body: JSONObject): ApiResponse<List<KeyValue>>

    @POST("app/machine/update")
    suspend fun machineUpdate(@Body body: JSONObject): ApiResponse<Any>

    /**
     * Removes by id in the query string, and the reply payload is not parsed into a model.
     */
    @POST("app/machine/remove")
    suspend fun machineDelete(@Query("id") id: String): ApiResponse<Any>
    // endregion

    // region 终端

    @POST("app/terminal/getList")
    suspend fun terminalList(@QueryMap query: JSONObject): ApiResponse<Page<Terminal>>

    /**
     * Reads one terminal by id in the query string on a POST with an empty body.
     */
    @POST("app/terminal/getById")
    suspend fun terminalGet(@Query("id") id: String): ApiResponse<Terminal>

    /**
     * The terminal save call is named Add where the vehicle one is named Save, but both send the
     * whole JSONObject as the body.
     */
    @POST("app/terminal/save")
    suspend fun terminalAdd(@Body body: JSONObject): ApiResponse<Any>

    @POST("app/terminal/update")
    suspend fun terminalUpdate(@Body body: JSONObject): ApiResponse<Any>

    /**
     * Deletes by id passed in the query string.
     */
    @POST("app/terminal/remove")
    suspend fun terminalDelete(@Query("id") id: String): ApiResponse<Any>

    /**
     * A GET with no parameters, returning the terminal models as key and value pairs.
     */
    @GET("search/terminalModelList")
    suspend fun terminalModelList(): ApiResponse<List<KeyValue>>

    /**获取sim卡信息*/
    @GET("simCardManagement/getSimCardInfo")
    suspend fun getSimInfo(@Query("iccid") iccid: String): ApiResponse<SimInfo>
// endregion

    // region 工时管理

    @POST("workMonitoring/getListApp")
    suspend fun jobCheckList(@QueryMap query: JSONObject): ApiResponse<List<Job>>

    /**车辆下方文本显示数据*/
    @POST("workMonitoring/app/workStatistics")
    suspend fun mineWorkCount(): ApiResponse<MineWorkCount>

    /**今日工时列表*/
    @GET("app/home/getTodayWorkList")
    suspend fun jobCheckListToday(@QueryMap query: JSONObject): ApiResponse<List<Job>>

    /**右上角数据读取*/
    @GET("app/home/getTodayWorkStatistics")
    suspend fun jobCheckListRateToday(@QueryMap query: JSONObject): ApiResponse<JobListRate>

    /**作业状态列表详情*/
    @POST("workMonitoring/getDetailApp")
    suspend fun jobCheckDetail(@QueryMap query: JSONObject): ApiResponse<Job>

    /**今日作业详情*/
    @GET("app/home/getDetailApp")
    suspend fun jobCheckDetailToday(@QueryMap query: JSONObject): ApiResponse<Job>

    /**作业监测右上角数据读取*/
    @POST("workMonitoring/getListRateApp")
    suspend fun jobCheckListRate(@QueryMap query: JSONObject): ApiResponse<JobListRate>

    /**原始轨迹*/
    @POST("app/realtimePosition/originalTrajectory")
    suspend fun jobCheckTrackList(@Body body: JSONObject): ApiResponse<List<Track>>

    /**原始轨迹地图页面轨迹播单车查询*/
    @POST("app/realtimePosition/originalTrajectory")
    suspend fun vehicleTrack(@Body body: JSONObject): ApiResponse<List<TrackPoint>>

    /**原轨迹地图页面查询除车之外的其他设备*/
    @GET("app/realtimePosition/getJFDeviceDetail")
    suspend fun otherDeviceList(@Query("companyId") companyId: String? = null): ApiResponse<OtherDeviceResponse>

    /**重新计算作业面积*/
    @POST("workMonitoring/app/recalculateAcres")
    suspend fun jobCheckAgainCalculate(@QueryMap query: JSONObject): ApiResponse<Any>
    // endregion

    // region 设备安装

    @POST("deviceInstall/getList")
    suspend fun deviceList(@Body body: JSONObject): ApiResponse<Page<Device>>

    /**
     * Unlike most list calls here, deviceList above takes its filters as a JSON body instead of a
     * query map.
     */
    @POST("deviceInstall/save")
    suspend fun deviceSave(@Body body: JSONObject): ApiResponse<Any>

    @POST("deviceInstall/update")
    suspend fun deviceUpdate(@Body body: JSONObject): ApiResponse<Any>

    /**
     * A GET keyed by id, where the other getById calls in this interface use POST.
     */
    @GET("deviceInstall/getDetail")
    suspend fun deviceQuery(@Query("id") id: String): ApiResponse<Device>

    /**
     * A POST with no body or query that returns the counts object.
     */
    @POST("deviceInstall/checkStatusGroupList")
    suspend fun deviceInstallApplyCount(): ApiResponse<DeviceInstallApplyCount>

    @POST("deviceInstall/upload")
    @Multipart
    suspend fun devicePhotoUpload(@Part part: List<MultipartBody.Part>): ApiResponse<Any>

    /**
     * The List<String> is serialized by the converter as a JSON array in the body, and the reply
     * payload may be null.
     */
    @POST("deviceInstall/deletePhotoList")
    suspend fun devicePhotoDelete(@Body body: List<String>): ApiResponse<Any?>

    /**
     * Looks up by terminal number and returns both device and machine details in one DeviceNo
     * model.
     */
    @GET("deviceInstall/app/getDeviceAndMachineDetailByDeviceNo")
    suspend fun deviceDetail(@Query("terminalNo") terminalNo: String): ApiResponse<DeviceNo>

    /**
     * Also takes a terminalNo but returns a list of strings, so it can match more than one number.
     */
    @GET("deviceInstall/app/getDeviceNoList")
    suspend fun deviceNoQuery(@Query("terminalNo") terminalNo: String): ApiResponse<List<String>>
    // endregion

    // region 帮助中心
    @GET("app/helpCenter/getList")
    suspend fun helpList(@Query("type") uploadType: Int): ApiResponse<List<HelpItem>>

    /**
     * Returns a single HelpItem, the same type that helpList returns in a list. helpList sends its
     * uploadType argument under the query name type.
     */
    @GET("app/helpCenter/getDetail")
    suspend fun helpGet(@Query("id") id: String): ApiResponse<HelpItem>

    /**
     * The search text is sent as the title query parameter.
     */
    @GET("app/helpCenter/search")
    suspend fun helpSearch(@Query("title") title: String): ApiResponse<List<HelpSearchResult>>
    // endregion

    // region 设备列表
    @GET("app/search/installerList") // 安装人
    suspend fun deviceInstallPersonList(): ApiResponse<List<IdName>>

    /**
     * Returns Customer models, whereas the installer list above uses the generic IdName type.
     */
    @GET("app/search/companyList") // 当前用户下级所有客户
    suspend fun deviceCustomerList(): ApiResponse<List<Customer>>
    // endregion

    // region 发送命令

    /**命令格式*/
    @GET("app/sendOrder/getConf")
    suspend fun getCmdConfig(@Query("orderName") orderName: String): ApiResponse<List<CmdField>>

    /**发送命令*/
    @POST("app/sendOrder/saveNew")
    suspend fun cmdSend(@Body body: JSONObject): ApiResponse<Any>

    /**发送命令记录*/
    @POST("app/sendOrder/getDetail")
    suspend fun cmdSendList(@QueryMap query: JSONObject): ApiResponse<Page<CmdRecord>>

    /**
     * Both upgrade calls send uploadType as a string query parameter. This one returns a list of
     * versions, while getCmdUpgradePath returns a single string.
     */
    @GET("app/sendOrder/getVersion")
    suspend fun getCmdUpgradeVersion(@Query("uploadType") uploadType: String): ApiResponse<List<CmdUpgradeVersion>>

    @GET("app/sendOrder/getVersionUrl")
    suspend fun getCmdUpgradePath(@Query("uploadType") uploadType: String): ApiResponse<String>

    /**
     * dataType is an Int, converted to text in the query string.
     */
    @GET("dataDict/getDictValue")
    suspend fun getDictData(@Query("dataType") dataType: Int): ApiResponse<List<IdValue>>
    // endregion

    // region 预警通知
    @GET("search/alarmMessageType")
    suspend fun messageChannelList(): ApiResponse<MutableList<KeyValue>>
    // endregion

    // region 视频监控
    @POST("app/realtimePosition/getPhotoList")
    suspend fun seedlePhotoList(@Body query: JSONObject): ApiResponse<Page<SeedlePhoto>>

    /**
     * Looks up the live address by device id in a GET query parameter.
     */
    @GET("app/realtimePosition/getRealtimeVideo")
    suspend fun seedleLiveUrl(@Query("deviceId") deviceId: String): ApiResponse<LiveUrl>

    /**
     * This tree uses a camera-specific path with a fixed deviceModel in the URL, separate from the
     * sensor tree path.
     */
    @POST("jfDevice/getCameraDeviceTree?deviceModel=7")
    suspend fun seedleCameraTree(): ApiResponse<JFDevice>

    /**
     * A POST whose filters all travel in the URL through the query map, returning a list of
     * VideoUrl.
     */
    @POST("realtimePositioning/realTimeCarVideoList")
    suspend fun machineVideoUrl(@QueryMap query: JSONObject): ApiResponse<List<VideoUrl>>


    // endregion

    // region 维修管理
    @POST("deviceMaintenance/save")
    suspend fun repairSave(@Body body: JSONObject): ApiResponse<Any>

    /**
     * This status list lives under app/search, while the repair type list next to it lives under
     * search, with no app prefix.
     */
    @GET("app/search/maintenanceStatusAppList")
    suspend fun repairStatusList(): ApiResponse<List<KeyValue>>

    @GET("search/maintenanceTypeList")
    suspend fun repairTypeList(): ApiResponse<List<KeyValue>>

    /**
     * Takes no parameters and returns a single ReturnFactoryInfo.
     */
    @GET("deviceMaintenance/equipmentReturnInfo")
    suspend fun repairReturnFactoryInfo(): ApiResponse<ReturnFactoryInfo>

    @POST("deviceMaintenance/update")
    suspend fun repairUpdate(@Body body: JSONObject): ApiResponse<Any>

    /**
     * Takes a query map and returns a plain list, not a Page, unlike the bounds, tool and person
     * lists.
     */
    @POST("deviceMaintenance/getListApp")
    suspend fun repairList(@QueryMap query: JSONObject): ApiResponse<List<Repair>>

    /**
     * Unlike the other uploads, the reply parses into a string-to-string map instead of a list.
     */
    @Multipart
    @POST("deviceMaintenance/upload")
    suspend fun repairUploadPhoto(@Part part: List<MultipartBody.Part>): ApiResponse<Map<String, String>>

    /**
     * Returns the courier choices as key and value pairs.
     */
    @GET("deviceMaintenance/logisticsCompanyList")
    suspend fun repairExpressList(): ApiResponse<List<KeyValue>>
    // endregion

    // region 地块管理
    @POST("app/acre/userListAll")
    suspend fun boundsManagerList(): ApiResponse<List<BoundsManager>>

    @POST("app/acre/getList")
    suspend fun boundsList(@QueryMap query: JSONObject): ApiResponse<Page<Bounds>>

    @POST("app/acre/getListAll")
    suspend fun boundsListAll(@Query("companyId") companyId: String? = null): ApiResponse<List<Bounds>>

    /**
     * Reads one plot by id in the query string.
     */
    @POST("app/acre/getById")
    suspend fun boundsGet(@Query("id") id: String): ApiResponse<Bounds>

    @POST("app/acre/save")
    suspend fun boundsAdd(@Body body: JSONObject): ApiResponse<Any>

    @POST("app/acre/update")
    suspend fun boundsUpdate(@Body body: JSONObject): ApiResponse<Any>

    @POST("app/acre/remove")
    suspend fun boundsDelete(@Query("id") id: String): ApiResponse<Any>

    /**
     * Returns plain strings, like the machine and tool type lists.
     */
    @GET("app/acre/acreTypeList")
    suspend fun boundsTypeList(): ApiResponse<List<String>>
    // endregion

    // region 农具

    @GET("app/search/deviceInstallPicList")
    suspend fun deviceInstallPhotoList(@Query("type") type: Int): ApiResponse<List<InstallPhoto>>

    /**
     * Returns plain strings, like the other type lists here.
     */
    @GET("search/toolTypeList")
    suspend fun toolTypeList(): ApiResponse<List<String>>

    /**
     * The reply is paged, and its filters travel through the query map.
     */
    @POST("app/tool/getList")
    suspend fun toolList(@QueryMap query: JSONObject): ApiResponse<Page<Tool>>

    @POST("app/tool/getById")
    suspend fun toolGet(@Query("id") id: String): ApiResponse<Tool>

    @POST("app/tool/save")
    suspend fun toolSave(@Body body: JSONObject): ApiResponse<Any>

    @POST("app/tool/update")
    suspend fun toolUpdate(@Body body: JSONObject): ApiResponse<Any>

    /**
     * Deletes by id passed in the query string.
     */
    @POST("app/tool/remove")
    suspend fun toolDelete(@Query("id") id: String): ApiResponse<Any>
    // endregion

    // region 部门

    @POST("basicCompanyInformation/appCompanyTree")
    suspend fun companyTree(): ApiResponse<Tree>


    // endregion

    @POST("basicCompanyInformation/appCompanyTree")
    suspend fun deptTree(): ApiResponse<MenuItem>

    /**
     * deptTree and companyTree above call the same appCompanyTree path and parse it as MenuItem
     * and Tree respectively. This call uses a different path but the same MenuItem type as
     * deptTree.
     */
    @POST("basicCompanyInformation/basicCompanyInformationShortNameList")
    suspend fun organizationTree(): ApiResponse<MenuItem>

    @POST("app/personUser/getById")
    suspend fun personGet(@Query("id") id: String): ApiResponse<Person>

    /**
     * Create and update again use separate paths, with the whole JSONObject as the body.
     */
    @POST("app/personUser/save")
    suspend fun personSave(@Body body: JSONObject): ApiResponse<Any>

    @POST("app/personUser/update")
    suspend fun personUpdate(@Body body: JSONObject): ApiResponse<Any>

    /**
     * The reply is paged, with filters sent through the query map.
     */
    @POST("app/personUser/userList")
    suspend fun personList(@QueryMap query: JSONObject): ApiResponse<Page<Person>>

    /**
     * The Kotlin parameter is named id, but it is sent as the userId query parameter, unlike the
     * id key the other remove calls use.
     */
    @POST("app/personUser/remove")
    suspend fun personDelete(@Query("userId") id: String): ApiResponse<Any>


    /**
     * Takes the new values as a JSON body, unlike personDelete above, which uses a query
     * parameter.
     */
    @POST("app/personUser/resetPwd")
    suspend fun personResetPwd(@Body body: JSONObject): ApiResponse<Any>

    /**
     * A GET with no parameters whose payload is a bare string.
     */
    @GET("app/personUser/getPassword")
    suspend fun personGetResetPwd(): ApiResponse<String>

    /**
     * Roles come back as IdValue pairs from the shared library's model.
     */
    @GET("app/search/roleListPerson")
    suspend fun roleList(): ApiResponse<List<IdValue>>

    /**
     * This path sits under sys/ instead of app/ and returns a mutable list of SystemUser.
     */
    @POST("sys/user/userListAll")
    suspend fun userList(): ApiResponse<MutableList<SystemUser>>


    // region 库房管理

    @POST("warehouseInfo/getListExport")
    suspend fun warehouseList(): ApiResponse<List<Warehouse>>

    // endregion

}
