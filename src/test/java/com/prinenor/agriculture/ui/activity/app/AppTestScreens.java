package com.prinenor.agriculture.ui.activity.app;

import static com.prinenor.agriculture.Screens.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import com.prinenor.agriculture.ui.form.FormView;

/** Steps on the App tab's menu and a FormView's select fields; the way in is SignedIn's, rows and typing AppMenu's. */
public final class AppTestScreens {
  private AppTestScreens() {}

  /** Taps the App tab and its menu entry with this text; the screen the entry opens. */
  public static <T extends Activity> T openMenu(MainActivity main, String menu, Class<T> screen) {
    main.mDatabind.app.performClick();
    waitFor(() -> RecyclerUtilsKt.getModels(main.getAppFragment().getMDatabind().menuListView) != null);
    scrollTo(menu);
    SignedIn.INSTANCE.tap(menu);
    return open(screen);
  }

  /** The next start of this screen (passing over others), waited for and shown. */
  public static <T extends Activity> T open(Class<T> screen) {
    return SignedIn.INSTANCE.open(new AppMenu().next(screen), screen);
  }

  /** Opens a select field and taps the option (its nearest clickable view); a tree option is picked with its select button. */
  public static void pick(FormView form, String id, String option) {
    AppMenu.row(form, id).findViewById(R.id.text).performClick();
    scrollTo(option);
    View text = Screens.withText(option), row = text;
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    View button = row.findViewById(com.dalsavia.fastjetpack.R.id.selectButton);
    if (button == null) for (button = text; !button.isClickable(); ) button = (View) button.getParent();
    button.performClick();
    UiFlow.idle();
  }

  /** Scrolls the lists of the top window (a popup's list, say) until this text shows somewhere. */
  public static void scrollTo(String text) {
    UiFlow.idle();
    List<View> windows = Screens.windows();
    List<RecyclerView> lists = new ArrayList<>();
    lists(windows.get(windows.size() - 1), lists);
    for (RecyclerView list : lists)
      for (int i = 0; Screens.withText(text) == null && i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        UiFlow.idle();
      }
    waitFor(() -> Screens.withText(text) != null);
  }

  private static void lists(View v, List<RecyclerView> out) {
    if (v instanceof RecyclerView && v.isShown()) out.add((RecyclerView) v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
  }
}
