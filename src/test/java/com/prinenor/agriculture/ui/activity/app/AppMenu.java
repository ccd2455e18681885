package com.prinenor.agriculture.ui.activity.app;

import static com.prinenor.agriculture.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.app.AppExtKt;
import com.prinenor.agriculture.ui.form.FormView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A management screen of the App tab (SignedIn as the admin, the menu code opened) and the screens it opens, its rows and form fields. */
public final class AppMenu {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Signs in as the admin on the seed data and opens the menu page with this code; the screen it starts. */
    public <T extends Activity> T open(String menuCode, Class<T> screen) {
        AppExtKt.openMenuPage(SignedIn.INSTANCE.main("admin", "admin123"), menuCode, "");
        return start(next(screen));
    }

    /** Creates and shows the screen the intent names. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            opened.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next start of this screen, passing over others (a late answer of an earlier test may open the login). */
    public Intent next(Class<? extends Activity> screen) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && screen.getName().equals(i[0].getComponent().getClassName()));
        return i[0];
    }

    /** Destroys what was opened, last first, so no request of this test answers into the next. */
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--)
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
    }

    /** The item view at this position of a list, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a form field (FormModel id), laid out. */
    public static View row(FormView form, String id) {
        return item(form.getListView(), form.getPosition(id));
    }

    /** Types into a form's edit field. */
    public static void edit(FormView form, String id, String text) {
        ((EditText) row(form, id).findViewById(R.id.editText)).setText(text);
    }

    /** Picks the node with this name in the shown organisation tree popup. */
    public static void pickInTree(String name) {
        ((View) inPopup(name).getParent()).findViewById(R.id.selectButton).performClick();
    }

    /** Taps the view with exactly this text (or the clickable view around it) in the popup on top, once it shows. */
    public static void tap(String text) {
        View v = inPopup(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The view with this text in the XPopup laid over the top screen (the screen behind may show the same text), waited for. */
    private static View inPopup(String text) {
        View[] found = new View[1];
        waitFor(() -> {
            List<View> windows = Screens.windows();
            ViewGroup decor = (ViewGroup) windows.get(windows.size() - 1);
            View top = decor.getChildAt(decor.getChildCount() - 1);
            return top instanceof BasePopupView && (found[0] = Screens.find(top, text)) != null;
        });
        return found[0];
    }

    /** The texts of the visible text views under v, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
