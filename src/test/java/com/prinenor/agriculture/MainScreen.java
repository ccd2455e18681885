package com.prinenor.agriculture;

import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.Screens.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.prinenor.agriculture.ui.activity.launch.LaunchActivity;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import replacement.server.ReplacementServer;

/** Tests' way in: a first install agreed to on the launch screen, a login, the main screen; and what the server holds. */
public final class MainScreen {
  private MainScreen() {}

  /** Server seed data and an empty preference store, as after installing; call in @Before. */
  public static void freshInstall() {
    ReplacementServer.start();
    ReplacementServer.reset();
    Utils.init(RuntimeEnvironment.getApplication());
    SPUtils.getInstance().clear(true);
  }

  /** The main screen after agreeing to the privacy terms and logging in with this account. */
  public static MainActivity as(String account, String password) {
    Robolectric.buildActivity(LaunchActivity.class).setup();
    waitFor(() -> withText("同意") != null);
    withText("同意").performClick();
    LoginActivity login = open(waitForNext(), LoginActivity.class);
    login.mDatabind.accountEdit.setText(account);
    login.mDatabind.passwordEdit.setText(password);
    login.mDatabind.agreement.performClick();
    login.mDatabind.login.performClick();
    return open(waitForNext(), MainActivity.class);
  }

  /** The next screen the app started, waited for. */
  public static Intent waitForNext() {
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  /** Starts the screen the intent names, as Android would. */
  public static <T extends Activity> T open(Intent intent, Class<T> type) {
    if (!type.getName().equals(intent.getComponent().getClassName()))
      throw new AssertionError("opened " + intent.getComponent().getClassName() + ", not " + type.getName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The "data" the server answers to this call of the logged-in user. */
  public static Object server(String pathAndQuery) {
    Request request = new Request.Builder().url(System.getProperty(ReplacementServer.PROPERTY) + pathAndQuery)
        .header("token", SPUtils.getInstance().getString("token")).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      return JSON.parseObject(response.body().string()).get("data");
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
