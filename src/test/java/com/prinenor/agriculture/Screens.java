package com.prinenor.agriculture;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.util.ReflectionHelpers;

/** What the tests and the start runner read off the screen: every window's views, as Android shows them. */
public final class Screens {
  private Screens() {}

  /** The root views of all windows shown now (activities, dialogs, popups), bottom first. */
  public static List<View> windows() {
    List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    List<View> shown = new ArrayList<>();
    for (View v : views) if (v.isShown()) shown.add(v);
    return shown;
  }

  /** The texts of the visible text views of every window, in window then layout order. */
  public static List<String> texts() {
    List<String> out = new ArrayList<>();
    for (View w : windows()) collect(w, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (!v.isShown()) return;
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) out.add(t.toString());
    }
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
  }

  /** The first visible view among all windows whose text is exactly this. */
  public static View withText(String text) {
    for (View w : windows()) {
      View found = find(w, text);
      if (found != null) return found;
    }
    return null;
  }

  /** The first visible view under v whose text is exactly this. */
  public static View find(View v, String text) {
    if (!v.isShown()) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    return null;
  }

  /** Runs the main looper (and its delayed work) until the condition holds, for at most thirty seconds. */
  public static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 30_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting on the screen");
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
  }

  /** Draws every shown window, each at its place on the screen, into one PNG. */
  public static void screenshot(File file) throws Exception {
    List<View> ws = windows();
    View bottom = ws.get(0);
    Bitmap bmp = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    for (View w : ws) {
      int[] at = new int[2];
      w.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      w.draw(canvas);
      canvas.restore();
    }
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /** The "data" the server answers to this call of the logged-in user. */
  public static Object server(String pathAndQuery) {
    Request request = new Request.Builder().url(System.getProperty("agri.server") + pathAndQuery)
        .header("token", SPUtils.getInstance().getString("token")).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      return JSON.parseObject(response.body().string()).get("data");
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
