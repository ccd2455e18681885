package com.prinenor.agriculture.ui.activity.app;

import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.Screens.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinenor.agriculture.ui.form.FormView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import replacement.server.ReplacementServer;

/** The way into an App-tab screen: log in as the admin, the App tab, the menu entry; plus the screens it opened. */
public final class AppMenu {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** A fresh install against the seed data (the server started once per class loader). */
    public AppMenu() {
        ReplacementServer.start();
        ReplacementServer.reset();
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear(true);
    }

    /** Logs in through the login screen, opens the App tab and taps the menu entry with this text; the screen it starts. */
    public <T extends Activity> T open(String menuText, Class<T> screen) {
        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.mDatabind.accountEdit.setText("admin");
        login.mDatabind.passwordEdit.setText("admin123");
        login.mDatabind.agreement.performClick();
        login.mDatabind.login.performClick();
        MainActivity main = start(next(MainActivity.class));
        main.mDatabind.app.performClick();
        waitFor(() -> withText(menuText) != null);
        View entry = withText(menuText);
        while (entry.getId() != R.id.rootView) entry = (View) entry.getParent();
        entry.performClick();
        return start(next(screen));
    }

    /** Opens the screen the app started last. */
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

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public void deliverResult(Activity from, Intent request, Activity finished) {
        waitFor(finished::isFinishing);
        shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Destroys what was opened, last first. */
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--)
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
    }

    /** The models a BRV list shows now. */
    @SuppressWarnings("unchecked")
    public static <M> List<M> models(RecyclerView list) {
        List<Object> m = RecyclerUtilsKt.getModels(list);
        return m == null ? new ArrayList<>() : new ArrayList<>((List<M>) (List<?>) m);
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

    /** Taps the shown view with exactly this text (or the clickable view around it), in any window. */
    public static void tap(String text) {
        waitFor(() -> withText(text) != null);
        View v = withText(text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Picks the node with this name in the shown organisation tree popup. */
    public static void pickInTree(String name) {
        waitFor(() -> withText(name) != null);
        ((View) withText(name).getParent()).findViewById(R.id.selectButton).performClick();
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
