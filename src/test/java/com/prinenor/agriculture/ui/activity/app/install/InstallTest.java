/*
 * Drives the device installation screens against the replacement server: the list reached from the
 * App tab, the apply form (scan, number search, installer picker, photos, location), cancelling a
 * submitted application and re-editing it as a draft, and the detail with its photo preview. The
 * server starts once for the class. Before each test, the server data, shared preferences, granted
 * permissions, the picker's test photo and the location fix are all reset, so no test sees
 * another's state. Results are checked on the rows the server sends back to the list, and a
 * replaced photo's file is checked as deleted through a 404 from its URL.
 */
package com.prinenor.agriculture.ui.activity.app.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.network.model.Device;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import replacement.server.ReplacementServer;

/** Device installation: the application list, a new application, its detail and cancelling one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class InstallTest {
  /**
   * One server for the whole class. Each test resets its data in seed.
   */
  @BeforeClass
  public static void server() {
    ReplacementServer.start();
  }

  @Before
  public void seed() throws Exception {
    com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()); // utilcodex keeps the first test's Application (its toasts)
    // Clears the stored token and cached rights, so each test logs in afresh.
    com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
    ReplacementServer.reset();
    // Granted up front, so photo picking goes straight to the picker without a permission prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    // Each album pick returns this one photo.
    PictureSelector.setTestPick(List.of(UiFlow.photo()));
    // No fix by default. Only the submit test sets one.
    com.amap.api.location.AMapLocationClient.setTestFix(null);
  }

  /** The list as the App tab's "服务申请" opens it, loaded. */
  private static InstallListActivity list() throws Exception {
    MainActivity main = UiFlow.appTab("admin", "admin123");
    UiFlow.tap("服务申请");
    InstallListActivity list = UiFlow.next(main);
    // Waits for the first page, because tests index and count rows right away.
    Screens.waitFor(() -> !rows(list).isEmpty());
    return list;
  }

  private static List<Device> rows(InstallListActivity list) {
    return UiFlow.rows(list.getMDatabind().listView);
  }

  /**
   * Returns null when no row has that number, so callers wait on != null before reading it.
   */
  private static Device row(InstallListActivity list, String deviceNo) {
    return rows(list).stream().filter(d -> d.getDeviceNo().equals(deviceNo)).findFirst().orElse(null);
  }

  @Test
  public void aScannedDeviceWithPhotosIsSubmittedAndListed() throws Exception {
    UiFlow.agreeOnLaunch();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    InstallListActivity list = list();
    UiFlow.click(list.getMDatabind().actionBar.actionIcon);
    InstallApplyActivity apply = UiFlow.next(list);
    UiFlow.click(apply.getMDatabind().scanCode);
    // Scans device 860002, which fills the form and gives three photo slots.
    UiFlow.scan(apply, "860002");
    RecyclerView photos = apply.getMDatabind().photoListView;
    Screens.waitFor(() -> UiFlow.rows(photos).size() == 3);
    // Lets layout finish, so getChildAt below returns the slot views.
    UiFlow.idle();
    UiFlow.click(apply.getMDatabind().machinePerson);
    // Waits for the installer popup to show the name before tapping it.
    Screens.waitFor(() -> UiFlow.top("赵场长") != null);
    UiFlow.tap("赵场长");
    // Each of the three slots gets an album photo.
    for (int i = 0; i < 3; i++) {
      UiFlow.click(photos.getChildAt(i).findViewById(R.id.photo));
      UiFlow.tap("相册");
    }
    com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
    fix.setAddress("东风村北头");
    com.amap.api.location.AMapLocationClient.setTestFix(fix);
    UiFlow.click(apply.getMDatabind().location); // the address follows a new fix
    Screens.waitFor(() -> "东风村北头".contentEquals(apply.getMDatabind().installLocation.getText()));
    // Saves and submits, so the new application comes back as pending review.
    UiFlow.click(apply.getMDatabind().saveAndSubmit);
    UiFlow.back(apply, list);
    Screens.waitFor(() -> row(list, "860002") != null);
    assertEquals("待审核", row(list, "860002").getInstallStatusName());
    assertEquals("东风村北头", row(list, "860002").getAddress());
    assertEquals(3, row(list, "860002").getInstallPhoto().size()); // the three picked photos, uploaded
    assertTrue(row(list, "860002").getInstallPhoto().values().stream().allMatch(p -> p.endsWith(".jpg"))); // from the compressed JPEG copies of the PNGs
    // The list shows the device as its vehicle name followed by the number in brackets.
    assertTrue(Screens.texts().contains("烘干机-02(860002)"));
  }

  @Test
  public void anEmptyFormIsRefusedWithItsMessage() throws Exception {
    InstallListActivity list = list();
    UiFlow.click(list.getMDatabind().actionBar.actionIcon);
    InstallApplyActivity apply = UiFlow.next(list);
    // An empty form is refused at its first required field, the device number, and the screen
    // stays open.
    UiFlow.click(apply.getMDatabind().save);
    UiFlow.idle();
    assertEquals("请选择设备号", UiFlow.toast());
    assertTrue(!apply.isFinishing());
  }

  @Test
  public void aTypedDeviceNumberIsSearchedAndPicked() throws Exception {
    InstallListActivity list = list();
    UiFlow.click(list.getMDatabind().actionBar.actionIcon);
    InstallApplyActivity apply = UiFlow.next(list);
    UiFlow.click(apply.getMDatabind().deviceNo);
    DeviceSearchActivity search = UiFlow.next(apply);
    // "0002" is part of only one device number, 860002.
    search.getMDatabind().searchEdit.setText("0002");
    UiFlow.click(search.getMDatabind().search);
    Screens.waitFor(() -> UiFlow.rows(search.getMDatabind().searchListView).size() == 1);
    UiFlow.tap("860002");
    // The chosen device is handed back to the form, which fills both the vehicle name and the
    // number.
    UiFlow.back(search, apply);
    Screens.waitFor(() -> "烘干机-02".contentEquals(apply.getMDatabind().vehicleNo.getText()));
    assertEquals("860002", apply.getMDatabind().deviceNo.getText().toString());
  }

  @Test
  public void theSearchStatusAndDateFiltersNarrowTheList() throws Exception {
    InstallListActivity list = list();
    // The server's two seeded applications, 860001 and 860003.
    assertEquals(2, rows(list).size());
    list.getMDatabind().searchEdit.setText("0003"); // a part of the device number
    Screens.waitFor(() -> rows(list).size() == 1 && "860003".equals(rows(list).get(0).getDeviceNo()));
    list.getMDatabind().searchEdit.setText("");
    Screens.waitFor(() -> rows(list).size() == 2);
    UiFlow.click(list.getMDatabind().checkStatusButton);
    UiFlow.tap("审核通过");
    // Only 860001 has the approved status.
    Screens.waitFor(() -> rows(list).size() == 1);
    assertEquals("860001", rows(list).get(0).getDeviceNo());
    UiFlow.click(list.getMDatabind().checkStatusButton);
    UiFlow.tap("全部");
    Screens.waitFor(() -> rows(list).size() == 2);
    UiFlow.click(list.getMDatabind().installTimeButton);
    // The date popup is found by going up two levels from its start field in the window's views.
    View popup = (View) list.getWindow().getDecorView().findViewById(R.id.startTime).getParent().getParent();
    UiFlow.click(popup.findViewById(R.id.startTime));
    // Start and end dates are set on the wheels. Only 860003 falls within that range.
    UiFlow.wheels(popup, 2024, 4, 6);
    UiFlow.click(popup.findViewById(R.id.endTime));
    UiFlow.wheels(popup, 2024, 4, 8);
    UiFlow.click(popup.findViewById(R.id.confirm));
    Screens.waitFor(() -> rows(list).size() == 1);
    assertEquals("860003", rows(list).get(0).getDeviceNo());
  }

  @Test
  public void theInstallerFilterNarrowsTheList() throws Exception {
    InstallListActivity list = list();
    UiFlow.click(list.getMDatabind().installPersonButton);
    UiFlow.click(UiFlow.top("张机手")); // a check box in the installer popup
    UiFlow.tap("确定");
    Screens.waitFor(() -> rows(list).isEmpty()); // the server holds no application installed by him
    UiFlow.click(list.getMDatabind().installPersonButton);
    UiFlow.click(UiFlow.top("王管理"));
    UiFlow.tap("确定");
    Screens.waitFor(() -> rows(list).size() == 2); // his or 王管理's: both of the server's
  }

  @Test
  public void aSubmittedApplicationIsCancelledThenEditedAsADraft() throws Exception {
    InstallListActivity list = list();
    // 860003 starts as submitted and pending review.
    assertEquals("待审核", row(list, "860003").getInstallStatusName());
    UiFlow.tap("取消申请");
    UiFlow.tap("确定");
    // Cancelling turns it back into a draft.
    Screens.waitFor(() -> "草稿".equals(row(list, "860003").getInstallStatusName()));
    assertEquals("申请取消成功", UiFlow.toast());
    UiFlow.tap("修改"); // a draft can be edited: its photos picked, its address changed, saved
    InstallApplyActivity edit = UiFlow.next(list);
    RecyclerView photos = edit.getMDatabind().photoListView;
    // Waits until the draft's three photos and its saved address have loaded.
    Screens.waitFor(() -> UiFlow.rows(photos).size() == 3 && "东风村西岗".contentEquals(edit.getMDatabind().installLocation.getText()));
    UiFlow.idle();
    // Re-picks every slot, so the save uploads new photos.
    for (int i = 0; i < 3; i++) {
      UiFlow.click(photos.getChildAt(i).findViewById(R.id.photo));
      UiFlow.tap("相册");
    }
    edit.getMDatabind().installLocation.setText("东风村西岗二组");
    UiFlow.click(edit.getMDatabind().save);
    // The save must finish the screen and update the list row.
    Screens.waitFor(edit::isFinishing);
    Screens.waitFor(() -> "东风村西岗二组".equals(row(list, "860003").getAddress()));
    // Opens the list again from a fresh login, so the row comes straight from the server.
    InstallListActivity again = list();
    assertEquals("草稿", row(again, "860003").getInstallStatusName());
    assertEquals(3, row(again, "860003").getInstallPhoto().size());

    // Copied, because the row is replaced on the next load.
    java.util.List<String> before = new java.util.ArrayList<>(row(again, "860003").getInstallPhoto().values());
    List<Throwable> thrown = new java.util.ArrayList<>(); // what the main thread throws outside the test's calls
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> thrown.add(e));
    UiFlow.tap("修改"); // the first server photo deleted and another picked in its slot: the server drops its file
    InstallApplyActivity second = UiFlow.next(again);
    RecyclerView slots = second.getMDatabind().photoListView;
    // The first slot must hold a server photo (an http path) before it is deleted.
    Screens.waitFor(() -> UiFlow.rows(slots).size() == 3 && ((com.prinenor.agriculture.network.model.InstallPhoto) UiFlow.rows(slots).get(0)).getPath().startsWith("http"));
    UiFlow.idle();
    // Delete, then a new pick in the same slot, replaces only the first photo.
    UiFlow.click(slots.getChildAt(0).findViewById(R.id.delete));
    UiFlow.click(slots.getChildAt(0).findViewById(R.id.photo));
    UiFlow.tap("相册");
    UiFlow.click(second.getMDatabind().save);
    Screens.waitFor(second::isFinishing);
    Screens.waitFor(() -> !row(again, "860003").getInstallPhoto().containsValue(before.get(0)));
    // The other two photos are kept, and the count stays at 3.
    assertTrue(row(again, "860003").getInstallPhoto().values().containsAll(before.subList(1, 3)));
    assertEquals(3, row(again, "860003").getInstallPhoto().size());
    // Restores the default handler before asserting, so a failure here is still reported normally.
    Thread.currentThread().setUncaughtExceptionHandler(null);
    assertEquals(List.of(), thrown);
    // A 404 for the old photo's path shows the server deleted its file.
    okhttp3.Request file = new okhttp3.Request.Builder().url(System.getProperty("agri.server") + "file" + before.get(0)).build();
    try (okhttp3.Response gone = new okhttp3.OkHttpClient().newCall(file).execute()) {
      assertEquals(404, gone.code());
    }
  }

  @Test
  public void theDetailShowsWhatWasSaved() throws Exception {
    InstallListActivity list = list();
    UiFlow.tap("豫A·N1001(860001)");
    InstallDetailActivity detail = UiFlow.next(list);
    // Waits for the three seeded photos.
    Screens.waitFor(() -> UiFlow.rows(detail.getMDatabind().photoListView).size() == 3);
    assertTrue(Screens.texts().containsAll(List.of("860001", "豫A·N1001", "东风村", "审核通过")));
    List<String> paths = new java.util.ArrayList<>();
    for (Object p : UiFlow.rows(detail.getMDatabind().photoListView)) paths.add(((com.prinenor.agriculture.network.model.InstallPhoto) p).getPath());
    // Photo paths are served under the server's file route.
    assertEquals(System.getProperty("agri.server") + "file/seed/install1.png", paths.get(0));
    UiFlow.idle();
    UiFlow.click(detail.getMDatabind().photoListView.getChildAt(1).findViewById(R.id.rootView)); // the tapped photo in the preview
    // The preview counter reads 2/3 because the tapped photo is the second of three.
    Screens.waitFor(() -> Screens.texts().contains("2/3"));
  }
}
