package com.prinenor.agriculture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowToast;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.dalsavia.fastjetpack.extend.CacheExtKt;
import com.drake.brv.utils.RecyclerUtilsKt;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.robolectric.Robolectric;
import com.prinenor.agriculture.ui.activity.main.MainActivity;

/** Steps through the app as its user takes them: logged in, the App tab, the screens a tap opens. */
public final class UiFlow {
  private UiFlow() {}

  /** Logs in at the server and caches what LoginActivity caches, then opens MainActivity on its App tab. */
  public static MainActivity appTab(String user, String password) throws Exception {
    String hex = EncryptUtils.encryptAES2HexString(password.getBytes(StandardCharsets.UTF_8),
        "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES/ECB/PKCS5Padding", null);
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("agri.server") + "app/login").openConnection();
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream()) {
      out.write(("username=" + user + "&password=" + hex).getBytes(StandardCharsets.UTF_8));
    }
    JSONObject login = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
    for (String[] k : new String[][] {{"token", "token"}, {"userId", "id"}, {"userName", "name"}, {"mobile", "mobile"}})
      CacheExtKt.putCache(k[0], login.getString(k[1]));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView menus = main.getAppFragment().getMDatabind().menuListView;
    Screens.waitFor(() -> RecyclerUtilsKt.getModels(menus) != null);
    main.findViewById(R.id.app).performClick();
    idle();
    return main;
  }

  /** The first start's privacy agreement, which sets up the location client; the login screen it then starts is waited out, so no later wait takes it. */
  public static void agreeOnLaunch() {
    Robolectric.buildActivity(com.prinenor.agriculture.ui.activity.launch.LaunchActivity.class).setup();
    Screens.waitFor(() -> top("同意") != null);
    tap("同意");
    com.prinenor.agriculture.ui.activity.app.SignedIn.INSTANCE.next();
  }

  /** Taps what shows this text on top (a popup over its screen), through its nearest ancestor that takes clicks. */
  public static void tap(String text) {
    View v = top(text);
    if (v == null) throw new AssertionError("not on screen: " + text + " in " + Screens.texts());
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
    idle();
  }

  /** The shown text view with exactly this text that is drawn last, so on top. */
  public static View top(String text) {
    View found = null;
    for (View w : Screens.windows()) {
      View f = last(w, text);
      if (f != null) found = f;
    }
    return found;
  }

  private static View last(View v, String text) {
    if (!v.isShown()) return null;
    View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = last(((ViewGroup) v).getChildAt(i), text);
        if (f != null) found = f;
      }
    return found;
  }

  /** Turns the picker wheels (year, month, day ...) under this view to these values, as a finger would. */
  public static void wheels(View root, int... values) {
    List<NumberPicker> wheels = new ArrayList<>();
    pickers(root, wheels);
    for (int i = 0; i < values.length; i++) {
      NumberPicker w = wheels.get(i);
      int old = w.getValue();
      w.setValue(values[i]);
      shadowOf(w).getOnValueChangeListener().onValueChange(w, old, values[i]);
    }
    idle();
  }

  private static void pickers(View v, List<NumberPicker> out) {
    if (v instanceof NumberPicker) out.add((NumberPicker) v);
    else if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
  }

  /** The screen the given one started last, created and shown. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T next(Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    if (intent == null) throw new AssertionError("nothing started from " + from);
    try {
      return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** Waits until the screen finishes itself, then hands its result to the screen that started it. */
  public static void back(Activity child, Activity parent) {
    Screens.waitFor(child::isFinishing);
    shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    idle();
  }

  /** The text of the last toast shown. */
  public static String toast() {
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null) return null;
    TextView v = text(toast.getView());
    return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
  }

  private static TextView text(View v) {
    if (v instanceof TextView) return (TextView) v;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = text(((ViewGroup) v).getChildAt(i));
        if (t != null) return t;
      }
    return null;
  }

  /** The models a list shows. */
  @SuppressWarnings("unchecked")
  public static <T> List<T> rows(RecyclerView list) {
    List<?> models = RecyclerUtilsKt.getModels(list);
    return models == null ? new ArrayList<>() : (List<T>) new ArrayList<>(models);
  }

  /** Taps this view, then lets the screen react. */
  public static void click(View v) {
    v.performClick();
    idle();
  }

  /**
   * Scans a code on the scan screen the given one opened: the code is in the picture picked from the gallery there
   * (the scanner stand-in finds the code set by the test in any picture). The screen's endless scan line is stopped
   * before it is shown: Robolectric's self-advancing frames would run it forever.
   */
  public static void scan(Activity from, String code) {
    com.huawei.hms.hmsscankit.ScanUtil.setTestResult(code);
    org.robolectric.android.controller.ActivityController<com.dalsavia.hwscan.ui.activity.ScanCodeActivity> c =
        Robolectric.buildActivity(com.dalsavia.hwscan.ui.activity.ScanCodeActivity.class, shadowOf(from).getNextStartedActivity()).create();
    Activity scan = c.get();
    scan.findViewById(com.dalsavia.hwscan.R.id.scanLine).clearAnimation();
    c.start().postCreate(null).resume().visible();
    click(scan.findViewById(com.dalsavia.hwscan.R.id.gallery));
    back(scan, from);
    c.pause().stop().destroy();
  }

  /** A picture file, as the photo picker hands it over. */
  public static String photo() throws Exception {
    java.io.File file = java.io.File.createTempFile("photo", ".png");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
      android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getPath();
  }

  /** Lets the main looper run for a frame or so (layout passes, posted work). */
  public static void idle() {
    for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }
}
