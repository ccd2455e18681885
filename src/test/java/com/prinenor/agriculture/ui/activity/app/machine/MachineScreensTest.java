/*
 * Robolectric tests of the machine management screens: the list with its search, type, status and
 * organisation filters, deleting a row, the add and edit form, and the read-only record. Before
 * each test a new AppMenu opens the list from its menu and waits for the three starting machines;
 * after each test the menu is closed. plates reads plate numbers from the list's row models
 * through UiFlow.rows, which lets tests compare whole lists after each reload. The form tests
 * drive FormView rows by their field keys, follow each screen with app.next and app.start, and
 * return to the list with UiFlow.back.
 */
package com.prinenor.agriculture.ui.activity.app.machine;

import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.edit;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.item;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.pickInTree;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.row;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.tap;
import static com.prinenor.agriculture.ui.activity.app.AppMenu.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;

import com.luck.picture.lib.PictureSelector;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.network.model.Machine;
import com.prinenor.agriculture.ui.activity.app.AppMenu;
import com.prinenor.agriculture.ui.form.FormView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/** Jobs J39-J41: the machine list with its filters and delete, the add/edit form with a photo, the record view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MachineScreensTest {
    private AppMenu app;
    private MachineListActivity list;

    @Before
    public void openList() {
        app = new AppMenu();
        list = app.open("machineManage", MachineListActivity.class);
        // Three rows is the starting count; the tests measure adds and deletes against it.
        waitFor(() -> plates(list.mDatabind.listView).size() == 3);
    }

    @After
    public void close() {
        app.close();
    }

    /**
     * Plates come out in the order of the list's models, so tests can check positions, such as the
     * newest machine at index 0.
     */
    private static List<String> plates(androidx.recyclerview.widget.RecyclerView rv) {
        List<String> out = new java.util.ArrayList<>();
        for (Machine m : UiFlow.<Machine>rows(rv)) out.add(m.getNumberPlate());
        return out;
    }

    @Test
    public void addedMachineWithItsPhotoIsListed() throws Exception {
        // Camera and storage permissions are granted before the photo row's picker is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = File.createTempFile("machine", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4x4 bitmap written at quality 100 gives a small, real image file for the picker to
            // hand back.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album pick is told in advance which path it returns.
        PictureSelector.setTestPick(Arrays.asList(photo.getPath()));

        list.mDatabind.actionBar.actionIcon.performClick();
        MachineAddActivity add = app.start(app.next(MachineAddActivity.class));
        FormView form = add.mDatabind.formView;
        edit(form, "numberPlate", "豫A·T2024");
        // The organisation choices load asynchronously, so the row's select data must exist before
        // the row is tapped.
        waitFor(() -> form.getModel("companyId").getSelectData() != null);
        row(form, "companyId").findViewById(R.id.text).performClick();
        pickInTree("东风农机合作社");
        waitFor(() -> { // the picked organisation shows in its row
            android.widget.TextView company = row(form, "companyId").findViewById(R.id.text);
            return "东风农机合作社".contentEquals(company.getText()) && company.getWidth() > 0;
        });
        waitFor(() -> form.getModel("machineType").getSelectData() != null);
        row(form, "machineType").findViewById(R.id.text).performClick();
        tap("烘干机");
        edit(form, "conf.baseTime", "8"); // shown for type 1 only
        edit(form, "conf.baseWeight", "25");
        edit(form, "machineModel", "5HXG-15");
        waitFor(() -> form.getModel("personUserId").getSelectData() != null); // the owners of the chosen organisation
        row(form, "personUserId").findViewById(R.id.text).performClick();
        tap("张机手");
        // Tapping add photo and then 相册 takes the path set earlier.
        row(form, "machinePic").findViewById(R.id.addPhoto).performClick();
        tap("相册");
        waitFor(() -> form.getModel("machinePic").getValue().endsWith(".jpg")); // the photo's compressed copy
        add.mDatabind.save.performClick();
        // Save asks for confirmation; 确定 submits the form, and UiFlow.back then returns to the
        // list.
        tap("确定");
        UiFlow.back(add, list);

        // The new machine makes four rows and is expected first, at index 0.
        waitFor(() -> plates(list.mDatabind.listView).size() == 4);
        assertEquals("豫A·T2024", plates(list.mDatabind.listView).get(0));
        List<String> shown = texts(item(list.mDatabind.listView, 0));
        // shown.toString() is the failure message, so a failing run prints the texts the row
        // actually showed.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("豫A·T2024", "离线", "所属组织：东风农机合作社")));
        Machine saved = UiFlow.<Machine>rows(list.mDatabind.listView).get(0);
        // The saved machine is read back from the list's models, so these values have come through
        // the list load; baseTime and baseWeight sit in the conf object and are read as strings.
        assertEquals(Arrays.asList("烘干机", "5HXG-15", "8", "25", "张机手"), Arrays.asList(saved.getMachineTypeName(), saved.getMachineModel(),
                saved.getConf().getString("baseTime"), saved.getConf().getString("baseWeight"), saved.getPersonUserName()));
        assertTrue(saved.getMachinePic().get(0).getPath().endsWith(".jpg"));
    }

    @Test
    public void editKeepsTheChangedModel() {
        item(list.mDatabind.listView, 1).findViewById(R.id.edit).performClick(); // 烘干机-02
        MachineAddActivity add = app.start(app.next(MachineAddActivity.class));
        FormView form = add.mDatabind.formView;
        // The edit form opens already filled, and baseTime 10 comes from the existing record.
        assertEquals("10", form.getModel("conf.baseTime").getValue());
        edit(form, "machineModel", "5HXG-40");
        add.mDatabind.save.performClick();
        tap("确定");
        UiFlow.back(add, list);

        // The edited machine stays at index 1; the wait is on its model because the reload is
        // asynchronous.
        waitFor(() -> "5HXG-40".equals(UiFlow.<Machine>rows(list.mDatabind.listView).get(1).getMachineModel()));
        assertEquals("烘干机-02", plates(list.mDatabind.listView).get(1));
        // baseTime is still 10, which shows that fields left untouched survive the save.
        assertEquals("10", UiFlow.<Machine>rows(list.mDatabind.listView).get(1).getConf().getString("baseTime"));
    }

    @Test
    public void recordShowsTheMachine() {
        // Tapping the plate text, rather than the edit button, opens the record view.
        item(list.mDatabind.listView, 1).findViewById(R.id.tvNumberPlate).performClick();
        MachineDetailActivity detail = app.start(app.next(MachineDetailActivity.class));
        List<String> shown = texts(detail.mDatabind.formView);
        // These are the second machine's values: plate, organisation, type, model, the two conf
        // figures and the owner.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("烘干机-02", "丰收家庭农场", "烘干机", "5HXG-30", "10", "30", "赵场长")));
    }

    @Test
    public void filtersNarrowTheListAndDeleteRemovesARow() {
        // The search text N100 matches two of the three plates, those with N1001 and N1003.
        list.mDatabind.searchEdit.setText("N100");
        waitFor(() -> plates(list.mDatabind.listView).equals(Arrays.asList("豫A·N1001", "豫A·N1003")));
        // Reset clears the search and reloads all three rows, so the next filter starts from the
        // full list.
        list.mDatabind.resetSearch.performClick();
        waitFor(() -> plates(list.mDatabind.listView).size() == 3);

        list.mDatabind.machineTypeButton.performClick();
        tap("插秧机");
        waitFor(() -> plates(list.mDatabind.listView).equals(Arrays.asList("豫A·N1003")));
        list.mDatabind.machineTypeButton.performClick();
        tap("全部");
        waitFor(() -> plates(list.mDatabind.listView).size() == 3); // each pick reloads; wait so answers can't cross
        list.mDatabind.machineStatusButton.performClick();
        tap("离线");
        // Only one of the three machines has the offline status.
        waitFor(() -> plates(list.mDatabind.listView).equals(Arrays.asList("烘干机-02")));
        list.mDatabind.machineStatusButton.performClick();
        tap("全部");
        waitFor(() -> plates(list.mDatabind.listView).size() == 3);
        list.mDatabind.companyButton.performClick();
        pickInTree("东风农机合作社");
        // The organisation filter keeps the two machines that belong to 东风农机合作社.
        waitFor(() -> plates(list.mDatabind.listView).equals(Arrays.asList("豫A·N1001", "豫A·N1003")));

        // Deleting index 0 of the filtered list removes 豫A·N1001, leaving only N1003.
        item(list.mDatabind.listView, 0).findViewById(R.id.delete).performClick();
        tap("确定");
        waitFor(() -> plates(list.mDatabind.listView).equals(Arrays.asList("豫A·N1003")));
        list.mDatabind.refreshLayout.refresh(); // the server no longer has it either
        waitFor(() -> plates(list.mDatabind.listView).equals(Arrays.asList("豫A·N1003")));
    }
}
