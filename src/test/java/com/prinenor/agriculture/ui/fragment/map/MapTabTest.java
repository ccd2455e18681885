package com.prinenor.agriculture.ui.fragment.map;

import static com.prinenor.agriculture.Screens.texts;
import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.Screens.withText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.dalsavia.amap.cluster.Cluster;
import com.dalsavia.amap.cluster.ClusterItem;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.model.BoundsPolygon;
import com.prinenor.agriculture.network.model.Bounds;
import com.prinenor.agriculture.network.model.Machine;
import com.prinenor.agriculture.network.model.SearchResult;
import com.prinenor.agriculture.network.model.Vehicle;
import com.prinenor.agriculture.ui.activity.app.SignedIn;
import com.prinenor.agriculture.ui.activity.app.bounds.DrawBoundsActivity;
import com.prinenor.agriculture.ui.activity.app.machine.MachineListActivity;
import com.prinenor.agriculture.ui.activity.home.bounds.BoundsDetailActivity;
import com.prinenor.agriculture.ui.activity.home.bounds.FramingPlanActivity;
import com.prinenor.agriculture.ui.activity.home.machine.MachineDetailActivity;
import com.prinenor.agriculture.ui.activity.home.machine.MachineTrackActivity;
import com.prinenor.agriculture.ui.activity.home.machine.MachineTrackViewModel;
import com.prinenor.agriculture.ui.activity.home.map.OneKeyNavigationActivity;
import com.prinenor.agriculture.ui.activity.home.search.MapSearchActivity;
import com.prinenor.agriculture.ui.activity.home.video.MachineVideoActivity;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import replacement.server.ReplacementServer;

/** The Map tab's jobs (J18-J28), from the main screen against the replacement server, on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MapTabTest {
  private static String base;

  @BeforeClass
  public static void server() { base = ReplacementServer.start(); }

  /** utilcode follows this test's application (and its screens), not the one of the test before. */
  @Before
  public void utils() { Utils.init(RuntimeEnvironment.getApplication()); }

  /** The screens end with the test, so no refresh of theirs reaches the next one. */
  @After
  public void close() { SignedIn.INSTANCE.close(); }

  /** J18: the server's machines, fields and devices (with their type's icon; an insect trap's panel lists its results) on the map, the 30 s refresh, blinking active fields, the organisation filter. */
  @Test
  public void mapShowsTheServersObjectsRefreshesAndFiltersByOrganisation() throws Exception {
    MapFragment map = mapTab("admin", "admin123");
    waitFor(() -> shown(map).equals(serverIds("")));

    JSONObject trap = ((JSONObject) call("app/realtimePosition/getJFDeviceDetail", null)).getJSONArray("insectMonitoringDetail").getJSONObject(0);
    Marker marker = (Marker) overlays(map.getMap()).stream().filter(o -> o instanceof Marker && ids((Marker) o).equals(Set.of(trap.getString("id")))).findFirst().get();
    Bitmap icon = ReflectionHelpers.getField(ReflectionHelpers.getField(marker, "icon"), "bitmap");
    assertEquals(R.mipmap.map_cluster_insect, shadowOf(shadowOf(icon).getCreatedFromBitmap()).getCreatedFromResId());
    List<String> pests = new ArrayList<>();
    for (Object r : ((JSONObject) call("app/realtimePosition/getDeviceDetail?deviceId=" + trap.getString("deviceId"), null)).getJSONArray("pestImageRecognitions"))
      pests.addAll(List.of(((JSONObject) r).getString("zhName"), ((JSONObject) r).getString("amount") + "只"));
    tapOnMap(map, trap.getString("id"));
    waitFor(() -> Collections.indexOfSubList(texts(), pests) >= 0);

    waitFor(() -> lines(map.getMap()).anyMatch(l -> !l.isVisible()));
    waitFor(() -> lines(map.getMap()).allMatch(Polyline::isVisible));

    String added = String.valueOf(call("app/acre/save", "{\"acreName\":\"新开地\",\"acreType\":1,\"area\":3,\"companyId\":\"c1\","
        + "\"mapxy\":{\"aoLatLng\":[{\"lat\":34.76,\"lng\":113.6},{\"lat\":34.76,\"lng\":113.601},{\"lat\":34.761,\"lng\":113.601}]}}"));
    // the refresh loop's delay runs on the coroutines' clock, which is the wall clock here: up to 30 s
    for (long end = System.currentTimeMillis() + 35_000; !shown(map).contains(added) && System.currentTimeMillis() < end; idle(100))
      Thread.sleep(50);
    assertTrue(shown(map).contains(added));

    pickDongfeng(map);
  }

  /** J19: the layer menu counts the server's objects per type; a layer switched off leaves the map; the map type switches. */
  @Test
  public void layerCountsAreTheServersAndSwitchesChangeTheMap() {
    MapFragment map = mapTab("admin", "admin123");
    JSONArray cars = (JSONArray) call("realtimePositioning/getMapMachineListApp", null);
    JSONArray acres = (JSONArray) call("app/acre/getListAll", null);
    JSONObject devices = (JSONObject) call("app/realtimePosition/getJFDeviceDetail", null);
    List<String> expected = new ArrayList<>();
    String[] kinds = {"拖拉机", "烘干机", "自动驾驶", "插秧机"};
    for (int t = 0; t < kinds.length; t++)
      expected.addAll(List.of(kinds[t], "在线(" + count(cars, "machineType", t, "onlineState", 1) + ")",
          "离线(" + count(cars, "machineType", t, "onlineState", 0) + ")"));
    int sensors = devices.getJSONArray("meteorSensorDetail").size() + devices.getJSONArray("soilSensorDetail").size()
        + devices.getJSONArray("insectMonitoringDetail").size();
    expected.addAll(List.of("设备", "摄像头(" + devices.getJSONArray("cameraDetail").size() + ")", "传感器(" + sensors + ")",
        "地块", "旱田(" + count(acres, "acreType", 0) + ")", "水田(" + count(acres, "acreType", 1) + ")", "活动地块"));

    map.getMDatabind().mapMenu.performClick();
    List<String> menu = texts();
    assertEquals(expected, menu.subList(menu.indexOf("图层") + 2, menu.size()));

    waitFor(() -> shown(map).equals(serverIds("")));
    Set<String> withoutDry = serverIds("");
    for (Object a : acres) if (((JSONObject) a).getIntValue("acreType") == 0) withoutDry.remove(((JSONObject) a).getString("id"));
    SignedIn.INSTANCE.tap("旱田(" + count(acres, "acreType", 0) + ")");
    waitFor(() -> shown(map).equals(withoutDry));

    SignedIn.INSTANCE.tap("标准地图");
    assertEquals(AMap.MAP_TYPE_NORMAL, map.getMap().getMapType());
  }

  /** J20: a search of the map's objects; the picked result is centred and selected, and heads the search history. */
  @Test
  public void searchCentresTheMapOnTheResult() {
    MapFragment map = mapTab("admin", "admin123");
    searchAndPick(map, "南湖", "南湖水田");
    assertTrue(map.getMDatabind().boundsPanel.getRoot().isShown());

    map.getMDatabind().searchEdit.performClick();
    MapSearchActivity again = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), MapSearchActivity.class);
    assertEquals("南湖水田", ((SearchResult) UiFlow.rows(again.getMDatabind().historyListView).get(0)).getName());
  }

  /** J18: a camera without a position gets no marker, and the devices after it still get theirs. */
  @Test
  public void devicesAfterACameraWithoutPositionAreOnTheMap() throws Exception {
    System.setProperty("agri.seed", com.prinenor.agriculture.ui.fragment.home.HomeTest.seedWithUnplacedCamera());
    try {
      MapFragment map = mapTab("admin", "admin123");
      Set<String> placed = serverIds("");
      assertTrue(placed.remove("d0"));
      waitFor(() -> shown(map).equals(placed));
    } finally {
      System.clearProperty("agri.seed");
    }
  }

  /** J20: in an organisation without machines, the picked field is centred and selected. */
  @Test
  public void searchInAnOrganisationWithoutMachinesCentresTheField() {
    MapFragment map = mapTab("admin", "admin123");
    for (String machine : new String[] {"m1", "m3"}) call("app/machine/remove?id=" + machine, null);
    pickDongfeng(map);
    searchAndPick(map, "西岗", "西岗旱地");
  }

  /** Picks 东风农机合作社 in the organisation filter and waits for the map to show just its objects. */
  private static void pickDongfeng(MapFragment map) {
    map.getMDatabind().searchView.performClick();
    waitFor(() -> withText("东风农机合作社") != null);
    View row = withText("东风农机合作社");
    while (row.findViewById(R.id.selectButton) == null) row = (View) row.getParent();
    row.findViewById(R.id.selectButton).performClick();
    waitFor(() -> shown(map).equals(serverIds("?companyId=c1")));
  }

  /** Searches the map's objects for word, picks the field named name, and checks it is selected and centred. */
  private static void searchAndPick(MapFragment map, String word, String name) {
    map.getMDatabind().searchEdit.performClick();
    MapSearchActivity search = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), MapSearchActivity.class);
    waitFor(() -> search.getMViewModel().getType().get() != null);
    search.getMDatabind().searchEdit.setText(word);
    search.getMDatabind().search.performClick();
    SignedIn.INSTANCE.tap(name);
    UiFlow.back(search, map.requireActivity());
    Bounds picked = (Bounds) map.getMViewModel().getSelectedObject().get();
    assertEquals(name, picked.getAcreName());
    assertCentredOn(map, picked.getPosition());
  }

  /** J21: a machine picked from the online list (the machine list in select mode) is centred and selected. */
  @Test
  public void machinePickedFromTheOnlineListIsCentred() {
    MapFragment map = mapTab("admin", "admin123");
    map.getMDatabind().onlineBox.performClick();
    MachineListActivity list = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), MachineListActivity.class);
    waitFor(() -> !UiFlow.rows(list.getMDatabind().listView).isEmpty());
    List<Machine> rows = UiFlow.rows(list.getMDatabind().listView);
    assertEquals(count((JSONArray) call("realtimePositioning/getMapMachineListApp", null), "onlineState", 1), rows.size());
    SignedIn.INSTANCE.tap(rows.get(0).getNumberPlate());
    UiFlow.back(list, map.requireActivity());
    Vehicle picked = (Vehicle) map.getMViewModel().getSelectedObject().get();
    assertEquals(rows.get(0).getId(), picked.getMachineId());
    assertCentredOn(map, picked.getPosition());
  }

  /** J22: a tapped machine's panel opens its detail with the server's record and implements. */
  @Test
  public void tappedMachineOpensItsDetailWithImplements() {
    MapFragment map = mapTab("admin", "admin123");
    tapOnMap(map, "m1");
    waitFor(() -> map.getMDatabind().vehiclePanel.getRoot().isShown());
    map.getMDatabind().vehiclePanel.getRoot().performClick();
    MachineDetailActivity detail = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), MachineDetailActivity.class);
    JSONObject server = (JSONObject) call("realtimePositioning/getMachineDetail?machineId=m1", null);
    JSONArray tools = server.getJSONArray("toolDetailList");
    waitFor(() -> texts().contains("机具信息（共" + tools.size() + "个机具）"));
    assertTrue(texts().contains(server.getJSONObject("machineDetail").getString("numberPlate")));
    for (Object t : tools) assertTrue(texts().contains(((JSONObject) t).getString("identificationCode")));
  }

  /** J23: track playback, reached from the Home tab's track query (search mode 1031): the server's points for the chosen dates, the speed. */
  @Test
  public void trackShowsTheServersPointsForTheChosenDates() {
    MainActivity main = SignedIn.INSTANCE.main("admin", "admin123");
    main.getHomeFragment().getMDatabind().trackQuery.performClick();
    MapSearchActivity search = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), MapSearchActivity.class);
    search.getMDatabind().searchEdit.setText("N1001");
    search.getMDatabind().search.performClick();
    SignedIn.INSTANCE.tap("豫A·N1001");
    MachineTrackActivity track = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), MachineTrackActivity.class);
    MachineTrackViewModel vm = track.getMViewModel();
    waitFor(() -> vm.getDataLoaded().get());
    assertEquals(serverTrack(vm).size(), first(track.getMDatabind().mapView.getMap(), Polyline.class).getPoints().size());

    track.getMDatabind().startTime.performClick();
    Calendar day = Calendar.getInstance();
    UiFlow.wheels(Screens.windows().get(Screens.windows().size() - 1), day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), 7, 0, 0);
    SignedIn.INSTANCE.tap("确定");
    track.getMDatabind().search.performClick();
    int points = serverTrack(vm).size();
    assertTrue(vm.getStartTime().get().endsWith(" 07:00:00"));
    waitFor(() -> vm.getDataLoaded().get() && first(track.getMDatabind().mapView.getMap(), Polyline.class).getPoints().size() == points);

    track.getMDatabind().speedBar.performClick();
    SignedIn.INSTANCE.tap("极速");
    assertEquals("极速", track.getMDatabind().speedText.getText().toString());
  }

  /** J24: the machine's live video: the server's URL of each channel handed to the player. */
  @Test
  public void videoPlaysTheServersChannelUrl() {
    MapFragment map = mapTab("admin", "admin123");
    tapOnMap(map, "m1");
    waitFor(() -> map.getMDatabind().vehiclePanel.getRoot().isShown());
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the device's player takes any stream
    map.getMDatabind().vehiclePanel.video.performClick();
    MachineVideoActivity video = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), MachineVideoActivity.class);
    JSONArray urls = (JSONArray) call("realtimePositioning/realTimeCarVideoList?terminalNo=860001&msgOperation=0", null);
    waitFor(() -> UiFlow.rows(video.getMDatabind().channelList).size() == urls.size());
    assertNotNull(withText("通道1"));
    assertEquals(urls.getJSONObject(0).getString("value"), ReflectionHelpers.getField(video.getMDatabind().videoView, "mUrl"));
    video.getMDatabind().channelList.getChildAt(1).performClick();
    assertEquals(urls.getJSONObject(1).getString("value"), ReflectionHelpers.getField(video.getMDatabind().videoView, "mUrl"));
  }

  /** J25, J26: a tapped field's panel opens its detail (server's record, linked devices) and its farming plans. */
  @Test
  public void tappedFieldOpensItsDetailAndFarmingPlans() {
    MapFragment map = mapTab("admin", "admin123");
    tapOnMap(map, new LatLng(34.7502, 113.6238)); // inside 东坡一号地, away from the machine beside it
    waitFor(() -> map.getMDatabind().boundsPanel.getRoot().isShown());
    map.getMDatabind().boundsPanel.getRoot().performClick();
    BoundsDetailActivity detail = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), BoundsDetailActivity.class);
    JSONObject field = (JSONObject) call("app/acre/getById?id=a1", "");
    waitFor(() -> texts().contains(field.getString("address")));
    JSONArray plans = field.getJSONArray("farmingList");
    assertEquals(String.valueOf(plans.size()), detail.getMDatabind().planCount.getText().toString());
    detail.getMDatabind().weatherMonitor.performClick();
    assertEquals(field.getJSONArray("meteorSensorIds").get(0), SignedIn.INSTANCE.next().getStringExtra("deviceId"));

    detail.getMDatabind().framingPlan.performClick();
    FramingPlanActivity plan = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), FramingPlanActivity.class);
    waitFor(() -> texts().contains(plans.getJSONObject(0).getString("farmingName")));
    assertTrue(texts().contains(plans.getJSONObject(0).getString("statusName")));
    long polygons = overlays(plan.getMDatabind().mapView.getMap()).stream().filter(o -> o instanceof Polygon).count();
    assertEquals(plans.getJSONObject(0).getJSONArray("acreList").size(), polygons);
  }

  /** J27: one-key navigation offers the installed map apps only and hands the chosen one the target's coordinates. */
  @Test
  public void navigationOffersTheInstalledMapAppsWithTheTarget() {
    PackageInfo gaode = new PackageInfo();
    gaode.packageName = "com.autonavi.minimap";
    gaode.applicationInfo = new ApplicationInfo();
    gaode.applicationInfo.packageName = gaode.packageName;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
    MapFragment map = mapTab("admin", "admin123");
    tapOnMap(map, "m1");
    waitFor(() -> map.getMDatabind().vehiclePanel.getRoot().isShown());
    map.getMDatabind().vehiclePanel.oneKeyNavigation.performClick();
    OneKeyNavigationActivity nav = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), OneKeyNavigationActivity.class);
    nav.getMDatabind().navigation.performClick();
    UiFlow.idle();
    assertNull(UiFlow.top("百度地图"));
    SignedIn.INSTANCE.tap("高德地图");
    JSONObject car = (JSONObject) call("app/realtimePosition/queryLastGps?terminalNo=860001", null);
    String uri = SignedIn.INSTANCE.next().getDataString();
    assertTrue(uri, uri.startsWith("amapuri://route/plan/?dlat=" + car.getDouble("lat") + "&dlon=" + car.getDouble("lng")));
  }

  /** J28: a new field drawing starts from the map with the fields' add right; the viewer has no such button. */
  @Test
  public void drawingAFieldNeedsTheAddRight() {
    MapFragment map = mapTab("admin", "admin123");
    assertTrue(map.getMDatabind().drawBounds.isShown());
    map.getMDatabind().drawBounds.performClick();
    Intent draw = SignedIn.INSTANCE.next();
    assertEquals(DrawBoundsActivity.class.getName(), draw.getComponent().getClassName());
    assertEquals(1007, draw.getIntExtra("pageType", 0));

    assertFalse(mapTab("viewer", "viewer123").getMDatabind().drawBounds.isShown());
  }

  // ---- helpers ----

  /** Logs in as this user and opens the Map tab of the main screen; returns once its data is on the map. */
  static MapFragment mapTab(String account, String password) {
    MainActivity main = SignedIn.INSTANCE.main(account, password);
    main.mDatabind.map.performClick();
    MapFragment map = main.getMapFragment();
    waitFor(() -> map.getMDatabind().mapView.getWidth() > 0 && !(Boolean) ReflectionHelpers.getField(map, "firstMoveMapToCenter"));
    UiFlow.idle(); // the map moves to its data and clusters it anew
    return map;
  }

  static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  static void assertCentredOn(MapFragment f, LatLng at) {
    LatLng centre = f.getMap().getCameraPosition().target;
    assertEquals(at.latitude, centre.latitude, 1e-9);
    assertEquals(at.longitude, centre.longitude, 1e-9);
  }

  /** Taps the map view where the marker of this machine, field or device is, zoomed in so that no device icon (drawn above) covers it. */
  static void tapOnMap(MapFragment f, String id) {
    for (BaseOverlay o : overlays(f.getMap()))
      if (o instanceof Marker && ids((Marker) o).equals(Set.of(id))) {
        f.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(((Marker) o).getPosition(), 18));
        UiFlow.idle();
        tapOnMap(f, ((Marker) o).getPosition());
        return;
      }
    throw new AssertionError(id + " not on the map");
  }

  static void tapOnMap(MapFragment f, LatLng at) {
    Point p = f.getMap().getProjection().toScreenLocation(at);
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
      f.getMDatabind().mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x, p.y, 0));
    UiFlow.idle();
  }

  /** The points the server has for the track screen's machine and times. */
  static JSONArray serverTrack(MachineTrackViewModel vm) {
    return (JSONArray) call("app/realtimePosition/originalTrajectory", new JSONObject().fluentPut("dvo", vm.getModel().get().getTerminalNo())
        .fluentPut("startTime", vm.getStartTime().get()).fluentPut("endTime", vm.getEndTime().get()).toJSONString());
  }

  /** Ids of the machines, fields and devices the markers on the map stand for (single or clustered). */
  static Set<String> shown(MapFragment f) {
    Set<String> ids = new TreeSet<>();
    for (BaseOverlay o : overlays(f.getMap())) if (o instanceof Marker) ids.addAll(ids((Marker) o));
    return ids;
  }

  static Set<String> ids(Marker m) {
    Set<String> ids = new TreeSet<>();
    Object obj = m.getObject();
    if (obj instanceof BoundsPolygon) ids.add(((BoundsPolygon) obj).getBounds().getId());
    else if (obj instanceof Cluster) for (ClusterItem i : ((Cluster) obj).getClusterItems()) ids.add(i.id());
    else if (obj instanceof ClusterItem) ids.add(((ClusterItem) obj).id());
    return ids;
  }

  /** Ids of the machines, fields and devices the server lists for this query. */
  static Set<String> serverIds(String query) {
    Set<String> ids = new TreeSet<>();
    for (Object o : (JSONArray) call("realtimePositioning/getMapMachineListApp" + query, null)) ids.add(((JSONObject) o).getString("machineId"));
    for (Object o : (JSONArray) call("app/acre/getListAll" + query, null)) ids.add(((JSONObject) o).getString("id"));
    JSONObject devices = (JSONObject) call("app/realtimePosition/getJFDeviceDetail" + query, null);
    for (String k : devices.keySet()) for (Object o : devices.getJSONArray(k)) ids.add(((JSONObject) o).getString("id"));
    return ids;
  }

  static List<BaseOverlay> overlays(AMap map) {
    List<BaseOverlay> all = ReflectionHelpers.getField(map, "overlays");
    synchronized (all) { return new ArrayList<>(all); }
  }

  static java.util.stream.Stream<Polyline> lines(AMap map) {
    return overlays(map).stream().filter(o -> o instanceof Polyline).map(o -> (Polyline) o);
  }

  static <T> T first(AMap map, Class<T> type) {
    for (BaseOverlay o : overlays(map)) if (type.isInstance(o)) return type.cast(o);
    throw new AssertionError("no " + type.getSimpleName() + " on the map");
  }

  static long count(JSONArray rows, Object... fieldValue) {
    return rows.stream().filter(r -> {
      for (int i = 0; i < fieldValue.length; i += 2)
        if (((JSONObject) r).getIntValue((String) fieldValue[i]) != (Integer) fieldValue[i + 1]) return false;
      return true;
    }).count();
  }

  /** The data the server answers the signed-in user (a GET, or a POST of this JSON body). */
  static Object call(String path, String body) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
      c.setRequestProperty("token", SPUtils.getInstance().getString("token"));
      if (body != null) {
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
      }
      try (InputStream in = c.getInputStream()) {
        return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("data");
      }
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }
}
