/*
 * Exercises the Home tab of the signed-in main screen: dashboard figures and the organisation
 * picker, weather from a location fix, the mini map's vehicles, fields and sensors, menu and
 * ranking taps, and the shortcut boxes. Expected values are fetched from the server through
 * Screens.server and compared with what the fragment draws, so the tests follow the seed data
 * rather than fixed figures. SignedIn logs in and returns the main screen, and its next and open
 * follow the screens started. AMapLocationClient.setTestFix supplies the location, and it is
 * cleared before every test. The helpers read the map's overlays by reflection and walk view trees
 * for exact texts.
 */
package com.prinenor.agriculture.ui.fragment.home;

import static com.prinenor.agriculture.Screens.texts;
import static com.prinenor.agriculture.Screens.server;
import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.Marker;
import com.dalsavia.amap.cluster.Cluster;
import com.dalsavia.amap.cluster.ClusterItem;
import com.dalsavia.fastjetpack.model.KeyValue;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.databinding.FragmentHomeBinding;
import com.prinenor.agriculture.network.model.Bounds;
import com.prinenor.agriculture.network.model.Job;
import com.prinenor.agriculture.network.model.OtherDevice;
import com.prinenor.agriculture.network.model.Vehicle;
import com.prinenor.agriculture.ui.activity.app.SignedIn;
import com.prinenor.agriculture.ui.activity.app.bounds.BoundsListActivity;
import com.prinenor.agriculture.ui.activity.app.jobcheck.detail.JobCheckDetailActivity;
import com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListActivity;
import com.prinenor.agriculture.ui.activity.app.machine.MachineListActivity;
import com.prinenor.agriculture.ui.activity.home.search.MapSearchActivity;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The Home tab (J12 to J17) from the main screen against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  @Before
  public void noFix() {
    // Drops any fix a previous test set, so tests that set none run without a location.
    AMapLocationClient.setTestFix(null);
  }

  @Test
  public void dashboardShowsTheChosenOrganisationsFigures() {
    HomeFragment home = SignedIn.INSTANCE.main("admin", "admin123").getHomeFragment();
    // The ranking list filling up marks the first dashboard load as done.
    waitFor(() -> !rankPlates(home).isEmpty());
    // An empty company id asks the server for the figures of all organisations.
    assertShowsFiguresOf(home, "");
    JSONArray messages = (JSONArray) server("app/home/message");
    // The banner's first item and its real item count must match the server's messages.
    assertEquals(messages.getJSONObject(0).getString("content"), home.getMDatabind().notifyBanner.getAdapter().getData(0));
    assertEquals(messages.size(), home.getMDatabind().notifyBanner.getAdapter().getRealCount());

    // Opens the organisation picker, expands the town row, then selects a farm under it; the
    // farm's select button sits two parents above its name text.
    home.getMDatabind().company.performClick();
    waitFor(() -> row("城关镇") != null);
    clickAncestor(row("城关镇"), R.id.titleView);
    waitFor(() -> row("丰收家庭农场") != null);
    ((View) row("丰收家庭农场").getParent().getParent()).findViewById(R.id.selectButton).performClick();
    // This farm has no ranking rows, so an empty list together with the new name shows the reload
    // is done.
    waitFor(() -> "丰收家庭农场".equals(home.getMDatabind().company.getText().toString()) && rankPlates(home).isEmpty());
    assertShowsFiguresOf(home, "c2");

    // a user without the work right (张机手 made 人事专员) sees each box's own figures
    server("app/personUser/update?id=u3&password=zhang123&roleIdsStr=%5B%22r4%22%5D");
    FragmentHomeBinding hr = SignedIn.INSTANCE.login("zhang", "zhang123").getHomeFragment().getMDatabind();
    // The box figures expected for this role come from the all-organisations statistics, and the
    // ranking list must not be shown.
    JSONObject all = (JSONObject) server("app/home/getGlobalTodayWorkStatistics?companyId=");
    waitFor(() -> Screens.find(hr.machineOnlineBox, "/" + all.getString("carNum")) != null && Screens.find(hr.boundsBox, all.getString("acreSum")) != null
        && Screens.find(hr.areaBox, all.getString("acreArea")) != null && !hr.rankListView.isShown());
  }

  @Test
  public void weatherFollowsTheFixesAreaOnPullToRefresh() {
    // Location permission and the launch agreement are given first so that the location client
    // runs and delivers the test fix.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    com.prinenor.agriculture.UiFlow.agreeOnLaunch();
    AMapLocationClient.setTestFix(fix(34.7466, 113.6253, "410102", "郑州市"));
    HomeFragment home = SignedIn.INSTANCE.main("admin", "admin123").getHomeFragment();
    waitFor(() -> "郑州市".contentEquals(home.getMDatabind().tvLocation.getText()));
    // The weather is checked after the pull to refresh, for the adcode the fix carried.
    home.getMDatabind().refreshLayout.autoRefresh();
    String weather = ((JSONObject) server("app/home/getWeatherByAdcode?adCode=410102")).getString("weather");
    waitFor(() -> texts().contains(weather));
  }

  @Test
  public void miniMapShowsTheServersMachinesFieldsAndSensors() {
    HomeFragment home = SignedIn.INSTANCE.main("admin", "admin123").getHomeFragment();
    // Sorted because onMap returns its names sorted.
    List<String> machines = sorted(names((JSONArray) server("realtimePositioning/getMapMachineListApp"), "numberPlate"));
    waitFor(() -> onMap(home, Vehicle.class).equals(machines));
    assertEquals(sorted(names((JSONArray) server("app/acre/getListAll"), "acreName")), onMap(home, Bounds.class));
    JSONObject devices = (JSONObject) server("app/realtimePosition/getJFDeviceDetail");
    List<String> sensors = new ArrayList<>();
    // The server groups sensors by kind; the names of all groups go into one list.
    for (String kind : devices.keySet()) sensors.addAll(names(devices.getJSONArray(kind), "deviceName"));
    waitFor(() -> onMap(home, OtherDevice.class).equals(sorted(sensors)));

    // a pull to refresh draws the machines the server holds now
    server("app/machine/save?numberPlate=豫A·N1009&companyId=c1&onlineState=1&lat=34.7522&lng=113.6151");
    home.getMDatabind().refreshLayout.autoRefresh();
    waitFor(() -> onMap(home, Vehicle.class).contains("豫A·N1009"));
    // and so does the minute's reload of the vehicles
    server("app/machine/save?numberPlate=豫A·N1010&companyId=c1&onlineState=1&lat=34.7533&lng=113.6162");
    home.updateMapData(false, true); // what the loop runs each minute (its delay is on the wall clock)
    waitFor(() -> onMap(home, Vehicle.class).contains("豫A·N1010"));
  }

  @Test
  public void miniMapShowsTheSensorsAfterACameraWithoutPosition() throws Exception {
    // The seed file path goes in the agri.seed property for this test only; finally clears it even
    // when the wait fails.
    System.setProperty("agri.seed", seedWithUnplacedCamera());
    try {
      HomeFragment home = SignedIn.INSTANCE.main("admin", "admin123").getHomeFragment();
      // The unplaced camera is missing from the expected names, while the devices listed after it
      // still appear.
      waitFor(() -> onMap(home, OtherDevice.class).equals(sorted(new ArrayList<>(List.of("东坡苗情摄像头", "东风气象站", "南湖墒情站", "西岗虫情灯")))));
    } finally {
      System.clearProperty("agri.seed");
    }
  }

  @Test
  public void menuItemOpensItsScreenAndMoreSwitchesToTheAppTab() {
    MainActivity main = SignedIn.INSTANCE.main("admin", "admin123");
    waitFor(() -> withText("地块管理") != null);
    // Clicks the menu cell holding the text; its intent's url extra names the field list.
    clickAncestor(withText("地块管理"), R.id.rootView);
    Intent next = SignedIn.INSTANCE.next();
    assertEquals("acreManage", next.getStringExtra("url"));
    SignedIn.INSTANCE.open(next, BoundsListActivity.class);

    View menu = main.getHomeFragment().getMDatabind().menuListView;
    // Searched within the home menu list only, so no other view with the same text is clicked.
    clickAncestor(find(menu, "更多"), R.id.rootView);
    waitFor(() -> main.getAppFragment().isVisible() && main.getHomeFragment().isHidden());
  }

  @Test
  public void rankingRowOpensTodaysJobDetail() {
    HomeFragment home = SignedIn.INSTANCE.main("admin", "admin123").getHomeFragment();
    waitFor(() -> !rankPlates(home).isEmpty());
    // The first plate of today's server ranking; tapping its row opens the job detail with
    // isTodayCount set and the row's Job as model.
    String first = ((JSONArray) server("app/home/getTodayStaList")).getJSONObject(0).getString("numberPlate");
    waitFor(() -> find(home.getMDatabind().rankListView, first) != null);
    clickAncestor(find(home.getMDatabind().rankListView, first), R.id.rootView);
    Intent next = SignedIn.INSTANCE.next();
    assertTrue(next.getBooleanExtra("isTodayCount", false));
    assertEquals(first, ((Job) next.getSerializableExtra("model")).getNumberPlate());
    SignedIn.INSTANCE.open(next, JobCheckDetailActivity.class);
    waitFor(() -> withText(first) != null);
    waitFor(() -> withText("所属组织：东风合作社") != null);
  }

  @Test
  public void shortcutsOpenTheirScreens() {
    MainActivity main = SignedIn.INSTANCE.main("admin", "admin123");
    FragmentHomeBinding home = main.getHomeFragment().getMDatabind();
    // A non-empty organisation name marks the dashboard as loaded before any box is pressed.
    waitFor(() -> home.company.getText().length() > 0);
    home.machineOnlineBox.performClick();
    Intent machines = SignedIn.INSTANCE.next();
    // The machine list receives the current organisation as a KeyValue whose key is c0.
    assertEquals("c0", ((KeyValue) machines.getSerializableExtra("company")).getKey());
    // Each shortcut's intent is opened to check that its screen sets up with the extras given.
    SignedIn.INSTANCE.open(machines, MachineListActivity.class);
    home.boundsBox.performClick();
    SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), BoundsListActivity.class);
    home.areaBox.performClick();
    SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), BoundsListActivity.class);
    home.trackQuery.performClick();
    Intent track = SignedIn.INSTANCE.next();
    assertEquals(1031, track.getIntExtra("pageType", 0));
    SignedIn.INSTANCE.open(track, MapSearchActivity.class);
    home.workCountMore.performClick();
    Intent jobs = SignedIn.INSTANCE.next();
    // The default of -1 makes a missing extra fail instead of passing as 0.
    assertEquals(0, jobs.getIntExtra("timeType", -1));
    SignedIn.INSTANCE.open(jobs, JobCheckListActivity.class);
    home.fullMap.performClick();
    waitFor(() -> main.getMapFragment().isVisible());
  }

  @Test
  public void locateMeMovesTheMapToTheFix() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    com.prinenor.agriculture.UiFlow.agreeOnLaunch();
    AMapLocationClient.setTestFix(fix(34.8, 113.7, "410102", "郑州市"));
    HomeFragment home = SignedIn.INSTANCE.main("admin", "admin123").getHomeFragment();
    // Waits for both the located city and the first vehicles, so the locate click comes after the
    // first load has settled.
    waitFor(() -> "郑州市".contentEquals(home.getMDatabind().tvLocation.getText()) && !onMap(home, Vehicle.class).isEmpty());
    home.getMDatabind().myLocation.performClick();
    // The camera target is compared within 1e-6 degrees rather than for exact equality of the
    // doubles.
    waitFor(() -> Math.abs(home.map.getCameraPosition().target.latitude - 34.8) < 1e-6 && Math.abs(home.map.getCameraPosition().target.longitude - 113.7) < 1e-6);
  }

  @Test
  public void locateMeWithoutPermissionExplainsWhyFirst() {
    HomeFragment home = SignedIn.INSTANCE.main("admin", "admin123").getHomeFragment();
    home.getMDatabind().myLocation.performClick();
    // Without granted permission the click first shows the rationale text.
    waitFor(() -> withText("用于获取位置信息，提供精准查询服务") != null);
  }

  // ---- helpers ----

  /** A copy of the seed data whose first camera (of 东风农机合作社) has no position; the path of the file. */
  public static String seedWithUnplacedCamera() throws java.io.IOException {
    // The seed path is relative to the working directory; the copy goes to a new temp file.
    java.nio.file.Path seed = java.nio.file.Paths.get("stubs/replacement/server/seed.json"), copy = java.nio.file.Files.createTempFile("seed", ".json");
    // Inserts the camera record with isPosition 0 just before the record with id d1, so it comes
    // first in the device list.
    java.nio.file.Files.writeString(copy, java.nio.file.Files.readString(seed).replace("{\"id\": \"d1\",",
        "{\"id\": \"d0\", \"deviceId\": \"CAM000\", \"deviceName\": \"未定位摄像头\", \"deviceType\": 1, \"deviceModel\": 7, \"companyId\": \"c1\", \"isPosition\": 0}, {\"id\": \"d1\","));
    return copy.toString();
  }

  private static void assertShowsFiguresOf(HomeFragment home, String companyId) {
    JSONObject count = (JSONObject) server("app/home/getGlobalTodayWorkStatistics?companyId=" + companyId);
    // The area text is awaited first; the other figures come from the same reply, so they are then
    // read without waiting.
    waitFor(() -> count.getString("totalWorkArea").contentEquals(home.getMDatabind().area.getText()));
    assertEquals(count.getString("totalWorkTimes"), home.getMDatabind().count.getText().toString());
    List<String> shown = texts();
    for (String k : new String[] {"onlineCarNum", "acreSum", "acreArea"}) assertTrue(k, shown.contains(count.getString(k)));
    // The total car count is shown after a slash.
    assertTrue(shown.contains("/" + count.getString("carNum")));
    // The ranking must match the server's list in the same order, not just as a set.
    assertEquals(names((JSONArray) server("app/home/getTodayStaList?companyId=" + companyId), "numberPlate"), rankPlates(home));
  }

  private static List<String> rankPlates(HomeFragment home) {
    List<String> plates = new ArrayList<>();
    List<Object> models = RecyclerUtilsKt.getModels(home.getMDatabind().rankListView);
    // getModels may return null before the list has data; that counts as an empty ranking.
    if (models != null) for (Object m : models) plates.add(((Job) m).getNumberPlate());
    return plates;
  }

  private static List<String> names(JSONArray rows, String field) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < rows.size(); i++) out.add(rows.getJSONObject(i).getString(field));
    return out;
  }

  private static List<String> sorted(List<String> l) {
    java.util.Collections.sort(l);
    return l;
  }

  /** The names of the models of this type the home map shows now, in its clusters and as its device markers, sorted. */
  private static List<String> onMap(HomeFragment home, Class<?> type) {
    List<Object> models = new ArrayList<>();
    // The map keeps its overlays in a field named overlays, which is read by reflection.
    List<BaseOverlay> overlays = ReflectionHelpers.getField(home.map, "overlays");
    // toArray loops over a copy, so changes the map makes to its list during the loop do not
    // disturb it.
    for (Object o : overlays.toArray()) {
      Object tag = o instanceof Marker ? ((Marker) o).getObject() : null;
      // A cluster marker stands for several models; a plain marker's tag is the model itself, and
      // other overlays add null, which no type matches.
      if (tag instanceof Cluster) for (ClusterItem item : ((Cluster) tag).getClusterItems()) models.add(item.getModel());
      else models.add(tag);
    }
    List<String> out = new ArrayList<>();
    for (Object m : models)
      if (type.isInstance(m))
        out.add(m instanceof Vehicle ? ((Vehicle) m).getNumberPlate() : m instanceof Bounds ? ((Bounds) m).getAcreName() : ((OtherDevice) m).getDeviceName());
    return sorted(out);
  }

  /** The shown text view whose text starts with this name (a tree row adds its child count). */
  private static View row(String name) {
    // Returns the view for the first shown text that starts with the name, such as the name
    // followed by a count; null while none is shown, which the waits rely on.
    for (String t : texts()) if (t.startsWith(name)) return withText(t);
    return null;
  }

  private static AMapLocation fix(double lat, double lng, String adCode, String city) {
    AMapLocation fix = new AMapLocation("lbs");
    fix.setLatitude(lat);
    fix.setLongitude(lng);
    fix.setAdCode(adCode);
    fix.setCity(city);
    return fix;
  }

  private static void clickAncestor(View v, int id) {
    while (v.getId() != id) v = (View) v.getParent();
    v.performClick();
  }

  private static View find(View v, String text) {
    // Same exact-text walk as in SessionTest, but it returns the matching view instead of a
    // boolean.
    if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
    if (v instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    return null;
  }
}
