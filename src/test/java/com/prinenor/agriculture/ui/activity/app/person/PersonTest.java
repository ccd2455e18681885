/*
 * Robolectric tests of the personnel screens opened from the App tab: adding, editing, deleting
 * and resetting a person, the form's checks, the list filters, and a rebuilt list that must not
 * repeat a tap. openList signs in, opens the 人员信息管理 menu, stores the screen in the list field and
 * waits until the 李查看 row appears. add fills the form, saves through the confirmation and waits
 * for the new name to appear. names, listRow and person read the list's row models, so rows are
 * found by person name rather than by position.
 */
package com.prinenor.agriculture.ui.activity.app.person;

import static com.prinenor.agriculture.Screens.texts;
import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.ui.activity.app.AppTestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.ui.activity.app.AppMenu;
import com.prinenor.agriculture.ui.activity.app.SignedIn;
import com.prinenor.agriculture.network.model.Person;
import com.prinenor.agriculture.ui.form.FormView;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Personnel management (J73-J75) from the App tab, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
  /**
   * Set by openList and read by the helpers; it stays null in a test that never calls openList.
   */
  private PersonListActivity list;

  @Test
  public void anAddedPersonIsListedAndShownAndCanLogInWithTheTypedPassword() {
    openList(SignedIn.INSTANCE.main("admin", "admin123"));
    add("孙专员", "sun", "Sun@2024x", "人事专员", "13900000005");
    listRow("孙专员").findViewById(R.id.rootView).performClick();
    open(PersonDetailActivity.class);
    waitFor(() -> texts().contains("人事专员"));
    assertTrue(texts().containsAll(List.of("孙专员", "sun", "东风农机合作社", "13900000005")));
    // A non-null login shows that the server kept the password typed into the form.
    assertNotNull(SignedIn.INSTANCE.login("sun", "Sun@2024x"));
  }

  @Test
  public void aRoleWithoutTheResetRightHasNoResetAction() {
    openList(SignedIn.INSTANCE.main("admin", "admin123"));
    add("孙专员", "sun", "Sun@2024x", "人事专员", "13900000005");
    // Signing in as the new 人事专员 account shows the list as that role sees it.
    openList(SignedIn.INSTANCE.login("sun", "Sun@2024x"));
    // The reset button is hidden while edit stays visible, so the hidden button comes from the
    // role, not from an empty row.
    assertEquals(View.GONE, listRow("李查看").findViewById(R.id.reset).getVisibility());
    assertEquals(View.VISIBLE, listRow("李查看").findViewById(R.id.edit).getVisibility());
  }

  @Test
  public void anEditIsKept() {
    openList(SignedIn.INSTANCE.main("admin", "admin123"));
    listRow("赵场长").findViewById(R.id.edit).performClick();
    PersonAddActivity edit = open(PersonAddActivity.class);
    AppMenu.edit(edit.mDatabind.formView, "mobile", "13900000004");
    edit.mDatabind.save.performClick();
    SignedIn.INSTANCE.tap("确定");
    UiFlow.back(edit, list);
    waitFor(() -> person("赵场长").getMobile().equals("13900000004"));
    assertEquals(List.of("r3", "r2"), person("赵场长").getRoleIds()); // both roles, each its own id
  }

  @Test
  public void theAddTapIsNotTakenAgainWhenTheListIsRebuilt() {
    SignedIn.INSTANCE.main("admin", "admin123");
    // The list is built directly, not through the menu, so that its controller can recreate it.
    ActivityController<PersonListActivity> rebuilt = Robolectric.buildActivity(PersonListActivity.class).setup();
    rebuilt.get().mDatabind.actionBar.actionIcon.performClick();
    // getNextStartedActivity also takes the intent off the queue, so the queue is empty before the
    // recreate.
    assertNotNull(shadowOf(rebuilt.get()).getNextStartedActivity());
    rebuilt.recreate(); // a rotation: the view model, with its last click, stays
    UiFlow.idle();
    // With the queue emptied, any start after the recreate would come from a replayed click; null
    // shows that none happened.
    assertNull(shadowOf(rebuilt.get()).getNextStartedActivity());
    rebuilt.pause().stop().destroy();
  }

  @Test
  public void aResetPasswordIsTheOneTheServerThenAccepts() {
    openList(SignedIn.INSTANCE.main("admin", "admin123"));
    listRow("李查看").findViewById(R.id.reset).performClick();
    // The matcher starts on an empty string and is reset to the joined screen texts on each poll;
    // \S+ takes the password up to the first whitespace, so "重置后密码为：Ab12" gives group "Ab12".
    Matcher shown = Pattern.compile("重置后密码为：(\\S+)").matcher("");
    waitFor(() -> shown.reset(String.join("\n", texts())).find());
    SignedIn.INSTANCE.tap("确定");
    waitFor(() -> "用户密码已重置".equals(UiFlow.toast()));
    // group(1) still holds the match from the last successful find, since the wait stopped calling
    // find once it succeeded.
    assertNotNull(SignedIn.INSTANCE.login("viewer", shown.group(1)));
  }

  @Test
  public void aDeletedPersonIsGone() {
    openList(SignedIn.INSTANCE.main("admin", "admin123"));
    listRow("赵场长").findViewById(R.id.delete).performClick();
    SignedIn.INSTANCE.tap("确定");
    // The row leaves the list first; the refresh then reloads from the server, and three of the
    // starting four people remain.
    waitFor(() -> !names().contains("赵场长"));
    list.mDatabind.refreshLayout.refresh();
    waitFor(() -> names().size() == 3);
    assertFalse(names().contains("赵场长"));
  }

  @Test
  public void anEmptyRequiredFieldOrAWrongMobileIsRefusedWithTheFormsMessage() {
    openList(SignedIn.INSTANCE.main("admin", "admin123"));
    list.mDatabind.actionBar.actionIcon.performClick();
    PersonAddActivity add = open(PersonAddActivity.class);
    FormView form = add.mDatabind.formView;
    add.mDatabind.save.performClick();
    // With nothing filled in, the first complaint is about the name field.
    assertEquals("姓名不能为空", UiFlow.toast());
    AppMenu.edit(form, "name", "钱");
    AppMenu.edit(form, "username", "qian");
    AppMenu.edit(form, "password", "Qian@2024");
    waitFor(() -> form.getModel("roleIds").getSelectData() != null);
    pick(form, "roleIds", "机手");
    pick(form, "companyId", "东风农机合作社");
    // A seven-digit mobile is too short, so the form refuses it before asking for confirmation.
    AppMenu.edit(form, "mobile", "1390000");
    add.mDatabind.save.performClick();
    assertEquals("请输入正确的手机号码", UiFlow.toast());
    // No confirmation text on screen means no submit was asked for.
    assertFalse(texts().contains("确定要提交吗？"));
  }

  @Test
  public void searchRoleAndOrganisationFiltersNarrowTheList() {
    openList(SignedIn.INSTANCE.main("admin", "admin123"));
    list.mDatabind.searchEdit.setText("zhang");
    waitFor(() -> names().equals(List.of("张机手")));
    list.mDatabind.resetSearch.performClick();
    // Reset brings back all four people.
    waitFor(() -> names().size() == 4);
    list.mDatabind.roleButton.performClick();
    AppMenu.tap("机手");
    // The role filter keeps two people, and the organisation filter then narrows them to one, so
    // the two filters combine.
    waitFor(() -> names().equals(List.of("张机手", "赵场长")));
    list.mDatabind.companyButton.performClick();
    AppMenu.pickInTree("东风农机合作社");
    waitFor(() -> names().equals(List.of("张机手")));
  }

  private void openList(com.prinenor.agriculture.ui.activity.main.MainActivity main) {
    list = openMenu(main, "人员信息管理", PersonListActivity.class);
    waitFor(() -> names().contains("李查看"));
  }

  private void add(String name, String account, String password, String role, String mobile) {
    list.mDatabind.actionBar.actionIcon.performClick();
    PersonAddActivity add = open(PersonAddActivity.class);
    FormView form = add.mDatabind.formView;
    AppMenu.edit(form, "name", name);
    AppMenu.edit(form, "username", account);
    AppMenu.edit(form, "password", password);
    waitFor(() -> form.getModel("roleIds").getSelectData() != null);
    pick(form, "roleIds", role);
    pick(form, "companyId", "东风农机合作社");
    AppMenu.edit(form, "mobile", mobile);
    add.mDatabind.save.performClick();
    SignedIn.INSTANCE.tap("确定");
    UiFlow.back(add, list);
    waitFor(() -> names().contains(name));
  }

  private List<String> names() {
    List<String> out = new ArrayList<>();
    // getModels can be null before the first load; names then returns an empty list, which lets
    // the waits keep polling.
    List<Object> models = RecyclerUtilsKt.getModels(list.mDatabind.listView);
    if (models != null) for (Object m : models) out.add(((Person) m).getName());
    return out;
  }

  private View listRow(String name) {
    // The position comes from the order of the models, so this relies on list rows and models
    // lining up.
    return AppMenu.item(list.mDatabind.listView, names().indexOf(name));
  }

  private Person person(String name) {
    // Unlike names, this loop does not check for a null model list.
    for (Object m : RecyclerUtilsKt.getModels(list.mDatabind.listView)) if (((Person) m).getName().equals(name)) return (Person) m;
    throw new AssertionError("no person " + name);
  }
}
