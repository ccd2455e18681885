package replacement.server;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import java.io.IOException;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;

/** The replacement backend on its own (plain JUnit): the token rule, the login check and one collection's save/list/remove. */
public class ReplacementServerTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final RequestBody EMPTY = RequestBody.create(null, new byte[0]);
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = ReplacementServer.start();
        ReplacementServer.reset();
    }

    @Test
    public void callWithoutTokenAnswers400() throws IOException {
        assertEquals(400, call("app/appGetUserByToken", "", null).getIntValue("code"));
    }

    @Test
    public void loginThenSaveListAndRemoveATool() throws IOException {
        assertEquals(1, login("admin", "wrong").getIntValue("code"));
        String token = login("admin", "admin123").getJSONObject("data").getString("token");
        int total = call("app/tool/getList?pageIndex=1&pageSize=20", token, EMPTY).getJSONObject("data").getIntValue("total");

        // the form sends every value as a string; the list answers typed values and joined names
        String id = call("app/tool/save", token, RequestBody.create(MediaType.parse("application/json"),
                "{\"identificationCode\":\"ZB-77\",\"toolName\":\"植保机\",\"companyId\":\"c1\",\"toolType\":\"2\","
                        + "\"workWidth\":\"2.5\",\"height\":\"1\",\"armLength\":\"3\",\"compensateDepth\":\"0\"}")).getString("data");
        JSONObject page = call("app/tool/getList?pageIndex=1&pageSize=20&identificationCode=ZB", token, EMPTY).getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("rows").getJSONObject(0);
        assertEquals(id, row.getString("id"));
        assertEquals("植保机", row.getString("toolTypeName"));
        assertEquals("东风农机合作社", row.getString("companyName"));
        assertEquals(2.5, row.getDoubleValue("workWidth"), 0);

        assertEquals(0, call("app/tool/remove?id=" + id, token, EMPTY).getIntValue("code"));
        assertEquals(total, call("app/tool/getList?pageIndex=1&pageSize=20", token, EMPTY).getJSONObject("data").getIntValue("total"));
    }

    /** As LoginViewModel sends it: form fields, the password AES-encrypted to hex with the app's key. */
    private static JSONObject login(String user, String password) throws IOException {
        String aes = EncryptUtils.encryptAES2HexString(password.getBytes(), "AES_KEY_16_BYTES".getBytes(), "AES/ECB/PKCS5Padding", null);
        return call("app/login", "", new FormBody.Builder().add("username", user).add("password", aes).build());
    }

    private static JSONObject call(String path, String token, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(base + path).header("token", token);
        if (body != null) request.post(body);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }
}
