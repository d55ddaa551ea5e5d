// Stand-in for the app's back-end server, used by tests and the start command: transport, login tokens, scoping, helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * In-memory replacement of the fleet back-end. Every request gets the envelope
 * {Success, HasErrors, AllMessages, Messages, Data[, RowsCount]}; business errors are HTTP 200 with Success:false.
 * All endpoints except AppLogin need a valid AuthToken header (else HTTP 401). Methods are not enforced:
 * query parameters and the JSON body are merged into one parameter object (body keys win).
 */
public final class StubServer {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter IN = DateTimeFormatter.ofPattern("yyyy-M-d H:mm[:ss]");
    static final Set<String> MANAGER_ROLES = Set.of("政企车管员", "政企客户", "政企门店", "综合业务客户", "综合业务门店", "管理员");
    static final String CAR_USER = "政企用车人";
    static final String LOGIN_PATH = "api/membership/applogin";
    static final int PENDING = 0, IN_USE = 1, CANCELLED = 2, FINISHED = 3; // return 1→3, cancel 0→2

    interface Handler { Object handle(Req r); }

    /** A paged list: Data = rows, RowsCount = total matches. */
    record Paged(JsonArray rows, int total) {}

    /** A refused request: HTTP 200 Success:false unless another HTTP code is given. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        Fail(String msg) { this(200, msg); }
        Fail(int http, String msg) { super(msg); this.http = http; }
    }

    private final JsonObject data;
    final Map<String, String> sessions = new ConcurrentHashMap<>(); // token -> user Id
    private final Map<String, Handler> exact = new HashMap<>(), withId = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private StubServer(JsonObject data) {
        this.data = data;
        new Api(this);
        new Tracks(this);
    }

    public static StubServer start(int port) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) throw new IllegalStateException("resource /stubserver/data.json not found");
            StubServer s = new StubServer(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::serve);
            s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; });
            s.http.setExecutor(s.pool);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    /** The live in-memory data (applications, serviceLogs, cars, ...); changed by the write endpoints. */
    public JsonObject data() { return data; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    void on(String path, Handler h) { exact.put(path.toLowerCase(), h); }
    /** A path ending in "/{id}"; the id reaches the handler as Req.id. */
    void onId(String path, Handler h) { withId.put(path.toLowerCase(), h); }

    // ---------------------------------------------------------------- transport

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject out;
        try {
            String raw = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]+", ""); // "//api/.." must not read as a host
            int qm = raw.indexOf('?');
            String path = URLDecoder.decode((qm < 0 ? raw : raw.substring(0, qm)).replace("+", "%2B"), StandardCharsets.UTF_8)
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            String lower = path.toLowerCase();
            Handler h = exact.get(lower);
            String id = null;
            int slash = lower.lastIndexOf('/');
            if (h == null && slash > 0 && (h = withId.get(lower.substring(0, slash))) != null) id = path.substring(slash + 1);
            if (h == null) throw new Fail(404, "接口不存在: " + path);
            String appKey = ex.getRequestHeaders().getFirst("AppKey"), wanted = str(data.getAsJsonObject("settings"), "AppKey");
            if (wanted != null && appKey != null && !wanted.equals(appKey)) throw new Fail(403, "AppKey无效");
            synchronized (this) {
                JsonObject user = null;
                if (!lower.equals(LOGIN_PATH)) {
                    String uid = token(ex.getRequestHeaders().getFirst("AuthToken"));
                    user = uid == null ? null : byId("users", uid);
                    if (user == null) throw new Fail(401, "您的登录已过期，请重新登录");
                }
                out = envelope(h.handle(new Req(this, params(ex, qm < 0 ? null : raw.substring(qm + 1)), id, user)));
            }
        } catch (Fail f) {
            code = f.http;
            out = error(f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = error("服务器内部错误: " + e);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private String token(String t) { return t == null ? null : sessions.get(t.trim()); }

    /** JSON body (if an object) plus URL-decoded query parameters; "null"/"" query values are left out. */
    private static JsonObject params(HttpExchange ex, String q) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonObject p = new JsonObject();
        if (!body.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) p = e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("请求数据格式错误");
            }
        }
        if (q != null) for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8).trim();
            if (!k.isEmpty() && !v.isEmpty() && !v.equals("null") && !p.has(k)) p.addProperty(k, v);
        }
        return p;
    }

    private static JsonObject envelope(Object result) {
        JsonObject o = base(true, "");
        if (result instanceof Paged pg) {
            o.add("Data", pg.rows());
            o.addProperty("RowsCount", pg.total());
        } else {
            o.add("Data", result instanceof JsonElement e ? e : GSON.toJsonTree(result));
        }
        return o;
    }

    private static JsonObject error(String msg) {
        JsonObject o = base(false, msg);
        o.getAsJsonArray("Messages").add(msg);
        return o;
    }

    private static JsonObject base(boolean ok, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", ok);
        o.addProperty("HasErrors", !ok);
        o.addProperty("AllMessages", msg);
        o.add("Messages", new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------- data access

    List<JsonObject> all(String coll) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(coll);
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject byId(String coll, String id) { return find(coll, "Id", id); }

    JsonObject find(String coll, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : all(coll)) if (value.equals(str(o, key))) return o;
        return null;
    }

    void add(String coll, JsonObject o) {
        if (!data.has(coll)) data.add(coll, new JsonArray());
        data.getAsJsonArray(coll).add(o);
    }

    /** An application's stored addresses (empty if none). */
    static JsonArray addresses(JsonObject app) {
        JsonArray a = app.getAsJsonArray("addresses");
        if (a == null) app.add("addresses", a = new JsonArray());
        return a;
    }

    JsonObject car(String carId) { return find("cars", "CarId", carId); }
    JsonObject carByDevice(String imei) { return find("cars", "DeviceNumber", imei); }

    JsonObject userByLogin(String login) {
        for (JsonObject u : all("users")) if (login != null && login.equalsIgnoreCase(str(u, "LoginName")) && !bool(u, "Deleted")) return u;
        return null;
    }

    /** The status-1 application of a car, if any. */
    JsonObject inUse(String carId) {
        for (JsonObject a : all("applications")) if (num(a, "ApplyStatus") == IN_USE && eq(carId, str(a, "CarId"))) return a;
        return null;
    }

    int nextSeq(String name) {
        JsonObject c = data.getAsJsonObject("counters");
        int v = num(c, name) + 1;
        c.addProperty(name, v);
        return v;
    }

    static String newId() { return UUID.randomUUID().toString(); }

    // ---------------------------------------------------------------- scoping

    /** The token user's role named by a posted qxentity (role + rolename); absent = the user's first role. */
    JsonObject roleOf(JsonObject user, JsonElement q) {
        JsonArray roles = user.getAsJsonArray("roles");
        try {
            if (q != null && q.isJsonPrimitive()) q = JsonParser.parseString(q.getAsString());
        } catch (RuntimeException e) {
            throw new Fail("qxentity 格式错误");
        }
        if (q == null || !q.isJsonObject() || !q.getAsJsonObject().has("rolename")) return roles.get(0).getAsJsonObject();
        JsonObject qo = q.getAsJsonObject();
        String rn = str(qo, "rolename");
        for (JsonElement e : roles) {
            JsonObject r = e.getAsJsonObject();
            if (eq(rn, str(r, "rolename")) && (!qo.has("role") || num(qo, "role") == num(r, "role"))) return r;
        }
        throw new Fail("无权访问：当前账号没有该角色");
    }

    boolean carIn(JsonObject role, JsonObject car) {
        boolean ok = switch (String.valueOf(str(role, "rolename"))) {
            case "管理员" -> true;
            case "政企门店", "综合业务门店" -> eq(str(car, "CustStoreId"), str(role, "storeid"));
            default -> eq(str(car, "CustomerId"), str(role, "customerid"));
        };
        JsonArray ids = role.getAsJsonArray("caridlist");
        if (ok && ids != null && ids.size() > 0) ok = ids.contains(car.get("CarId"));
        return ok;
    }

    boolean appIn(JsonObject role, JsonObject user, JsonObject app) {
        JsonObject car = car(str(app, "CarId"));
        if (car == null || !carIn(role, car)) return false;
        if (!CAR_USER.equals(str(role, "rolename"))) return true;
        String login = str(user, "LoginName");
        return login.equalsIgnoreCase(str(app, "UserCode")) || login.equalsIgnoreCase(str(app, "ApplyCode"));
    }

    boolean anyRole(JsonObject user, Predicate<JsonObject> p) {
        for (JsonElement e : user.getAsJsonArray("roles")) if (p.test(e.getAsJsonObject())) return true;
        return false;
    }

    boolean isManager(JsonObject user) { return anyRole(user, r -> MANAGER_ROLES.contains(str(r, "rolename"))); }

    /** An application the token user may see under any of their roles, else Success:false. */
    JsonObject visibleApp(Req r, String id) {
        JsonObject a = id == null ? null : byId("applications", id);
        if (a == null || !anyRole(r.user, role -> appIn(role, r.user, a))) throw new Fail("用车申请不存在或无权查看");
        return a;
    }

    JsonObject visibleCar(Req r, String carId) {
        JsonObject c = car(carId);
        if (c == null || !anyRole(r.user, role -> carIn(role, c))) throw new Fail("车辆不存在或无权查看");
        return c;
    }

    /** Customer, store and car names shared by list rows that point at a car. */
    JsonObject carNames(JsonObject car, JsonObject into) {
        for (String k : new String[]{"CarId", "PlateNumber", "VinNumber", "DeviceNumber", "CarBrandName", "CarSeriesName",
                "CarModelName", "CustomerId", "CustStoreId"}) copy(car, into, k);
        JsonObject cu = byId("customers", str(car, "CustomerId")), st = byId("stores", str(car, "CustStoreId"));
        into.addProperty("CustomerName", cu == null ? null : str(cu, "Name"));
        into.addProperty("CustStoreName", st == null ? null : str(st, "Name"));
        into.addProperty("CustStoreCode", st == null ? null : str(st, "Code"));
        return into;
    }

    // ---------------------------------------------------------------- value helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        String v = str(o, k);
        try { return v == null || v.isBlank() ? 0 : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static double dbl(JsonObject o, String k) {
        String v = str(o, k);
        try { return v == null || v.isBlank() ? 0 : Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(JsonObject o, String k) { return "true".equalsIgnoreCase(str(o, k)); }

    static boolean eq(String a, String b) { return a != null && a.equals(b); }

    static void copy(JsonObject from, JsonObject to, String k) { if (from.has(k)) to.add(k, from.get(k).deepCopy()); }

    static boolean contains(String hay, String needle) {
        return needle == null || (hay != null && hay.toLowerCase().contains(needle.toLowerCase()));
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    static LocalDateTime now() { return LocalDateTime.now().withNano(0); }

    static String fmt(LocalDateTime t) { return t == null ? null : t.format(OUT); }

    /** Accepts yyyy-MM-dd HH:mm[:ss], yyyy/MM/dd HH:mm[:ss], ISO with T, or a bare date (start of day). */
    static LocalDateTime parseTime(String v) {
        if (v == null || v.isBlank()) return null;
        String s = v.trim().replace('/', '-').replace('T', ' ').replaceAll("(\\.\\d+)?(Z|[+-]\\d\\d:?\\d\\d)?$", "");
        try {
            return s.length() <= 10 ? LocalDate.parse(s, DateTimeFormatter.ofPattern("yyyy-M-d")).atStartOfDay() : LocalDateTime.parse(s, IN);
        } catch (DateTimeParseException e) {
            throw new Fail("时间格式不正确: " + v);
        }
    }

    static LocalDateTime time(JsonObject o, String k) { return parseTime(str(o, k)); }
}
