package com.prinenor.agriculture;

import android.app.Activity;
import com.prinenor.agriculture.ui.activity.launch.LaunchActivity;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import replacement.server.ReplacementServer;

/**
 * The README's start: the replacement server, then the app as Android starts it (the manifest's
 * Application, then its launcher activity); prints what the screen shows and saves a screenshot.
 * Run alone with  mvn -q test -Dtest=StartApp  (its name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @BeforeClass
  public static void server() {
    System.out.println("replacement server: " + ReplacementServer.start());
  }

  @Test
  public void start() throws Exception {
    Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    Screens.waitFor(() -> !Screens.texts().isEmpty());
    System.out.println("screen of " + launcher.getClass().getSimpleName() + ":");
    for (String text : Screens.texts()) System.out.println("  " + text);
    File png = new File("target/start.png");
    Screens.screenshot(png);
    System.out.println("screenshot: " + png.getAbsolutePath());
  }
}
