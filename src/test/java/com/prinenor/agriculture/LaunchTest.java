/*
 * Robolectric tests of LaunchActivity's privacy consent on a first start. The replacement server
 * starts once for the class, and the preferences are cleared before each test so that each starts
 * as a first install. Agreeing finishes the launch screen, starts LoginActivity and is remembered,
 * so a second launch skips the dialog. Refusing finishes it without starting any screen.
 */
package com.prinenor.agriculture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.prinenor.agriculture.ui.activity.launch.LaunchActivity;
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity;
import com.blankj.utilcode.util.SPUtils;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import replacement.server.ReplacementServer;

/** J1: the privacy consent on the first start, and the start after it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  /**
   * Runs once before all tests of the class, so one server serves both tests.
   */
  @BeforeClass
  public static void server() { ReplacementServer.start(); }

  /** utilcode's SPUtils keeps its preferences object across tests: start each from a first install. */
  @Before
  public void firstInstall() { SPUtils.getInstance().clear(); }

  /**
   * Returns the class name of the next intent started from the screen, or null when it started
   * none; each intent is handed out only once.
   */
  private static String nextScreen(LaunchActivity a) {
    Intent next = shadowOf(a).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void agreeingOpensLoginAndIsRemembered() {
    LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    Screens.waitFor(() -> Screens.withText("同意") != null);
    Screens.withText("同意").performClick();
    // The click's effect arrives through the main looper, so the test waits for the finish instead
    // of checking at once.
    Screens.waitFor(() -> first.isFinishing());
    assertEquals(LoginActivity.class.getName(), nextScreen(first));

    // A second launch within the same test sees the stored consent, because preferences are
    // cleared only before each test.
    LaunchActivity second = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    assertTrue(second.isFinishing());
    assertEquals(LoginActivity.class.getName(), nextScreen(second));
    // No consent dialog shows on the second launch.
    assertNull(Screens.withText("同意"));
  }

  @Test
  public void refusingClosesTheApp() {
    LaunchActivity a = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    Screens.waitFor(() -> Screens.withText("不同意") != null);
    Screens.withText("不同意").performClick();
    Screens.waitFor(() -> a.isFinishing());
    // Refusing starts no next screen.
    assertNull(nextScreen(a));
  }
}
