/*
 * Drives the login and main screens through Robolectric against ReplacementServer, covering
 * password and SMS login, the agreement check, role-based menus, restart with a cached token,
 * update popups, logout, deregistration and an unknown token. The server starts once for the class
 * and is reset before each test. Preferences, the library's last-finish time and the check-update
 * URL are put back too, so every test starts as a fresh install. Tests build activities with
 * loginScreen, open or a controller and act through their data-bound views. Screens started next
 * are read with next(), waitFor polls until asynchronous network results arrive, and toasts and
 * dialogs are matched by exact text in their view trees.
 */
package com.prinenor.agriculture.ui.activity.user.login;

import static com.prinenor.agriculture.Screens.texts;
import static com.prinenor.agriculture.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.dalsavia.fastjetpack.network.upgrade.prinenor.PrineNorCheckUpdate;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.lzy.okgo.OkGo;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.network.model.MenuItem;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import com.prinenor.agriculture.ui.fragment.mine.MineFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import replacement.server.ReplacementServer;

/** The session jobs from the login screen on (the app started as Android starts it), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
  /**
   * Mobile number for the SMS test; the same value is used to ask ReplacementServer for the code
   * it issued to that number.
   */
  private static final String MOBILE = "13800000002";

  @BeforeClass
  public static void startServer() {
    // Runs once per class; freshInstall resets the server's state before each test instead of
    // restarting it.
    ReplacementServer.start();
  }

  /** A fresh install each time; what outlives Robolectric's per-test application is put back too. */
  @Before
  public void freshInstall() {
    ReplacementServer.reset();
    // Binds utilcode's static Utils to this test's application, because Robolectric makes a new
    // application per test while static state survives; SPUtils on the next line goes through it.
    Utils.init(RuntimeEnvironment.getApplication());
    // clear(true) commits at once, so no token or remembered credentials from a previous test are
    // left for the login screen to read.
    SPUtils.getInstance().clear(true);
    // Zeroes a static time kept by the library, which outlives the per-test application; the
    // back-press test needs it to start from zero.
    com.dalsavia.fastjetpack.extend.AppExtKt.setLastFinishToActivityTime(0);
    // each App.onCreate appends the channel key to the one check-update object of this class loader
    String api = ReflectionHelpers.getStaticField(PrineNorCheckUpdate.class, "checkUpdateApi");
    String key = "channelKey=YOUR_CHANNEL_KEY";
    // Keeps the URL only up to and including the first channel-key parameter, dropping whatever
    // was appended after it; a value ending in the key followed by a repeat of it is cut back to
    // end at the first key.
    ReflectionHelpers.setStaticField(PrineNorCheckUpdate.class, "checkUpdateApi", api.substring(0, api.indexOf(key) + key.length()));
  }

  @Test
  public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
    LoginActivity login = loginScreen();
    fill(login, "admin", "wrong");
    // The agreement is ticked so the click reaches the server; untickedAgreementStopsTheLogin
    // shows what happens when it is not.
    login.mDatabind.agreement.performClick();
    login.mDatabind.login.performClick();
    // The server's rejection arrives asynchronously, so the toast is polled for rather than
    // asserted at once.
    waitFor(() -> toastShows("账号或密码错误"));
    // No screen was started and the login screen is not finishing, so the user stays there to try
    // again.
    assertNull(next());
    assertFalse(login.isFinishing());
  }

  @Test
  public void untickedAgreementStopsTheLogin() {
    LoginActivity login = loginScreen();
    fill(login, "admin", "admin123");
    login.mDatabind.login.performClick();
    // The agreement check runs before any request, so the toast can be asserted at once without
    // waitFor.
    assertTrue(toastShows("请阅读并同意勾选用户协议和隐私政策！"));
    assertNull(next());
  }

  @Test
  public void loginOpensTheMainScreenWithTheMenusTheRoleAllows() {
    // The viewer role allows fewer menus than admin; the App tab click makes its fragment load
    // them.
    MainActivity main = open(login("viewer", "viewer123"));
    main.mDatabind.app.performClick();
    waitFor(() -> texts().contains("地块管理"));
    List<String> groups = new ArrayList<>();
    // Collects the top-level models of the App tab's list; each is a group whose text is the group
    // title, not a single menu.
    for (Object m : RecyclerUtilsKt.getModels(main.getAppFragment().getMDatabind().menuListView)) groups.add(((MenuItem) m).getText());
    assertEquals(List.of("农场管理", "作业管理", "设备管理"), groups);
    MineFragment mine = main.getMineFragment();
    // The role also shows or hides sections of the mine tab.
    assertEquals(View.GONE, mine.getMDatabind().myCheckLayout.getVisibility());
    assertEquals(View.VISIBLE, mine.getMDatabind().myWorkLayout.getVisibility());
  }

  @Test
  public void restartWithTheCachedTokenGoesStraightToTheMainScreen() {
    // The first login leaves a token cached in SPUtils; a second login screen set up afterwards
    // starts the main screen during setup and finishes itself.
    open(login("admin", "admin123"));
    LoginActivity again = loginScreen();
    assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    assertTrue(again.isFinishing());
  }

  @Test
  public void smsCodeLogin() {
    LoginActivity login = loginScreen();
    // Switches the login screen to SMS-code mode.
    login.mDatabind.loginType.performClick();
    login.mDatabind.mobileEdit.setText(MOBILE);
    login.mDatabind.sendSms.performClick();
    // Once the server accepts the request, the send button shows a countdown in the form digits
    // plus "s" (for example "59s"); that text signals the code was issued.
    waitFor(() -> login.mDatabind.sendSms.getText().toString().matches("\\d+s"));
    // Reads back the code ReplacementServer issued to this number.
    login.mDatabind.codeEdit.setText(ReplacementServer.smsCode(MOBILE));
    login.mDatabind.agreement.performClick();
    login.mDatabind.login.performClick();
    // The one-element array lets the lambda keep the intent it polled, since a lambda captures
    // only effectively final locals; calling next() again would consume a different intent.
    Intent[] opened = new Intent[1];
    waitFor(() -> (opened[0] = next()) != null);
    assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
  }

  @Test
  public void agreementPagesOpenInTheWebScreen() {
    LoginActivity login = loginScreen();
    // The exact texts, and their order, shown on a fresh login screen; a changed label or layout
    // fails here.
    assertEquals(List.of("记住密码", "验证码登录", "我已阅读并同意", "《用户协议》", "《隐私政策》", "登录"), texts());
    login.mDatabind.userAgreement.performClick();
    // Each agreement link starts a screen; opening it and finding the page title checks that the
    // right page loaded.
    assertNotNull(shown(open(next()), "用户协议"));
    login.mDatabind.privacyAgreement.performClick();
    assertNotNull(shown(open(next()), "隐私政策"));
  }

  @Test
  public void updatePopupOnlyForANewerVersionAndForcedOnesCannotBeCancelled() {
    LoginActivity current = loginScreen();
    // Waits until OkGo has no call in flight, so the update check has finished and the missing
    // popup means something.
    waitFor(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
    assertNull(shown(current, "检测到新版本"));

    // Each version offer is followed by a fresh login screen, because the update check runs when
    // the screen is set up.
    ReplacementServer.offerVersion(2, false);
    LoginActivity newer = loginScreen();
    waitFor(() -> shown(newer, "检测到新版本") != null);
    assertNotNull(shown(newer, "取消"));

    ReplacementServer.offerVersion(2, true);
    LoginActivity forced = loginScreen();
    waitFor(() -> shown(forced, "检测到新版本") != null);
    assertNull(shown(forced, "取消"));
    // Pressing update leads to an install intent whose MIME type is the Android package archive
    // type.
    shown(forced, "更新").performClick();
    Intent[] install = new Intent[1];
    waitFor(() -> (install[0] = next()) != null);
    assertEquals("application/vnd.android.package-archive", install[0].getType());
  }

  @Test
  public void tabsSwitchAndBackAsksForASecondPress() {
    MainActivity main = open(login("admin", "admin123"));
    main.mDatabind.map.performClick();
    // Tabs are shown and hidden fragments, so the switch is checked on their hidden state rather
    // than by a new screen.
    waitFor(() -> !main.getMapFragment().isHidden() && main.getHomeFragment().isHidden());
    main.mDatabind.mine.performClick();
    waitFor(() -> texts().contains("退出登录"));
    // The first back press only shows the prompt toast and the screen keeps running; the zeroed
    // last-finish time from freshInstall makes this press the first of a pair.
    main.onBackPressed();
    assertTrue(toastShows("再按一次返回键退出程序"));
    assertFalse(main.isFinishing());
  }

  @Test
  public void logoutReturnsToLoginKeepingAccountAndPassword() {
    MainActivity main = open(login("admin", "admin123"));
    main.mDatabind.mine.performClick();
    waitFor(() -> texts().contains("退出登录"));
    main.getMineFragment().getMDatabind().exit.performClick();
    // Confirms the logout dialog, which starts the login screen.
    shown(main, "确定").performClick();
    Intent back = next();
    assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
    LoginActivity login = open(back);
    // The account and password come back filled in because login() ticked remember.
    assertEquals("admin", login.mDatabind.accountEdit.getText().toString());
    assertEquals("admin123", login.mDatabind.passwordEdit.getText().toString());
    // the main screen's requests still under way come back refused (code 400) and open login again; never the main screen
    for (Intent i; (i = next()) != null; ) assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
  }

  @Test
  public void deregisterAsksTwiceThenTheAccountIsGone() {
    MainActivity main = open(login("viewer", "viewer123"));
    main.mDatabind.mine.performClick();
    waitFor(() -> texts().contains("注销账号"));
    main.getMineFragment().getMDatabind().tvDestroy.performClick();
    // The first confirmation only opens a second dialog; no screen is started yet, as the next
    // line asserts.
    shown(main, "确定").performClick();
    assertNull(next());
    waitFor(() -> shown(main, "账号注销后，您的所有数据都将被清除，且无法恢复，再次确认要注销账号吗？") != null);
    shown(main, "确定").performClick();
    Intent[] back = new Intent[1];
    // The login intent is awaited first, then the success toast.
    waitFor(() -> (back[0] = next()) != null);
    waitFor(() -> toastShows("账号注销成功"));
    LoginActivity login = open(back[0]);
    // The account field is empty here, unlike after a logout.
    assertEquals("", login.mDatabind.accountEdit.getText().toString());
    fill(login, "viewer", "viewer123");
    login.mDatabind.login.performClick();
    // The deregistered account can no longer log in.
    waitFor(() -> toastShows("账号或密码错误"));
  }

  @Test
  public void deregisterToastShowsAfterTheMainScreenIsGone() {
    // Uses its own controller for the main screen so the test can destroy it the way the login
    // screen's start would, then check that the toast still appears afterwards.
    org.robolectric.android.controller.ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, login("viewer", "viewer123")).setup();
    MainActivity main = controller.get();
    main.mDatabind.mine.performClick();
    waitFor(() -> texts().contains("注销账号"));
    main.getMineFragment().getMDatabind().tvDestroy.performClick();
    shown(main, "确定").performClick();
    waitFor(() -> shown(main, "账号注销后，您的所有数据都将被清除，且无法恢复，再次确认要注销账号吗？") != null);
    shown(main, "确定").performClick();
    waitFor(() -> next() != null);
    controller.pause().stop().destroy(); // the login screen's CLEAR_TASK ends the main screen
    waitFor(() -> toastShows("账号注销成功"));
  }

  @Test
  public void anUnknownTokenReturnsToLogin() {
    // An unknown token sends the login screen straight to the main screen; the refused request
    // there starts the login screen again, clears the token and shows the expiry toast.
    SPUtils.getInstance().put("token", "expired");
    loginScreen();
    // Opens the main screen that the login screen started because a token was present.
    open(next());
    Intent[] back = new Intent[1];
    waitFor(() -> (back[0] = next()) != null);
    assertEquals(LoginActivity.class.getName(), back[0].getComponent().getClassName());
    assertEquals("", SPUtils.getInstance().getString("token"));
    waitFor(() -> toastShows("登录已过期，请重新登录"));
  }

  // ---- helpers ----

  private static LoginActivity loginScreen() {
    // setup() takes the activity through create, start and resume, as a launcher start would.
    return Robolectric.buildActivity(LoginActivity.class).setup().get();
  }

  private static void fill(LoginActivity login, String account, String password) {
    login.mDatabind.accountEdit.setText(account);
    login.mDatabind.passwordEdit.setText(password);
  }

  /** Logs in with account and password, agreement ticked; the screen the app opens next. */
  private static Intent login(String account, String password) {
    LoginActivity login = loginScreen();
    fill(login, account, password);
    // Ticks remember, so later login screens get the account and password filled in.
    login.mDatabind.rememberCheckBox.performClick();
    login.mDatabind.agreement.performClick();
    login.mDatabind.login.performClick();
    Intent[] opened = new Intent[1];
    waitFor(() -> (opened[0] = next()) != null);
    return opened[0];
  }

  private static Intent next() {
    // Pops the oldest started-activity intent not yet read, or null; each call consumes one, so
    // callers keep the result instead of calling twice.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Activity> T open(Intent intent) {
    try {
      // Sets up the activity that the intent names and hands it the intent so it sees the extras;
      // the cast is unchecked, so T must match that class at the call site.
      return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    } catch (ClassNotFoundException e) {
      // A class name that cannot be loaded becomes a test failure instead of a checked exception.
      throw new AssertionError(e);
    }
  }

  /** The shown view of this screen (popups included) whose text is exactly this. */
  private static View shown(Activity activity, String text) {
    return Screens.find(activity.getWindow().getDecorView(), text);
  }

  /** utilcode's ToastUtils shows its text in a view of its own on a system toast. */
  private static boolean toastShows(String text) {
    // Only the latest toast is checked, so a toast already replaced by a newer one no longer
    // matches.
    Toast toast = ShadowToast.getLatestToast();
    return toast != null && toast.getView() != null && findAny(toast.getView(), text);
  }

  private static boolean findAny(View v, String text) {
    // contentEquals compares the text exactly, whatever CharSequence type getText returns.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (findAny(((ViewGroup) v).getChildAt(i), text)) return true;
    return false;
  }
}
