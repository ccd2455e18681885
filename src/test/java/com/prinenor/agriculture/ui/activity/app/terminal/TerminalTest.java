/*
 * Runs the terminal-management screens opened from the App menu, with each test starting once
 * 860004 appears in the list. terminalNos() reads the list adapter's models in order, and listRow
 * and find map a terminal number to its row view or model. Tests drive add, edit, delete, search
 * and filters, then wait until the list reflects the server's reply. On the add form, looking up a
 * SIM number fills the carrier and remaining data.
 */
package com.prinenor.agriculture.ui.activity.app.terminal;

import static com.prinenor.agriculture.Screens.texts;
import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.ui.activity.app.AppTestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.ui.activity.app.AppMenu;
import com.prinenor.agriculture.ui.activity.app.SignedIn;
import com.prinenor.agriculture.network.model.Terminal;
import com.prinenor.agriculture.ui.form.FormView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Terminal management (J34-J36) from the App tab, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class TerminalTest {
  private TerminalListActivity list;

  @Before
  public void openList() {
    list = openMenu(SignedIn.INSTANCE.main("admin", "admin123"), "终端设备管理", TerminalListActivity.class);
    // Seeing 860004 marks the seeded list as loaded; later tests expect four terminals from it.
    waitFor(() -> terminalNos().contains("860004"));
  }

  @Test
  public void addedTerminalWithItsSimLookedUpAppearsInTheList() {
    list.mDatabind.actionBar.actionIcon.performClick();
    TerminalAddActivity add = open(TerminalAddActivity.class);
    FormView form1 = add.mDatabind.formView1, form2 = add.mDatabind.formView2;
    AppMenu.edit(form1, "terminalNo", "860009");
    pick(form1, "companyId", "东风农机合作社");
    pick(form1, "terminalModel", "V200视频终端");
    AppMenu.edit(form2, "simCardNumber", "89860002");
    // The right icon looks up the SIM; for 89860002 the carrier becomes "中国联通" and the remaining
    // data "980MB".
    AppMenu.row(form2, "simCardNumber").findViewById(R.id.rightIcon).performClick();
    waitFor(() -> form2.getModel("carrier").getValue().equals("中国联通"));
    assertEquals("980MB", form2.getModel("remainData").getValue());
    add.mDatabind.save.performClick();
    SignedIn.INSTANCE.tap("确定");
    UiFlow.back(add, list);
    waitFor(() -> terminalNos().contains("860009"));
    Terminal added = find("860009");
    assertEquals("89860002", added.getSimCardNumber());
    assertEquals("V200视频终端", added.getTerminalModelName());
    assertEquals("东风农机合作社", added.getCompanyName());
  }

  @Test
  public void aRequiredFieldLeftEmptyIsRefusedWithTheFormsMessage() {
    list.mDatabind.actionBar.actionIcon.performClick();
    TerminalAddActivity add = open(TerminalAddActivity.class);
    AppMenu.edit(add.mDatabind.formView1, "terminalNo", "860010");
    add.mDatabind.save.performClick();
    assertEquals("所属组织不能为空", UiFlow.toast());
    // The missing-organisation toast appears and the confirm prompt never opens, so the form is
    // checked before confirmation is asked.
    assertFalse(texts().contains("确定要提交吗？"));
  }

  @Test
  public void anEditIsKept() {
    listRow("860002").findViewById(R.id.edit).performClick();
    TerminalAddActivity edit = open(TerminalAddActivity.class);
    // The title shows the form opened for editing rather than adding.
    assertEquals("编辑终端", edit.mViewModel.getTitle().get());
    AppMenu.edit(edit.mDatabind.formView1, "terminalCode", "T0002-B");
    edit.mDatabind.save.performClick();
    SignedIn.INSTANCE.tap("确定");
    UiFlow.back(edit, list);
    waitFor(() -> find("860002").getTerminalCode().equals("T0002-B"));
    // Changing only the terminal code leaves the organisation as it was.
    assertEquals("丰收家庭农场", find("860002").getCompanyName());
  }

  @Test
  public void aDeletedTerminalIsGone() {
    listRow("860003").findViewById(R.id.delete).performClick();
    SignedIn.INSTANCE.tap("确定");
    // The first wait sees the row leave the list; the refresh that follows shows the server now
    // holds three terminals.
    waitFor(() -> !terminalNos().contains("860003"));
    list.mDatabind.refreshLayout.refresh();
    waitFor(() -> terminalNos().size() == 3);
    assertFalse(terminalNos().contains("860003"));
  }

  @Test
  public void searchOrganisationAndModelFiltersNarrowTheList() {
    // "T0003" matches a terminal code and leaves only 860003; clearing the text restores all four.
    list.mDatabind.searchEdit.setText("T0003");
    waitFor(() -> terminalNos().equals(List.of("860003")));
    list.mDatabind.searchEdit.setText("");
    waitFor(() -> terminalNos().size() == 4);
    list.mDatabind.companyButton.performClick();
    AppMenu.pickInTree("东风农机合作社");
    // The organisation filter leaves three, and adding the model filter narrows them to 860001, so
    // the two filters apply together.
    waitFor(() -> terminalNos().equals(List.of("860001", "860003", "860004")));
    list.mDatabind.modelButton.performClick();
    AppMenu.tap("V200视频终端");
    waitFor(() -> terminalNos().equals(List.of("860001")));
  }

  @Test
  public void detailShowsTheTerminalAndItsSimFromTheServer() {
    listRow("860001").findViewById(R.id.tvTerminalNo).performClick();
    open(TerminalDetailActivity.class);
    // "612MB" is awaited because it comes with the SIM data; the other texts are checked only
    // after it arrives.
    waitFor(() -> texts().contains("612MB"));
    assertTrue(texts().containsAll(List.of("860001", "T0001", "豫A·N1001", "V200视频终端", "89860001", "中国移动", "2026-04-05")));
  }

  private List<String> terminalNos() {
    List<String> out = new ArrayList<>();
    List<Object> models = RecyclerUtilsKt.getModels(list.mDatabind.listView);
    // Before the adapter has models this returns an empty list instead of failing.
    if (models != null) for (Object m : models) out.add(((Terminal) m).getTerminalNo());
    return out;
  }

  private android.view.View listRow(String terminalNo) {
    // An unknown number gives index -1 here.
    return AppMenu.item(list.mDatabind.listView, terminalNos().indexOf(terminalNo));
  }

  private Terminal find(String terminalNo) {
    for (Object m : RecyclerUtilsKt.getModels(list.mDatabind.listView))
      if (((Terminal) m).getTerminalNo().equals(terminalNo)) return (Terminal) m;
    // Fails the test with the number when no row matches.
    throw new AssertionError("no terminal " + terminalNo);
  }
}
