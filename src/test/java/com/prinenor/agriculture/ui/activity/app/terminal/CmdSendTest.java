/*
 * Exercises the command-sending screen for terminal parameters, opened from the App menu as admin
 * once its config form has models. Each sending test fills one of the tabs, sends, confirms and
 * waits for the "命令已发送" toast. It then reads back what was recorded through sent(), a direct POST
 * to the server's sendOrder detail endpoint carrying the stored token. The config test checks that
 * every record holds only the ticked field plus the command code, the upgrade test checks device
 * and version, and a send with no machines must record nothing.
 */
package com.prinenor.agriculture.ui.activity.app.terminal;

import static com.prinenor.agriculture.Screens.texts;
import static com.prinenor.agriculture.Screens.waitFor;
import static com.prinenor.agriculture.ui.activity.app.AppTestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.UiFlow;
import com.prinenor.agriculture.ui.activity.app.AppMenu;
import com.prinenor.agriculture.ui.activity.app.SignedIn;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import replacement.server.ReplacementServer;

/** Deploying terminal parameters (J37): commands to the chosen machines, recorded by the server. */
@RunWith(RobolectricTestRunner.class)
public class CmdSendTest {
  private CmdSendActivity send;

  @Before
  public void openSendScreen() {
    send = openMenu(SignedIn.INSTANCE.main("admin", "admin123"), "终端参数部署", CmdSendActivity.class);
    // The config form's models must be present before any tab is switched or filled.
    waitFor(() -> !send.mDatabind.configSetForm.getModels().isEmpty());
  }

  @Test
  public void parameterFormComesFromTheServerAndOnlyTickedFieldsAreSentToEveryMachine() throws Exception {
    // Tab index 2 makes configSetForm visible and hides upgradeForm.
    send.mDatabind.tabLayout.getTabAt(2).select();
    waitFor(() -> send.mDatabind.configSetForm.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, send.mDatabind.upgradeForm.getVisibility());
    assertTrue(texts().containsAll(java.util.List.of("心跳间隔", "定位上传间隔", "APN")));
    // The "命令字" row is not displayed, yet cmdCode "8103" is still expected in every sent content.
    assertFalse(texts().contains("命令字"));
    // Only the ticked uploadInterval row counts; heartbeat stays unticked and must be absent from
    // every record.
    AppMenu.row(send.mDatabind.configSetForm, "uploadInterval").findViewById(R.id.checkBox).performClick();
    AppMenu.edit(send.mDatabind.configSetForm, "uploadInterval", "30");
    // checkAll selects every machine, giving one record each, so three rows are expected.
    send.mDatabind.checkAll.performClick();
    send.mDatabind.send.performClick();
    SignedIn.INSTANCE.tap("确定");
    waitFor(() -> "命令已发送".equals(UiFlow.toast()));

    JSONArray rows = sent();
    assertEquals(3, rows.size());
    for (Object r : rows) {
      JSONObject content = JSON.parseObject(((JSONObject) r).getString("orderContent"));
      assertEquals("configSet", ((JSONObject) r).getString("orderName"));
      assertEquals("30", content.getString("uploadInterval"));
      assertEquals("8103", content.getString("cmdCode"));
      assertFalse(content.containsKey("heartbeat"));
    }
  }

  @Test
  public void upgradeShowsTheChosenVersionAndGoesToThePickedMachine() throws Exception {
    pick(send.mDatabind.upgradeForm, "uploadType", "APP");
    pick(send.mDatabind.upgradeForm, "version", "APP 2.1.0");
    // Choosing a version fills the remark and the file path, so both are awaited before sending.
    waitFor(() -> "轨迹补传，作业面积计算优化".contentEquals(send.mDatabind.remark.getText()));
    waitFor(() -> send.mDatabind.upgradeForm.getModel("path").getValue().endsWith("app-2.1.0.bin"));
    pick(send.mDatabind.machineForm, "machineIds", "豫A·N1001");
    // The first "确定" closes the machine choice and the second confirms the send.
    SignedIn.INSTANCE.tap("确定");
    send.mDatabind.send.performClick();
    SignedIn.INSTANCE.tap("确定");
    waitFor(() -> "命令已发送".equals(UiFlow.toast()));

    JSONArray rows = sent();
    assertEquals(1, rows.size());
    JSONObject record = rows.getJSONObject(0);
    // The single plate picked, 豫A·N1001, is recorded under device number 860001.
    assertEquals("860001", record.getString("deviceNo"));
    assertEquals("2.1.0", JSON.parseObject(record.getString("orderContent")).getString("version"));
  }

  @Test
  public void sendingWithoutMachinesIsRefused() throws Exception {
    send.mDatabind.tabLayout.getTabAt(1).select();
    send.mDatabind.send.performClick();
    assertEquals("选择农机不能为空", UiFlow.toast());
    // The refused send records nothing on the server, not even a partial command.
    assertEquals(0, sent().size());
  }

  /** The sent-command records as the server lists them. */
  private static JSONArray sent() throws Exception {
    // The base URL comes from the system property named by ReplacementServer, and the token is
    // read from SPUtils under "token"; the rows are taken from data.rows of the JSON reply.
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(ReplacementServer.PROPERTY) + "app/sendOrder/getDetail").openConnection();
    c.setRequestMethod("POST");
    c.setRequestProperty("token", SPUtils.getInstance().getString("token"));
    return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getJSONArray("rows");
  }
}
