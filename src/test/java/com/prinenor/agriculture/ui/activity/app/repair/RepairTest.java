/*
 * Drives the equipment-repair screens under Robolectric against a local ReplacementServer, signing
 * in as admin and opening the list from the App tab. Each test starts from list(), which waits
 * until the list's adapter holds rows. It then moves to other activities with UiFlow.next, comes
 * back with UiFlow.back, and checks rows read again from the list. row() finds a repair by record
 * id or terminal ID, and tapRow turns that match into an adapter position so it can click a button
 * inside the row. seed() clears preferences, resets the server, grants camera and storage and
 * queues a test photo before every test.
 */
package com.prinenor.agriculture.ui.activity.app.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.dalsavia.amap.ui.activity.MapSelectPointActivity;
import com.luck.picture.lib.PictureSelector;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.network.model.Repair;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import com.prinenor.agriculture.ui.form.FormView;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import replacement.server.ReplacementServer;

/** Equipment repair: the list and its filters, applying (with a point picked on the map), the detail and the return. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class RepairTest {
  /**
   * Started once for the whole class; per-test server state is reset in seed() instead.
   */
  @BeforeClass
  public static void server() {
    ReplacementServer.start();
  }

  @Before
  public void seed() throws Exception {
    com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()); // utilcodex keeps the first test's Application (its toasts)
    // The true argument clears synchronously, so any stored sign-in or settings are gone before
    // list() signs in again.
    com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
    ReplacementServer.reset();
    // Camera and storage are granted up front so the photo picker can open; location is granted
    // only in the test that uses the map.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    // This photo is what the album option returns, which is why the saved draft is expected to
    // hold exactly one maintenance photo.
    PictureSelector.setTestPick(List.of(UiFlow.photo()));
  }

  /** The list as the App tab's "车载设备维修" opens it, loaded. */
  private static RepairListActivity list() throws Exception {
    MainActivity main = UiFlow.appTab("admin", "admin123");
    UiFlow.tap("车载设备维修");
    RepairListActivity list = UiFlow.next(main);
    // Waiting for a non-empty list means callers see loaded data, not the adapter as it is before
    // the first response.
    Screens.waitFor(() -> !rows(list).isEmpty());
    return list;
  }

  private static List<Repair> rows(RepairListActivity list) {
    return UiFlow.rows(list.getMDatabind().listView);
  }

  private static Repair row(RepairListActivity list, String id) {
    // Matches either a record id such as "e4" or a terminal ID such as "860001", so a newly saved
    // draft whose id the test never learns can be found by its terminal; yields null when nothing
    // matches.
    return rows(list).stream().filter(r -> r.getId().equals(id) || r.getTerminalId().equals(id)).findFirst().orElse(null);
  }

  /** Taps a button (detail, return, submit, edit) on the list row of this repair. */
  private static void tapRow(RepairListActivity list, String id, int button) {
    int at = rows(list).indexOf(row(list, id));
    // An id not in the list gives -1 and no view holder here; the tall screen set in @Config lets
    // every seeded row be bound, so their holders exist.
    View item = list.getMDatabind().listView.findViewHolderForAdapterPosition(at).itemView;
    View tapped = item.findViewById(button);
    // The width checks prove the button and the terminal-ID text were laid out, not merely present
    // in the view tree.
    assertTrue("the row shows the button", tapped.getWidth() > 0);
    assertTrue("the row shows its terminal ID", ((android.view.ViewGroup) ((android.view.ViewGroup) item).getChildAt(0)).getChildAt(0).getWidth() > 0);
    UiFlow.click(tapped);
    UiFlow.idle();
  }

  /** The row view of a form. */
  private static View formRow(FormView form, int row) {
    // The index counts children of the form's list view, so rows are addressed by their order on
    // screen.
    return form.getListView().getChildAt(row);
  }

  private static void type(FormView form, int row, String text) {
    ((EditText) formRow(form, row).findViewById(R.id.editText)).setText(text);
  }

  @Test
  public void anApplicationWithAMapPointAndAPhotoIsSavedAsADraft() throws Exception {
    UiFlow.agreeOnLaunch();
    // Location is granted only in this test because only this test opens the map point picker.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    RepairListActivity list = list();
    UiFlow.click(list.getMDatabind().actionBar.actionIcon);
    RepairApplyActivity apply = UiFlow.next(list);
    type(apply.getMDatabind().formView1, 0, "860001");
    UiFlow.click(formRow(apply.getMDatabind().formView2, 0).findViewById(R.id.text));
    UiFlow.tap("线路故障");
    type(apply.getMDatabind().formView2, 1, "天线松动");
    UiFlow.click(((androidx.recyclerview.widget.RecyclerView) formRow(apply.getMDatabind().formView2, 2).findViewById(R.id.photoListView)).getChildAt(0).findViewById(R.id.addPhoto));
    UiFlow.tap("相册");
    // A fixed location and a reverse-geocode address are installed before the map opens, so the
    // address field can be awaited as an exact string and later compared with the saved draft.
    AMapLocation fix = new AMapLocation("gps");
    fix.setLatitude(34.75);
    fix.setLongitude(113.62);
    fix.setAddress("郑州市");
    AMapLocationClient.setTestFix(fix);
    RegeocodeAddress address = new RegeocodeAddress();
    address.setFormatAddress("河南省郑州市金水区农业路1号");
    GeocodeSearch.setTestAddress(address);
    // The right icon on the third row of the third form is what opens the map point picker.
    UiFlow.click(formRow(apply.getMDatabind().formView3, 2).findViewById(R.id.rightIcon));
    MapSelectPointActivity map = UiFlow.next(apply);
    Screens.waitFor(() -> "河南省郑州市金水区农业路1号".contentEquals(map.getMDatabind().address.getText()));
    UiFlow.click(map.getMDatabind().confirm);
    UiFlow.back(map, apply);
    UiFlow.click(apply.getMDatabind().save);
    UiFlow.back(apply, list);
    // Waiting for status -1 as well as for the row, rather than for the row alone, makes sure the
    // saved draft has reloaded before its fields are read.
    Screens.waitFor(() -> row(list, "860001") != null && row(list, "860001").getStatus() == -1);
    Repair saved = row(list, "860001");
    assertEquals("草稿", saved.getStatusName());
    assertEquals("河南省郑州市金水区农业路1号", saved.getAddress());
    assertEquals("线路故障", saved.getMaintenanceTypeName());
    // One entry, from the single photo queued in seed().
    assertEquals(1, saved.getMaintenanceJson().size());
  }

  @Test
  public void anEmptyTerminalIsRefusedWithTheFormsMessage() throws Exception {
    RepairListActivity list = list();
    UiFlow.click(list.getMDatabind().actionBar.actionIcon);
    RepairApplyActivity apply = UiFlow.next(list);
    UiFlow.click(apply.getMDatabind().submit);
    UiFlow.idle();
    assertEquals("终端ID不能为空", UiFlow.toast());
    // The refused submit leaves the apply screen open.
    assertTrue(!apply.isFinishing());
  }

  @Test
  public void theStatusAndDateFiltersNarrowTheList() throws Exception {
    RepairListActivity list = list();
    // Four rows before filtering; picking "处理结束" leaves only e3, and "全部" brings back all four.
    assertEquals(4, rows(list).size());
    UiFlow.click(list.getMDatabind().statusButton);
    UiFlow.tap("处理结束");
    Screens.waitFor(() -> rows(list).size() == 1);
    assertEquals("e3", rows(list).get(0).getId());
    UiFlow.click(list.getMDatabind().statusButton);
    UiFlow.tap("全部");
    Screens.waitFor(() -> rows(list).size() == 4);
    UiFlow.click(list.getMDatabind().timeButton);
    UiFlow.idle();
    // The date popup is not part of the activity's binding, so it is found as the grandparent of
    // startTime in the window's decor view.
    View popup = (View) list.getWindow().getDecorView().findViewById(R.id.startTime).getParent().getParent();
    UiFlow.click(popup.findViewById(R.id.startTime));
    // Wheels set to 2024, 4, 15 for the start and 2024, 4, 25 for the end leave a single row, e3.
    UiFlow.wheels(popup, 2024, 4, 15);
    UiFlow.click(popup.findViewById(R.id.endTime));
    UiFlow.wheels(popup, 2024, 4, 25);
    UiFlow.click(popup.findViewById(R.id.confirm));
    Screens.waitFor(() -> rows(list).size() == 1);
    assertEquals("e3", rows(list).get(0).getId());
  }

  @Test
  public void aDraftEditedThenSubmittedFromTheListIsAccepted() throws Exception {
    RepairListActivity list = list();
    // e4 is a draft at the start, and the test edits and submits it from its own row.
    assertEquals("草稿", row(list, "e4").getStatusName());
    tapRow(list, "e4", R.id.update);
    RepairApplyActivity edit = UiFlow.next(list);
    type(edit.getMDatabind().formView2, 1, "按键失灵，需更换面板");
    UiFlow.click(edit.getMDatabind().save);
    UiFlow.back(edit, list);
    Screens.waitFor(() -> "按键失灵，需更换面板".equals(row(list, "e4").getMaintenanceOpinion())); // the row reloaded from the server
    tapRow(list, "e4", R.id.submit);
    // Submitting asks for confirmation; after "确定" the row must reach status 0, shown as "待受理".
    UiFlow.tap("确定");
    Screens.waitFor(() -> row(list, "e4").getStatus() == 0);
    assertEquals("待受理", row(list, "e4").getStatusName());
  }

  @Test
  public void theDetailShowsWhatWasSaved() throws Exception {
    RepairListActivity list = list();
    tapRow(list, "e2", R.id.detail);
    UiFlow.next(list);
    // The detail is checked only through on-screen texts, so their order and layout don't matter.
    assertTrue(Screens.texts().containsAll(List.of("860003", "线路故障", "线路破损", "张机手", "13800000003", "东风村")));
  }

  @Test
  public void aReturnWithAScannedWaybillIsRecorded() throws Exception {
    RepairListActivity list = list();
    tapRow(list, "e2", R.id.returnFactory);
    RepairReturnActivity ret = UiFlow.next(list);
    // Waiting for this address text makes sure the return screen's data has arrived before its
    // forms are filled.
    Screens.waitFor(() -> Screens.texts().contains("示范区中心路1号维修部"));
    UiFlow.click(formRow(ret.getMDatabind().formView2, 0).findViewById(R.id.text));
    UiFlow.tap("顺丰速运");
    UiFlow.click(formRow(ret.getMDatabind().formView2, 1).findViewById(R.id.rightIcon));
    // Supplies the waybill number as if it had been scanned, after the right icon on the waybill
    // row was tapped.
    UiFlow.scan(ret, "SF1234567890");
    UiFlow.click(((androidx.recyclerview.widget.RecyclerView) formRow(ret.getMDatabind().formView2, 2).findViewById(R.id.photoListView)).getChildAt(0).findViewById(R.id.addPhoto));
    UiFlow.tap("相册");
    UiFlow.click(ret.getMDatabind().submit);
    UiFlow.back(ret, list);
    // The logistics order appearing on e2 shows that the list reloaded after the submit; the
    // company, flag and photo are then read from that same row.
    Screens.waitFor(() -> "SF1234567890".equals(row(list, "e2").getLogisticsOrder()));
    Repair returned = row(list, "e2");
    assertEquals("顺丰速运", returned.getLogisticsCompany());
    assertTrue(returned.getHasLogistics());
    assertEquals(1, returned.getLogisticsPhoto().size());
  }
}
