package com.prinenor.agriculture.ui.fragment.map;

import static com.prinenor.agriculture.Screens.texts;
import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.Screens.withText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.SPUtils;
import com.dalsavia.amap.cluster.Cluster;
import com.dalsavia.amap.cluster.ClusterItem;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.model.BoundsPolygon;
import com.prinenor.agriculture.network.model.Bounds;
import com.prinenor.agriculture.network.model.Vehicle;
import com.prinenor.agriculture.ui.activity.app.bounds.DrawBoundsActivity;
import com.prinenor.agriculture.ui.activity.home.machine.MachineTrackActivity;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import replacement.server.ReplacementServer;

/** The Map tab's jobs (J18-J28), from the main screen against the replacement server, on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MapTabTest {
  private static String base;

  @BeforeClass
  public static void server() { base = ReplacementServer.start(); }

  @Before
  public void fresh() {
    ReplacementServer.reset();
    SPUtils.getInstance().clear(true);
  }

  /** J18: the server's machines, fields and devices on the map, the 30 s refresh, blinking active fields, the organisation filter. */
  @Test
  public void mapShowsTheServersObjectsRefreshesAndFiltersByOrganisation() throws Exception {
    MapFragment map = mapTab("admin", "admin123");
    waitFor(() -> shown(map).equals(serverIds("")));

    waitFor(() -> !first(map.getMap(), Polyline.class).isVisible());
    waitFor(() -> first(map.getMap(), Polyline.class).isVisible());

    String added = String.valueOf(call("app/acre/save", "{\"acreName\":\"新开地\",\"acreType\":1,\"area\":3,\"companyId\":\"c1\","
        + "\"mapxy\":{\"aoLatLng\":[{\"lat\":34.76,\"lng\":113.6},{\"lat\":34.76,\"lng\":113.601},{\"lat\":34.761,\"lng\":113.601}]}}"));
    // the refresh loop's delay runs on the coroutines' clock, which is the wall clock here: up to 30 s
    for (long end = System.currentTimeMillis() + 35_000; !shown(map).contains(added) && System.currentTimeMillis() < end; idle(100))
      Thread.sleep(50);
    assertTrue(shown(map).contains(added));

    map.getMDatabind().searchView.performClick();
    waitFor(() -> withText("东风农机合作社") != null);
    View row = withText("东风农机合作社");
    while (row.findViewById(R.id.selectButton) == null) row = (View) row.getParent();
    row.findViewById(R.id.selectButton).performClick();
    waitFor(() -> shown(map).equals(serverIds("?companyId=c1")));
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
    clickText("旱田(" + count(acres, "acreType", 0) + ")");
    waitFor(() -> shown(map).equals(withoutDry));

    clickText("标准地图");
    assertEquals(AMap.MAP_TYPE_NORMAL, map.getMap().getMapType());
  }

  // ---- helpers ----

  /** Logs in through the login screen and opens the Map tab of the main screen; returns once its data is on the map. */
  static MapFragment mapTab(String account, String password) {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.mDatabind.accountEdit.setText(account);
    login.mDatabind.passwordEdit.setText(password);
    login.mDatabind.agreement.performClick();
    login.mDatabind.login.performClick();
    MainActivity main = open(next());
    main.mDatabind.map.performClick();
    idle(100);
    MapFragment map = main.getMapFragment();
    waitFor(() -> map.getVehicleList() != null && map.getBoundsList() != null && !shown(map).isEmpty());
    return map;
  }

  /** Clicks the text's view or its nearest ancestor that listens to clicks. */
  static void clickText(String text) {
    View v = withText(text);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
  }

  static Intent next() {
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  @SuppressWarnings("unchecked")
  static <T extends Activity> T open(Intent intent) {
    try {
      return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Ids of the machines, fields and devices the markers on the map stand for (single or clustered). */
  static Set<String> shown(MapFragment f) {
    Set<String> ids = new TreeSet<>();
    for (BaseOverlay o : overlays(f.getMap())) {
      Object obj = o instanceof Marker ? ((Marker) o).getObject() : null;
      if (obj instanceof BoundsPolygon) ids.add(((BoundsPolygon) obj).getBounds().getId());
      else if (obj instanceof Cluster) for (ClusterItem i : ((Cluster) obj).getClusterItems()) ids.add(i.id());
      else if (obj instanceof ClusterItem) ids.add(((ClusterItem) obj).id());
    }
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
