/*
 * Drives the implement screens through an AppMenu helper that opens toolManage, starts later
 * activities and is closed after each test. codes() lists identification codes in list order, and
 * tool() returns the row model for a code, so tests find rows by code rather than by position.
 * Tests add and edit implements and check saved values on the reloaded row, and read the detail
 * form's texts. One test combines search, type and organisation filters with their resets before
 * deleting a row and refreshing.
 */
package com.prinenor.agriculture.ui.activity.app.tool;

import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.edit;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.item;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.pickInTree;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.row;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.tap;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.network.model.Tool;
import com.prinenor.agriculture.ui.activity.app.AppMenu;
import com.prinenor.agriculture.ui.form.FormView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs J42-J44: the implement list with its filters and delete, the add/edit form, the implement's view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ToolScreensTest {
    private AppMenu app;
    private ToolListActivity list;

    @Before
    public void openList() {
        app = new AppMenu();
        list = app.open("toolManage", ToolListActivity.class);
        // Two seeded implements, XG-001 and BZ-002, mark the list as loaded.
        waitFor(() -> codes().size() == 2);
    }

    @After
    public void close() {
        app.close();
    }

    private List<String> codes() {
        List<String> out = new ArrayList<>();
        for (Tool t : UiFlow.<Tool>rows(list.mDatabind.listView)) out.add(t.getIdentificationCode());
        return out;
    }

    private Tool tool(String code) {
        // A code not in the list gives index -1, and get then throws.
        return UiFlow.<Tool>rows(list.mDatabind.listView).get(codes().indexOf(code));
    }

    @Test
    public void addedToolIsListedWithItsValues() {
        list.mDatabind.actionBar.actionIcon.performClick();
        ToolAddActivity add = app.start(app.next(ToolAddActivity.class));
        FormView form = add.mDatabind.formView;
        edit(form, "identificationCode", "ZB-301");
        edit(form, "toolName", "3WP-500植保机");
        // The organisation choices must be loaded before the picker opens, or there would be
        // nothing to pick.
        waitFor(() -> form.getModel("companyId").getSelectData() != null);
        row(form, "companyId").findViewById(R.id.text).performClick();
        pickInTree("东风农机合作社");
        // Likewise the implement types must be loaded before "植保机" can be tapped.
        waitFor(() -> form.getModel("toolType").getSelectData() != null);
        row(form, "toolType").findViewById(R.id.text).performClick();
        tap("植保机");
        edit(form, "workWidth", "12.5");
        edit(form, "height", "1.6");
        edit(form, "armLength", "80");
        edit(form, "compensateDepth", "4");
        add.mDatabind.save.performClick();
        tap("确定");
        UiFlow.back(add, list);

        waitFor(() -> codes().contains("ZB-301"));
        Tool saved = tool("ZB-301");
        // The literal types matter: 12.5 and 1.6 are Double and 80 and 4 are Integer, so the lists
        // are equal only when the getters box to those same types.
        assertEquals(Arrays.asList("3WP-500植保机", "东风农机合作社", "植保机", 12.5, 1.6, 80, 4), Arrays.asList(saved.getToolName(),
                saved.getCompanyName(), saved.getToolTypeName(), saved.getWorkWidth(), saved.getHeight(), saved.getArmLength(), saved.getCompensateDepth()));
        // Besides the model, the list row's own texts must show the code and the type.
        List<String> shown = texts(item(list.mDatabind.listView, codes().indexOf("ZB-301")));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("ZB-301", "植保机")));
    }

    @Test
    public void editKeepsTheChangedWidth() {
        item(list.mDatabind.listView, codes().indexOf("XG-001")).findViewById(R.id.edit).performClick();
        ToolAddActivity add = app.start(app.next(ToolAddActivity.class));
        FormView form = add.mDatabind.formView;
        // The existing width 2.0 is loaded into the form as the text "2.0".
        assertEquals("2.0", form.getModel("workWidth").getValue());
        edit(form, "workWidth", "2.5");
        add.mDatabind.save.performClick();
        tap("确定");
        UiFlow.back(add, list);

        // The exact comparison with 2.5 works because 2.5 is exactly representable as a double.
        waitFor(() -> tool("XG-001").getWorkWidth() == 2.5);
        // Fields that were not edited keep their values.
        assertEquals(Arrays.asList("1GQN-200旋耕机", "旋耕机", 60), Arrays.asList(tool("XG-001").getToolName(), tool("XG-001").getToolTypeName(), tool("XG-001").getArmLength()));
    }

    @Test
    public void viewShowsTheTool() {
        item(list.mDatabind.listView, codes().indexOf("XG-001")).findViewById(R.id.rootView).performClick();
        ToolDetailActivity detail = app.start(app.next(ToolDetailActivity.class));
        List<String> shown = texts(detail.mDatabind.formView);
        // Every value of XG-001 is expected among the texts of the detail form.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("XG-001", "1GQN-200旋耕机", "东风农机合作社", "旋耕机", "2.0", "1.1", "60", "5")));
    }

    @Test
    public void filtersNarrowTheListAndDeleteRemovesARow() {
        list.mDatabind.searchEdit.setText("XG");
        // Searching "XG" leaves XG-001; resetSearch brings both rows back.
        waitFor(() -> codes().equals(Arrays.asList("XG-001")));
        list.mDatabind.resetSearch.performClick();
        waitFor(() -> codes().size() == 2);

        list.mDatabind.toolTypeButton.performClick();
        tap("播种机");
        // The type filter "播种机" leaves only BZ-002, and "重置" undoes it.
        waitFor(() -> codes().equals(Arrays.asList("BZ-002")));
        list.mDatabind.toolTypeButton.performClick();
        tap("重置");
        waitFor(() -> codes().size() == 2);
        list.mDatabind.companyButton.performClick();
        pickInTree("城关镇");
        // "城关镇" has no implements, so the list empties; its reset restores both rows.
        waitFor(() -> codes().isEmpty());
        list.mDatabind.companyButton.performClick();
        tap("重置");
        waitFor(() -> codes().size() == 2);

        item(list.mDatabind.listView, codes().indexOf("XG-001")).findViewById(R.id.delete).performClick();
        tap("确定");
        // After the confirmed delete, only BZ-002 remains.
        waitFor(() -> codes().equals(Arrays.asList("BZ-002")));
        list.mDatabind.refreshLayout.refresh(); // the server no longer has it either
        waitFor(() -> codes().equals(Arrays.asList("BZ-002")));
    }
}
