/*
 * Maps Android layout resource ids and root-view tags to this module's generated data-binding
 * classes, acting as its DataBinderMapper for 143 layouts. A static SparseIntArray turns each
 * R.layout id into a small internal number from 1 to 143. getDataBinder uses that number to pick
 * one of three private helpers, one per block of ids. The chosen helper checks the root view's tag
 * string and then constructs the matching BindingImpl around the view. getLayoutId goes the other
 * way, from tag string to R.layout id, through a HashMap that is built on first use;
 * convertBrIdToString names the seven BR ids, and collectDependencies lists the mappers of other
 * modules that handle ids this one does not know.
 */
package com.prinenor.agriculture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.databinding.ActionBarListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityBoundsListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityBtConnectBindingImpl;
import com.prinenor.agriculture.databinding.ActivityCalibrationBindingImpl;
import com.prinenor.agriculture.databinding.ActivityCmdSendBindingImpl;
import com.prinenor.agriculture.databinding.ActivityCmdSendListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityDevBindBindingImpl;
import com.prinenor.agriculture.databinding.ActivityDevStatusBindingImpl;
import com.prinenor.agriculture.databinding.ActivityDeviceSearchBindingImpl;
import com.prinenor.agriculture.databinding.ActivityDrawBoundsBindingImpl;
import com.prinenor.agriculture.databinding.ActivityFramingPlanBindingImpl;
import com.prinenor.agriculture.databinding.ActivityHelpBindingImpl;
import com.prinenor.agriculture.databinding.ActivityHelpSearchBindingImpl;
import com.prinenor.agriculture.databinding.ActivityHelpVideoBindingImpl;
import com.prinenor.agriculture.databinding.ActivityHelpWebBindingImpl;
import com.prinenor.agriculture.databinding.ActivityHomeBoundsDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityHomeMachineDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityInsectMonitorBindingImpl;
import com.prinenor.agriculture.databinding.ActivityInsectMonitorDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityInstallApplyBindingImpl;
import com.prinenor.agriculture.databinding.ActivityInstallDebugBindingImpl;
import com.prinenor.agriculture.databinding.ActivityInstallDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityInstallListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityJobCheckDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityJobCheckListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityLaunchBindingImpl;
import com.prinenor.agriculture.databinding.ActivityLoginBindingImpl;
import com.prinenor.agriculture.databinding.ActivityMachineAddBindingImpl;
import com.prinenor.agriculture.databinding.ActivityMachineDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityMachineListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityMachineTrackBindingImpl;
import com.prinenor.agriculture.databinding.ActivityMachineVideoBindingImpl;
import com.prinenor.agriculture.databinding.ActivityMainBindingImpl;
import com.prinenor.agriculture.databinding.ActivityMapSearchBindingImpl;
import com.prinenor.agriculture.databinding.ActivityMoistureMonitorBindingImpl;
import com.prinenor.agriculture.databinding.ActivityOneKeyNavigationBindingImpl;
import com.prinenor.agriculture.databinding.ActivityOprMainBindingImpl;
import com.prinenor.agriculture.databinding.ActivityPersonAddBindingImpl;
import com.prinenor.agriculture.databinding.ActivityPersonDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityPersonListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityProductAddBindingImpl;
import com.prinenor.agriculture.databinding.ActivityProductDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityProductListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityRepairApplyBindingImpl;
import com.prinenor.agriculture.databinding.ActivityRepairDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityRepairListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityRepairReturnBindingImpl;
import com.prinenor.agriculture.databinding.ActivitySatelliteBindingImpl;
import com.prinenor.agriculture.databinding.ActivitySeedMonitorBindingImpl;
import com.prinenor.agriculture.databinding.ActivityTerminalAddBindingImpl;
import com.prinenor.agriculture.databinding.ActivityTerminalDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityTerminalListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityToolAddBindingImpl;
import com.prinenor.agriculture.databinding.ActivityToolDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityToolListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityWarehouseInBindingImpl;
import com.prinenor.agriculture.databinding.ActivityWarehouseInDetailBindingImpl;
import com.prinenor.agriculture.databinding.ActivityWarehouseListBindingImpl;
import com.prinenor.agriculture.databinding.ActivityWeatherMonitorBindingImpl;
import com.prinenor.agriculture.databinding.CommonHeaderBindingImpl;
import com.prinenor.agriculture.databinding.FormEditBigBindingImpl;
import com.prinenor.agriculture.databinding.FormEditBindingImpl;
import com.prinenor.agriculture.databinding.FormEmptyBindingImpl;
import com.prinenor.agriculture.databinding.FormRightIconBindingImpl;
import com.prinenor.agriculture.databinding.FormRightTextBindingImpl;
import com.prinenor.agriculture.databinding.FormTextBindingImpl;
import com.prinenor.agriculture.databinding.FormUploadPhotoBindingImpl;
import com.prinenor.agriculture.databinding.FormVideoChannelBindingImpl;
import com.prinenor.agriculture.databinding.FragmentAppBindingImpl;
import com.prinenor.agriculture.databinding.FragmentHomeBindingImpl;
import com.prinenor.agriculture.databinding.FragmentMapBindingImpl;
import com.prinenor.agriculture.databinding.FragmentMineBindingImpl;
import com.prinenor.agriculture.databinding.FragmentMonitorBindingImpl;
import com.prinenor.agriculture.databinding.ItemBoundsBindingImpl;
import com.prinenor.agriculture.databinding.ItemBoundsSiteBindingImpl;
import com.prinenor.agriculture.databinding.ItemCmdSendBindingImpl;
import com.prinenor.agriculture.databinding.ItemFranmingPlanBindingImpl;
import com.prinenor.agriculture.databinding.ItemHelpSearchBindingImpl;
import com.prinenor.agriculture.databinding.ItemHelpTextBindingImpl;
import com.prinenor.agriculture.databinding.ItemHelpVideoBindingImpl;
import com.prinenor.agriculture.databinding.ItemHomeJobCountBindingImpl;
import com.prinenor.agriculture.databinding.ItemHomeMenuBindingImpl;
import com.prinenor.agriculture.databinding.ItemHomeNotifyBindingImpl;
import com.prinenor.agriculture.databinding.ItemHomePanelInsectResultBindingImpl;
import com.prinenor.agriculture.databinding.ItemInsectMonitorBindingImpl;
import com.prinenor.agriculture.databinding.ItemInsectTypeBindingImpl;
import com.prinenor.agriculture.databinding.ItemInstallBindingImpl;
import com.prinenor.agriculture.databinding.ItemInstallDetailPhotoBindingImpl;
import com.prinenor.agriculture.databinding.ItemIntsallPhotoBindingImpl;
import com.prinenor.agriculture.databinding.ItemJobCheckBindingImpl;
import com.prinenor.agriculture.databinding.ItemMachineBindingImpl;
import com.prinenor.agriculture.databinding.ItemMachineToolBindingImpl;
import com.prinenor.agriculture.databinding.ItemMachineVideoChannelBindingImpl;
import com.prinenor.agriculture.databinding.ItemMapDeptTreeBindingImpl;
import com.prinenor.agriculture.databinding.ItemMapSearchTypeBindingImpl;
import com.prinenor.agriculture.databinding.ItemMenuBindingImpl;
import com.prinenor.agriculture.databinding.ItemMenuModelBindingImpl;
import com.prinenor.agriculture.databinding.ItemMultiSelectBindingImpl;
import com.prinenor.agriculture.databinding.ItemParamFilterBindingImpl;
import com.prinenor.agriculture.databinding.ItemPersonBindingImpl;
import com.prinenor.agriculture.databinding.ItemPhotoBindingImpl;
import com.prinenor.agriculture.databinding.ItemPoiSearchBindingImpl;
import com.prinenor.agriculture.databinding.ItemProductBindingImpl;
import com.prinenor.agriculture.databinding.ItemProductTypeBindingImpl;
import com.prinenor.agriculture.databinding.ItemRepairBindingImpl;
import com.prinenor.agriculture.databinding.ItemSearchDeviceNoBindingImpl;
import com.prinenor.agriculture.databinding.ItemSearchHistoryBindingImpl;
import com.prinenor.agriculture.databinding.ItemSearchResultBindingImpl;
import com.prinenor.agriculture.databinding.ItemSeedMonitorPhotoBindingImpl;
import com.prinenor.agriculture.databinding.ItemStockBindingImpl;
import com.prinenor.agriculture.databinding.ItemTagPersonBindingImpl;
import com.prinenor.agriculture.databinding.ItemTagPersonWithDeleteBindingImpl;
import com.prinenor.agriculture.databinding.ItemTerminalBindingImpl;
import com.prinenor.agriculture.databinding.ItemToolBindingImpl;
import com.prinenor.agriculture.databinding.ItemTreeProductTypeBindingImpl;
import com.prinenor.agriculture.databinding.ItemWarehouseBindingImpl;
import com.prinenor.agriculture.databinding.ItemWarehouseTitleBindingImpl;
import com.prinenor.agriculture.databinding.ItemWeatherMonitorBindingImpl;
import com.prinenor.agriculture.databinding.LayoutBoundsLineDistanceBindingImpl;
import com.prinenor.agriculture.databinding.LayoutHomePanelBoundsBindingImpl;
import com.prinenor.agriculture.databinding.LayoutHomePanelCameraBindingImpl;
import com.prinenor.agriculture.databinding.LayoutHomePanelInsectBindingImpl;
import com.prinenor.agriculture.databinding.LayoutHomePanelSoilBindingImpl;
import com.prinenor.agriculture.databinding.LayoutHomePanelVehicleBindingImpl;
import com.prinenor.agriculture.databinding.LayoutHomePanelVehicleHgjBindingImpl;
import com.prinenor.agriculture.databinding.LayoutHomePanelVehicleLkBindingImpl;
import com.prinenor.agriculture.databinding.LayoutHomePanelVehicleLlcBindingImpl;
import com.prinenor.agriculture.databinding.LayoutHomePanelWeatherBindingImpl;
import com.prinenor.agriculture.databinding.LayoutMapClusterBindingImpl;
import com.prinenor.agriculture.databinding.LayoutTimePickerBindingImpl;
import com.prinenor.agriculture.databinding.LineBindingImpl;
import com.prinenor.agriculture.databinding.MapBoundsNameBindingImpl;
import com.prinenor.agriculture.databinding.MapBoundsPointBindingImpl;
import com.prinenor.agriculture.databinding.MapClusterVehicleBindingImpl;
import com.prinenor.agriculture.databinding.MapFramingplanNameBindingImpl;
import com.prinenor.agriculture.databinding.PopupBoundsSaveBindingImpl;
import com.prinenor.agriculture.databinding.PopupDateRangeBindingImpl;
import com.prinenor.agriculture.databinding.PopupHelpSearchQuestionBindingImpl;
import com.prinenor.agriculture.databinding.PopupMapDeptTreeBindingImpl;
import com.prinenor.agriculture.databinding.PopupMapMenuBindingImpl;
import com.prinenor.agriculture.databinding.PopupMsgSuccessBindingImpl;
import com.prinenor.agriculture.databinding.PopupParamFilterBindingImpl;
import com.prinenor.agriculture.databinding.PopupTreeProductTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once during class or nested-class
 * initialization, and no method writes to a table after that. Instances are therefore
 * interchangeable, and all public methods only read the tables. Each successful getDataBinder call
 * builds a new binding object for the root view it is given; this mapper keeps no reference to the
 * bindings it returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 143, in alphabetical order of layout name, which is
   * the same order as the imports and the lookup entries. The gapless run matters because
   * getDataBinder sends id n to helper (n - 1) / 50. Ids 1 to 50 must therefore have their case in
   * internalGetViewDataBinding0, ids 51 to 100 in internalGetViewDataBinding1, and ids 101 to 143
   * in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIONBARLIST = 1;
  /**
   * Zero is never assigned as an internal id. SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as a layout that does not belong to this module. A constant
   * set to 0 would make its layout indistinguishable from an unknown one, so the binding would
   * never be built.
   */
  private static final int LAYOUT_ACTIVITYBOUNDSLIST = 2;
  private static final int LAYOUT_ACTIVITYBTCONNECT = 3;
  private static final int LAYOUT_ACTIVITYCALIBRATION = 4;
  private static final int LAYOUT_ACTIVITYCMDSEND = 5;
  private static final int LAYOUT_ACTIVITYCMDSENDLIST = 6;
  private static final int LAYOUT_ACTIVITYDEVBIND = 7;
  private static final int LAYOUT_ACTIVITYDEVSTATUS = 8;
  private static final int LAYOUT_ACTIVITYDEVICESEARCH = 9;
  private static final int LAYOUT_ACTIVITYDRAWBOUNDS = 10;
  private static final int LAYOUT_ACTIVITYFRAMINGPLAN = 11;
  private static final int LAYOUT_ACTIVITYHELP = 12;
  private static final int LAYOUT_ACTIVITYHELPSEARCH = 13;
  private static final int LAYOUT_ACTIVITYHELPVIDEO = 14;
  private static final int LAYOUT_ACTIVITYHELPWEB = 15;
  private static final int LAYOUT_ACTIVITYHOMEBOUNDSDETAIL = 16;
  private static final int LAYOUT_ACTIVITYHOMEMACHINEDETAIL = 17;
  private static final int LAYOUT_ACTIVITYINSECTMONITOR = 18;
  private static final int LAYOUT_ACTIVITYINSECTMONITORDETAIL = 19;
  private static final int LAYOUT_ACTIVITYINSTALLAPPLY = 20;
  private static final int LAYOUT_ACTIVITYINSTALLDEBUG = 21;
  private static final int LAYOUT_ACTIVITYINSTALLDETAIL = 22;
  private static final int LAYOUT_ACTIVITYINSTALLLIST = 23;
  private static final int LAYOUT_ACTIVITYJOBCHECKDETAIL = 24;
  private static final int LAYOUT_ACTIVITYJOBCHECKLIST = 25;
  /**
   * Because the numbering follows alphabetical order, inserting a new layout name in the middle
   * renumbers every constant after it. Any constant that crosses 50 or 100 as a result must also
   * have its case moved into the neighbouring helper. Otherwise the helper chosen by the block
   * arithmetic has no case for that id, and it returns null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 26;
  private static final int LAYOUT_ACTIVITYLOGIN = 27;
  private static final int LAYOUT_ACTIVITYMACHINEADD = 28;
  private static final int LAYOUT_ACTIVITYMACHINEDETAIL = 29;
  private static final int LAYOUT_ACTIVITYMACHINELIST = 30;
  private static final int LAYOUT_ACTIVITYMACHINETRACK = 31;
  private static final int LAYOUT_ACTIVITYMACHINEVIDEO = 32;
  private static final int LAYOUT_ACTIVITYMAIN = 33;
  private static final int LAYOUT_ACTIVITYMAPSEARCH = 34;
  private static final int LAYOUT_ACTIVITYMOISTUREMONITOR = 35;
  private static final int LAYOUT_ACTIVITYONEKEYNAVIGATION = 36;
  private static final int LAYOUT_ACTIVITYOPRMAIN = 37;
  private static final int LAYOUT_ACTIVITYPERSONADD = 38;
  private static final int LAYOUT_ACTIVITYPERSONDETAIL = 39;
  private static final int LAYOUT_ACTIVITYPERSONLIST = 40;
  private static final int LAYOUT_ACTIVITYPRODUCTADD = 41;
  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 42;
  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 43;
  private static final int LAYOUT_ACTIVITYREPAIRAPPLY = 44;
  private static final int LAYOUT_ACTIVITYREPAIRDETAIL = 45;
  private static final int LAYOUT_ACTIVITYREPAIRLIST = 46;
  private static final int LAYOUT_ACTIVITYREPAIRRETURN = 47;
  private static final int LAYOUT_ACTIVITYSATELLITE = 48;
  private static final int LAYOUT_ACTIVITYSEEDMONITOR = 49;
  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so its case sits at the end of
   * internalGetViewDataBinding0. If one more layout were inserted before this line, this layout
   * would become 51. (51 - 1) / 50 = 1 would then route it to internalGetViewDataBinding1, which
   * would need the case.
   */
  private static final int LAYOUT_ACTIVITYTERMINALADD = 50;
  /**
   * First id of the second block: (51 - 1) / 50 = 1, so its case opens internalGetViewDataBinding1
   * rather than sitting after activity_terminal_add in helper 0. The two terminal layouts that
   * follow activity_terminal_add are split across helpers only because of this arithmetic, not
   * because they differ in kind.
   */
  private static final int LAYOUT_ACTIVITYTERMINALDETAIL = 51;
  private static final int LAYOUT_ACTIVITYTERMINALLIST = 52;
  private static final int LAYOUT_ACTIVITYTOOLADD = 53;
  private static final int LAYOUT_ACTIVITYTOOLDETAIL = 54;
  private static final int LAYOUT_ACTIVITYTOOLLIST = 55;
  private static final int LAYOUT_ACTIVITYWAREHOUSEIN = 56;
  private static final int LAYOUT_ACTIVITYWAREHOUSEINDETAIL = 57;
  private static final int LAYOUT_ACTIVITYWAREHOUSELIST = 58;
  private static final int LAYOUT_ACTIVITYWEATHERMONITOR = 59;
  /**
   * Ids 60 onward cover the header, form, fragment, item, layout, line, map and popup layouts.
   * They are numbered with the same plain alphabetical rule as the activity layouts, so no range
   * here is reserved for a kind of layout. The grouping exists only in the names.
   */
  private static final int LAYOUT_COMMONHEADER = 60;
  private static final int LAYOUT_FORMEDIT = 61;
  private static final int LAYOUT_FORMEDITBIG = 62;
  private static final int LAYOUT_FORMEMPTY = 63;
  private static final int LAYOUT_FORMRIGHTICON = 64;
  private static final int LAYOUT_FORMRIGHTTEXT = 65;
  private static final int LAYOUT_FORMTEXT = 66;
  private static final int LAYOUT_FORMUPLOADPHOTO = 67;
  private static final int LAYOUT_FORMVIDEOCHANNEL = 68;
  private static final int LAYOUT_FRAGMENTAPP = 69;
  private static final int LAYOUT_FRAGMENTHOME = 70;
  private static final int LAYOUT_FRAGMENTMAP = 71;
  private static final int LAYOUT_FRAGMENTMINE = 72;
  private static final int LAYOUT_FRAGMENTMONITOR = 73;
  private static final int LAYOUT_ITEMBOUNDS = 74;
  private static final int LAYOUT_ITEMBOUNDSSITE = 75;
  private static final int LAYOUT_ITEMCMDSEND = 76;
  private static final int LAYOUT_ITEMFRANMINGPLAN = 77;
  private static final int LAYOUT_ITEMHELPSEARCH = 78;
  private static final int LAYOUT_ITEMHELPTEXT = 79;
  private static final int LAYOUT_ITEMHELPVIDEO = 80;
  private static final int LAYOUT_ITEMHOMEJOBCOUNT = 81;
  private static final int LAYOUT_ITEMHOMEMENU = 82;
  private static final int LAYOUT_ITEMHOMENOTIFY = 83;
  private static final int LAYOUT_ITEMHOMEPANELINSECTRESULT = 84;
  private static final int LAYOUT_ITEMINSECTMONITOR = 85;
  private static final int LAYOUT_ITEMINSECTTYPE = 86;
  private static final int LAYOUT_ITEMINSTALL = 87;
  private static final int LAYOUT_ITEMINSTALLDETAILPHOTO = 88;
  private static final int LAYOUT_ITEMINTSALLPHOTO = 89;
  private static final int LAYOUT_ITEMJOBCHECK = 90;
  private static final int LAYOUT_ITEMMACHINE = 91;
  private static final int LAYOUT_ITEMMACHINETOOL = 92;
  private static final int LAYOUT_ITEMMACHINEVIDEOCHANNEL = 93;
  private static final int LAYOUT_ITEMMAPDEPTTREE = 94;
  private static final int LAYOUT_ITEMMAPSEARCHTYPE = 95;
  private static final int LAYOUT_ITEMMENU = 96;
  private static final int LAYOUT_ITEMMENUMODEL = 97;
  private static final int LAYOUT_ITEMMULTISELECT = 98;
  private static final int LAYOUT_ITEMPARAMFILTER = 99;
  /**
   * Last id of the second block: (100 - 1) / 50 = 1, so item_person is the final case of
   * internalGetViewDataBinding1. The next constant, 101, starts helper 2.
   */
  private static final int LAYOUT_ITEMPERSON = 100;
  /**
   * First id of the third block: (101 - 1) / 50 = 2, so item_photo is the first case of
   * internalGetViewDataBinding2. Note that item_person, one line above, lives in a different
   * helper.
   */
  private static final int LAYOUT_ITEMPHOTO = 101;
  private static final int LAYOUT_ITEMPOISEARCH = 102;
  private static final int LAYOUT_ITEMPRODUCT = 103;
  private static final int LAYOUT_ITEMPRODUCTTYPE = 104;
  private static final int LAYOUT_ITEMREPAIR = 105;
  private static final int LAYOUT_ITEMSEARCHDEVICENO = 106;
  private static final int LAYOUT_ITEMSEARCHHISTORY = 107;
  private static final int LAYOUT_ITEMSEARCHRESULT = 108;
  private static final int LAYOUT_ITEMSEEDMONITORPHOTO = 109;
  private static final int LAYOUT_ITEMSTOCK = 110;
  private static final int LAYOUT_ITEMTAGPERSON = 111;
  private static final int LAYOUT_ITEMTAGPERSONWITHDELETE = 112;
  private static final int LAYOUT_ITEMTERMINAL = 113;
  private static final int LAYOUT_ITEMTOOL = 114;
  private static final int LAYOUT_ITEMTREEPRODUCTTYPE = 115;
  private static final int LAYOUT_ITEMWAREHOUSE = 116;
  private static final int LAYOUT_ITEMWAREHOUSETITLE = 117;
  private static final int LAYOUT_ITEMWEATHERMONITOR = 118;
  private static final int LAYOUT_LAYOUTBOUNDSLINEDISTANCE = 119;
  private static final int LAYOUT_LAYOUTHOMEPANELBOUNDS = 120;
  private static final int LAYOUT_LAYOUTHOMEPANELCAMERA = 121;
  private static final int LAYOUT_LAYOUTHOMEPANELINSECT = 122;
  private static final int LAYOUT_LAYOUTHOMEPANELSOIL = 123;
  private static final int LAYOUT_LAYOUTHOMEPANELVEHICLE = 124;
  private static final int LAYOUT_LAYOUTHOMEPANELVEHICLEHGJ = 125;
  private static final int LAYOUT_LAYOUTHOMEPANELVEHICLELK = 126;
  private static final int LAYOUT_LAYOUTHOMEPANELVEHICLELLC = 127;
  private static final int LAYOUT_LAYOUTHOMEPANELWEATHER = 128;
  private static final int LAYOUT_LAYOUTMAPCLUSTER = 129;
  private static final int LAYOUT_LAYOUTTIMEPICKER = 130;
  private static final int LAYOUT_LINE = 131;
  private static final int LAYOUT_MAPBOUNDSNAME = 132;
  private static final int LAYOUT_MAPBOUNDSPOINT = 133;
  private static final int LAYOUT_MAPCLUSTERVEHICLE = 134;
  private static final int LAYOUT_MAPFRAMINGPLANNAME = 135;
  private static final int LAYOUT_POPUPBOUNDSSAVE = 136;
  private static final int LAYOUT_POPUPDATERANGE = 137;
  private static final int LAYOUT_POPUPHELPSEARCHQUESTION = 138;
  private static final int LAYOUT_POPUPMAPDEPTTREE = 139;
  private static final int LAYOUT_POPUPMAPMENU = 140;
  private static final int LAYOUT_POPUPMSGSUCCESS = 141;
  private static final int LAYOUT_POPUPPARAMFILTER = 142;
  /**
   * Highest id: (143 - 1) / 50 = 2, still inside the third block. 143 also matches the initial
   * capacity of both lookup tables. Growing past 150 would give (151 - 1) / 50 = 3.
   * getDataBinder's switch has no case 3, so such a layout would fall through to its final return
   * null unless a fourth helper and case were added.
   */
  private static final int LAYOUT_POPUPTREEPRODUCTTYPE = 143;
  /**
   * Keys are R.layout resource ids, which are large int values; values are the small internal ids
   * above. The initial capacity of 143 equals the number of put calls in the static block, so the
   * backing arrays need no growth during setup. SparseIntArray keeps its keys sorted and stores
   * them as primitive ints, so a lookup is a binary search with no boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(143);
  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call can read it. Each line pairs an R.layout id with the constant of the same name. If the
    // same key were put twice, the later put would replace the earlier value, so each layout must
    // appear exactly once. A layout with a BindingImpl but no line here makes getDataBinder return
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.action_bar_list, LAYOUT_ACTIONBARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_bounds_list, LAYOUT_ACTIVITYBOUNDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_bt_connect, LAYOUT_ACTIVITYBTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_calibration, LAYOUT_ACTIVITYCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_cmd_send, LAYOUT_ACTIVITYCMDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_cmd_send_list, LAYOUT_ACTIVITYCMDSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_dev_bind, LAYOUT_ACTIVITYDEVBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_dev_status, LAYOUT_ACTIVITYDEVSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_device_search, LAYOUT_ACTIVITYDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_draw_bounds, LAYOUT_ACTIVITYDRAWBOUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_framing_plan, LAYOUT_ACTIVITYFRAMINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_help_search, LAYOUT_ACTIVITYHELPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_help_video, LAYOUT_ACTIVITYHELPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_help_web, LAYOUT_ACTIVITYHELPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_home_bounds_detail, LAYOUT_ACTIVITYHOMEBOUNDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_home_machine_detail, LAYOUT_ACTIVITYHOMEMACHINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_insect_monitor, LAYOUT_ACTIVITYINSECTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_insect_monitor_detail, LAYOUT_ACTIVITYINSECTMONITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_install_apply, LAYOUT_ACTIVITYINSTALLAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_install_debug, LAYOUT_ACTIVITYINSTALLDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_install_detail, LAYOUT_ACTIVITYINSTALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_install_list, LAYOUT_ACTIVITYINSTALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_job_check_detail, LAYOUT_ACTIVITYJOBCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_job_check_list, LAYOUT_ACTIVITYJOBCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_machine_add, LAYOUT_ACTIVITYMACHINEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_machine_detail, LAYOUT_ACTIVITYMACHINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_machine_list, LAYOUT_ACTIVITYMACHINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_machine_track, LAYOUT_ACTIVITYMACHINETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_machine_video, LAYOUT_ACTIVITYMACHINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_moisture_monitor, LAYOUT_ACTIVITYMOISTUREMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_one_key_navigation, LAYOUT_ACTIVITYONEKEYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_opr_main, LAYOUT_ACTIVITYOPRMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_person_add, LAYOUT_ACTIVITYPERSONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_person_detail, LAYOUT_ACTIVITYPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_person_list, LAYOUT_ACTIVITYPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_product_add, LAYOUT_ACTIVITYPRODUCTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_repair_apply, LAYOUT_ACTIVITYREPAIRAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_repair_detail, LAYOUT_ACTIVITYREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_repair_list, LAYOUT_ACTIVITYREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_repair_return, LAYOUT_ACTIVITYREPAIRRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_satellite, LAYOUT_ACTIVITYSATELLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_seed_monitor, LAYOUT_ACTIVITYSEEDMONITOR);
    // This is the last mapping whose internal id, 50, lands in the first helper. The entries below
    // map to ids 51 and up, and getDataBinder hands those to the second and third helpers. The
    // order of put calls does not matter to SparseIntArray, but keeping it aligned with the
    // constants makes gaps easy to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_terminal_add, LAYOUT_ACTIVITYTERMINALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_terminal_detail, LAYOUT_ACTIVITYTERMINALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_terminal_list, LAYOUT_ACTIVITYTERMINALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_tool_add, LAYOUT_ACTIVITYTOOLADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_tool_detail, LAYOUT_ACTIVITYTOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_tool_list, LAYOUT_ACTIVITYTOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_warehouse_in, LAYOUT_ACTIVITYWAREHOUSEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_warehouse_in_detail, LAYOUT_ACTIVITYWAREHOUSEINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_warehouse_list, LAYOUT_ACTIVITYWAREHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.activity_weather_monitor, LAYOUT_ACTIVITYWEATHERMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.common_header, LAYOUT_COMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.form_edit, LAYOUT_FORMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.form_edit_big, LAYOUT_FORMEDITBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.form_empty, LAYOUT_FORMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.form_right_icon, LAYOUT_FORMRIGHTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.form_right_text, LAYOUT_FORMRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.form_text, LAYOUT_FORMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.form_upload_photo, LAYOUT_FORMUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.form_video_channel, LAYOUT_FORMVIDEOCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.fragment_app, LAYOUT_FRAGMENTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_bounds, LAYOUT_ITEMBOUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_bounds_site, LAYOUT_ITEMBOUNDSSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_cmd_send, LAYOUT_ITEMCMDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_franming_plan, LAYOUT_ITEMFRANMINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_help_search, LAYOUT_ITEMHELPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_help_text, LAYOUT_ITEMHELPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_help_video, LAYOUT_ITEMHELPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_home_job_count, LAYOUT_ITEMHOMEJOBCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_home_notify, LAYOUT_ITEMHOMENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_home_panel_insect_result, LAYOUT_ITEMHOMEPANELINSECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_insect_monitor, LAYOUT_ITEMINSECTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_insect_type, LAYOUT_ITEMINSECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_install, LAYOUT_ITEMINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_install_detail_photo, LAYOUT_ITEMINSTALLDETAILPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_intsall_photo, LAYOUT_ITEMINTSALLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_job_check, LAYOUT_ITEMJOBCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_machine, LAYOUT_ITEMMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_machine_tool, LAYOUT_ITEMMACHINETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_machine_video_channel, LAYOUT_ITEMMACHINEVIDEOCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_map_dept_tree, LAYOUT_ITEMMAPDEPTTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_map_search_type, LAYOUT_ITEMMAPSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_menu_model, LAYOUT_ITEMMENUMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_multi_select, LAYOUT_ITEMMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_param_filter, LAYOUT_ITEMPARAMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_person, LAYOUT_ITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_poi_search, LAYOUT_ITEMPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_product_type, LAYOUT_ITEMPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_repair, LAYOUT_ITEMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_search_device_no, LAYOUT_ITEMSEARCHDEVICENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_seed_monitor_photo, LAYOUT_ITEMSEEDMONITORPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_stock, LAYOUT_ITEMSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_tag_person, LAYOUT_ITEMTAGPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_tag_person_with_delete, LAYOUT_ITEMTAGPERSONWITHDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_terminal, LAYOUT_ITEMTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_tool, LAYOUT_ITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_tree_product_type, LAYOUT_ITEMTREEPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_warehouse, LAYOUT_ITEMWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_warehouse_title, LAYOUT_ITEMWAREHOUSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.item_weather_monitor, LAYOUT_ITEMWEATHERMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_bounds_line_distance, LAYOUT_LAYOUTBOUNDSLINEDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_home_panel_bounds, LAYOUT_LAYOUTHOMEPANELBOUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_home_panel_camera, LAYOUT_LAYOUTHOMEPANELCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_home_panel_insect, LAYOUT_LAYOUTHOMEPANELINSECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_home_panel_soil, LAYOUT_LAYOUTHOMEPANELSOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_home_panel_vehicle, LAYOUT_LAYOUTHOMEPANELVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_home_panel_vehicle_hgj, LAYOUT_LAYOUTHOMEPANELVEHICLEHGJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_home_panel_vehicle_lk, LAYOUT_LAYOUTHOMEPANELVEHICLELK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_home_panel_vehicle_llc, LAYOUT_LAYOUTHOMEPANELVEHICLELLC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_home_panel_weather, LAYOUT_LAYOUTHOMEPANELWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_map_cluster, LAYOUT_LAYOUTMAPCLUSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.layout_time_picker, LAYOUT_LAYOUTTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.line, LAYOUT_LINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.map_bounds_name, LAYOUT_MAPBOUNDSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.map_bounds_point, LAYOUT_MAPBOUNDSPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.map_cluster_vehicle, LAYOUT_MAPCLUSTERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.map_framingplan_name, LAYOUT_MAPFRAMINGPLANNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.popup_bounds_save, LAYOUT_POPUPBOUNDSSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.popup_date_range, LAYOUT_POPUPDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.popup_help_search_question, LAYOUT_POPUPHELPSEARCHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.popup_map_dept_tree, LAYOUT_POPUPMAPDEPTTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.popup_map_menu, LAYOUT_POPUPMAPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.popup_msg_success, LAYOUT_POPUPMSGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.popup_param_filter, LAYOUT_POPUPPARAMFILTER);
    // Last of 143 entries. Adding a layout takes five matching edits: a constant above, a put line
    // here, a case with the same tag literal in the helper its number selects, and a tag-to-id
    // entry in InnerLayoutIdLookup. If any one is missing, the id-to-binding and tag-to-id
    // directions disagree for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinenor.agriculture.R.layout.popup_tree_product_type, LAYOUT_POPUPTREEPRODUCTTYPE);
  }
  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the root view's tag with the one
   * literal it expects. On a match it constructs the matching BindingImpl around the view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag it received.
   * getDataBinder has already rejected a null tag and chosen this helper by block.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases here cover exactly ids 1 to 50. An id outside that range reaching this switch
    // matches no case and drops to the return null at the end, so no exception is thrown for it.
    // Each case either returns or throws, so control never falls from one case into the next.
    switch(internalId) {
      // The expected tag is the receiver of equals and the actual tag is the argument, so the
      // comparison cannot throw NullPointerException even for a null tag. Example: a view tagged
      // "layout/action_bar_list_0" with layoutId R.layout.action_bar_list gets internal id 1. That
      // goes to helper (1 - 1) / 50 = 0, this case matches, and an ActionBarListBindingImpl is
      // returned.
      case  LAYOUT_ACTIONBARLIST: {
        if ("layout/action_bar_list_0".equals(tag)) {
          // The component passed in by the caller goes straight to the constructor, together with
          // the root view, unchanged. Each call creates a new binding object, and this mapper does
          // not cache it. Two calls for the same view and layout therefore return two separate
          // objects.
          return new ActionBarListBindingImpl(component, view);
        }
        // Reached when the layout id and the view's tag disagree. For example,
        // R.layout.action_bar_list paired with a view tagged "layout/activity_help_0" maps to id
        // 1. This case then sees a non-matching tag and throws, instead of binding one layout's
        // class to another layout's views. String concatenation calls toString on the tag object
        // to build the message.
        throw new IllegalArgumentException("The tag for action_bar_list is invalid. Received: " + tag);
      }
      // Every case in the three helpers repeats this shape: match the tag, construct, or throw.
      // Only the layout name in the literal and the BindingImpl class change from case to case. A
      // new case copied from an existing one must have all three names changed together, or a
      // valid tag would be rejected or the wrong class built.
      case  LAYOUT_ACTIVITYBOUNDSLIST: {
        if ("layout/activity_bounds_list_0".equals(tag)) {
          return new ActivityBoundsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bounds_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBTCONNECT: {
        if ("layout/activity_bt_connect_0".equals(tag)) {
          return new ActivityBtConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bt_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALIBRATION: {
        if ("layout/activity_calibration_0".equals(tag)) {
          return new ActivityCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calibration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCMDSEND: {
        if ("layout/activity_cmd_send_0".equals(tag)) {
          return new ActivityCmdSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cmd_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCMDSENDLIST: {
        if ("layout/activity_cmd_send_list_0".equals(tag)) {
          return new ActivityCmdSendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cmd_send_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVBIND: {
        if ("layout/activity_dev_bind_0".equals(tag)) {
          return new ActivityDevBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVSTATUS: {
        if ("layout/activity_dev_status_0".equals(tag)) {
          return new ActivityDevStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESEARCH: {
        if ("layout/activity_device_search_0".equals(tag)) {
          return new ActivityDeviceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
      }
      // The accepted tag string must be identical, character for character, to the key for the
      // same layout in InnerLayoutIdLookup. getLayoutId("layout/activity_draw_bounds_0") yields
      // R.layout.activity_draw_bounds, and handing that id back to getDataBinder leads to this
      // literal. A mismatch between the two copies would make that round trip throw.
      case  LAYOUT_ACTIVITYDRAWBOUNDS: {
        if ("layout/activity_draw_bounds_0".equals(tag)) {
          return new ActivityDrawBoundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_bounds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAMINGPLAN: {
        if ("layout/activity_framing_plan_0".equals(tag)) {
          return new ActivityFramingPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_framing_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPSEARCH: {
        if ("layout/activity_help_search_0".equals(tag)) {
          return new ActivityHelpSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPVIDEO: {
        if ("layout/activity_help_video_0".equals(tag)) {
          return new ActivityHelpVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPWEB: {
        if ("layout/activity_help_web_0".equals(tag)) {
          return new ActivityHelpWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEBOUNDSDETAIL: {
        if ("layout/activity_home_bounds_detail_0".equals(tag)) {
          return new ActivityHomeBoundsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_bounds_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEMACHINEDETAIL: {
        if ("layout/activity_home_machine_detail_0".equals(tag)) {
          return new ActivityHomeMachineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_machine_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSECTMONITOR: {
        if ("layout/activity_insect_monitor_0".equals(tag)) {
          return new ActivityInsectMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insect_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSECTMONITORDETAIL: {
        if ("layout/activity_insect_monitor_detail_0".equals(tag)) {
          return new ActivityInsectMonitorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insect_monitor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTALLAPPLY: {
        if ("layout/activity_install_apply_0".equals(tag)) {
          return new ActivityInstallApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTALLDEBUG: {
        if ("layout/activity_install_debug_0".equals(tag)) {
          return new ActivityInstallDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTALLDETAIL: {
        if ("layout/activity_install_detail_0".equals(tag)) {
          return new ActivityInstallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTALLLIST: {
        if ("layout/activity_install_list_0".equals(tag)) {
          return new ActivityInstallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBCHECKDETAIL: {
        if ("layout/activity_job_check_detail_0".equals(tag)) {
          return new ActivityJobCheckDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_check_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBCHECKLIST: {
        if ("layout/activity_job_check_list_0".equals(tag)) {
          return new ActivityJobCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINEADD: {
        if ("layout/activity_machine_add_0".equals(tag)) {
          return new ActivityMachineAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINEDETAIL: {
        if ("layout/activity_machine_detail_0".equals(tag)) {
          return new ActivityMachineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINELIST: {
        if ("layout/activity_machine_list_0".equals(tag)) {
          return new ActivityMachineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINETRACK: {
        if ("layout/activity_machine_track_0".equals(tag)) {
          return new ActivityMachineTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINEVIDEO: {
        if ("layout/activity_machine_video_0".equals(tag)) {
          return new ActivityMachineVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_video is invalid. Received: " + tag);
      }
      // A case's position in the switch has no effect; matching is by constant value alone. What
      // matters is that the case sits in the helper its id selects. activity_main has id 33, and
      // (33 - 1) / 50 = 0 places it here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPSEARCH: {
        if ("layout/activity_map_search_0".equals(tag)) {
          return new ActivityMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOISTUREMONITOR: {
        if ("layout/activity_moisture_monitor_0".equals(tag)) {
          return new ActivityMoistureMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moisture_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEKEYNAVIGATION: {
        if ("layout/activity_one_key_navigation_0".equals(tag)) {
          return new ActivityOneKeyNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPRMAIN: {
        if ("layout/activity_opr_main_0".equals(tag)) {
          return new ActivityOprMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opr_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONADD: {
        if ("layout/activity_person_add_0".equals(tag)) {
          return new ActivityPersonAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONDETAIL: {
        if ("layout/activity_person_detail_0".equals(tag)) {
          return new ActivityPersonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONLIST: {
        if ("layout/activity_person_list_0".equals(tag)) {
          return new ActivityPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTADD: {
        if ("layout/activity_product_add_0".equals(tag)) {
          return new ActivityProductAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRAPPLY: {
        if ("layout/activity_repair_apply_0".equals(tag)) {
          return new ActivityRepairApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRDETAIL: {
        if ("layout/activity_repair_detail_0".equals(tag)) {
          return new ActivityRepairDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRLIST: {
        if ("layout/activity_repair_list_0".equals(tag)) {
          return new ActivityRepairListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRRETURN: {
        if ("layout/activity_repair_return_0".equals(tag)) {
          return new ActivityRepairReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSATELLITE: {
        if ("layout/activity_satellite_0".equals(tag)) {
          return new ActivitySatelliteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_satellite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEDMONITOR: {
        if ("layout/activity_seed_monitor_0".equals(tag)) {
          return new ActivitySeedMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seed_monitor is invalid. Received: " + tag);
      }
      // Closing case of the first block, id 50. The matching constant, the put line and this case
      // must stay in the same block as one another. If the constant moved to 51, this case would
      // have to move into internalGetViewDataBinding1 to be reached.
      case  LAYOUT_ACTIVITYTERMINALADD: {
        if ("layout/activity_terminal_add_0".equals(tag)) {
          return new ActivityTerminalAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_add is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matched no case above. Given how getDataBinder chooses the helper,
    // that happens only if a layout has a constant and a lookup entry in this block but no case.
    // The null result is passed unchanged back to getDataBinder's caller.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, using the same tag-check-then-construct rule as
   * the first helper. getDataBinder reaches it when (id - 1) / 50 equals 1. For example, id 61 for
   * form_edit gives 60 / 50 = 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_terminal_detail looks up to 51, and (51 - 1) / 50 = 1 selects
      // this helper. Only a root tagged "layout/activity_terminal_detail_0" gets an
      // ActivityTerminalDetailBindingImpl; any other tag object, including a non-String, throws
      // below.
      case  LAYOUT_ACTIVITYTERMINALDETAIL: {
        if ("layout/activity_terminal_detail_0".equals(tag)) {
          return new ActivityTerminalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINALLIST: {
        if ("layout/activity_terminal_list_0".equals(tag)) {
          return new ActivityTerminalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOLADD: {
        if ("layout/activity_tool_add_0".equals(tag)) {
          return new ActivityToolAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOLDETAIL: {
        if ("layout/activity_tool_detail_0".equals(tag)) {
          return new ActivityToolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOLLIST: {
        if ("layout/activity_tool_list_0".equals(tag)) {
          return new ActivityToolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAREHOUSEIN: {
        if ("layout/activity_warehouse_in_0".equals(tag)) {
          return new ActivityWarehouseInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warehouse_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAREHOUSEINDETAIL: {
        if ("layout/activity_warehouse_in_detail_0".equals(tag)) {
          return new ActivityWarehouseInDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warehouse_in_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAREHOUSELIST: {
        if ("layout/activity_warehouse_list_0".equals(tag)) {
          return new ActivityWarehouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warehouse_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERMONITOR: {
        if ("layout/activity_weather_monitor_0".equals(tag)) {
          return new ActivityWeatherMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_monitor is invalid. Received: " + tag);
      }
      // common_header is id 60. Its tag check is the same as for activity layouts, so a shared
      // header layout still needs its own "_0" tag on the root view. A view without that tag is
      // stopped earlier, by getDataBinder's null check.
      case  LAYOUT_COMMONHEADER: {
        if ("layout/common_header_0".equals(tag)) {
          return new CommonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDIT: {
        if ("layout/form_edit_0".equals(tag)) {
          return new FormEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITBIG: {
        if ("layout/form_edit_big_0".equals(tag)) {
          return new FormEditBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_big is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEMPTY: {
        if ("layout/form_empty_0".equals(tag)) {
          return new FormEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMRIGHTICON: {
        if ("layout/form_right_icon_0".equals(tag)) {
          return new FormRightIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_right_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMRIGHTTEXT: {
        if ("layout/form_right_text_0".equals(tag)) {
          return new FormRightTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_right_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMTEXT: {
        if ("layout/form_text_0".equals(tag)) {
          return new FormTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMUPLOADPHOTO: {
        if ("layout/form_upload_photo_0".equals(tag)) {
          return new FormUploadPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_upload_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMVIDEOCHANNEL: {
        if ("layout/form_video_channel_0".equals(tag)) {
          return new FormVideoChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_video_channel is invalid. Received: " + tag);
      }
      // The fragment layouts, ids 69 to 73, are handled the same way as activity layouts. The
      // mapper only sees a layout id and a root view, and its behaviour does not depend on what
      // kind of screen inflated the view.
      case  LAYOUT_FRAGMENTAPP: {
        if ("layout/fragment_app_0".equals(tag)) {
          return new FragmentAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONITOR: {
        if ("layout/fragment_monitor_0".equals(tag)) {
          return new FragmentMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
      }
      // The item layouts begin at id 74 and continue past the end of this helper. Ids 74 to 100
      // are here; ids 101 to 118 are in internalGetViewDataBinding2. That split comes only from
      // the block edge at 100, so related item layouts can live in different helpers.
      case  LAYOUT_ITEMBOUNDS: {
        if ("layout/item_bounds_0".equals(tag)) {
          return new ItemBoundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bounds is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUNDSSITE: {
        if ("layout/item_bounds_site_0".equals(tag)) {
          return new ItemBoundsSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bounds_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCMDSEND: {
        if ("layout/item_cmd_send_0".equals(tag)) {
          return new ItemCmdSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cmd_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRANMINGPLAN: {
        if ("layout/item_franming_plan_0".equals(tag)) {
          return new ItemFranmingPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_franming_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPSEARCH: {
        if ("layout/item_help_search_0".equals(tag)) {
          return new ItemHelpSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPTEXT: {
        if ("layout/item_help_text_0".equals(tag)) {
          return new ItemHelpTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPVIDEO: {
        if ("layout/item_help_video_0".equals(tag)) {
          return new ItemHelpVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEJOBCOUNT: {
        if ("layout/item_home_job_count_0".equals(tag)) {
          return new ItemHomeJobCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_job_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMENU: {
        if ("layout/item_home_menu_0".equals(tag)) {
          return new ItemHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOTIFY: {
        if ("layout/item_home_notify_0".equals(tag)) {
          return new ItemHomeNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPANELINSECTRESULT: {
        if ("layout/item_home_panel_insect_result_0".equals(tag)) {
          return new ItemHomePanelInsectResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_panel_insect_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSECTMONITOR: {
        if ("layout/item_insect_monitor_0".equals(tag)) {
          return new ItemInsectMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insect_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSECTTYPE: {
        if ("layout/item_insect_type_0".equals(tag)) {
          return new ItemInsectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insect_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALL: {
        if ("layout/item_install_0".equals(tag)) {
          return new ItemInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLDETAILPHOTO: {
        if ("layout/item_install_detail_photo_0".equals(tag)) {
          return new ItemInstallDetailPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_detail_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTSALLPHOTO: {
        if ("layout/item_intsall_photo_0".equals(tag)) {
          return new ItemIntsallPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intsall_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBCHECK: {
        if ("layout/item_job_check_0".equals(tag)) {
          return new ItemJobCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMACHINE: {
        if ("layout/item_machine_0".equals(tag)) {
          return new ItemMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMACHINETOOL: {
        if ("layout/item_machine_tool_0".equals(tag)) {
          return new ItemMachineToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMACHINEVIDEOCHANNEL: {
        if ("layout/item_machine_video_channel_0".equals(tag)) {
          return new ItemMachineVideoChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine_video_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPDEPTTREE: {
        if ("layout/item_map_dept_tree_0".equals(tag)) {
          return new ItemMapDeptTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_dept_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPSEARCHTYPE: {
        if ("layout/item_map_search_type_0".equals(tag)) {
          return new ItemMapSearchTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_search_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUMODEL: {
        if ("layout/item_menu_model_0".equals(tag)) {
          return new ItemMenuModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTISELECT: {
        if ("layout/item_multi_select_0".equals(tag)) {
          return new ItemMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARAMFILTER: {
        if ("layout/item_param_filter_0".equals(tag)) {
          return new ItemParamFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_param_filter is invalid. Received: " + tag);
      }
      // Last case of the second block, id 100: (100 - 1) / 50 = 1. The next layout alphabetically,
      // item_photo, is id 101 and is handled by the third helper. Any constant inserted before
      // this point would push item_person out of this helper.
      case  LAYOUT_ITEMPERSON: {
        if ("layout/item_person_0".equals(tag)) {
          return new ItemPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this helper owns by block but has no case for. It returns null rather
    // than throwing, which differs from the tag-mismatch path above. A missing case therefore
    // shows up to callers as a null binding, not as an exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 143, the last and shortest block, with 43 cases
   * against 50 in each of the other two. getDataBinder reaches it when (id - 1) / 50 equals 2. For
   * example, popup_date_range is id 137, and 136 / 50 = 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: item_photo's resource id looks up to 101, (101 - 1) / 50 = 2, and this case
      // checks for "layout/item_photo_0". A view tagged with item_person's string instead would
      // fail this check and throw, even though item_person's own id, 100, sits just one below.
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOISEARCH: {
        if ("layout/item_poi_search_0".equals(tag)) {
          return new ItemPoiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poi_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTYPE: {
        if ("layout/item_product_type_0".equals(tag)) {
          return new ItemProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIR: {
        if ("layout/item_repair_0".equals(tag)) {
          return new ItemRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHDEVICENO: {
        if ("layout/item_search_device_no_0".equals(tag)) {
          return new ItemSearchDeviceNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_device_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEEDMONITORPHOTO: {
        if ("layout/item_seed_monitor_photo_0".equals(tag)) {
          return new ItemSeedMonitorPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seed_monitor_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCK: {
        if ("layout/item_stock_0".equals(tag)) {
          return new ItemStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGPERSON: {
        if ("layout/item_tag_person_0".equals(tag)) {
          return new ItemTagPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGPERSONWITHDELETE: {
        if ("layout/item_tag_person_with_delete_0".equals(tag)) {
          return new ItemTagPersonWithDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_person_with_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMINAL: {
        if ("layout/item_terminal_0".equals(tag)) {
          return new ItemTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOL: {
        if ("layout/item_tool_0".equals(tag)) {
          return new ItemToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTREEPRODUCTTYPE: {
        if ("layout/item_tree_product_type_0".equals(tag)) {
          return new ItemTreeProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tree_product_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAREHOUSE: {
        if ("layout/item_warehouse_0".equals(tag)) {
          return new ItemWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAREHOUSETITLE: {
        if ("layout/item_warehouse_title_0".equals(tag)) {
          return new ItemWarehouseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warehouse_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERMONITOR: {
        if ("layout/item_weather_monitor_0".equals(tag)) {
          return new ItemWeatherMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOUNDSLINEDISTANCE: {
        if ("layout/layout_bounds_line_distance_0".equals(tag)) {
          return new LayoutBoundsLineDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bounds_line_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPANELBOUNDS: {
        if ("layout/layout_home_panel_bounds_0".equals(tag)) {
          return new LayoutHomePanelBoundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_panel_bounds is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPANELCAMERA: {
        if ("layout/layout_home_panel_camera_0".equals(tag)) {
          return new LayoutHomePanelCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_panel_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPANELINSECT: {
        if ("layout/layout_home_panel_insect_0".equals(tag)) {
          return new LayoutHomePanelInsectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_panel_insect is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPANELSOIL: {
        if ("layout/layout_home_panel_soil_0".equals(tag)) {
          return new LayoutHomePanelSoilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_panel_soil is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPANELVEHICLE: {
        if ("layout/layout_home_panel_vehicle_0".equals(tag)) {
          return new LayoutHomePanelVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_panel_vehicle is invalid. Received: " + tag);
      }
      // These three variants of the vehicle panel are separate layouts with separate ids, 125 to
      // 127, separate tags and separate BindingImpl classes. Each root view must carry its own
      // variant's tag; one variant's tag does not satisfy another variant's case.
      case  LAYOUT_LAYOUTHOMEPANELVEHICLEHGJ: {
        if ("layout/layout_home_panel_vehicle_hgj_0".equals(tag)) {
          return new LayoutHomePanelVehicleHgjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_panel_vehicle_hgj is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPANELVEHICLELK: {
        if ("layout/layout_home_panel_vehicle_lk_0".equals(tag)) {
          return new LayoutHomePanelVehicleLkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_panel_vehicle_lk is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPANELVEHICLELLC: {
        if ("layout/layout_home_panel_vehicle_llc_0".equals(tag)) {
          return new LayoutHomePanelVehicleLlcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_panel_vehicle_llc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPANELWEATHER: {
        if ("layout/layout_home_panel_weather_0".equals(tag)) {
          return new LayoutHomePanelWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_panel_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPCLUSTER: {
        if ("layout/layout_map_cluster_0".equals(tag)) {
          return new LayoutMapClusterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_cluster is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEPICKER: {
        if ("layout/layout_time_picker_0".equals(tag)) {
          return new LayoutTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_picker is invalid. Received: " + tag);
      }
      // line is the shortest name here. Its tag "layout/line_0" is still matched as a full string,
      // so a tag such as "layout/line_1" does not match and throws.
      case  LAYOUT_LINE: {
        if ("layout/line_0".equals(tag)) {
          return new LineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPBOUNDSNAME: {
        if ("layout/map_bounds_name_0".equals(tag)) {
          return new MapBoundsNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_bounds_name is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPBOUNDSPOINT: {
        if ("layout/map_bounds_point_0".equals(tag)) {
          return new MapBoundsPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_bounds_point is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPCLUSTERVEHICLE: {
        if ("layout/map_cluster_vehicle_0".equals(tag)) {
          return new MapClusterVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_cluster_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPFRAMINGPLANNAME: {
        if ("layout/map_framingplan_name_0".equals(tag)) {
          return new MapFramingplanNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_framingplan_name is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBOUNDSSAVE: {
        if ("layout/popup_bounds_save_0".equals(tag)) {
          return new PopupBoundsSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bounds_save is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDATERANGE: {
        if ("layout/popup_date_range_0".equals(tag)) {
          return new PopupDateRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_date_range is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPHELPSEARCHQUESTION: {
        if ("layout/popup_help_search_question_0".equals(tag)) {
          return new PopupHelpSearchQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_help_search_question is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMAPDEPTTREE: {
        if ("layout/popup_map_dept_tree_0".equals(tag)) {
          return new PopupMapDeptTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_map_dept_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMAPMENU: {
        if ("layout/popup_map_menu_0".equals(tag)) {
          return new PopupMapMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_map_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMSGSUCCESS: {
        if ("layout/popup_msg_success_0".equals(tag)) {
          return new PopupMsgSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_msg_success is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPARAMFILTER: {
        if ("layout/popup_param_filter_0".equals(tag)) {
          return new PopupParamFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_param_filter is invalid. Received: " + tag);
      }
      // Final case, id 143, the highest value any lookup entry produces. Nothing can reach this
      // helper above 143 unless new constants are added, and up to id 150 they would belong here
      // too. From 151 on, (id - 1) / 50 reaches 3, which has no helper.
      case  LAYOUT_POPUPTREEPRODUCTTYPE: {
        if ("layout/popup_tree_product_type_0".equals(tag)) {
          return new PopupTreeProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_tree_product_type is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the other helpers: an id in 101 to 143 with no case returns null to
    // getDataBinder and on to its caller.
    return null;
  }

  /**
   * Entry point for a single root view. It maps layoutId to an internal id, requires a tag on the
   * view, picks the helper by block and returns whatever that helper returns. The outcome is a new
   * binding, an IllegalArgumentException for a wrong tag, a RuntimeException for a missing tag, or
   * null when layoutId is not one of this module's 143 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put into the table. Layouts from other
    // modules, and any int that is not a layout id, come back as 0 instead of causing an
    // exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Returning null for unknown ids is what a DataBinderMapper does when a layout is not its own.
    // The data binding library can then try the mappers listed by collectDependencies. Internal
    // ids are all at least 1, so this test separates this module's layouts from everything else.
    if(internalId > 0) {
      // The tag is read only after the id is known to belong here. Views from other modules are
      // therefore never checked for a tag by this mapper.
      Object tag = view.getTag();
      // A root view with no tag cannot be matched against any expected literal, so it is rejected
      // here with a generic RuntimeException. The layout-specific IllegalArgumentException in the
      // helpers applies only to a non-null tag that is the wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1; each helper handles a block of 50 ids.
      switch((internalId - 1) / 50) {
        // Worked ids: 1 gives 0 / 50 = 0, and 50 gives 49 / 50 = 0, so both come here. Integer
        // division truncates, which is why subtracting 1 first keeps id 50 in this block rather
        // than pushing it into the next.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Worked ids: 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1. This case therefore covers
        // exactly the ids whose cases are written in internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Worked ids: 101 gives 100 / 50 = 2, and 143 gives 142 / 50 = 2. There are no more cases
        // because no id above 143 exists; an index of 3 or more would leave the switch and end at
        // the return null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId is unknown here, or when the block index has no case. The helpers' own
    // null returns come back through their return statements above, not through this line.
    return null;
  }

  /**
   * Overload that receives an array of root views instead of one view. An empty or null array
   * returns null before any lookup. Otherwise only the first element's tag is inspected, and a
   * missing tag raises the same RuntimeException as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array. This early
    // null is returned whether or not layoutId belongs to this module.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown layout ids again come back as 0 from the SparseIntArray, and the internalId > 0 test
    // below turns them into a null result without reading any tag.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] has its tag checked; the other elements of the array are not looked at by
      // this method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(internalId / 50) {
      }
    }
    // The end point of this overload after both the length and the tag checks have passed. The
    // switch above contains no case labels, so every id known here ends on this line.
    return null;
  }

  /**
   * Reverse of the id lookup: turns a tag string, in the same form as the literals the helpers
   * check, into the R.layout id it belongs to. Example: "layout/item_stock_0" returns
   * R.layout.item_stock. A tag that is not in the table, or a null tag, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test is required because HashMap would accept null as a key and simply miss.
    // Returning 0 here gives null the same result as an unknown tag, without touching
    // InnerLayoutIdLookup. That means the nested class's table is not built for null calls.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's initialization,
    // which builds the full 143-entry HashMap once. Until then the map costs nothing; later calls
    // only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a missing key yields 0 instead of a
    // NullPointerException from converting a null Integer to int. A value of 0 cannot be mistaken
    // for a real layout, because Android resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its variable name by looking it up in InnerBrLookup. Example: 3
   * returns "model" and 6 returns "vm". An id that was never put, such as 7 or -1, returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here initializes InnerBrLookup and fills its seven
    // entries. Nothing is built for BR names unless some caller asks for one.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on, so their layouts can be resolved when
   * this mapper answers null or 0. Each call builds a new list of newly constructed mappers. The
   * initial capacity of 6 equals the number of add calls, so the list never grows while it is
   * filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // First entry is the base adapters mapper from the androidx data binding library. The five
    // entries after it come from other packages, each named by its package's own
    // DataBinderMapperImpl. The list order is kept as written, since ArrayList preserves insertion
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dalsavia.amap.DataBinderMapperImpl());
    result.add(new com.dalsavia.amap.location.DataBinderMapperImpl());
    result.add(new com.dalsavia.fastjetpack.DataBinderMapperImpl());
    result.add(new com.dalsavia.hwscan.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of BR ids to variable names, kept in its own nested class so that it is built on first
   * use by convertBrIdToString rather than when the outer class loads. Its capacity of 7 matches
   * the seven put calls.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", the name the data binding library uses for "every property". The other six
      // names are the bindable variables this module's layouts refer to, in alphabetical order
      // with ids 1 to 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "icon");
      // "m" is a one-letter variable name and is kept exactly as spelled. Lookups match the
      // integer key only, so no name is normalized or checked against the others.
      sKeys.put(2, "m");
      sKeys.put(3, "model");
      sKeys.put(4, "text");
      sKeys.put(5, "visible");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. It lives in a nested class so that the HashMap of 143
   * string keys is built only when getLayoutId is first called with a non-null tag. Its keys must
   * match, string for string, the literals that the three helpers accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 143 equals the number of entries. Keys are whole tag strings, so
     * "layout/item_tool_0" and "layout/item_tool" are different keys, and only the first is
     * present.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Each key ends in "_0", matching the only tag form each helper case accepts. If two lines
      // used the same key, the later put would replace the earlier value, so each tag string must
      // appear once in this table.
      sKeys.put("layout/action_bar_list_0", com.prinenor.agriculture.R.layout.action_bar_list);
      sKeys.put("layout/activity_bounds_list_0", com.prinenor.agriculture.R.layout.activity_bounds_list);
      sKeys.put("layout/activity_bt_connect_0", com.prinenor.agriculture.R.layout.activity_bt_connect);
      sKeys.put("layout/activity_calibration_0", com.prinenor.agriculture.R.layout.activity_calibration);
      sKeys.put("layout/activity_cmd_send_0", com.prinenor.agriculture.R.layout.activity_cmd_send);
      sKeys.put("layout/activity_cmd_send_list_0", com.prinenor.agriculture.R.layout.activity_cmd_send_list);
      sKeys.put("layout/activity_dev_bind_0", com.prinenor.agriculture.R.layout.activity_dev_bind);
      sKeys.put("layout/activity_dev_status_0", com.prinenor.agriculture.R.layout.activity_dev_status);
      sKeys.put("layout/activity_device_search_0", com.prinenor.agriculture.R.layout.activity_device_search);
      sKeys.put("layout/activity_draw_bounds_0", com.prinenor.agriculture.R.layout.activity_draw_bounds);
      sKeys.put("layout/activity_framing_plan_0", com.prinenor.agriculture.R.layout.activity_framing_plan);
      sKeys.put("layout/activity_help_0", com.prinenor.agriculture.R.layout.activity_help);
      sKeys.put("layout/activity_help_search_0", com.prinenor.agriculture.R.layout.activity_help_search);
      sKeys.put("layout/activity_help_video_0", com.prinenor.agriculture.R.layout.activity_help_video);
      sKeys.put("layout/activity_help_web_0", com.prinenor.agriculture.R.layout.activity_help_web);
      sKeys.put("layout/activity_home_bounds_detail_0", com.prinenor.agriculture.R.layout.activity_home_bounds_detail);
      sKeys.put("layout/activity_home_machine_detail_0", com.prinenor.agriculture.R.layout.activity_home_machine_detail);
      sKeys.put("layout/activity_insect_monitor_0", com.prinenor.agriculture.R.layout.activity_insect_monitor);
      sKeys.put("layout/activity_insect_monitor_detail_0", com.prinenor.agriculture.R.layout.activity_insect_monitor_detail);
      sKeys.put("layout/activity_install_apply_0", com.prinenor.agriculture.R.layout.activity_install_apply);
      sKeys.put("layout/activity_install_debug_0", com.prinenor.agriculture.R.layout.activity_install_debug);
      sKeys.put("layout/activity_install_detail_0", com.prinenor.agriculture.R.layout.activity_install_detail);
      sKeys.put("layout/activity_install_list_0", com.prinenor.agriculture.R.layout.activity_install_list);
      sKeys.put("layout/activity_job_check_detail_0", com.prinenor.agriculture.R.layout.activity_job_check_detail);
      sKeys.put("layout/activity_job_check_list_0", com.prinenor.agriculture.R.layout.activity_job_check_list);
      sKeys.put("layout/activity_launch_0", com.prinenor.agriculture.R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", com.prinenor.agriculture.R.layout.activity_login);
      sKeys.put("layout/activity_machine_add_0", com.prinenor.agriculture.R.layout.activity_machine_add);
      sKeys.put("layout/activity_machine_detail_0", com.prinenor.agriculture.R.layout.activity_machine_detail);
      sKeys.put("layout/activity_machine_list_0", com.prinenor.agriculture.R.layout.activity_machine_list);
      sKeys.put("layout/activity_machine_track_0", com.prinenor.agriculture.R.layout.activity_machine_track);
      sKeys.put("layout/activity_machine_video_0", com.prinenor.agriculture.R.layout.activity_machine_video);
      sKeys.put("layout/activity_main_0", com.prinenor.agriculture.R.layout.activity_main);
      sKeys.put("layout/activity_map_search_0", com.prinenor.agriculture.R.layout.activity_map_search);
      sKeys.put("layout/activity_moisture_monitor_0", com.prinenor.agriculture.R.layout.activity_moisture_monitor);
      sKeys.put("layout/activity_one_key_navigation_0", com.prinenor.agriculture.R.layout.activity_one_key_navigation);
      sKeys.put("layout/activity_opr_main_0", com.prinenor.agriculture.R.layout.activity_opr_main);
      sKeys.put("layout/activity_person_add_0", com.prinenor.agriculture.R.layout.activity_person_add);
      sKeys.put("layout/activity_person_detail_0", com.prinenor.agriculture.R.layout.activity_person_detail);
      sKeys.put("layout/activity_person_list_0", com.prinenor.agriculture.R.layout.activity_person_list);
      sKeys.put("layout/activity_product_add_0", com.prinenor.agriculture.R.layout.activity_product_add);
      sKeys.put("layout/activity_product_detail_0", com.prinenor.agriculture.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_list_0", com.prinenor.agriculture.R.layout.activity_product_list);
      sKeys.put("layout/activity_repair_apply_0", com.prinenor.agriculture.R.layout.activity_repair_apply);
      sKeys.put("layout/activity_repair_detail_0", com.prinenor.agriculture.R.layout.activity_repair_detail);
      sKeys.put("layout/activity_repair_list_0", com.prinenor.agriculture.R.layout.activity_repair_list);
      sKeys.put("layout/activity_repair_return_0", com.prinenor.agriculture.R.layout.activity_repair_return);
      sKeys.put("layout/activity_satellite_0", com.prinenor.agriculture.R.layout.activity_satellite);
      sKeys.put("layout/activity_seed_monitor_0", com.prinenor.agriculture.R.layout.activity_seed_monitor);
      sKeys.put("layout/activity_terminal_add_0", com.prinenor.agriculture.R.layout.activity_terminal_add);
      sKeys.put("layout/activity_terminal_detail_0", com.prinenor.agriculture.R.layout.activity_terminal_detail);
      sKeys.put("layout/activity_terminal_list_0", com.prinenor.agriculture.R.layout.activity_terminal_list);
      sKeys.put("layout/activity_tool_add_0", com.prinenor.agriculture.R.layout.activity_tool_add);
      sKeys.put("layout/activity_tool_detail_0", com.prinenor.agriculture.R.layout.activity_tool_detail);
      sKeys.put("layout/activity_tool_list_0", com.prinenor.agriculture.R.layout.activity_tool_list);
      sKeys.put("layout/activity_warehouse_in_0", com.prinenor.agriculture.R.layout.activity_warehouse_in);
      sKeys.put("layout/activity_warehouse_in_detail_0", com.prinenor.agriculture.R.layout.activity_warehouse_in_detail);
      sKeys.put("layout/activity_warehouse_list_0", com.prinenor.agriculture.R.layout.activity_warehouse_list);
      sKeys.put("layout/activity_weather_monitor_0", com.prinenor.agriculture.R.layout.activity_weather_monitor);
      sKeys.put("layout/common_header_0", com.prinenor.agriculture.R.layout.common_header);
      sKeys.put("layout/form_edit_0", com.prinenor.agriculture.R.layout.form_edit);
      sKeys.put("layout/form_edit_big_0", com.prinenor.agriculture.R.layout.form_edit_big);
      sKeys.put("layout/form_empty_0", com.prinenor.agriculture.R.layout.form_empty);
      sKeys.put("layout/form_right_icon_0", com.prinenor.agriculture.R.layout.form_right_icon);
      sKeys.put("layout/form_right_text_0", com.prinenor.agriculture.R.layout.form_right_text);
      sKeys.put("layout/form_text_0", com.prinenor.agriculture.R.layout.form_text);
      sKeys.put("layout/form_upload_photo_0", com.prinenor.agriculture.R.layout.form_upload_photo);
      sKeys.put("layout/form_video_channel_0", com.prinenor.agriculture.R.layout.form_video_channel);
      sKeys.put("layout/fragment_app_0", com.prinenor.agriculture.R.layout.fragment_app);
      sKeys.put("layout/fragment_home_0", com.prinenor.agriculture.R.layout.fragment_home);
      sKeys.put("layout/fragment_map_0", com.prinenor.agriculture.R.layout.fragment_map);
      sKeys.put("layout/fragment_mine_0", com.prinenor.agriculture.R.layout.fragment_mine);
      sKeys.put("layout/fragment_monitor_0", com.prinenor.agriculture.R.layout.fragment_monitor);
      sKeys.put("layout/item_bounds_0", com.prinenor.agriculture.R.layout.item_bounds);
      sKeys.put("layout/item_bounds_site_0", com.prinenor.agriculture.R.layout.item_bounds_site);
      sKeys.put("layout/item_cmd_send_0", com.prinenor.agriculture.R.layout.item_cmd_send);
      sKeys.put("layout/item_franming_plan_0", com.prinenor.agriculture.R.layout.item_franming_plan);
      sKeys.put("layout/item_help_search_0", com.prinenor.agriculture.R.layout.item_help_search);
      sKeys.put("layout/item_help_text_0", com.prinenor.agriculture.R.layout.item_help_text);
      sKeys.put("layout/item_help_video_0", com.prinenor.agriculture.R.layout.item_help_video);
      sKeys.put("layout/item_home_job_count_0", com.prinenor.agriculture.R.layout.item_home_job_count);
      sKeys.put("layout/item_home_menu_0", com.prinenor.agriculture.R.layout.item_home_menu);
      sKeys.put("layout/item_home_notify_0", com.prinenor.agriculture.R.layout.item_home_notify);
      sKeys.put("layout/item_home_panel_insect_result_0", com.prinenor.agriculture.R.layout.item_home_panel_insect_result);
      sKeys.put("layout/item_insect_monitor_0", com.prinenor.agriculture.R.layout.item_insect_monitor);
      sKeys.put("layout/item_insect_type_0", com.prinenor.agriculture.R.layout.item_insect_type);
      sKeys.put("layout/item_install_0", com.prinenor.agriculture.R.layout.item_install);
      sKeys.put("layout/item_install_detail_photo_0", com.prinenor.agriculture.R.layout.item_install_detail_photo);
      sKeys.put("layout/item_intsall_photo_0", com.prinenor.agriculture.R.layout.item_intsall_photo);
      sKeys.put("layout/item_job_check_0", com.prinenor.agriculture.R.layout.item_job_check);
      sKeys.put("layout/item_machine_0", com.prinenor.agriculture.R.layout.item_machine);
      sKeys.put("layout/item_machine_tool_0", com.prinenor.agriculture.R.layout.item_machine_tool);
      sKeys.put("layout/item_machine_video_channel_0", com.prinenor.agriculture.R.layout.item_machine_video_channel);
      sKeys.put("layout/item_map_dept_tree_0", com.prinenor.agriculture.R.layout.item_map_dept_tree);
      sKeys.put("layout/item_map_search_type_0", com.prinenor.agriculture.R.layout.item_map_search_type);
      sKeys.put("layout/item_menu_0", com.prinenor.agriculture.R.layout.item_menu);
      sKeys.put("layout/item_menu_model_0", com.prinenor.agriculture.R.layout.item_menu_model);
      sKeys.put("layout/item_multi_select_0", com.prinenor.agriculture.R.layout.item_multi_select);
      sKeys.put("layout/item_param_filter_0", com.prinenor.agriculture.R.layout.item_param_filter);
      sKeys.put("layout/item_person_0", com.prinenor.agriculture.R.layout.item_person);
      sKeys.put("layout/item_photo_0", com.prinenor.agriculture.R.layout.item_photo);
      sKeys.put("layout/item_poi_search_0", com.prinenor.agriculture.R.layout.item_poi_search);
      sKeys.put("layout/item_product_0", com.prinenor.agriculture.R.layout.item_product);
      sKeys.put("layout/item_product_type_0", com.prinenor.agriculture.R.layout.item_product_type);
      sKeys.put("layout/item_repair_0", com.prinenor.agriculture.R.layout.item_repair);
      sKeys.put("layout/item_search_device_no_0", com.prinenor.agriculture.R.layout.item_search_device_no);
      sKeys.put("layout/item_search_history_0", com.prinenor.agriculture.R.layout.item_search_history);
      sKeys.put("layout/item_search_result_0", com.prinenor.agriculture.R.layout.item_search_result);
      sKeys.put("layout/item_seed_monitor_photo_0", com.prinenor.agriculture.R.layout.item_seed_monitor_photo);
      sKeys.put("layout/item_stock_0", com.prinenor.agriculture.R.layout.item_stock);
      sKeys.put("layout/item_tag_person_0", com.prinenor.agriculture.R.layout.item_tag_person);
      sKeys.put("layout/item_tag_person_with_delete_0", com.prinenor.agriculture.R.layout.item_tag_person_with_delete);
      sKeys.put("layout/item_terminal_0", com.prinenor.agriculture.R.layout.item_terminal);
      sKeys.put("layout/item_tool_0", com.prinenor.agriculture.R.layout.item_tool);
      sKeys.put("layout/item_tree_product_type_0", com.prinenor.agriculture.R.layout.item_tree_product_type);
      sKeys.put("layout/item_warehouse_0", com.prinenor.agriculture.R.layout.item_warehouse);
      sKeys.put("layout/item_warehouse_title_0", com.prinenor.agriculture.R.layout.item_warehouse_title);
      sKeys.put("layout/item_weather_monitor_0", com.prinenor.agriculture.R.layout.item_weather_monitor);
      sKeys.put("layout/layout_bounds_line_distance_0", com.prinenor.agriculture.R.layout.layout_bounds_line_distance);
      sKeys.put("layout/layout_home_panel_bounds_0", com.prinenor.agriculture.R.layout.layout_home_panel_bounds);
      sKeys.put("layout/layout_home_panel_camera_0", com.prinenor.agriculture.R.layout.layout_home_panel_camera);
      sKeys.put("layout/layout_home_panel_insect_0", com.prinenor.agriculture.R.layout.layout_home_panel_insect);
      sKeys.put("layout/layout_home_panel_soil_0", com.prinenor.agriculture.R.layout.layout_home_panel_soil);
      sKeys.put("layout/layout_home_panel_vehicle_0", com.prinenor.agriculture.R.layout.layout_home_panel_vehicle);
      sKeys.put("layout/layout_home_panel_vehicle_hgj_0", com.prinenor.agriculture.R.layout.layout_home_panel_vehicle_hgj);
      sKeys.put("layout/layout_home_panel_vehicle_lk_0", com.prinenor.agriculture.R.layout.layout_home_panel_vehicle_lk);
      sKeys.put("layout/layout_home_panel_vehicle_llc_0", com.prinenor.agriculture.R.layout.layout_home_panel_vehicle_llc);
      sKeys.put("layout/layout_home_panel_weather_0", com.prinenor.agriculture.R.layout.layout_home_panel_weather);
      sKeys.put("layout/layout_map_cluster_0", com.prinenor.agriculture.R.layout.layout_map_cluster);
      sKeys.put("layout/layout_time_picker_0", com.prinenor.agriculture.R.layout.layout_time_picker);
      // Short names need no special handling: "layout/line_0" is a whole key and does not match
      // longer tags that begin with the same letters, such as "layout/line_10", because HashMap
      // compares complete strings.
      sKeys.put("layout/line_0", com.prinenor.agriculture.R.layout.line);
      sKeys.put("layout/map_bounds_name_0", com.prinenor.agriculture.R.layout.map_bounds_name);
      sKeys.put("layout/map_bounds_point_0", com.prinenor.agriculture.R.layout.map_bounds_point);
      sKeys.put("layout/map_cluster_vehicle_0", com.prinenor.agriculture.R.layout.map_cluster_vehicle);
      sKeys.put("layout/map_framingplan_name_0", com.prinenor.agriculture.R.layout.map_framingplan_name);
      sKeys.put("layout/popup_bounds_save_0", com.prinenor.agriculture.R.layout.popup_bounds_save);
      sKeys.put("layout/popup_date_range_0", com.prinenor.agriculture.R.layout.popup_date_range);
      sKeys.put("layout/popup_help_search_question_0", com.prinenor.agriculture.R.layout.popup_help_search_question);
      sKeys.put("layout/popup_map_dept_tree_0", com.prinenor.agriculture.R.layout.popup_map_dept_tree);
      sKeys.put("layout/popup_map_menu_0", com.prinenor.agriculture.R.layout.popup_map_menu);
      sKeys.put("layout/popup_msg_success_0", com.prinenor.agriculture.R.layout.popup_msg_success);
      sKeys.put("layout/popup_param_filter_0", com.prinenor.agriculture.R.layout.popup_param_filter);
      // Last entry; the map now holds one key for each of the 143 internal ids. A layout added to
      // the id lookup and the helpers but not here would still bind through getDataBinder, yet
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/popup_tree_product_type_0", com.prinenor.agriculture.R.layout.popup_tree_product_type);
    }
  }
}
