/*
 * Checks that the App tab's menu grids match each role and what tapping a menu starts, using
 * UiFlow to log in and open the tab, with ReplacementServer supplying the menus. The tall screen
 * qualifier gives the grids room to be laid out, so their texts can be found on screen. The cached
 * token is cleared and the server reset before each test.
 */
package com.prinenor.agriculture.ui.fragment.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.dalsavia.fastjetpack.extend.CacheExtKt;
import com.dalsavia.fastjetpack.ui.activity.WebActivity;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.network.model.MenuItem;
import com.prinenor.agriculture.ui.activity.app.install.InstallListActivity;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import replacement.server.ReplacementServer;

/** The App tab: the role's menu groups as grids, and what a tap on a menu opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AppFragmentTest {
  @BeforeClass
  public static void server() {
    ReplacementServer.start();
  }

  @Before
  public void seed() {
    // Clears the cached token so UiFlow logs in afresh instead of reusing a previous test's
    // session.
    com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
    ReplacementServer.reset();
  }

  /** The menus in the App tab's grids, group by group. */
  private static List<String> grid(MainActivity main) {
    List<String> out = new ArrayList<>();
    // Lists each group's children in order; group titles are left out, unlike the group list in
    // SessionTest.
    for (Object group : RecyclerUtilsKt.getModels(main.getAppFragment().getMDatabind().menuListView))
      for (MenuItem menu : ((MenuItem) group).getChildren()) out.add(menu.getText());
    return out;
  }

  @Test
  public void gridShowsExactlyTheMenusOfTheRole() throws Exception {
    List<String> viewer = grid(UiFlow.appTab("viewer", "viewer123"));
    assertEquals(List.of("地块管理", "当日作业考勤", "车载设备管理"), viewer);
    assertTrue(Screens.texts().containsAll(viewer));
    List<String> admin = grid(UiFlow.appTab("admin", "admin123"));
    // admin sees 20 menus in all, and a sample of them is checked by name.
    assertEquals(20, admin.size());
    assertTrue(admin.containsAll(List.of("服务申请", "车载设备维修", "作业报表", "库存监控")));
  }

  @Test
  public void aMenuOpensItsScreen() throws Exception {
    MainActivity main = UiFlow.appTab("admin", "admin123");
    UiFlow.tap("服务申请");
    Intent started = shadowOf(main).getNextStartedActivity();
    assertEquals(InstallListActivity.class.getName(), started.getComponent().getClassName());
    // The started screen learns which menu opened it from the url extra.
    assertEquals("deviceInstallApply", started.getStringExtra("url"));
  }

  @Test
  public void aWebMenuOpensThePageWithTheToken() throws Exception {
    MainActivity main = UiFlow.appTab("admin", "admin123");
    UiFlow.tap("作业报表");
    Intent started = shadowOf(main).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
    // The expected URL is built from the agri.server property, the page path, the cached token and
    // a status bar height parameter whose value is not checked.
    assertTrue(started.getStringExtra("url").startsWith(System.getProperty("agri.server") + "file/web/report.html?token="
        + CacheExtKt.getCacheString("token", "") + "&statusHeight="));
  }
}
