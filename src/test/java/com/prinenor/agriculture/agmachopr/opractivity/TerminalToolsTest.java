/*
 * Robolectric tests of the implement-terminal tool screens reached from OprMainActivity, with a
 * TerminalPeer playing the terminal on the app's Bluetooth socket. Before each test, Bluetooth and
 * location permissions are granted, GPS is enabled and the main screen is opened. Every screen
 * opened through open or next goes into screens, so closeEverything can destroy them newest first,
 * then reset the app-wide OprApp link and stop the peer. Most tests call connect to make the link
 * without the connect screen, tap a tool and open the started screen with next. They then poll
 * with waitFor until the peer's maps or the screen's texts show the expected values.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.agmachopr.OprApp;
import com.prinenor.agriculture.agmachopr.TerminalPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Jobs J45-J50: the implement terminal tools over classic Bluetooth, a {@link TerminalPeer} playing the terminal. */
@RunWith(RobolectricTestRunner.class)
public class TerminalToolsTest {
    /**
     * The terminal's address, which connect uses too; the bonded-device test adds a second device
     * whose address differs only in its last byte.
     */
    private static final String ADDRESS = "00:11:22:33:AA:BB";
    /**
     * Controllers in opening order: index 0 is the main screen, so in the satellite test index 2
     * is SatelliteActivity (main, then status, then satellite).
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * JUnit creates a new test instance per test, so each test gets a fresh peer whose settings,
     * status and satellites start empty.
     */
    private final TerminalPeer peer = new TerminalPeer();
    private OprMainActivity main;

    @Before
    public void openMainScreen() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Grants the older and the newer Bluetooth permissions together with both location
        // permissions, so no permission check stops the tool flows.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // as openMenuPage("machineMaintain") starts it
        main = open(new Intent(app, OprMainActivity.class).putExtra("url", "machineMaintain"));
    }

    @After
    public void closeEverything() throws Exception {
        // Goes newest first so each screen is torn down before the one that started it. A screen a
        // test already destroyed, as the satellite test does, is skipped.
        for (int i = screens.size() - 1; i >= 0; i--) if (!screens.get(i).get().isDestroyed()) screens.get(i).pause().stop().destroy();
        // OprApp is app-wide and outlives each test, so its connect callback and socket are reset
        // here before the next test starts.
        OprApp.getAppInstance().setConnectCallback(null);
        OprApp.getAppInstance().closeBtClient();
        // Closes the peer's feed into the app, which ends the app side's stream.
        peer.stop();
    }

    @Test
    public void connectsToABondedTerminalOverTheHandshake() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The headset's name does not start like the terminal's, which is why only one bonded
        // device is offered below.
        BluetoothDevice terminal = adapter.getRemoteDevice(ADDRESS), headset = adapter.getRemoteDevice("00:11:22:33:AA:CC");
        shadowOf(terminal).setName("GK320-0001");
        shadowOf(headset).setName("Headset");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(terminal, headset)));

        main.findViewById(R.id.ll_bt_connect).performClick();
        BtConnectActivity connect = next(main);
        RecyclerView bonded = connect.binding.rvBindDevices;
        assertEquals(1, bonded.getAdapter().getItemCount()); // only GK320 terminals are offered
        bonded.getChildAt(0).performClick();
        // The socket exists only after the tap starts the connection, and the peer can attach to
        // nothing before that.
        waitFor(() -> OprApp.getAppInstance().clientSocket != null);
        peer.attach(OprApp.getAppInstance().clientSocket);

        // The peer answers the handshake; success both finishes the connect screen and shows the
        // toast, so both are awaited together.
        waitFor(() -> connect.isFinishing() && "蓝牙连接成功".equals(toast()));
        assertTrue(OprApp.isConnect);
        // Pausing and resuming the main screen lets it redraw the link state that the next
        // assertion reads.
        screens.get(0).pause().resume();
        assertEquals("(已连接)", ((TextView) main.findViewById(R.id.tvBtState)).getText().toString());
    }

    @Test
    public void statusShowsWhatTheTerminalReportsAndRebootAsksFirst() {
        // Key and value pairs laid out flat; the loop below steps by two to put them into the
        // peer's status.
        String[] status = {"locationType", "4", "mainServer", "true", "secondServer", "false", "gestureSensor", "true", "depth", "23",
                "farmCard", "FC-7", "usedSateNum", "17", "simState", "true", "ICCID", "89860412345678901234", "teleCompany", "CM",
                "simSignal", "25", "sysVersion", "V2.1.0", "offlinePtsNum", "3"};
        for (int i = 0; i < status.length; i += 2) peer.status.put(status[i], status[i + 1]);
        connect();
        main.findViewById(R.id.dev_status).performClick();
        DevStatusActivity screen = next(main);

        screen.findViewById(R.id.query).performClick();
        // The location type is awaited as the sign that the reply arrived, and then the other
        // fields are checked at once. The reported value "4" is shown as 固定解.
        waitFor(() -> text(screen, R.id.location_type).equals("固定解"));
        // Raw values are mapped to labels: mainServer true becomes 已连接, secondServer false becomes
        // 未连接, gestureSensor true becomes 正常, simState true becomes 已插入, and CM becomes 中国移动.
        // Numbers and text such as FC-7 and V2.1.0 pass through unchanged.
        assertEquals(Arrays.asList("已连接", "未连接", "正常", "23", "FC-7", "17", "已插入", "89860412345678901234", "中国移动", "25", "V2.1.0", "3"),
                Arrays.asList(text(screen, R.id.main_server), text(screen, R.id.second_server), text(screen, R.id.gestureSensor),
                        text(screen, R.id.depth), text(screen, R.id.farmCard), text(screen, R.id.used_sate_num), text(screen, R.id.simState),
                        text(screen, R.id.ICCID), text(screen, R.id.teleCompany), text(screen, R.id.simSignal), text(screen, R.id.sysVersion),
                        text(screen, R.id.offlinePtsNum)));

        // The header action asks for a confirmation first; the dialog's positive button makes the
        // app send a reboot frame, which the peer counts.
        screen.headerBinding.tvAction.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "设备重启成功".equals(toast()));
        assertEquals(1, peer.reboots);
    }

    @Test
    public void satelliteBarsAreTheTrackedSatellitesTheTerminalStreams() throws InterruptedException {
        // Four satellites: GP 12 has a signal of 20, below the cut, and GL 70 has exactly 30.
        peer.satellites.addAll(Arrays.asList(new String[]{"GP", "07", "41"}, new String[]{"GP", "12", "20"},
                new String[]{"BD", "33", "38"}, new String[]{"GL", "70", "30"}));
        connect();
        main.findViewById(R.id.dev_status).performClick();
        DevStatusActivity status = next(main);
        assertEquals("卫星信号", text(status, R.id.gsvInfo));
        status.findViewById(R.id.gsvInfo).performClick();
        SatelliteActivity screen = next(status);
        Thread.sleep(2500); // past the first tick: sentences and ticks wait for the busy UI thread
        assertTrue(bars(screen).isEmpty());

        // weaker than 30 dB-Hz is left out; GPS, then BeiDou, then GLONASS
        waitFor(() -> bars(screen).equals(Arrays.asList("07=41", "33=38", "70=30")));
        // Destroys the SatelliteActivity, which should make the app send setGsv,0 and clear the
        // peer's gsv flag.
        screens.get(2).pause().stop().destroy(); // leaving switches the stream off
        waitFor(() -> !peer.gsv);
    }

    @Test
    public void installSettingsAreWrittenToTheTerminalAndReadBack() {
        // Values already on the terminal, which the later query must read back even though the
        // screen never sent them.
        peer.settings.put("secondIp", "10.9.9.9");
        peer.settings.put("gestureSensorAlarm", "TRUE");
        connect();
        main.findViewById(R.id.install_debug).performClick();
        InstallDebugActivity screen = next(main);

        type(screen, R.id.mainIp, "10.1.2.3");
        type(screen, R.id.mainPort, "7001");
        type(screen, R.id.carNumber, "豫A12345");
        type(screen, R.id.sim, "12345"); // not 12 digits: refused, the rest still goes out
        screen.findViewById(R.id.carNumberColor).performClick();
        pick(1); // 黄色
        screen.findViewById(R.id.send).performClick();
        // The mainIp check mark is taken as the sign that the acknowledgement came back.
        waitFor(() -> screen.findViewById(R.id.mainIpOk).getVisibility() == View.VISIBLE);
        assertEquals("10.1.2.3", peer.settings.get("mainIp"));
        assertEquals("7001", peer.settings.get("mainPort"));
        assertEquals("豫A12345", peer.settings.get("carNumber"));
        // Row 1 picked in the colour picker is sent as "2", so the code written is the row index
        // plus one.
        assertEquals("2", peer.settings.get("carNumberColor"));
        assertEquals("TRUE", peer.settings.get("gestureSensorAlarm")); // not picked, not sent
        assertNull(peer.settings.get("sim"));
        // The sim field, "12345", fails the 12-digit rule: it is not sent, and the toast names the
        // rule.
        assertEquals("SIM卡号请输入12位", toast());

        screen.findViewById(R.id.query).performClick();
        // Waits on secondIp because it can only come from the peer's stored settings. The
        // carNumber and colour values echo what was sent, and TRUE is shown as 开.
        waitFor(() -> text(screen, R.id.secondIp).equals("10.9.9.9"));
        assertEquals("豫A12345", text(screen, R.id.carNumber));
        assertEquals("黄色", text(screen, R.id.carNumberColor));
        assertEquals("开", text(screen, R.id.gestureSensorAlarm));
    }

    @Test
    public void calibrationTakesTheTerminalsPitchAndSendsTheDepthOffset() {
        peer.pitch = "12.5";
        connect();
        main.findViewById(R.id.calibration).performClick();
        CalibrationActivity screen = next(main);

        waitFor(() -> screen.binding.tvPitch.getText().toString().equals("12.5")); // the screen asks every second
        screen.findViewById(R.id.calibration).performClick();
        // Pressing calibration sends the pitch the screen last read as calibrationValue.
        waitFor(() -> "12.5".equals(peer.settings.get("calibrationValue")));
        screen.binding.etDepComp.setText("150");
        screen.findViewById(R.id.setting).performClick();
        // The toast is asserted right after the click with no wait, so the range check runs at
        // once. 150 lies outside -100 to 100.
        assertEquals("深度补偿值只能在-100~100之间", toast());
        screen.binding.etDepComp.setText("-20");
        screen.findViewById(R.id.setting).performClick();
        // -20 lies within the range, so it is written to the terminal.
        waitFor(() -> "-20".equals(peer.settings.get("depthCompensateValue")));
    }

    @Test
    public void aDepthOffsetThatIsNoNumberIsRefusedNotSent() {
        connect();
        main.findViewById(R.id.calibration).performClick();
        CalibrationActivity screen = next(main);

        screen.binding.etDepComp.setText("20cm");
        screen.findViewById(R.id.setting).performClick();
        // A value that does not parse as a number gets the same range message, and nothing is
        // sent.
        assertEquals("深度补偿值只能在-100~100之间", toast());
        assertNull(peer.settings.get("depthCompensateValue"));
    }

    @Test
    public void anArmLengthThatIsNoNumberIsLeftOutAndTheRestIsSent() {
        connect();
        main.findViewById(R.id.install_debug).performClick();
        InstallDebugActivity screen = next(main);

        type(screen, R.id.mainIp, "10.1.2.3");
        // "60cm" does not parse as an arm length: it is left out with a toast, while mainIp is
        // still sent.
        type(screen, R.id.brachiumId, "60cm");
        screen.findViewById(R.id.send).performClick();
        waitFor(() -> screen.findViewById(R.id.mainIpOk).getVisibility() == View.VISIBLE);
        assertEquals("10.1.2.3", peer.settings.get("mainIp"));
        assertNull(peer.settings.get("brachiumId"));
        assertEquals("农机臂长只能在0~200之间", toast());
    }

    @Test
    public void cardNumbersAreReadEditedAndSentJoined() {
        // The terminal stores card numbers joined by colons; the screen shows one row per number.
        peer.settings.put("farmCardNumber", "A000000001:B000000002");
        connect();
        main.findViewById(R.id.dev_bind).performClick();
        DevBindActivity screen = next(main);
        ListView rows = screen.binding.rvDev;

        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("B000000002", ((EditText) rows.getChildAt(1).findViewById(R.id.et_dev_no)).getText().toString());
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_dev_no)).setText("C000000003");
        // The add button on a row inserts a further row. Row 0 keeps A000000001, row 1 now holds
        // C000000003, and the new row gets D000000004.
        rows.getChildAt(1).findViewById(R.id.add).performClick();
        waitFor(() -> rows.getChildCount() == 3);
        ((EditText) rows.getChildAt(2).findViewById(R.id.et_dev_no)).setText("D000000004");
        screen.findViewById(R.id.send).performClick();
        waitFor(() -> "机具号下发成功".equals(toast()));
        // The rows are sent back joined by colons, in row order.
        assertEquals("A000000001:C000000003:D000000004", peer.settings.get("farmCardNumber"));
    }

    @Test
    public void aTerminalWithoutCardNumbersLeavesOneRowToFill() {
        connect();
        main.findViewById(R.id.dev_bind).performClick();
        DevBindActivity screen = next(main);
        ListView rows = screen.binding.rvDev;

        // With no farmCardNumber on the terminal, the screen still shows one empty row to fill.
        waitFor(() -> rows.getChildCount() == 1);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_dev_no)).setText("A000000001");
        screen.findViewById(R.id.send).performClick();
        waitFor(() -> "机具号下发成功".equals(toast()));
        assertEquals("A000000001", peer.settings.get("farmCardNumber"));
    }

    @Test
    public void withoutALinkEveryToolIsRefused() {
        // Each of the four tool buttons is tried with no link made.
        for (int id : new int[]{R.id.dev_status, R.id.install_debug, R.id.calibration, R.id.dev_bind}) {
            // Clears earlier toasts, so the wait below is met only by the toast from this click.
            ShadowToast.reset();
            main.findViewById(id).performClick();
            waitFor(() -> toast() != null);
            assertEquals("蓝牙未连接", toast());
            // No screen was started; the intent queue is empty.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** The link as BtConnectActivity makes it: the chosen device, connectBt off the UI thread, the terminal's handshake. */
    private void connect() {
        // Sets the chosen device as the connect screen would. connectBt runs on its own thread, so
        // the test thread can attach the peer as soon as the socket exists and keep running the
        // looper while the handshake completes.
        OprApp app = OprApp.getAppInstance();
        app.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        new Thread(app::connectBt).start();
        waitFor(() -> app.clientSocket != null);
        peer.attach(app.clientSocket);
        waitFor(() -> OprApp.isConnect);
    }

    private <T extends Activity> T open(Intent intent) {
        // setup takes the screen through create, start, resume and visible; the controller is kept
        // so closeEverything can tear it down.
        ActivityController<T> c = (ActivityController<T>) Robolectric.buildActivity(classOf(intent), intent).setup();
        screens.add(c);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> Class<T> classOf(Intent intent) {
        try {
            // Loads the screen's class from the intent's component name; a missing class fails the
            // test as an assertion.
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the given one just started. */
    private <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with a message when the tap started no screen.
        assertTrue("no screen started", intent != null);
        return open(intent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text of the latest toast (utilcode's ToastUtils puts it in a view of its own). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // A toast with no view gives null. Passing shown false finds the first text view inside
        // the toast's own view without requiring it to count as shown.
        TextView v = t == null || t.getView() == null ? null : find(t.getView(), TextView.class, false);
        return v == null ? null : v.getText().toString();
    }

    /** Turns the shown option picker to this row and confirms. */
    private static void pick(int row) {
        // Waits for the picker window, sets the row directly, then taps the confirm button.
        waitFor(() -> find(NumberPicker.class) != null);
        find(NumberPicker.class).setValue(row);
        withText("确定").performClick();
    }

    /**
     * Searches the shown windows bottom first and returns the first shown view of the type.
     */
    private static <V extends View> V find(Class<V> type) {
        for (View w : Screens.windows()) {
            V v = find(w, type, true);
            if (v != null) return v;
        }
        return null;
    }

    private static <V extends View> V find(View v, Class<V> type, boolean shown) {
        // With shown true, views that are not shown are skipped; with shown false, they may match.
        if (type.isInstance(v) && (!shown || v.isShown())) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), type, shown);
            if (f != null) return f;
        }
        return null;
    }

    /** "prn=snr" of each bar the satellite screen last drew (its chart input, rebuilt every second on its timer). */
    private static List<String> bars(SatelliteActivity s) {
        List<String> out = new ArrayList<>();
        try {
            // Collects the bar entries of the five constellation lists in the order GPS, BeiDou,
            // QZSS, Galileo, GLONASS.
            List<com.github.mikephil.charting.data.BarEntry> all = new ArrayList<>(s.valueGps);
            all.addAll(s.valueBds);
            all.addAll(s.valueQzs);
            all.addAll(s.valueGas);
            all.addAll(s.valueGls);
            // Each entry's X is an index into ids and its Y is the signal, truncated to an int.
            // For example, an entry at x 0, y 41 with ids[0] "07" gives "07=41".
            for (int i = 0; i < all.size(); i++) out.add(s.ids.get((int) all.get(i).getX()) + "=" + (int) all.get(i).getY());
        } catch (RuntimeException e) {
            out.clear(); // caught mid-rebuild; read again
        }
        return out;
    }
}
