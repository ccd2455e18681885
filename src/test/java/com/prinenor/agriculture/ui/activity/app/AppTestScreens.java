package com.prinenor.agriculture.ui.activity.app;

import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.Screens.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.dalsavia.fastjetpack.network.upgrade.prinenor.PrineNorCheckUpdate;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity;
import com.prinenor.agriculture.ui.form.FormView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import replacement.server.ReplacementServer;

/** Drives the app as a person does: log in, open a menu of the App tab, fill forms, tap popups. */
public final class AppTestScreens {
  private AppTestScreens() {}

  /** Seed data back, an empty install (the per-test application gets utilcode's context). */
  public static void freshInstall() {
    ReplacementServer.start();
    ReplacementServer.reset();
    Utils.init(RuntimeEnvironment.getApplication());
    SPUtils.getInstance().clear(true);
    com.dalsavia.fastjetpack.extend.AppExtKt.setLastFinishToActivityTime(0);
    // each App.onCreate appends the channel key to the one check-update object of this class loader
    String api = ReflectionHelpers.getStaticField(PrineNorCheckUpdate.class, "checkUpdateApi");
    String key = "channelKey=YOUR_CHANNEL_KEY";
    ReflectionHelpers.setStaticField(PrineNorCheckUpdate.class, "checkUpdateApi", api.substring(0, api.indexOf(key) + key.length()));
  }

  /** Logs in on the login screen; the main screen it opens. */
  public static MainActivity login(String account, String password) {
    SPUtils.getInstance().remove("token"); // signed out, as logout() leaves it
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.mDatabind.accountEdit.setText(account);
    login.mDatabind.passwordEdit.setText(password);
    if (!login.mViewModel.getAgreement().get()) login.mDatabind.agreement.performClick(); // ticked once, remembered
    while (next() != null) continue; // what the screens before opened (the login page when the token went)
    login.mDatabind.login.performClick();
    Intent[] opened = new Intent[1];
    waitFor(() -> (opened[0] = next()) != null && opened[0].getComponent().getClassName().equals(MainActivity.class.getName()));
    return open(opened[0]);
  }

  /** Logs in, taps the App tab and the menu entry with this text; the screen the menu opens. */
  public static <T extends Activity> T openMenu(String account, String password, String menu) {
    MainActivity main = login(account, password);
    main.mDatabind.app.performClick();
    waitFor(() -> RecyclerUtilsKt.getModels(main.getAppFragment().getMDatabind().menuListView) != null);
    scrollTo(menu);
    tap(menu);
    return open(next());
  }

  public static Intent next() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @SuppressWarnings("unchecked")
  public static <T extends Activity> T open(Intent intent) {
    try {
      return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** Taps the shown text: the nearest clickable view holding it. */
  public static void tap(String text) {
    View v = withText(text);
    if (v == null) throw new AssertionError("not shown: " + text);
    while (!v.isClickable()) v = (View) v.getParent();
    v.performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  /** The list row (of a screen or popup) that shows this text. */
  public static View rowOf(String text) {
    View v = withText(text);
    if (v == null) throw new AssertionError("not shown: " + text);
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    return v;
  }

  /** The row at this position of a list, scrolled into view and laid out. */
  public static View rowAt(RecyclerView list, int position) {
    list.scrollToPosition(position);
    waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The row of a form field, laid out. */
  public static View row(FormView form, String id) {
    return rowAt(form.getListView(), form.getPosition(id));
  }

  public static void type(FormView form, String id, String text) {
    ((EditText) row(form, id).findViewById(R.id.editText)).setText(text);
  }

  /** Opens a select field and taps the option; a tree option is picked with its select button. */
  public static void pick(FormView form, String id, String option) {
    row(form, id).findViewById(R.id.text).performClick();
    scrollTo(option);
    View button = rowOf(option).findViewById(com.dalsavia.fastjetpack.R.id.selectButton);
    if (button != null) button.performClick();
    else tap(option);
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  /** Scrolls the lists of the top window (a popup's list, say) until this text shows. */
  public static void scrollTo(String text) {
    shadowOf(android.os.Looper.getMainLooper()).idle();
    List<View> windows = com.prinenor.agriculture.Screens.windows();
    List<RecyclerView> lists = new ArrayList<>();
    lists(windows.get(windows.size() - 1), lists);
    for (RecyclerView list : lists)
      for (int i = 0; withText(text) == null && i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(android.os.Looper.getMainLooper()).idle();
      }
    waitFor(() -> withText(text) != null);
  }

  private static void lists(View v, List<RecyclerView> out) {
    if (v instanceof RecyclerView && v.isShown()) out.add((RecyclerView) v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
  }

  public static boolean toastShows(String text) {
    Toast toast = ShadowToast.getLatestToast();
    return toast != null && toast.getView() != null && has(toast.getView(), text);
  }

  private static boolean has(View v, String text) {
    if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
    return false;
  }
}
