/*
 * Drives each monitoring screen from its App-tab item against a reset ReplacementServer. A test
 * picks a device by walking the organisation tree popup, sets dates through the wheel picker, and
 * waits for rows, charts or the video url to follow. The pick, date, page, drawn and statistics
 * helpers are shared by the tests. The weather and soil tests read each page's chart options and
 * statistics rows and compare them with server values. A final range with no readings must empty
 * them again.
 */
package com.prinenor.agriculture.ui.activity.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions;
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.network.model.InsectPhoto;
import com.prinenor.agriculture.network.model.SeedlePhoto;
import com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorActivity;
import com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorDetailActivity;
import com.prinenor.agriculture.ui.activity.app.moisturemonitor.MoistureMonitorActivity;
import com.prinenor.agriculture.ui.activity.app.seedmonitor.SeedMonitorActivity;
import com.prinenor.agriculture.ui.activity.app.weathermonitor.WeatherMonitorActivity;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import com.prinenor.agriculture.ui.fragment.monitor.MonitorFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import replacement.server.ReplacementServer;

/** Monitoring (J69-J72): each screen opened from its App-tab item, a device picked from the server's tree, then a date range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MonitorTest {
  /**
   * The server starts once for the class; seed resets its data and the cache before each test.
   */
  @BeforeClass
  public static void server() {
    ReplacementServer.start();
  }

  @Before
  public void seed() {
    com.blankj.utilcode.util.SPUtils.getInstance().clear();
    ReplacementServer.reset();
  }

  /**
   * Signs in, taps the App-tab entry with this text and returns the screen it starts.
   */
  private static <T extends Activity> T open(String menu) throws Exception {
    MainActivity main = UiFlow.appTab("admin", "admin123");
    UiFlow.tap(menu);
    return UiFlow.next(main);
  }

  /** Opens the device popup and picks this device by its select button; the tree must hold its path. */
  private static void pick(View button, String... path) {
    button.performClick();
    UiFlow.idle();
    // An ancestor is tapped only while its child is not shown yet, so a node that already shows
    // its child is not tapped again.
    for (int i = 0; i < path.length - 1; i++) if (UiFlow.top(path[i + 1]) == null) UiFlow.tap(path[i]);
    // The last name is the device; the walk up the parents stops at the row that has a select
    // button.
    View row = UiFlow.top(path[path.length - 1]);
    while (row.findViewById(R.id.selectButton) == null) row = (View) row.getParent();
    row.findViewById(R.id.selectButton).performClick();
    UiFlow.idle();
  }

  /** Turns the wheels of the picker on top to this date and confirms it. */
  private static void date(View field, int... ymd) {
    field.performClick();
    UiFlow.idle();
    List<View> windows = Screens.windows();
    // The top window is the picker that the click opened; ymd is given as six values for the photo
    // screens and three for the chart screens.
    UiFlow.wheels(windows.get(windows.size() - 1), ymd);
    UiFlow.tap("确定");
  }

  @Test
  public void seedlingCameraPlaysItsLiveUrlAndShowsItsPhotos() throws Exception {
    String base = System.getProperty("agri.server");
    // Registers a 60000 ms duration and no preparation delay for the live url, so
    // ShadowMediaPlayer can prepare it.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "file/live/CAM001.m3u8"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    SeedMonitorActivity seed = open("苗情监测");
    pick(seed.getMDatabind().cameraButton, "示范区农业服务中心", "东风农机合作社", "东坡苗情摄像头");
    Screens.waitFor(() -> UiFlow.rows(seed.getMDatabind().photoListView).size() == 2);
    List<String> urls = new ArrayList<>();
    for (Object p : UiFlow.rows(seed.getMDatabind().photoListView)) urls.add(((SeedlePhoto) p).getImageUrl());
    assertEquals(List.of(base + "file/seed/seedle1.png", base + "file/seed/seedle2.png"), urls);
    // The video view's url is a private field, so it is read through reflection.
    Screens.waitFor(() -> (base + "file/live/CAM001.m3u8").equals(ReflectionHelpers.getField(seed.getMDatabind().videoView, "mUrl")));

    // The server holds no photos in this range, so the list must empty.
    date(seed.getMDatabind().startTime, 2024, 6, 1, 0, 0, 0);
    date(seed.getMDatabind().endTime, 2024, 6, 2, 0, 0, 0);
    Screens.waitFor(() -> UiFlow.rows(seed.getMDatabind().photoListView).isEmpty());
  }

  @Test
  public void insectLampPhotosOpenTheirRecognitionResults() throws Exception {
    InsectMonitorActivity insect = open("虫情监测");
    pick(insect.getMDatabind().sensorButton, "示范区农业服务中心", "东风农机合作社", "西岗虫情灯");
    Screens.waitFor(() -> UiFlow.rows(insect.getMDatabind().listView).size() == 1);
    InsectPhoto photo = UiFlow.<InsectPhoto>rows(insect.getMDatabind().listView).get(0);
    assertEquals(System.getProperty("agri.server") + "file/seed/insect1.png", photo.getResultImage());
    // Tapping the first row opens the detail screen, which UiFlow.next then returns.
    insect.getMDatabind().listView.getChildAt(0).performClick();
    InsectMonitorDetailActivity detail = UiFlow.next(insect);
    assertEquals(2, UiFlow.rows(detail.getMDatabind().typeListView).size());
    // The expected texts appear as two pairs, one for each row of the type list.
    assertTrue(Screens.texts().containsAll(List.of("飞虱", "12", "粘虫", "3")));

    date(insect.getMDatabind().startTime, 2024, 6, 1, 0, 0, 0);
    date(insect.getMDatabind().endTime, 2024, 6, 2, 0, 0, 0);
    Screens.waitFor(() -> UiFlow.rows(insect.getMDatabind().listView).isEmpty());
  }

  private static MonitorFragment page(Activity screen, int tab) {
    // The index follows the fragment manager's order, which the tests take as the tab order.
    return (MonitorFragment) ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments().get(tab);
  }

  /** The values of the first series the page's chart was last asked to draw. */
  private static Object[] drawn(MonitorFragment page) {
    // The chart view keeps its last options in a private field, which is read through reflection.
    AAOptions options = ReflectionHelpers.getField(page.getMDatabind().chartView, "options");
    return ((AASeriesElement) options.getChartModel().getSeries()[0]).getData();
  }

  /** The statistics rows a page lists, as name, max, min, avg and range texts. */
  private static List<String> statistics(MonitorFragment page) {
    List<String> out = new ArrayList<>();
    RecyclerView list = page.getMDatabind().listView;
    // Only laid-out children are read, so on the tall 2400dp screen of @Config every statistics
    // row can be counted.
    for (int i = 0; i < list.getChildCount(); i++)
      for (int id : new int[] {R.id.name, R.id.max, R.id.min, R.id.avg, R.id.lowest})
        out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
    return out;
  }

  /** A range with no readings empties the chart and the statistics of every page. */
  private static void emptyRange(Activity screen, View start, View end, int pages) {
    date(start, 2024, 6, 1);
    date(end, 2024, 6, 2);
    // Every page has to hide its chart and empty its list before the wait ends.
    Screens.waitFor(() -> {
      for (int i = 0; i < pages; i++)
        if (page(screen, i).getMDatabind().chartView.getVisibility() != View.GONE || !UiFlow.rows(page(screen, i).getMDatabind().listView).isEmpty()) return false;
      return true;
    });
    // Only the last page's empty-chart view is checked.
    assertEquals(View.VISIBLE, page(screen, pages - 1).getMDatabind().emptyChartView.getVisibility());
  }

  @Test
  public void weatherStationChartsAndStatisticsFollowTheRange() throws Exception {
    WeatherMonitorActivity weather = open("气象监测");
    pick(weather.getMDatabind().sensorButton, "示范区农业服务中心", "东风农机合作社", "东风气象站");
    date(weather.getMDatabind().startTime, 2024, 4, 30);
    date(weather.getMDatabind().endTime, 2024, 5, 3);
    // Five texts mean one statistics row has been bound.
    Screens.waitFor(() -> statistics(page(weather, 0)).size() == 5);
    assertArrayEquals(new Object[] {16.4, 25.8, 14.9}, drawn(page(weather, 0)));
    // Worked from the drawn values 16.4, 25.8 and 14.9: the max is 25.8 and the min 14.9; the mean
    // is 57.1/3, shown as 19.03; the last column is 25.8 − 14.9 = 10.9.
    assertEquals(List.of("东风气象站", "25.8", "14.9", "19.03", "10.9"), statistics(page(weather, 0)));
    UiFlow.tap("降雨量");
    // Tapping the tab with this text makes page 3 draw 0.0, 0.0 and 6.5, so the mean is 6.5/3,
    // shown as 2.17, and max minus min is 6.5.
    assertArrayEquals(new Object[] {0.0, 0.0, 6.5}, drawn(page(weather, 3)));
    assertEquals(List.of("东风气象站", "6.5", "0.0", "2.17", "6.5"), statistics(page(weather, 3)));
    date(weather.getMDatabind().startTime, 2024, 5, 1);
    date(weather.getMDatabind().endTime, 2024, 5, 1); // one day: its 08:00 reading too, whatever the clock
    // The one-day range must draw exactly the two readings 16.4 and 25.8.
    Screens.waitFor(() -> java.util.Arrays.equals(new Object[] {16.4, 25.8}, drawn(page(weather, 0))));

    // Six pages of the weather screen must empty.
    emptyRange(weather, weather.getMDatabind().startTime, weather.getMDatabind().endTime, 6);
  }

  @Test
  public void theSystemRebuildsTheWeatherPagesFromTheirArguments() throws Exception {
    MainActivity main = UiFlow.appTab("admin", "admin123");
    UiFlow.tap("气象监测");
    // The screen is built from the started intent itself, so this controller can recreate it.
    ActivityController<WeatherMonitorActivity> weather =
        Robolectric.buildActivity(WeatherMonitorActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    weather.recreate(); // a rotation: the system makes the pages again
    UiFlow.idle();
    // Page 1 has to get its title back after the recreate.
    assertEquals("湿度(%)", page(weather.get(), 1).getTitle());
    // The screen is destroyed so that none of its requests answer into the next test.
    weather.pause().stop().destroy();
  }

  @Test
  public void soilMoistureStationChartsAndStatisticsFollowTheRange() throws Exception {
    MoistureMonitorActivity soil = open("墒情监测");
    pick(soil.getMDatabind().sensorButton, "示范区农业服务中心", "城关镇", "丰收家庭农场", "南湖墒情站");
    date(soil.getMDatabind().startTime, 2024, 4, 30);
    date(soil.getMDatabind().endTime, 2024, 5, 3);
    Screens.waitFor(() -> statistics(page(soil, 0)).size() == 5);
    // Two readings, 15.2 and 14.6, give a mean of 14.9 and a max minus min of 0.6.
    assertArrayEquals(new Object[] {15.2, 14.6}, drawn(page(soil, 0)));
    assertEquals(List.of("南湖墒情站", "15.2", "14.6", "14.9", "0.6"), statistics(page(soil, 0)));
    UiFlow.tap("电导率");
    // Page 2 draws 0.41 and 0.45, giving a max of 0.45, a min of 0.41, a mean of 0.43 and a spread
    // of 0.04.
    assertArrayEquals(new Object[] {0.41, 0.45}, drawn(page(soil, 2)));
    assertEquals(List.of("南湖墒情站", "0.45", "0.41", "0.43", "0.04"), statistics(page(soil, 2)));

    // The soil screen has three pages, and all of them must empty.
    emptyRange(soil, soil.getMDatabind().startTime, soil.getMDatabind().endTime, 3);
  }
}
