/*
 * Each test signs in, opens the Mine tab of the main screen and compares what its boxes, help
 * lists and search show with the server's answer to the same query, read through Screens.server.
 * Screens fill in asynchronously, so a test first waits until the UI matches the server data, then
 * taps a box or row. It then checks the started Intent's extras, or opens that Intent as the next
 * screen through SignedIn.INSTANCE. The helpers turn both the server's JSON rows and the lists'
 * BRV models into ordered string lists, so the two sides compare with equals.
 */
package com.prinenor.agriculture.ui.fragment.mine;

import static com.prinenor.agriculture.Screens.server;
import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.databinding.FragmentMineBinding;
import com.prinenor.agriculture.network.model.Device;
import com.prinenor.agriculture.network.model.HelpItem;
import com.prinenor.agriculture.network.model.HelpSearchResult;
import com.prinenor.agriculture.ui.activity.app.SignedIn;
import com.prinenor.agriculture.ui.activity.app.install.InstallListActivity;
import com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListActivity;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import com.prinenor.agriculture.ui.activity.mine.HelpActivity;
import com.prinenor.agriculture.ui.activity.mine.HelpSearchActivity;
import com.prinenor.agriculture.ui.activity.mine.HelpVideoActivity;
import com.prinenor.agriculture.ui.activity.mine.HelpWebActivity;
import com.dalsavia.fastjetpack.ui.activity.WebActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The Mine tab and the help centre (J76 to J80) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
  @Test
  public void myApplicationCountsOpenTheListOfThatStatus() {
    FragmentMineBinding mine = mineTab("admin", "admin123");
    JSONObject counts = (JSONObject) server("deviceInstall/checkStatusGroupList");
    // The tab loads its counts after it opens, so this waits on the first box; the pass and reject
    // boxes are checked directly once submit matches.
    waitFor(() -> counts.getString("submit").equals(count(mine.submit)));
    assertEquals(counts.getString("pass"), count(mine.pass));
    assertEquals(counts.getString("reject"), count(mine.reject));

    mine.pass.performClick();
    Intent passed = SignedIn.INSTANCE.next();
    // The default of 0 differs from the expected 2, so a missing extra fails here instead of
    // passing.
    assertEquals(2, passed.getIntExtra("selectedStatus", 0));
    InstallListActivity list = SignedIn.INSTANCE.open(passed, InstallListActivity.class);
    // Lists, not sets, are compared, so the screen must keep the server's row order for
    // installStatus 2 and the signed-in user's id.
    List<String> expected = ids((JSONArray) ((JSONObject) server("deviceInstall/getList?installStatus=2&installUserIdList="
        + SPUtils.getInstance().getString("userId"))).get("rows"));
    waitFor(() -> expected.equals(deviceIds(list)));

    mine.submit.performClick();
    assertEquals(-1, SignedIn.INSTANCE.next().getIntExtra("selectedStatus", 0));
    // Asserting zero first means the null check below shows that an empty box starts nothing.
    assertEquals("0", count(mine.reject)); // none rejected: the tap opens nothing
    mine.reject.performClick();
    // The submit tap's Intent was already taken by next(), so any Intent here could only come from
    // the reject tap.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void myWorkStatisticsOpenTheJobListOfThatSpan() {
    FragmentMineBinding mine = mineTab("admin", "admin123");
    JSONObject stats = (JSONObject) server("workMonitoring/app/workStatistics");
    waitFor(() -> (stats.getString("year") + " 亩").equals(count(mine.yearLayout)));
    assertEquals(stats.getString("day") + " 亩", count(mine.todayLayout));
    assertEquals(stats.getString("month") + " 亩", count(mine.monthLayout));
    View[] spans = {mine.todayLayout, mine.monthLayout, mine.yearLayout};
    // Today, month and year map to timeType 0, 2 and 3; the default of -1 keeps a missing extra
    // from matching 0.
    int[] timeTypes = {0, 2, 3};
    for (int i = 0; i < 3; i++) {
      spans[i].performClick();
      Intent jobs = SignedIn.INSTANCE.next();
      assertEquals(timeTypes[i], jobs.getIntExtra("timeType", -1));
      // Only the year Intent is opened as a screen; the other two are just consumed by next().
      if (i == 2) SignedIn.INSTANCE.open(jobs, JobCheckListActivity.class);
    }
  }

  @Test
  public void helpCentreShowsTheServersManualsFaqAndVideos() {
    FragmentMineBinding mine = mineTab("admin", "admin123");
    mine.help.performClick();
    HelpActivity help = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), HelpActivity.class);
    // Videos show bare titles, while manuals and questions are numbered with 、, for example "1、"
    // before the first title.
    List<String> videos = titles((JSONArray) server("app/helpCenter/getList?type=2"), "");
    List<String> manuals = titles((JSONArray) server("app/helpCenter/getList?type=0"), "、");
    List<String> questions = titles((JSONArray) server("app/helpCenter/getList?type=1"), "、");
    // All three lists must match in one pass, since each fills from its own request.
    waitFor(() -> videos.equals(helpTitles(help.mDatabind.videoListView)) && manuals.equals(helpTitles(help.mDatabind.manualListView))
        && questions.equals(helpTitles(help.mDatabind.questionListView)));

    HelpItem manual = (HelpItem) RecyclerUtilsKt.getModels(help.mDatabind.manualListView).get(0);
    tapRow(help.mDatabind.manualListView, 0, R.id.rootView);
    HelpWebActivity page = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), HelpWebActivity.class);
    // The manual's text is loaded as page data, so only containment is checked, not equality with
    // the whole page.
    assertTrue(shadowOf(find(page, WebView.class)).getLastLoadDataWithBaseURL().data.contains(manual.getText()));

    HelpItem video = (HelpItem) RecyclerUtilsKt.getModels(help.mDatabind.videoListView).get(0);
    // The medium is registered before the tap, so the player finds it when it opens the URL.
    playable(video.getText());
    help.mDatabind.tvVideo.performClick();
    // The video tab lays out its rows only once shown; tapRow needs row 0 to exist as a view.
    waitFor(() -> help.mDatabind.videoListView.getChildCount() > 0);
    tapRow(help.mDatabind.videoListView, 0, R.id.videoBox);
    HelpVideoActivity player = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), HelpVideoActivity.class);
    assertEquals(fileUrl(video.getText()), ReflectionHelpers.getField(ReflectionHelpers.getField(player, "player"), "mUrl"));
  }

  @Test
  public void helpSearchShowsTheServersMatchesAndOpensEachKind() {
    FragmentMineBinding mine = mineTab("admin", "admin123");
    mine.help.performClick();
    HelpActivity help = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), HelpActivity.class);
    help.mDatabind.search.performClick();
    HelpSearchActivity search = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), HelpSearchActivity.class);

    // A null separator makes titles read the search's value field, which is what the rows display.
    List<String> matches = titles((JSONArray) server("app/helpCenter/search?title=地块"), null);
    search.mDatabind.searchEdit.setText("地块");
    waitFor(() -> matches.equals(searchTitles(search)));
    JSONObject video = (JSONObject) server("app/helpCenter/getDetail?id=" + result(search, 2).getId());
    playable(video.getString("text"));
    // The row index is looked up by value because the server decides the order of results.
    tapRow(search.mDatabind.listView, searchTitles(search).indexOf(result(search, 2).getValue()), R.id.rootView);
    // The search screen sets its videoView field only when a type 2 row is tapped, so this waits
    // for it.
    waitFor(() -> ReflectionHelpers.getField(search, "videoView") != null);
    assertEquals(fileUrl(video.getString("text")), ReflectionHelpers.getField(ReflectionHelpers.getField(search, "videoView"), "mUrl"));
    tapRow(search.mDatabind.listView, searchTitles(search).indexOf(result(search, 0).getValue()), R.id.rootView);
    Intent manual = SignedIn.INSTANCE.next();
    // Tapping the type 0 row starts an Intent carrying the server's detail text as fullText.
    assertEquals(((JSONObject) server("app/helpCenter/getDetail?id=" + result(search, 0).getId())).getString("text"), manual.getStringExtra("fullText"));
    SignedIn.INSTANCE.open(manual, WebActivity.class);

    search.mDatabind.searchEdit.setText("终端");
    // A type 1 result showing up means the new search's answer has arrived.
    waitFor(() -> result(search, 1) != null);
    JSONObject question = (JSONObject) server("app/helpCenter/getDetail?id=" + result(search, 1).getId());
    tapRow(search.mDatabind.listView, 0, R.id.rootView);
    // The question's text appears on this same screen rather than in a new one.
    waitFor(() -> withText(question.getString("text")) != null);

    search.mDatabind.searchEdit.setText("没有这样的问题");
    // A word with no matches must clear the list, not leave the previous results.
    waitFor(() -> searchTitles(search).isEmpty());
  }

  @Test
  public void icpFilingOpensInTheWebScreen() {
    FragmentMineBinding mine = mineTab("admin", "admin123");
    mine.beiAn.performClick();
    WebActivity web = SignedIn.INSTANCE.open(SignedIn.INSTANCE.next(), WebActivity.class);
    waitFor(() -> withText("备案查询") != null);
    assertEquals("https://beian.miit.gov.cn/#/home", shadowOf(find(web, WebView.class)).getLastLoadedUrl());
  }

  // ---- helpers ----

  private static FragmentMineBinding mineTab(String account, String password) {
    MainActivity main = SignedIn.INSTANCE.main(account, password);
    main.mDatabind.mine.performClick();
    // No wait here; every caller waits for the data it needs.
    return main.getMineFragment().getMDatabind();
  }

  /** The figure a box of the Mine tab shows above its label. */
  private static String count(View box) {
    // The figure is the box's first child, for example "30 亩" in a work statistics box.
    return ((TextView) ((ViewGroup) box).getChildAt(0)).getText().toString();
  }

  private static List<String> ids(JSONArray rows) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < rows.size(); i++) out.add(rows.getJSONObject(i).getString("id"));
    return out;
  }

  private static List<String> deviceIds(InstallListActivity list) {
    List<String> out = new ArrayList<>();
    List<Object> models = RecyclerUtilsKt.getModels(list.mDatabind.listView);
    // Models are null until the adapter gets data, which yields an empty list so waitFor keeps
    // polling.
    if (models != null) for (Object m : models) out.add(((Device) m).getId());
    return out;
  }

  /** The server's titles, numbered from 1 with this separator (null: the search's "value" field). */
  private static List<String> titles(JSONArray rows, String numbered) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < rows.size(); i++) {
      JSONObject r = rows.getJSONObject(i);
      // With separator 、 the row at i = 1 with title T becomes "2、T"; an empty separator keeps the
      // bare title.
      out.add(numbered == null ? r.getString("value") : numbered.isEmpty() ? r.getString("title") : (i + 1) + numbered + r.getString("title"));
    }
    return out;
  }

  private static List<String> helpTitles(androidx.recyclerview.widget.RecyclerView list) {
    List<String> out = new ArrayList<>();
    List<Object> models = RecyclerUtilsKt.getModels(list);
    if (models != null) for (Object m : models) out.add(((HelpItem) m).getTitle());
    return out;
  }

  private static List<String> searchTitles(HelpSearchActivity search) {
    List<String> out = new ArrayList<>();
    List<Object> models = RecyclerUtilsKt.getModels(search.mDatabind.listView);
    if (models != null) for (Object m : models) out.add(((HelpSearchResult) m).getValue());
    return out;
  }

  private static HelpSearchResult result(HelpSearchActivity search, int type) {
    List<Object> models = RecyclerUtilsKt.getModels(search.mDatabind.listView);
    // Returns the first model of this type, or null while the list has none.
    if (models != null) for (Object m : models) if (((HelpSearchResult) m).getType() == type) return (HelpSearchResult) m;
    return null;
  }

  /** Taps the view with this id in the list's row at this position. */
  private static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
    // findViewByPosition gives null until the row is laid out, so this waits for it.
    waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
    // If the row itself carries the id it is clicked; otherwise its child with that id is.
    View row = list.getLayoutManager().findViewByPosition(position);
    (row.getId() == id ? row : row.findViewById(id)).performClick();
  }

  /** The player stand-in (Android's MediaPlayer under Robolectric) gets a playable medium at this file's URL. */
  private static void playable(String path) {
    // The MediaInfo gives a 60 000 ms duration and no preparation delay; the key must be the exact
    // URL the player is handed.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fileUrl(path)), new ShadowMediaPlayer.MediaInfo(60_000, 0));
  }

  private static String fileUrl(String path) {
    // Uses the server base from the agri.server property, so the URLs registered and asserted
    // match what the screens build from the same path.
    return System.getProperty("agri.server") + "file" + path;
  }

  private static <T extends View> T find(Activity activity, Class<T> type) {
    return find(activity.getWindow().getDecorView(), type);
  }

  /**
   * Depth-first search in child order, checking the view itself first; returns null if no view of
   * the type is found.
   */
  private static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T f = find(((ViewGroup) v).getChildAt(i), type);
        if (f != null) return f;
      }
    return null;
  }

}
