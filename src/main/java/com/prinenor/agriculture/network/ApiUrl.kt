/*
 * Collects the server endpoints as compile-time string constants, grouped by feature module.
 * BASE_URL is the root and every other path is relative to it, while PHOTO_URL and the two
 * agreement pages are full addresses. Because they are const val, they can appear in annotation
 * arguments and are inlined where used. Several values are also written out literally in the
 * ignoreUrls list in NetworkApi: APP_MENU, MAP_VEHICLE, BOUNDS_LIST_ALL, DEPT_TREE,
 * OTHER_DEVICE_LIST and three device-tree paths. Changing one of those paths here needs the
 * matching string changed there.
 */
package com.prinenor.agriculture.network

/**
 * Description:主程序接口Url配置
 */
object ApiUrl {

    /**
     * Has no trailing slash, unlike BASE_URL, so a file path joined to it needs its own leading
     * separator.
     */
    const val PHOTO_URL = "https://agri.example/file"
    /**
     * Ends with a slash and the paths carry no leading slash, so Retrofit appends each one after
     * the api/ segment; for example, LOGIN resolves to this root followed by app/login. A path
     * starting with a slash would instead resolve from the host root and drop api/. The same text
     * is repeated as NetworkApi.url, which is a separate constant.
     */
    const val BASE_URL = "https://agri.example/api/"
    /**
     * These are full page addresses on the same host, outside the api/ segment that BASE_URL ends
     * in.
     */
    const val USER_AGREEMENT = "https://agri.example/app/file/userAgreement.html"
    const val PRIVACY_AGREEMENT = "https://agri.example/app/file/privacyAgreement.html"

    // 登录模块
    const val LOGIN = "app/login" // 登录
    const val SEND_SMS_CODE = "app/sendSMSCode" // 获取短信验证码
    const val LOGIN_SMS = "app/loginSMSCode" // 短信验证码登录

    // =========================作业监控=========
    // 作业监控统计管理
    const val MINE_WORK_COUNT = "workMonitoring/app/workStatistics" // 作业监控统计

    /**
     * This list and its daily-statistics variant below sit under workMonitoring/, while the
     * same-day variants further down (JOB_CHECK_LIST_TODAY, JOB_CHECK_LIST_RATE_TODAY,
     * JOB_CHECK_DETAIL_TODAY) sit under app/home/.
     */
    const val JOB_CHECK_LIST = "workMonitoring/getListApp" // 作业监控列表
    const val JOB_CHECK_LIST_RATE = "workMonitoring/getListRateApp" // 作业监控日报统计列表
    /**
     * The home-page paths share the app/home/ prefix with the same-day job-monitoring paths below.
     */
    const val HOME_JOB_COUNT = "app/home/getTodayStaList" // 作业监控当日统计列表
    const val HOME_MENU = "app/home/getSta" // 主页数据概览
    const val HOME_MSG = "app/home/message" // 主页消息

    const val JOB_CHECK_LIST_TODAY = "app/home/getTodayWorkList" // 主页作业监控当日列表
    const val JOB_CHECK_LIST_RATE_TODAY = "app/home/getTodayWorkStatistics" // 主页作业监控当日日报统计列表

    const val JOB_CHECK_DETAIL = "workMonitoring/getDetailApp" // 作业监控详情
    const val JOB_CHECK_DETAIL_TODAY = "app/home/getDetailApp" // 主页作业监控当日详情
    /**
     * Same path text as VEHICLE_TRACK; the two constants are independent, so changing one does not
     * change the other.
     */
    const val JOB_CHECK_TRACK_LIST = "app/realtimePosition/originalTrajectory" // 作业监控车辆轨迹
    const val JOB_CHECK_AGAIN_CALCULATE = "workMonitoring/app/recalculateAcres" // 重新计算面积

    // 作业区域管理（app登录用户所在区域地块）
    const val BOUNDS_LIST_ALL = "app/acre/getListAll" // 作业区域地块数据
    /**
     * BOUNDS_LIST_ALL above uses getListAll while this one uses getList; only the former appears
     * in NetworkApi's ignoreUrls list.
     */
    const val BOUNDS_LIST = "app/acre/getList" // 作业区域地块列表
    const val BOUNDS_SAVE = "app/acre/save" // 作业区域地块新增
    const val BOUNDS_UPDATE = "app/acre/update" // 作业区域地块修改
    const val BOUNDS_DELETE = "app/acre/remove" // 作业区域地块删除
    const val BOUNDS_TYPE_LIST = "app/acre/acreTypeList" // 作业区域地块类型列表
    const val BOUNDS_GET = "app/acre/getById" // 作业区域地块详情
    /**
     * The managers list sits under app/acre/, not under app/personUser/ like MACHINE_PERSON_LIST.
     */
    const val BOUNDS_MANAGER_LIST
            = "app/acre/userListAll" // 作业区域地块管理负责人列表


    // 树接口（公共）
    const val DEPT_TREE = "basicCompanyInformation/appCompanyTree" // 组织架构树
    /**
     * Differs from DEPT_TREE in path, and only DEPT_TREE's path appears in NetworkApi's ignoreUrls
     * list.
     */
    const val ORGANIZATION_TREE
            = "basicCompanyInformation/basicCompanyInformationShortNameList" // 组织架构树（带code）


    // =======================终端管理===================
    // 终端管理
    const val TERMINAL_SAVE = "app/terminal/save" // 新增终端
    const val TERMINAL_UPDATE = "app/terminal/update" // 修改终端
    const val TERMINAL_DELETE = "app/terminal/remove" // 终端删除
    const val TERMINAL_LIST = "app/terminal/getList" // 终端列表
    const val TERMINAL_GET = "app/terminal/getById" // 终端设备
    /**
     * Model and type lookups such as this one sit under search/ without the app/ prefix, unlike
     * app/search/ lookups such as DEVICE_CUSTOMER_LIST.
     */
    const val TERMINAL_MODEL_LIST
            = "search/terminalModelList" // 终端设备型号列表
    /**
     * The terminal vehicle list comes from machineInfo/, a prefix no other constant here uses.
     */
    const val TERMINAL_NUMBER_PLATE_LIST
            = "machineInfo/getListCar" // 终端车辆列表

    // 设备安装
    const val DEVICE_NO_QUERY
            = "deviceInstall/app/getDeviceNoList" // 设备号查询列表
    /**
     * Device installation paths mix deviceInstall/ and deviceInstall/app/; only DEVICE_NO_QUERY
     * and DEVICE_DETAIL use the app/ segment.
     */
    const val DEVICE_LIST
            = "deviceInstall/getList" // 设备号申请列表
    const val DEVICE_SAVE
            = "deviceInstall/save" // 设备信息-保存
    const val DEVICE_UPDATE
            = "deviceInstall/update" // 设备信息-修改
    const val DEVICE_QUERY
            = "deviceInstall/getDetail" // 设备信息-查询
    const val DEVICE_DETAIL
            = "deviceInstall/app/getDeviceAndMachineDetailByDeviceNo" // 已安装设备详情
    const val DEVICE_INSTALL_APPLY_COUNT
            = "deviceInstall/checkStatusGroupList" // 设备安装申请各状态统计
    const val DEVICE_CUSTOMER_LIST
            = "app/search/companyList" // 设备安装客户列表
    const val DEVICE_INSTALL_PERSON_LIST
            = "app/search/installerList" // 设备安装人员列表
    const val DEVICE_INSTALL_PHOTO_LIST
            = "app/search/deviceInstallPicList" // 设备安装照片要求列表
    const val DEVICE_PHOTO_UPLOAD
            = "deviceInstall/upload" // 设备安装照片上传
    const val DEVICE_PHOTO_DELETE
            = "deviceInstall/deletePhotoList" // 设备安装照片删除

    // 机车管理
    const val MACHINE_TYPE_LIST
            = "search/machineTypeList"// 机车型号列表
    const val MACHINE_PERSON_LIST
            = "app/personUser/userListAll" // 机车负责人列表
    const val MACHINE_SAVE
            = "app/machine/save" // 机车新增
    const val MACHINE_UPDATE
            = "app/machine/update" // 机车修改
    const val MACHINE_DELETE
            = "app/machine/remove" // 机车删除
    /**
     * Upload paths are per module: MACHINE_UPLOAD_PHOTO, DEVICE_PHOTO_UPLOAD, PRODUCT_PHOTO_UPLOAD
     * and REPAIR_UPLOAD_PHOTO each point to their own module's upload path.
     */
    const val MACHINE_UPLOAD_PHOTO = "app/machine/upload" // 机车文件上传
    const val MACHINE_LIST
            = "app/machine/getList" // 机车(机手)管理列表
    const val MACHINE_GET
            = "app/machine/getById" // 机车(机手)管理详情

    // 工具管理
    const val TOOL_TYPE_LIST
            = "search/toolTypeList"// 工具类型列表
    const val TOOL_SAVE
            = "app/tool/save" // 工具新增
    const val TOOL_UPDATE
            = "app/tool/update" // 工具修改
    const val TOOL_DELETE
            = "app/tool/remove" // 工具删除
    const val TOOL_LIST
            = "app/tool/getList" // 工具管理列表
    const val TOOL_GET
            = "app/tool/getById" // 工具管理详情

    // ==============================项目配置======================
    // 部门人员管理（菜单维护）
    const val PERSON_LIST
            = "app/personUser/userList" // 部门人员列表
    const val PERSON_SAVE
            = "app/personUser/save" // 部门人员新增
    const val PERSON_UPDATE
            = "app/personUser/update" // 部门人员修改
    const val PERSON_REMOVE
            = "app/personUser/remove" // 部门人员删除
    const val PERSON_GET
            = "app/personUser/getById" // 部门人员信息
    const val PERSON_RESET_PWD
            = "app/personUser/resetPwd" // 部门人员重置密码
    const val PERSON_GET_RESET_PWD
            = "app/personUser/getPassword" // 部门人员查询重置密码

    // ===================== 我的信息 ====================
    const val APP_MENU = "app/appGetUserByToken"
    const val UNIT_LIST = "search/unitList"// 单位列表

    // 查询模块
    const val GET_DICT_DATA = "dataDict/getDictValue" //  获取字典信息

    // 帮助中心
    const val HELP_LIST = "app/helpCenter/getList"
    const val HELP_SEARCH = "app/helpCenter/search"
    const val HELP_GET = "app/helpCenter/getDetail"

    // 用户权限管理
    const val ROLE_LIST = "app/search/roleListPerson"

    // ==========通用车队人员列表（不分角色）

    const val USER_LIST = "sys/user/userListAll"

    // ==========机车调度管理=========
    const val MAP_OBJECT_TYPE_LIST = "app/search/MapSearchEnumList"
    /**
     * MAP_OBJECT_TYPE_LIST sits under app/search/, while this search sits under
     * realtimePositioning/.
     */
    const val MAP_OBJECT_SEARCH = "realtimePositioning/MapSearchList"
    // 车辆监控

    const val MAP_VEHICLE = "realtimePositioning/getMapMachineListApp" // 地图车辆
    /**
     * MAP_VEHICLE, the map vehicle list above, is in NetworkApi's ignoreUrls list; this detail
     * path is not.
     */
    const val MAP_VEHICLE_INFO = "app/realtimePosition/queryLastGps" // 地图车辆详情

    // 车辆监控
    const val VEHICLE_TRACK = "app/realtimePosition/originalTrajectory" // 车辆轨迹
    const val MACHINE_DETAIL
            = "realtimePositioning/getMachineDetail"// 车辆对讲
    const val MACHINE_VIDEO_URL = "realtimePositioning/realTimeCarVideoList" // 车辆视频

    // =================产品管理=============

    const val PRODUCT_LIST = "productInfo/getListApp" // 产品列表
    // 新增和编辑产品时的查询列表（不需要开启用户权限）
    const val PRODUCT_QUERY = "productInfo/getListExport" // 产品列表（需要选择仓库使用的接口）
    const val PRODUCT_UPDATE = "productInfo/updateApp" // 产品编辑
    const val PRODUCT_ADD = "productInfo/save" // 产品新增
    const val PRODUCT_TYPE_TREE = "search/productionTypeList" // 产品分类层级
    const val PRODUCT_CODE = "productInfo/getProductCode" // 产品编号
    const val PRODUCT_REMOVE = "productInfo/remove" // 删除
    const val PRODUCT_PHOTO_UPLOAD = "productInfo/upload" // 上传照片

    // =================供应商管理======================
    const val SUPPLIER_LIST = "supplierInfo/getListExport"

    // ========仓库管理===================
    const val WAREHOUSE_LIST = "warehouseInfo/getListExport"

    // 库存管理
    const val BATCH_NUMBER_LIST = "productBatchInfo/getListAll" // 批号列表（完整）
    // 用于产品出库的批号查询
    const val OUT_WAREHOUSE_PRODUCT_QUERY
            = "productInfo/getListHaveRecord" // 产品查询
    const val STOCK_QUERY
            = "productBatchInfo/getInventoryQueryApp" // 实时库存查询

    // ========出入库管理===================
    // 入库管理
    const val IN_OUT_WAREHOUSE_SAVE
            = "stockChangeInfo/save" // 出入库管理-保存
    const val IN_OUT_WAREHOUSE_LIST
            = "stockChangeInfo/getList" // 出入库管理-列表
    const val IN_OUT_WAREHOUSE_TYPE_LIST
            = "search/stockChangeTypeList"// 出入库管理-出入库类型列表
    const val IN_WAREHOUSE_TYPE_LIST
            = "search/stockChangeTypeListAdd" // 机手入库管理-入库类型列表

    // ======================消息通知======================
    const val MESSAGE_CHANNEL_LIST = "search/alarmMessageType" // 消息通道列表

    // ======================指令下发=================
    const val CMD_SEND = "app/sendOrder/saveNew" // 指令下发-下发
    const val CMD_SEND_LIST = "app/sendOrder/getDetail" // 指令下发-下发列表

    const val GET_CMD_CONFIG = "app/sendOrder/getConf"
    const val GET_SIM_INFO = "simCardManagement/getSimCardInfo" // 获取SIM卡信息

    const val GET_CMD_UPGRADE_PATH = "app/sendOrder/getVersionUrl" // 指令升级-获取路径
    const val GET_CMD_UPGRADE_VERSION = "app/sendOrder/getVersion" // 指令升级-获取版本号


    // ======================气象监测======================
    const val WEATHER_SENSOR_TREE = "jfDevice/getSoilMoistureAndWeatherDeviceTree?deviceModel=10" // 传感器列表
    /**
     * Chart and statistics paths come in pairs for each sensor kind, under
     * app/monitoringWarning/weather/ here and soilMoisture/ below.
     */
    const val WEATHER_CHART_DATA = "app/monitoringWarning/weather/form" // 气象数据图表展示
    const val WEATHER_STATISTICS_DATA = "app/monitoringWarning/weather/statistics" // 气象数据统计展示
    /**
     * WEATHER_SENSOR_TREE, this constant and INSECT_SENSOR_TREE share one path and differ only in
     * the deviceModel query value (10, 9 and 101). That value is carried inside the constant
     * rather than passed as a separate parameter.
     */
    const val SOIL_MOISTURE_SENSOR_TREE = "jfDevice/getSoilMoistureAndWeatherDeviceTree?deviceModel=9" // 土壤监控传感器列表
    const val SOIL_MOISTURE_CHART_DATA = "app/monitoringWarning/soilMoisture/form" // 土壤监控图表展示
    const val SOIL_MOISTURE_STATISTICS_DATA = "app/monitoringWarning/soilMoisture/statistics" // 土壤监控数据统计展示
    // ======================虫情监测======================
    const val INSECT_SENSOR_TREE = "jfDevice/getSoilMoistureAndWeatherDeviceTree?deviceModel=101" // 虫情监控传感器列表
    /**
     * INSECT_SENSOR_TREE's path with deviceModel=101 is not in NetworkApi's ignoreUrls list,
     * unlike the 10 and 9 variants.
     */
    const val INSECT_PHOTO_LIST = "xphDevice/getPestImages" // 虫情照片列表

    // =========================播种监测=========
    const val SEEDLE_CAMERA_TREE
            = "jfDevice/getCameraDeviceTree?deviceModel=7" // 播种摄像头列表
    /**
     * SEEDLE_CAMERA_TREE above uses a different tree path, getCameraDeviceTree, with its own
     * deviceModel value in the query string.
     */
    const val SEEDLE_PHOTO_LIST
            = "app/realtimePosition/getPhotoList" // 播种监测历史视频列表
    const val SEEDLE_LIVE_URL
            = "app/realtimePosition/getRealtimeVideo" // 播种视频播放

    /**
     * Its path text is repeated in NetworkApi's ignoreUrls list, as are the camera tree path and
     * the weather and soil-moisture tree paths.
     */
    const val OTHER_DEVICE_LIST
            = "app/realtimePosition/getJFDeviceDetail" // 播种设备详情列表


    // =====================================维修管理=======================
    const val REPAIR_SAVE
            = "deviceMaintenance/save" // 维修新增
    const val REPAIR_UPDATE
            = "deviceMaintenance/update" // 维修修改
    const val REPAIR_LIST
            = "deviceMaintenance/getListApp" // 维修申请和维修确认记录列表
    /**
     * The repair status list sits under app/search/, while REPAIR_TYPE_LIST sits under search/.
     */
    const val REPAIR_STATUS_LIST
            = "app/search/maintenanceStatusAppList" // 维修状态列表

    // 维修（问题）类型管理
    const val REPAIR_TYPE_LIST
            = "search/maintenanceTypeList"// 维修问题类型列表

    // 维修物流公司管理
    const val REPAIR_EXPRESS_LIST
            = "deviceMaintenance/logisticsCompanyList"// 物流公司列表
    // 维修返回信息查询
    const val REPAIR_RETURN_INFO = "deviceMaintenance/equipmentReturnInfo" // 维修返回信息查询

    // 文件上传接口
    const val REPAIR_UPLOAD_PHOTO = "deviceMaintenance/upload" // 文件上传
}
