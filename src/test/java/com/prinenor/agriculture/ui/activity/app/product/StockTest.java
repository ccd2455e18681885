/*
 * Robolectric tests of the product and stock screens against a ReplacementServer that is started
 * once for the class and reset before each test. Each test signs in to the App tab as admin, opens
 * screens through open, and follows each started activity with UiFlow.next and UiFlow.back.
 * addProduct drives the product form from start to end: scan runs the scan screen with paused
 * frames, and choose waits for the screen's pending requests before opening a popup. form opens
 * the stock-in or stock-out form from its list and records that list so the test can return to it.
 * The filter tests compare the product names of each reloaded list with the server's seeded
 * records.
 */
package com.prinenor.agriculture.ui.activity.app.product;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import androidx.lifecycle.ViewModelKt;
import com.blankj.utilcode.util.Utils;
import com.dalsavia.fastjetpack.base.BaseActivity;
import com.dalsavia.hwscan.ui.activity.ScanCodeActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.luck.picture.lib.PictureSelector;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.Screens;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.network.model.Product;
import com.prinenor.agriculture.ui.activity.app.product.add.ProductAddActivity;
import com.prinenor.agriculture.ui.activity.app.product.detail.ProductDetailActivity;
import com.prinenor.agriculture.ui.activity.app.product.list.ProductListActivity;
import com.prinenor.agriculture.ui.activity.app.warehouse.detail.WarehouseInDetailActivity;
import com.prinenor.agriculture.ui.activity.app.warehouse.in.WarehouseInActivity;
import com.prinenor.agriculture.ui.activity.app.warehouse.list.WarehouseListActivity;
import com.prinenor.agriculture.ui.activity.main.MainActivity;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import replacement.server.ReplacementServer;

/** Products and stock (J61-J68): a product added through its form, stocked in and out, queried, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class StockTest {
  /**
   * The name and code of the product that addProduct creates; tests find its row by NAME and
   * compare the scanned code with CODE.
   */
  private static final String NAME = "尿素46%", CODE = "6901234567892";
  /**
   * Embedded image bytes that file() writes out for the photo picker, so no image needs to exist
   * on disk beforehand.
   */
  private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPwWR8AAAKWAUz5yDqGAAAAAElFTkSuQmCC");
  /**
   * The App tab screen from which open taps menus.
   */
  private MainActivity main;
  /** The stock-in or stock-out list the last form was opened from. */
  private WarehouseListActivity records;

  @BeforeClass
  public static void server() {
    // Started once for the class; the reset before each test keeps one test's data out of the
    // next.
    ReplacementServer.start();
  }

  @Before
  public void login() throws Exception {
    // The reset comes before login, so admin signs in against fresh data.
    ReplacementServer.reset();
    // utilcodex keeps the first test's Application (toasts, caches); each test has its own
    Utils.init(RuntimeEnvironment.getApplication());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    main = UiFlow.appTab("admin", "admin123");
  }

  /**
   * The menu must be visible on main's App tab; the result is the next activity started from main,
   * typed by the caller.
   */
  private <T extends Activity> T open(String menu) {
    UiFlow.tap(menu);
    return UiFlow.next(main);
  }

  private static void frames() {
    // Advances the main looper's clock by 50 ms, so only the frames due within that span run while
    // the choreographer is paused.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  /**
   * The scan screen picks a code image from the gallery. Its scan line restarts its animation at each end, which
   * Robolectric's self-advancing frames would run forever: frames run only as the test's clock moves while it shows.
   */
  private static void scan(Activity from, String code) throws Exception {
    // Frames stay paused until the last step of this method turns them back on.
    ShadowChoreographer.setPaused(true);
    // The scan screen is built from the intent the form just started, so the form must have tapped
    // its scan button first.
    ActivityController<ScanCodeActivity> screen = Robolectric.buildActivity(ScanCodeActivity.class, shadowOf(from).getNextStartedActivity()).setup();
    frames();
    // The scan result and the gallery pick are both set before the gallery tap.
    ScanUtil.setTestResult(code);
    PictureSelector.setTestPick(List.of(file().getPath()));
    screen.get().getMDatabind().gallery.performClick();
    frames();
    UiFlow.back(screen.get(), from);
    screen.pause().stop().destroy();
    // The scan line's animation is cleared after the screen is torn down, so it asks for no more
    // frames once they resume.
    screen.get().getMDatabind().scanLine.clearAnimation();
    ShadowChoreographer.setPaused(false);
  }

  /** Opens the field's popup (once its screen's requests are answered, as its lists come from them) and taps the item. */
  private static void choose(android.view.View field, String item) {
    android.content.Context c = field.getContext();
    while (!(c instanceof BaseActivity)) c = ((android.content.ContextWrapper) c).getBaseContext();
    // The Job of the view model scope is the parent of that screen's running coroutines, so having
    // no children means all requests have finished.
    Job requests = JobKt.getJob(ViewModelKt.getViewModelScope(((BaseActivity<?, ?>) c).mViewModel).getCoroutineContext());
    Screens.waitFor(() -> !requests.getChildren().iterator().hasNext());
    // Counting matches first lets the wait tell the popup's copy of the text from one already on
    // screen: a field that already shows 短信 counts 1 before and 2 once the popup is open.
    int before = shown(item);
    field.performClick();
    Screens.waitFor(() -> shown(item) > before);
    // Checkable items are clicked directly on the top-most match; other items go through
    // UiFlow.tap.
    if (UiFlow.top(item) instanceof android.widget.CompoundButton) UiFlow.top(item).performClick();
    else UiFlow.tap(item);
  }

  /** How many shown views have exactly this text. */
  private static int shown(String text) {
    int n = 0;
    for (android.view.View w : Screens.windows()) {
      java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
      // findViewsWithText matches contained text, ignoring case, so the isShown and exact
      // contentEquals checks keep only visible views whose whole text equals it.
      w.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
      for (android.view.View v : found) if (v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) n++;
    }
    return n;
  }

  /** Taps the list row that shows this text (on its rootView, as the list's click is set there). */
  private static void tapRow(androidx.recyclerview.widget.RecyclerView list, String text) {
    tapRow(list, text, R.id.rootView);
  }

  /** Taps the view with this id in the list row that shows this text. */
  private static void tapRow(androidx.recyclerview.widget.RecyclerView list, String text, int id) {
    // Only attached children are searched, so the row must be laid out on screen.
    for (int i = 0; i < list.getChildCount(); i++) {
      android.view.View child = list.getChildAt(i);
      java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
      child.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
      if (!found.isEmpty()) {
        // The click goes to the given id in the first row whose text contains the search text, and
        // the looper is idled so the click's effects run before returning.
        child.findViewById(id).performClick();
        UiFlow.idle();
        return;
      }
    }
    throw new AssertionError("no row shows " + text);
  }

  private static File file() throws Exception {
    // A new temp file on each call gives each pick its own path.
    File f = File.createTempFile("photo", ".png");
    Files.write(f.toPath(), PNG);
    return f;
  }

  private static Product row(List<Object> rows, String name) {
    // Rows that are not Product objects, such as date headers, are skipped; null means no row has
    // that name.
    for (Object o : rows) if (o instanceof Product && ((Product) o).getProductName().equals(name)) return (Product) o;
    return null;
  }

  /** Adds the product through the form: a scanned code, 化肥, 袋, 东风合作社, a photo, a stock alarm at 5 by 短信 to 王管理. */
  private ProductListActivity addProduct() throws Exception {
    ProductListActivity list = open("农资信息管理");
    // Waiting for the first rows makes sure the list has loaded before "+" is tapped.
    Screens.waitFor(() -> !UiFlow.rows(list.getMDatabind().listView).isEmpty());
    list.getMDatabind().actionBar.actionIcon.performClick();
    ProductAddActivity add = UiFlow.next(list);
    add.getMDatabind().scanCode.performClick();
    // scan takes the intent that the scan button just started.
    scan(add, CODE);
    choose(add.getMDatabind().type, "化肥");
    add.getMDatabind().name.setText(NAME);
    choose(add.getMDatabind().unit, "袋");
    choose(add.getMDatabind().organization, "东风合作社");
    PictureSelector.setTestPick(List.of(file().getPath()));
    // The photo list's first child holds the add-photo button; 相册 takes the file set just before.
    choose(add.getMDatabind().photoListView.getChildAt(0).findViewById(R.id.addPhoto), "相册");
    add.getMDatabind().stockAlarmSwitch.performClick();
    add.getMDatabind().alarmStock.setText("5");
    add.getMDatabind().save.performClick();
    // The first save is refused because the alarm has no message channel yet; the toast confirms
    // the form reached that check.
    Screens.waitFor(() -> "请选择消息通道".equals(UiFlow.toast()));
    choose(add.getMDatabind().messageChannel, "短信");
    // The channel popup, like the receiver popup after it, closes with 确定.
    UiFlow.tap("确定");
    choose(add.getMDatabind().receivePersonButton, "王管理");
    UiFlow.tap("确定");
    // The second save, with channel and receiver set, goes through.
    add.getMDatabind().save.performClick();
    UiFlow.back(add, list);
    Screens.waitFor(() -> row(UiFlow.rows(list.getMDatabind().listView), NAME) != null);
    return list;
  }

  @Test
  public void aProductWithAScannedCodeAndAPhotoIsListedAndShownInItsDetail() throws Exception {
    ProductListActivity list = addProduct();
    Product p = row(UiFlow.rows(list.getMDatabind().listView), NAME);
    assertEquals(CODE, p.getProductCode());
    assertEquals("化肥", p.getProductTypeName());
    // Channels and receivers come back as lists, with one entry each here.
    assertEquals(List.of("短信"), p.getMsgSourceName());
    assertEquals(List.of("王管理"), p.getUsersName());

    tapRow(list.getMDatabind().listView, NAME);
    ProductDetailActivity detail = UiFlow.next(list);
    // The alarm stock shows as the count joined with the unit: 5 and 袋 give 5袋.
    Screens.waitFor(() -> Screens.texts().containsAll(List.of(CODE, NAME, "化肥", "袋", "东风农机合作社", "短信", "王管理", "5袋")));
    // the photo sent as picStr comes back as pic, and its address serves the picked file's compressed JPEG copy
    try (InputStream in = new URL(detail.mViewModel.getModel().get().photo1UrlFormat()).openStream()) {
      // 0xFF 0xD8 is the JPEG start-of-image marker, so reading only the first two bytes is
      // enough.
      assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, in.readNBytes(2));
    }
  }

  /** From the stock-in (农资入库) or stock-out (农资出库) list: "+", the product picked from its list, then the form. */
  private WarehouseInActivity form(String menu, String productName) {
    // records is kept so the caller can go back to this list after the form saves.
    WarehouseListActivity list = records = open(menu);
    list.getMDatabind().actionBar.actionIcon.performClick();
    WarehouseInActivity form = UiFlow.next(list);
    // A null productName leaves the form with no product, which the refusal test uses.
    if (productName != null) {
      form.getMDatabind().code.performClick();
      ProductListActivity pick = UiFlow.next(form);
      Screens.waitFor(() -> row(UiFlow.rows(pick.getMDatabind().listView), productName) != null);
      tapRow(pick.getMDatabind().listView, productName);
      // Returns from the product picker to the form after the row tap.
      UiFlow.back(pick, form);
    }
    return form;
  }

  @Test
  public void aStockInOfTenAndAStockOutOfThreeLeaveSevenInStock() throws Exception {
    addProduct();
    WarehouseInActivity in = form("农资入库", NAME);
    choose(in.getMDatabind().warehouseType, "采购入库");
    choose(in.getMDatabind().warehouseName, "一号仓库");
    choose(in.getMDatabind().warehouseUser, "王管理");
    in.getMDatabind().warehouseCount.setText("10");
    in.getMDatabind().buyPrice.setText("2.5");
    in.getMDatabind().produceTime.performClick();
    // Idling lets the date picker's window appear before the windows are read.
    UiFlow.idle();
    List<android.view.View> windows = Screens.windows();
    // The date picker is the newest window, the last in the list; 2024, 3, 1 comes back in the
    // detail as 2024-03-01.
    UiFlow.wheels(windows.get(windows.size() - 1), 2024, 3, 1);
    UiFlow.tap("确定");
    in.getMDatabind().save.performClick();
    // Captured before the next form call replaces records.
    WarehouseListActivity inList = records;
    UiFlow.back(in, inList);
    Screens.waitFor(() -> row(UiFlow.rows(inList.getMDatabind().listView), NAME) != null);
    Product stockIn = row(UiFlow.rows(inList.getMDatabind().listView), NAME);
    assertEquals(10, stockIn.getInboundQuantity());
    assertEquals("采购入库", stockIn.getStockChangeTypeName());
    tapRow(inList.getMDatabind().listView, NAME);
    WarehouseInDetailActivity inDetail = UiFlow.next(inList);
    // The price of 2.5 shows with its unit as 2.5元.
    Screens.waitFor(() -> Screens.texts().containsAll(List.of(NAME, CODE, "采购入库", "一号仓库", "王管理", "10", "2.5元", "2024-03-01")));

    WarehouseInActivity out = form("农资出库", NAME);
    // The batch choice reads as the batch number joined with its stock; a batch B1 holding 10
    // reads B1(库存:10).
    choose(out.getMDatabind().batchNumber, stockIn.getBatchNo() + "(库存:10)");
    choose(out.getMDatabind().warehouseType, "领用出库");
    choose(out.getMDatabind().warehouseUser, "张机手");
    out.getMDatabind().warehouseCount.setText("3");
    out.getMDatabind().save.performClick();
    WarehouseListActivity outList = records;
    UiFlow.back(out, outList);
    Screens.waitFor(() -> row(UiFlow.rows(outList.getMDatabind().listView), NAME) != null);
    Product stockOut = row(UiFlow.rows(outList.getMDatabind().listView), NAME);
    assertEquals(3, stockOut.getOutboundQuantity());
    // The balance of 7 is 10 in minus 3 out.
    assertEquals(7, stockOut.getBalanceQuantity());
    Screens.waitFor(() -> Screens.texts().contains("3袋")); // the row shows the stock-out's count
    tapRow(outList.getMDatabind().listView, NAME);
    WarehouseInDetailActivity outDetail = UiFlow.next(outList);
    Screens.waitFor(() -> Screens.texts().containsAll(List.of("出库详情", NAME, "领用出库", "一号仓库", "张机手", "3")));
    // The count is read by its place, as the second child of the row holding the count title, so
    // it is the value beside 数量 and not another "3" on the screen.
    android.view.ViewGroup countRow = (android.view.ViewGroup) outDetail.findViewById(R.id.warehouseCountTitle).getParent();
    assertEquals("3", ((android.widget.TextView) countRow.getChildAt(1)).getText().toString()); // its count, beside 数量

    ProductListActivity query = open("库存监控");
    Screens.waitFor(() -> row(UiFlow.rows(query.getMDatabind().listView), NAME) != null);
    // The stock monitor gives 7 for the product, the same balance the stock-out row showed.
    assertEquals(7, row(UiFlow.rows(query.getMDatabind().listView), NAME).getStock());
  }

  @Test
  public void aDeletedProductLeavesTheList() throws Exception {
    ProductListActivity list = addProduct();
    tapRow(list.getMDatabind().listView, NAME, R.id.delete);
    UiFlow.tap("确定");
    Screens.waitFor(() -> row(UiFlow.rows(list.getMDatabind().listView), NAME) == null);
    Screens.waitFor(() -> "删除成功".equals(UiFlow.toast()));
    ProductListActivity again = open("农资信息管理");
    // Reopening the list from the menu loads it afresh; three rows means only the seeded products
    // remain.
    Screens.waitFor(() -> UiFlow.rows(again.getMDatabind().listView).size() == 3);
    assertNull(row(UiFlow.rows(again.getMDatabind().listView), NAME));
  }

  @Test
  public void aStockRecordWithoutProductOrCountIsRefused() throws Exception {
    WarehouseInActivity in = form("农资入库", null);
    in.getMDatabind().save.performClick();
    // Without a product, the first check names the product.
    Screens.waitFor(() -> "请选择产品".equals(UiFlow.toast()));
    // The refused form is closed before a new one is opened from the list.
    in.finish();
    WarehouseInActivity again = form("农资入库", "复合肥45%");
    choose(again.getMDatabind().warehouseType, "期初入库");
    choose(again.getMDatabind().warehouseName, "一号仓库");
    choose(again.getMDatabind().warehouseUser, "王管理");
    again.getMDatabind().save.performClick();
    // With a product but no count, the refusal moves on to the quantity.
    Screens.waitFor(() -> "请输入入库数量".equals(UiFlow.toast()));
    // The form stays open after the refusal.
    assertTrue(!again.isFinishing());
  }

  /** The product names a list shows, in its order (the stock lists also hold date headers). */
  private static List<String> names(androidx.recyclerview.widget.RecyclerView list) {
    List<String> out = new java.util.ArrayList<>();
    for (Object o : UiFlow.rows(list)) if (o instanceof Product) out.add(((Product) o).getProductName());
    return out;
  }

  @Test
  public void theStockInFiltersNarrowTheListToTheServersRecords() {
    WarehouseListActivity list = open("农资入库");
    androidx.recyclerview.widget.RecyclerView rows = list.getMDatabind().listView;
    // The three seeded stock-in records, in the server's order.
    Screens.waitFor(() -> names(rows).equals(List.of("生物有机肥", "复合肥45%", "吡虫啉")));
    choose(list.getMDatabind().typeButton, "调拨入库");
    Screens.waitFor(() -> names(rows).equals(List.of("吡虫啉")));
    // 全部 clears the type filter before the warehouse filter, so each filter is checked on its own.
    choose(list.getMDatabind().typeButton, "全部");
    Screens.waitFor(() -> names(rows).size() == 3);
    choose(list.getMDatabind().warehouseButton, "一号仓库");
    Screens.waitFor(() -> names(rows).equals(List.of("生物有机肥", "复合肥45%")));
    // from 2024-04-16 to today
    list.getMDatabind().timeButton.performClick();
    // "至" appears once the range picker is shown.
    Screens.waitFor(() -> Screens.withText("至") != null);
    List<android.view.View> windows = Screens.windows();
    // Only the start date is turned on the wheels, and the end stays today.
    UiFlow.wheels(windows.get(windows.size() - 1), 2024, 4, 16);
    UiFlow.tap("确定");
    Screens.waitFor(() -> names(rows).equals(List.of("生物有机肥")));
  }

  @Test
  public void theProductFiltersNarrowTheListToTheServersProducts() {
    ProductListActivity list = open("农资信息管理");
    androidx.recyclerview.widget.RecyclerView rows = list.getMDatabind().listView;
    Screens.waitFor(() -> names(rows).equals(List.of("复合肥45%", "生物有机肥", "吡虫啉")));
    tapRow(list.getMDatabind().typeListView, "有机肥");
    // This is checked right after tapRow's idle, with no wait.
    assertEquals(List.of("生物有机肥"), names(rows));
    choose(list.getMDatabind().stockAlarmButton, "启用");
    Screens.waitFor(() -> names(rows).equals(List.of("复合肥45%", "吡虫啉")));
    choose(list.getMDatabind().supplierButton, "绿田植保站");
    // The supplier popup closes with 确定.
    UiFlow.tap("确定");
    Screens.waitFor(() -> names(rows).equals(List.of("吡虫啉")));
  }

  @Test
  public void theStockQueryKeepsTheProductsOfTheChosenWarehouse() {
    ProductListActivity query = open("库存监控");
    androidx.recyclerview.widget.RecyclerView rows = query.getMDatabind().listView;
    Screens.waitFor(() -> names(rows).size() == 3);
    // On the stock query screen the supplierButton picks a warehouse.
    choose(query.getMDatabind().supplierButton, "一号仓库");
    UiFlow.tap("确定");
    Screens.waitFor(() -> names(rows).equals(List.of("复合肥45%", "生物有机肥")));
  }

  @Test
  public void anEditedProductIsRefetchedIntoItsRow() {
    ProductListActivity list = open("农资信息管理");
    androidx.recyclerview.widget.RecyclerView rows = list.getMDatabind().listView;
    Screens.waitFor(() -> names(rows).size() == 3);
    tapRow(rows, "生物有机肥", R.id.edit);
    ProductAddActivity edit = UiFlow.next(list);
    // The edit form fills in the name after its load, so that is awaited before typing.
    Screens.waitFor(() -> "生物有机肥".contentEquals(edit.getMDatabind().name.getText()));
    edit.getMDatabind().name.setText("腐殖酸有机肥");
    UiFlow.tap("保存");
    UiFlow.back(edit, list);
    // The renamed product keeps its place, the second of three.
    Screens.waitFor(() -> names(rows).equals(List.of("复合肥45%", "腐殖酸有机肥", "吡虫啉")));
  }

  @Test
  public void aProductDeletedUnderAllCategoriesIsGoneFromItsOwnCategory() {
    ProductListActivity list = open("农资信息管理");
    androidx.recyclerview.widget.RecyclerView rows = list.getMDatabind().listView;
    Screens.waitFor(() -> names(rows).size() == 3);
    tapRow(rows, "生物有机肥", R.id.delete);
    UiFlow.tap("确定");
    Screens.waitFor(() -> names(rows).equals(List.of("复合肥45%", "吡虫啉")));
    tapRow(list.getMDatabind().typeListView, "有机肥");
    // Deleted under all categories, the product is also gone from 有机肥, which is left empty.
    assertEquals(List.of(), names(rows));
  }

  @Test
  public void anEditedProductKeepsItsChannelWhenAnotherIsAdded() {
    ProductListActivity list = open("农资信息管理");
    androidx.recyclerview.widget.RecyclerView rows = list.getMDatabind().listView;
    Screens.waitFor(() -> names(rows).size() == 3);
    tapRow(rows, "吡虫啉", R.id.edit);
    ProductAddActivity edit = UiFlow.next(list);
    // Waiting until the existing channel shows lets the added choice join it.
    Screens.waitFor(() -> "站内信".contentEquals(edit.getMDatabind().messageChannel.getText()));
    choose(edit.getMDatabind().messageChannel, "短信");
    UiFlow.tap("确定");
    // Both channels show joined by a comma, with the new one first.
    assertEquals("短信,站内信", edit.getMDatabind().messageChannel.getText().toString());
    UiFlow.tap("保存");
    UiFlow.back(edit, list);
    // Two channel names after the reload show that both were saved.
    Screens.waitFor(() -> row(UiFlow.rows(rows), "吡虫啉").getMsgSourceName().size() == 2);
  }

  @Test
  public void aStockInPriceOfZeroWrittenWithDecimalsIsRefused() {
    WarehouseInActivity in = form("农资入库", "复合肥45%");
    choose(in.getMDatabind().warehouseType, "采购入库");
    choose(in.getMDatabind().warehouseName, "一号仓库");
    choose(in.getMDatabind().warehouseUser, "王管理");
    in.getMDatabind().warehouseCount.setText("10");
    // "0.0" is zero written with decimals, and the refusal shows the price must be above 0.
    in.getMDatabind().buyPrice.setText("0.0");
    in.getMDatabind().save.performClick();
    Screens.waitFor(() -> "采购单价必须大于0".equals(UiFlow.toast()));
  }
}
