/*
 * Replacement backend for tests and the local start; not part of the app. A small in-memory HTTP
 * server on 127.0.0.1 (JDK com.sun.net.httpserver) answering the app's API paths (ApiService), the
 * upgrade check (PrineNorCheckUpdate), the work-area query (DxAreaCalUtil) and the file host
 * (uploads and photos under /file/...). Seed data and the path -> operation table are in seed.json
 * beside this file (read from the project directory, or -Dagri.seed=<file>); every answer is
 * computed from the stored state and the request. start() sets the system property "agri.server"
 * to the server's base URL, which the app's base-URL reads use instead of the hosts in the code.
 */
package replacement.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ReplacementServer {
    public static final String PROPERTY = "agri.server";
    /** How the app sends the login password (LoginViewModel.getAesPassword): AES/ECB/PKCS5Padding, hex. */
    private static final String AES_KEY = "AES_KEY_16_BYTES";
    private static final Set<String> PUBLIC = Set.of("login", "sms", "smsLogin", "upgrade", "downloadCount", "area");
    private static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static ReplacementServer instance;

    private final HttpServer http;
    private final String base;
    private final Random random = new Random();
    private final Map<String, String> tokens = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private JSONObject routes, settings, colls;
    private long seq, codeSeq;
    private String user; // id of the person calling, set per request

    /** Starts the server once per class loader (or returns the running one) and points "agri.server" at it. */
    public static synchronized String start() {
        if (instance == null) instance = new ReplacementServer(0);
        System.setProperty(PROPERTY, instance.base);
        return instance.base;
    }

    /** Puts the seed state back: rows, files, no sessions. */
    public static synchronized void reset() {
        if (instance != null) synchronized (instance) { instance.load(); }
    }

    public static synchronized void stop() {
        if (instance != null) instance.http.stop(0);
        instance = null;
    }

    /** The last code the SMS endpoint "sent" to this mobile number (the SMS gateway of the stand-in). */
    public static synchronized String smsCode(String mobile) {
        return instance == null ? null : instance.smsCodes.get(mobile);
    }

    /** The version the upgrade check offers from now on (seed: versionCode 1, not forced); reset() puts the seed back. */
    public static synchronized void offerVersion(int versionCode, boolean force) {
        synchronized (instance) {
            JSONObject v = (JSONObject) instance.rows("appVersion").get(0);
            v.put("versionCode", versionCode);
            v.put("forceUpdate", force ? 1 : 0);
        }
    }

    /** Standalone: java replacement.server.ReplacementServer [port] */
    public static void main(String[] args) {
        System.out.println(new ReplacementServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).base);
    }

    private ReplacementServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        load();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    private void load() {
        Path path = Paths.get(System.getProperty("agri.seed", "stubs/replacement/server/seed.json"));
        String text;
        try (InputStream in = Files.exists(path) ? Files.newInputStream(path) : ReplacementServer.class.getResourceAsStream("seed.json")) {
            text = new String(in.readAllBytes(), UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed data not found: " + path.toAbsolutePath(), e);
        }
        JSONObject seed = JSON.parseObject(text.replace("${base}", base).replace("${today}", day(0))
                .replace("${yesterday}", day(-1)), Feature.OrderedField);
        routes = seed.getJSONObject("routes");
        settings = seed.getJSONObject("settings");
        colls = seed.getJSONObject("collections");
        for (String c : new ArrayList<>(colls.keySet()))
            if (colls.get(c) instanceof JSONArray) colls.put(c, new JSONObject().fluentPut("rows", colls.get(c)));
        files.clear();
        seed.getJSONObject("files").forEach((k, v) -> files.put(k, Base64.getDecoder().decode((String) v)));
        tokens.clear();
        smsCodes.clear();
        seq = 100;
        codeSeq = 0;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("file/")) {
                synchronized (this) { out = files.get(path.substring(4)); }
                if (out == null) { status = 404; out = new byte[0]; }
                type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "application/octet-stream");
            } else {
                JSONObject p = new JSONObject(true);
                form(ex.getRequestURI().getRawQuery(), p);
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                List<Object[]> parts = new ArrayList<>();
                if (ct.startsWith("multipart/")) parts = multipart(body, ct.substring(ct.indexOf("boundary=") + 9));
                else if (ct.contains("urlencoded")) form(new String(body, UTF_8), p);
                else if (body.length > 0) {
                    Object j = JSON.parse(new String(body, UTF_8), Feature.OrderedField);
                    if (j instanceof JSONObject) p.putAll((JSONObject) j); else p.put("_body", j);
                }
                Object res;
                synchronized (this) { res = route(path, p, parts, ex.getRequestHeaders().getFirst("token")); }
                out = JSON.toJSONBytes(res, SerializerFeature.DisableCircularReferenceDetect);
            }
        } catch (RuntimeException e) {
            out = JSON.toJSONBytes(env(500, String.valueOf(e), null));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static void form(String s, JSONObject p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** Parts of a multipart body as {name, file name, bytes}. */
    private static List<Object[]> multipart(byte[] body, String boundary) {
        List<Object[]> parts = new ArrayList<>();
        for (String chunk : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary.replace("\"", "")))) {
            int h = chunk.indexOf("\r\n\r\n");
            Matcher n = NAME.matcher(h < 0 ? "" : chunk.substring(0, h)), f = FILE.matcher(h < 0 ? "" : chunk.substring(0, h));
            if (!n.find()) continue;
            byte[] data = chunk.substring(h + 4, chunk.length() - 2).getBytes(ISO_8859_1);
            parts.add(new Object[]{n.group(1), f.find() ? f.group(1) : "", data});
        }
        return parts;
    }

    // ---- operations ----

    private Object route(String path, JSONObject p, List<Object[]> parts, String token) {
        String spec = routes.getString(path);
        if (spec == null) return env(404, "接口不存在: " + path, null);
        String[] a = (spec + " - - -").split(" ");
        String op = a[0], c = a[1], proj = a[2], where = a[3];
        user = tokens.get(String.valueOf(token));
        if (user == null && !PUBLIC.contains(op)) return env(400, "登录已过期，请重新登录", null);
        switch (op) {
            case "list": {
                if (!rows(c).isEmpty() && !(rows(c).get(0) instanceof JSONObject)) return ok(rows(c));
                JSONArray out = new JSONArray();
                for (JSONObject v : slice(select(c, p, false, where), p)) out.add(project(v, proj));
                return ok(out);
            }
            case "page": {
                List<JSONObject> all = select(c, p, false, where);
                int size = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 20;
                return ok(new JSONObject(true).fluentPut("total", all.size()).fluentPut("pageIndex", Math.max(1, p.getIntValue("pageIndex")))
                        .fluentPut("pageSum", (all.size() + size - 1) / size).fluentPut("totalArea", round(sum(all, "area"))).fluentPut("rows", slice(all, p)));
            }
            case "first": {
                List<JSONObject> l = select(c, p, true, where);
                return l.isEmpty() ? env(1, "数据不存在", null) : ok(project(l.get(0), proj));
            }
            case "tree": return ok(tree(c));
            case "group": {
                Map<String, JSONArray> g = new LinkedHashMap<>();
                for (JSONObject v : select(c, p, false, where)) g.computeIfAbsent(v.getString("productTypeName"), k -> new JSONArray()).add(v);
                JSONArray out = new JSONArray();
                g.forEach((k, l) -> out.add(new JSONObject(true).fluentPut("productTypeName", k).fluentPut("list", l)));
                return ok(out);
            }
            case "save": return save(c, p);
            case "update": {
                JSONObject row = raw(c, "id", p.getString("id"));
                if (row == null) return env(1, "数据不存在", null);
                absorb(c, row, p, true);
                return ok(row.get("id"));
            }
            case "remove": {
                JSONObject row = raw(c, "id", p.containsKey("id") ? p.getString("id") : p.getString("userId"));
                return row != null && rows(c).remove(row) ? ok(row.get("id")) : env(1, "数据不存在", null);
            }
            case "upload": {
                JSONArray list = new JSONArray();
                JSONObject map = new JSONObject(true);
                for (Object[] part : parts) {
                    String id = String.valueOf(++seq), name = (String) part[1], path1 = "/upload/" + day(0).replace("-", "") + "/" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                    files.put(path1, (byte[]) part[2]);
                    list.add(path1);
                    map.put("file".equals(part[0]) ? id : (String) part[0], path1);
                }
                return ok("map".equals(c) ? map : list);
            }
            case "login": {
                JSONObject u = raw("person", "username", p.getString("username"));
                String pwd;
                try { pwd = decrypt(p.getString("password")); } catch (Exception e) { pwd = null; }
                return u == null || pwd == null || !pwd.equals(u.getString("password")) ? env(1, "账号或密码错误", null) : ok(session(u));
            }
            case "sms": {
                if (raw("person", "mobile", p.getString("mobile")) == null) return env(1, "该手机号未注册", null);
                // No SMS leaves the server. The six-digit code is only kept per mobile number,
                // replacing any earlier one. smsLogin consumes it and smsCode(...) reads it.
                smsCodes.put(p.getString("mobile"), String.format("%06d", random.nextInt(1000000)));
                return ok(null);
            }
            case "smsLogin": {
                String m = p.getString("mobile");
                if (m == null || !Objects.equals(smsCodes.get(m), p.getString("code"))) return env(1, "验证码错误", null);
                smsCodes.remove(m);
                return ok(session(raw("person", "mobile", m)));
            }
            case "deregister":
                rows("person").remove(raw("person", "id", user));
                tokens.values().removeIf(user::equals);
                return ok(null);
            case "menu": return ok(new JSONObject().fluentPut("menus", menu()));
            case "homeMenu": {
                JSONArray out = new JSONArray();
                homeMenu(menu(), out);
                return ok(out);
            }
            case "homeCount": {
                JSONObject q = new JSONObject().fluentPut("companyId", p.get("companyId"));
                List<JSONObject> acres = select("acre", q, false, "-"), cars = select("machine", q, false, "-"), jobs = today(p.get("companyId"));
                return ok(new JSONObject(true).fluentPut("acreArea", round(sum(acres, "area"))).fluentPut("acreSum", acres.size())
                        .fluentPut("carNum", cars.size()).fluentPut("onlineCarNum", select("machine", q, false, "onlineState=1").size())
                        .fluentPut("totalWorkArea", round(sum(jobs, "workArea"))).fluentPut("totalWorkTimes", jobs.size()));
            }
            case "ranking": {
                List<JSONObject> jobs = today(p.get("companyId"));
                jobs.sort(Comparator.comparingDouble(j -> -num(j.get("workArea"))));
                return ok(jobs);
            }
            case "rate": {
                List<JSONObject> jobs = select("job", p, false, "-");
                double rate = jobs.stream().mapToDouble(j -> num(j.get("qualificationRate"))).average().orElse(0);
                return ok(new JSONObject(true).fluentPut("area", round(sum(jobs, "workArea"))).fluentPut("qualificationRate", round(rate))
                        .fluentPut("isCheckArea", round(sum(select("job", p, false, "checkStatus=1"), "workArea")))
                        .fluentPut("notCheckArea", round(sum(select("job", p, false, "checkStatus=0"), "workArea"))));
            }
            case "workStats": {
                JSONObject out = new JSONObject(true);
                String[] keys = {"day", "month", "year"}, prefix = {day(0), day(0).substring(0, 7), day(0).substring(0, 4)};
                for (int i = 0; i < 3; i++) {
                    double s = 0;
                    for (Object j : rows("job")) if (((JSONObject) j).getString("startTime").startsWith(prefix[i])) s += num(((JSONObject) j).get("workArea"));
                    out.put(keys[i], String.valueOf(round(s)));
                }
                return ok(out);
            }
            // Nothing is recalculated or stored. The answer only reports how many of the
            // terminal's jobs start on the given day and their summed workArea, rounded to two
            // decimals, inside a success message.
            case "recalc": {
                List<JSONObject> jobs = new ArrayList<>();
                for (JSONObject j : select("job", new JSONObject().fluentPut("terminalNo", p.get("terminalNo")), true, "-"))
                    if (j.getString("startTime").startsWith(p.getString("day"))) jobs.add(j);
                return env(0, p.getString("day") + " 重新计算完成：" + jobs.size() + "条作业，共" + round(sum(jobs, "workArea")) + "亩", null);
            }
            case "machineDetail": {
                List<JSONObject> l = select("machine", new JSONObject().fluentPut("id", p.get("machineId")), true, "-");
                if (l.isEmpty()) return env(1, "数据不存在", null);
                return ok(new JSONObject(true).fluentPut("realtimePositioning", l.get(0)).fluentPut("machineDetail", l.get(0))
                        .fluentPut("toolDetailList", select("tool", new JSONObject().fluentPut("machineId", p.get("machineId")), true, "-")));
            }
            case "mapSearch": {
                JSONObject t = raw("mapSearchType", "key", p.getString("type"));
                JSONArray out = new JSONArray();
                if (t != null) for (JSONObject v : select(t.getString("coll"), new JSONObject().fluentPut("companyId", p.get("companyId")), false, t.getString("where"))) {
                    JSONObject r = (JSONObject) project(v, t.getString("proj"));
                    if (contains(r.get("name"), p.getString("keyword"))) out.add(r.fluentPut("type", t.getIntValue("key")));
                }
                return ok(out);
            }
            case "otherDevices": {
                JSONObject q = new JSONObject().fluentPut("companyId", p.get("companyId"));
                return ok(new JSONObject(true).fluentPut("cameraDetail", select("otherDevice", q, false, "deviceType=1"))
                        .fluentPut("meteorSensorDetail", select("otherDevice", q, false, "deviceModel=10"))
                        .fluentPut("soilSensorDetail", select("otherDevice", q, false, "deviceModel=9"))
                        .fluentPut("insectMonitoringDetail", select("otherDevice", q, false, "deviceModel=101")));
            }
            // No stream is started. Each channel gets a URL on this server's own file host. A
            // comma-free channelNum such as "3" becomes channels 1, 2 and 3, and msgOperation "1"
            // gets an empty list.
            case "video": {
                JSONObject t = raw("terminal", "terminalNo", p.getString("terminalNo"));
                if (t == null) return env(1, "终端不存在", null);
                String ch = t.getString("channelNum") == null ? "" : t.getString("channelNum");
                List<String> names = new ArrayList<>(Arrays.asList(ch.split(",")));
                if (!ch.contains(",")) { names.clear(); for (int i = 1; i <= num(ch); i++) names.add(String.valueOf(i)); }
                JSONArray out = new JSONArray();
                if (!"1".equals(p.getString("msgOperation"))) for (String n : names)
                    out.add(new JSONObject(true).fluentPut("index", n).fluentPut("key", n).fluentPut("value", base + "file/video/" + t.getString("terminalNo") + "-" + n + ".mp4"));
                return ok(out);
            }
            case "jfTree": return ok(jf(tree("company"), select("otherDevice", new JSONObject().fluentPut("deviceModel", p.get("deviceModel")), true, "-")));
            case "chart": { // one device's readings in the range, per measure {device name: values} ("series", with the dates) or {device name: statistics} ("rows": in a list, unwrapped)
                JSONObject d = raw("otherDevice", "deviceId", p.getString("deviceId")), data = new JSONObject(true);
                List<JSONObject> rs = select("reading", new JSONObject().fluentPut("deviceId", p.get("deviceId")).fluentPut("startTime", p.get("startTime")).fluentPut("endTime", p.get("endTime")), true, "-");
                String name = d == null ? "" : d.getString("deviceName");
                for (String k : new String[]{"humidity", "illumination", "pressure", "rainfall", "temperature", "windSpeed", "conductivity"}) {
                    List<Double> v = new ArrayList<>();
                    for (JSONObject r : rs) if (r.containsKey(k)) v.add(num(r.get(k)));
                    String m = Character.toUpperCase(k.charAt(0)) + k.substring(1);
                    JSONObject s = v.isEmpty() ? null : new JSONObject(true).fluentPut("name", name).fluentPut("max" + m, Collections.max(v)).fluentPut("min" + m, Collections.min(v))
                            .fluentPut("avg" + m, round(v.stream().mapToDouble(x -> x).average().orElse(0))).fluentPut("range" + m, round(Collections.max(v) - Collections.min(v)));
                    data.put(k, s == null ? new JSONObject() : new JSONObject(true).fluentPut(name, "series".equals(c) ? v : "rows".equals(c) ? new JSONArray().fluentAdd(s) : s));
                }
                JSONArray date = new JSONArray();
                for (JSONObject r : rs) date.add(r.get("time"));
                return ok("rows".equals(c) ? data : new JSONObject(true).fluentPut("data", data).fluentPut("date", date));
            }
            case "weather": {
                JSONObject w = raw("weather", "adCode", p.getString("adCode"));
                return ok(w != null ? w : rows("weather").get(0));
            }
            case "productCode": {
                for (Object r : rows("product")) codeSeq = Math.max(codeSeq, (long) num(String.valueOf(((JSONObject) r).get("productCode")).replaceAll("\\D", "")));
                return ok(String.format("CP%04d", ++codeSeq));
            }
            case "stockSave": {
                boolean in = p.getIntValue("type") == 0;
                JSONObject batch = null;
                for (Object o : rows("batch")) if (same(((JSONObject) o).get("productId"), p.get("productId")) && same(((JSONObject) o).get("batchNo"), p.get("batchNo"))) batch = (JSONObject) o;
                if (in) {
                    batch = new JSONObject(true).fluentPut("id", "batch" + (++seq)).fluentPut("batchNo", "B" + day(0).replace("-", "") + seq).fluentPut("productId", p.get("productId"))
                            .fluentPut("warehouseId", p.get("warehouseId")).fluentPut("manufactureDate", p.get("productionDate")).fluentPut("stock", (long) num(p.get("inboundQuantity")));
                    rows("batch").add(0, batch);
                } else if (batch == null) return env(1, "批次不存在", null);
                else if (num(p.get("outboundQuantity")) > num(batch.get("stock"))) return env(1, "出库数量不能大于库存" + batch.get("stock"), null);
                else batch.put("stock", (long) (num(batch.get("stock")) - num(p.get("outboundQuantity"))));
                p.put("batchNo", batch.get("batchNo"));
                p.putIfAbsent("warehouseId", batch.get("warehouseId"));
                p.put("balanceQuantity", batch.get("stock"));
                return save("stock", p);
            }
            case "installCount": {
                List<JSONObject> mine = select("install", new JSONObject().fluentPut("installUserId", user), true, "-");
                return ok(new JSONObject(true).fluentPut("submit", mine.size()).fluentPut("pass", mine.stream().filter(d -> d.getIntValue("installStatus") == 2).count())
                        .fluentPut("reject", mine.stream().filter(d -> d.getIntValue("installStatus") == 3).count()));
            }
            case "deletePhotos": {
                List<?> gone = p.getJSONArray("_body");
                for (Object o : rows("install")) {
                    JSONObject photos = ((JSONObject) o).getJSONObject("installPhoto");
                    if (photos != null) photos.values().removeIf(gone::contains);
                }
                gone.forEach(files::remove);
                return ok(null);
            }
            case "resetPwd": {
                JSONObject u = raw("person", "id", p.getString("id"));
                if (u == null) return env(1, "数据不存在", null);
                u.put("password", settings.getString("resetPassword"));
                return ok(u.get("id"));
            }
            case "password": return ok(settings.getString("resetPassword"));
            // Nothing reaches a machine. Each chosen machine only gets a stored command row, saved
            // through save(...) with status 0. Any unknown machine id stops the loop with an
            // error, and rows saved for earlier ids stay.
            case "orders": { // one sent command per chosen machine, addressed to the machine's terminal
                JSONArray ids = p.getJSONArray("machineIds");
                if (ids == null || ids.isEmpty()) return env(1, "请选择农机", null);
                for (Object m : ids) {
                    JSONObject car = raw("machine", "id", m), t = raw("terminal", "machineId", m), r = copy(p);
                    if (car == null) return env(1, "农机不存在", null);
                    r.remove("machineIds");
                    save(c, r.fluentPut("deviceNo", t == null ? "" : t.get("terminalNo")).fluentPut("terminalCode", t == null ? "" : t.get("terminalCode"))
                            .fluentPut("vehicleNum", car.get("numberPlate")).fluentPut("companyId", car.get("companyId")).fluentPut("userId", user)
                            .fluentPut("distributeTime", now()).fluentPut("status", 0).fluentPut("statusName", "已下发"));
                }
                return ok(ids.size());
            }
            // No file or channel check happens beyond the lookup. The matching appVersion row is
            // answered as stored, with envelope code 200 instead of the 0 that ok(...) uses.
            case "upgrade": {
                JSONObject v = raw("appVersion", "channelKey", p.getString("channelKey"));
                return v == null ? env(404, "渠道不存在", null) : env(200, "", v);
            }
            case "downloadCount": {
                JSONObject v = raw("appVersion", "id", p.getString("id"));
                if (v != null) v.put("downloadCount", String.valueOf((long) num(v.get("downloadCount")) + 1));
                return env(v == null ? 404 : 200, "", null);
            }
            // The area is not computed from positions. It is the stored workArea of that SIM's
            // terminal's jobs in the time range, summed and rounded to two decimals. It is 0 when
            // no terminal has that SIM number.
            case "area": {
                JSONObject t = raw("terminal", "simCardNumber", p.getString("simNo"));
                double area = t == null ? 0 : sum(select("job", new JSONObject().fluentPut("terminalNo", t.get("terminalNo"))
                        .fluentPut("startTime", p.get("jobStartTimeS")).fluentPut("endTime", p.get("jobEndTimeS")), true, "-"), "workArea");
                return env(0, "", new JSONObject().fluentPut("totalArea", round(area)));
            }
            default: return env(500, "unknown operation " + op, null);
        }
    }

    // ---- collections ----

    private JSONArray rows(String c) {
        return colls.getJSONObject(c).getJSONArray("rows");
    }

    private JSONObject cfg(String c, String key) {
        JSONObject o = colls.getJSONObject(c).getJSONObject(key);
        return o == null ? new JSONObject() : o;
    }

    private JSONObject raw(String c, String field, Object value) {
        for (Object o : rows(c)) if (value != null && same(((JSONObject) o).get(field), value)) return (JSONObject) o;
        return null;
    }

    /** A stored row as it is answered: template defaults, then the row, then the joined names; no password. */
    private JSONObject view(String c, JSONObject row) {
        JSONObject v = copy(cfg(c, "template"));
        v.putAll(row);
        JSONObject join = cfg(c, "join");
        for (String k : join.keySet()) {
            Object x = join(v, join.getJSONArray(k), v.get(k));
            if (x != null) v.put(k, x);
        }
        v.remove("password");
        return v;
    }

    /** [src, list] -> the list's element at index src; [src, coll, match, field(, "sum")] -> field of the row whose match equals src. */
    private Object join(JSONObject v, JSONArray s, Object current) {
        Object src = v.get(s.getString(0));
        if (src == null) return null;
        JSONArray rows = rows(s.getString(1));
        if (s.size() == 2) {
            int i = (int) num(src);
            return i >= 0 && i < rows.size() ? rows.get(i) : null;
        }
        String m = s.getString(2), f = s.getString(3);
        if (s.size() > 4) return round(rows.stream().filter(r -> same(((JSONObject) r).get(m), src)).mapToDouble(r -> num(((JSONObject) r).get(f))).sum());
        if (!(src instanceof List)) { JSONObject r = raw(s.getString(1), m, src); return r == null ? null : r.get(f); }
        JSONArray out = new JSONArray();
        for (Object x : (List<?>) src) { JSONObject r = raw(s.getString(1), m, x); if (r != null) out.add(r.get(f)); }
        return current instanceof List ? out : String.join(",", out.toJavaList(String.class));
    }

    private List<JSONObject> select(String c, JSONObject p, boolean exact, String where) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : rows(c)) {
            JSONObject v = view(c, (JSONObject) o);
            if (matches(c, v, p, exact) && holds(v, where)) out.add(v);
        }
        return out;
    }

    /** Request parameters as filters: search words, company subtree, time range, id lists, equal or like fields. */
    private boolean matches(String c, JSONObject v, JSONObject p, boolean exact) {
        List<Object> like = colls.getJSONObject(c).containsKey("like") ? colls.getJSONObject(c).getJSONArray("like") : List.of();
        String time = colls.getJSONObject(c).getString("time");
        for (String k : p.keySet()) {
            Object q = p.get(k);
            String s = String.valueOf(q);
            boolean ok = true;
            if (q == null || s.isEmpty() || k.equals("pageIndex") || k.equals("pageSize") || k.equals("_body")) continue;
            if (time != null && k.matches("(start|end)\\w*TimeS?")) {
                String t = v.getString(time);
                ok = t != null && (k.startsWith("start") ? t.compareTo(s) >= 0 : t.substring(0, Math.min(t.length(), s.length())).compareTo(s) <= 0);
            } else if (k.equals("companyId") && v.containsKey("companyId")) ok = "0".equals(s) || subtree(s).contains(v.getString("companyId"));
            else if (v.containsKey(k)) ok = !exact && like.contains(k) ? contains(v.get(k), s) : same(v.get(k), q);
            else if (v.get(k + "s") instanceof List) ok = ((List<?>) v.get(k + "s")).stream().anyMatch(x -> same(x, q));
            else if (k.matches("key|keyword|keyWord")) ok = like.stream().anyMatch(f -> contains(v.get((String) f), s));
            else if (k.endsWith("List") || k.endsWith("Ids")) {
                String field = k.substring(0, k.length() - (k.endsWith("List") ? 4 : 1));
                ok = (q instanceof List ? (List<?>) q : Arrays.asList(s.split(","))).stream().anyMatch(x -> same(x, v.get(field)));
            }
            if (!ok) return false;
        }
        return true;
    }

    /** Fixed conditions of a route: "field=value" or "field>number", joined by ';'. */
    private static boolean holds(JSONObject v, String where) {
        if (where == null || where.equals("-")) return true;
        for (String w : where.split(";")) {
            int i = w.indexOf('>') > 0 ? w.indexOf('>') : w.indexOf('=');
            Object x = v.get(w.substring(0, i));
            if (w.charAt(i) == '>' ? num(x) <= num(w.substring(i + 1)) : !same(x, w.substring(i + 1))) return false;
        }
        return true;
    }

    private Object save(String c, JSONObject p) {
        JSONObject row = new JSONObject(true), template = cfg(c, "template");
        absorb(c, row, p, false);
        row.put("id", c + (++seq));
        if (template.containsKey("gmtCreate")) row.put("gmtCreate", template.get("gmtCreate") instanceof Number ? System.currentTimeMillis() : now());
        if (template.containsKey("createUserId")) row.put("createUserId", user);
        rows(c).add(0, row);
        return ok(row.get("id"));
    }

    /** Copies request fields into a row: renamed, typed like the template, "xStr" JSON text also parsed into "x", merge fields merged. */
    private void absorb(String c, JSONObject row, JSONObject p, boolean update) {
        JSONObject template = cfg(c, "template"), rename = cfg(c, "rename");
        List<Object> merge = colls.getJSONObject(c).containsKey("merge") ? colls.getJSONObject(c).getJSONArray("merge") : List.of();
        for (String k0 : p.keySet()) {
            String k = rename.containsKey(k0) ? rename.getString(k0) : k0;
            Object x = p.get(k0), t = template.get(k);
            if (k.equals("id") || k.equals("_body") || (update && k.equals("password") && "".equals(x))) continue;
            if (t instanceof Number && x instanceof String) {
                double d = ((String) x).isEmpty() ? 0 : Double.parseDouble((String) x);
                x = t instanceof Integer || t instanceof Long ? (Object) (long) d : (Object) d;
            }
            if (k.endsWith("Str") && x instanceof String && ((String) x).startsWith("[")) row.put(k.substring(0, k.length() - 3), JSON.parse((String) x));
            if (update && merge.contains(k) && row.get(k) instanceof Map && x instanceof Map) ((JSONObject) row.get(k)).putAll((JSONObject) x);
            else row.put(k, x);
        }
        if (c.equals("repair") && same(row.get("status"), 0) && row.getString("maintenanceTime") == null) row.put("maintenanceTime", now());
        if (c.equals("repair") && row.getString("logisticsOrder") != null && !row.getString("logisticsOrder").isEmpty()) row.put("hasLogistics", true);
    }

    /** A flat collection with id/parentId as its root node; each node gets its level and children. */
    private JSONObject tree(String c) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : rows(c)) rows.add(view(c, (JSONObject) o));
        return (JSONObject) nodes(rows, "", 0, null).get(0);
    }

    /** Nodes under parent; with keep given, a node stays if keep has its id or any child stays. */
    private static JSONArray nodes(List<JSONObject> rows, String parent, int level, Set<String> keep) {
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) if (parent.equals(r.getString("parentId"))) {
            JSONArray kids = nodes(rows, r.getString("id"), level + 1, keep);
            if (keep == null || keep.contains(r.getString("id")) || !kids.isEmpty())
                out.add(ReplacementServer.<JSONObject>copy(r).fluentPut("level", level).fluentPut("children", kids));
        }
        return out;
    }

    private Set<String> subtree(String id) {
        Set<String> ids = new HashSet<>(Set.of(id));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (Object o : rows("company")) if (ids.contains(((JSONObject) o).getString("parentId"))) grew |= ids.add(((JSONObject) o).getString("id"));
        }
        return ids;
    }

    // ---- session, menu, devices ----

    private JSONObject session(JSONObject person) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, person.getString("id"));
        JSONObject v = view("person", person);
        return new JSONObject(true).fluentPut("id", v.get("id")).fluentPut("name", v.get("name")).fluentPut("mobile", v.get("mobile"))
                .fluentPut("username", v.get("username")).fluentPut("companyName", v.get("companyName")).fluentPut("token", token);
    }

    /** The menu tree of the caller's roles: role "menus" entries are "*", "index" (all its rights) or "index:right,right". */
    private JSONObject menu() {
        Map<String, Set<String>> grant = new HashMap<>();
        JSONObject me = raw("person", "id", user);
        for (Object r : me == null || me.getJSONArray("roleIds") == null ? List.of() : me.getJSONArray("roleIds")) {
            JSONObject role = raw("role", "id", r);
            if (role != null) for (Object e : role.getJSONArray("menus")) {
                String[] g = ((String) e).split(":");
                grant.computeIfAbsent(g[0], k -> new HashSet<>()).addAll(Arrays.asList(g.length > 1 ? g[1].split(",") : new String[]{"*"}));
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        Set<String> keep = new HashSet<>(Set.of("root"));
        for (Object o : rows("menu")) {
            JSONObject m = copy(o);
            Set<String> g = grant.containsKey("*") ? Set.of("*") : grant.get(m.getString("index"));
            JSONArray perms = (JSONArray) m.remove("perms");
            rows.add(m);
            if (g == null) continue;
            keep.add(m.getString("id"));
            if (perms != null) for (Object right : perms) if (g.contains("*") || g.contains(right))
                if (keep.add(m.getString("id") + "." + right))
                    rows.add(new JSONObject(true).fluentPut("id", m.getString("id") + "." + right).fluentPut("parentId", m.getString("id")).fluentPut("index", right).fluentPut("text", right));
        }
        return (JSONObject) nodes(rows, "", 0, keep).get(0);
    }

    private static void homeMenu(JSONObject node, JSONArray out) {
        if (node.getIntValue("home") == 1) out.add(new JSONObject(true).fluentPut("menuId", node.get("id")).fluentPut("name", node.get("text"))
                .fluentPut("url", node.getJSONObject("attributes").get("url")).fluentPut("icon", node.getJSONObject("attributes").get("icon"))
                .fluentPut("parentId", node.get("parentId")).fluentPut("orderNum", out.size() + 1));
        for (Object k : node.getJSONArray("children")) homeMenu((JSONObject) k, out);
    }

    /** The organisation tree as a device tree: organisations with the devices they hold, empty branches left out. */
    private static JSONObject jf(JSONObject company, List<JSONObject> devices) {
        JSONArray kids = new JSONArray();
        for (Object o : company.getJSONArray("children")) {
            JSONObject n = jf((JSONObject) o, devices);
            if (!n.getJSONArray("children").isEmpty()) kids.add(n);
        }
        for (JSONObject d : devices) if (company.getString("id").equals(d.getString("companyId")))
            kids.add(new JSONObject(true).fluentPut("id", d.get("id")).fluentPut("label", d.get("deviceName")).fluentPut("deviceId", d.get("deviceId"))
                    .fluentPut("state", d.get("panel")).fluentPut("type", 2).fluentPut("pageType", 0).fluentPut("children", new JSONArray()));
        return new JSONObject(true).fluentPut("id", company.get("id")).fluentPut("label", company.get("text")).fluentPut("type", 1)
                .fluentPut("pageType", 0).fluentPut("children", kids);
    }

    private List<JSONObject> today(Object companyId) {
        return select("job", new JSONObject().fluentPut("companyId", companyId).fluentPut("startTime", day(0) + " 00:00:00").fluentPut("endTime", day(0) + " 23:59:59"), false, "-");
    }

    // ---- small helpers ----

    private static String decrypt(String hex) throws Exception {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"));
        return new String(cipher.doFinal(b), UTF_8);
    }

    private static JSONObject env(int code, String msg, Object data) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", data);
    }

    private static JSONObject ok(Object data) {
        return env(0, "操作成功", data);
    }

    private static List<JSONObject> slice(List<JSONObject> l, JSONObject p) {
        if (!p.containsKey("pageIndex")) return l;
        int size = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 20, from = (Math.max(1, p.getIntValue("pageIndex")) - 1) * size;
        return l.subList(Math.min(from, l.size()), Math.min(from + size, l.size()));
    }

    private static Object project(JSONObject v, String proj) {
        if (proj.equals("-")) return v;
        if (proj.startsWith("=")) return v.get(proj.substring(1));
        JSONObject o = new JSONObject(true);
        for (String pair : proj.split(",")) o.put(pair.substring(0, pair.indexOf('=')), v.get(pair.substring(pair.indexOf('=') + 1)));
        return o;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(Object o) {
        return (T) JSON.parse(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect), Feature.OrderedField);
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        String x = String.valueOf(a), y = String.valueOf(b);
        try { return x.equals(y) || Double.parseDouble(x) == Double.parseDouble(y); } catch (NumberFormatException e) { return false; }
    }

    private static boolean contains(Object field, String word) {
        return word == null || (field != null && String.valueOf(field).toLowerCase().contains(word.toLowerCase()));
    }

    private static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try { return Double.parseDouble(String.valueOf(o)); } catch (NumberFormatException e) { return 0; }
    }

    private static double sum(List<JSONObject> l, String f) {
        return l.stream().mapToDouble(v -> num(v.get(f))).sum();
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String day(int offset) {
        return LocalDateTime.now().plusDays(offset).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
