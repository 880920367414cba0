// Stand-in for the KDS backend, written for tests and tries (not the real server).
// KdsStubServer: a JDK HttpServer on 127.0.0.1 with in-memory state seeded from stubs/server/seed.json.
// Every JSON answer is the app's envelope {"resultCode":1,"resultMsg":"ok","resultObj":...}; errors use
// other codes (400 bad input, 401 token, 403 scope, 404 unknown id/path, 405 verb, 500 crash, 1111 captcha).
// Endpoint logic: Accounts (login, shops, devices, version) and Kitchen (stalls, orders, dishes, history).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KdsStubServer {
    /** One request: query string, JSON body or form fields merged into params; the x-auth-token header. */
    static final class Req {
        final JsonObject params;
        final String token;

        Req(JsonObject params, String token) {
            this.params = params;
            this.token = token;
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    private record Route(String verb, boolean form, Handler handler) {
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final JsonObject state;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    final Accounts accounts = new Accounts(this);
    final Kitchen kitchen = new Kitchen(this);

    private KdsStubServer(int port, JsonObject state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "kds-stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        registerRoutes();
    }

    // ---------------------------------------------------------------- public API (tests, start command)

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh copy of the seed. */
    public static KdsStubServer start(int port) {
        try {
            KdsStubServer s = new KdsStubServer(port, Seed.load());
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("KDS stub server: cannot listen on port " + port, e);
        }
    }

    /** "http://127.0.0.1:<port>/"; the app appends relative paths such as "api/kds/system/login". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** java stubserver.KdsStubServer [port]: prints the base URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        KdsStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    /** A deep copy of the whole in-memory state (accounts, orgs, stalls, orders, devices, tokens ...). */
    public synchronized JsonObject state() {
        return state.deepCopy();
    }

    /** The code a pending captcha of this account shows (email or phone as login name), or null. */
    public synchronized String captchaCode(String loginName) {
        return Json.str(accounts.accountByName(loginName), "captcha");
    }

    /** Adds a new open PICKUP order with one PENDING dish per name to the stall; returns its id. */
    public synchronized String addOrder(String stallId, String pickupCode, String... goodsNames) {
        return kitchen.addOrder(stallId, pickupCode, goodsNames);
    }

    /** No version published: api/app/kds/get-app-version answers with no resultObj. */
    public synchronized void clearAppVersion() {
        state.remove("appVersion");
    }

    /** Changes what api/app/kds/get-app-version announces (the app's own build is 100). */
    public synchronized void setAppVersion(int versionSeqNo, String versionName, String downloadUrl) {
        JsonObject v = state.getAsJsonObject("appVersion");
        v.addProperty("id", "v" + versionSeqNo);
        v.addProperty("versionSeqNo", versionSeqNo);
        v.addProperty("versionName", versionName);
        v.addProperty("versionContent", "新版本 " + versionName);
        v.addProperty("versionContentUs", "New version " + versionName);
        v.addProperty("downloadUrl", downloadUrl != null ? downloadUrl : "{base}download/kds-" + versionName + ".apk");
    }

    // ---------------------------------------------------------------- routes

    private void get(String path, Handler h) {
        routes.put(path, new Route("GET", false, h));
    }

    private void post(String path, Handler h) {
        routes.put(path, new Route("POST", false, h));
    }

    private void registerRoutes() {
        Accounts a = accounts;
        Kitchen k = kitchen;
        post("api/kds/system/login", a::login);
        post("api/kds/system/reload-employee-auth", a::reloadAuth);
        post("api/kds/system/login-out", a::logout);
        get("api/kds/system/get-employee-info", a::employeeInfo);
        get("api/kds/merchant/org/list-management-org-by-page", a::shops);
        get("api/kds/merchant/org/list-employee-management-store", a::stores);
        get("api/comm/district/list-for-tree", a::districts);
        post("api/comm/register-login-device", a::registerDevice);
        get("api/kds/setup/get-catering-equipment", a::getEquipment);
        post("api/kds/setup/add-catering-equipment", a::patchEquipment);
        get("api/app/kds/get-app-version", a::appVersion);

        get("api/kds/stall/list-by-page", k::stalls);
        get("api/kds/stall/get-stall", k::getStall);
        get("api/kds/stall/list-layout-desks", k::layoutDesks);
        get("api/kds/stall/list-layout", k::layouts);
        get("api/kds/stall/list-store-cate", k::storeCate);
        post("api/kds/stall/add-stall", k::addStall);
        post("api/kds/stall/edit-stall", k::editStall);
        post("api/kds/stall/delete-stall", k::deleteStall);

        get("api/kds/stall/order/list-by-page", k::board);
        get("api/kds/stall/order/get-cook-order", k::getOrder);
        post("api/kds/stall/order/start-cook-order-item", r -> k.itemState(r, "COOKING", false));
        post("api/kds/stall/order/finish-cook-order-item", r -> k.itemState(r, "FINISHED", false));
        post("api/kds/stall/order/finish-cook-stall-order", k::finishOrder);
        post("api/kds/stall/order/recook-cook-stall-order", k::recook);
        get("api/kds/stall/order/list-hitory-by-page", k::historyDays);
        get("api/kds/stall/order/list-day-hitory-by-page", k::historyOrders);
        get("api/kds/stall/order/clear-all-cook-stall-order", k::clearHistory);
        get("api/kds/order-item/list-by-page", k::dishes);
        post("api/kds/order-item/start-cook-order-item", r -> k.itemState(r, "COOKING", true));
        post("api/kds/order-item/finish-cook-order-item", r -> k.itemState(r, "FINISHED", true));

        get("order/goods-order-list", k::legacyList);
        get("order/history-goods-order-list", k::legacyHistory);
        get("order/history-day-goods-order-list", k::legacyDay);
        routes.put("order/update-sub-order-state", new Route("POST", true, k::legacyUpdate));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod().toUpperCase();
            JsonObject params = form(ex.getRequestURI().getRawQuery());
            String token = ex.getRequestHeaders().getFirst("x-auth-token");
            token = token == null ? "" : token.trim();
            if (method.equals("GET") && path.startsWith("download/")) {
                download(ex, path.substring("download/".length()));
            } else if (method.equals("GET") && path.equals("api/comm/captcha/captcha-jpg")) {
                String code = accounts.captchaForToken(Json.str(params, "token", ""));
                if (code == null) send(ex, 404, "application/json;charset=UTF-8", envelope(404, "验证码不存在", null));
                else send(ex, 200, "image/jpeg", Captcha.jpeg(code));
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(ex, 200, "application/json;charset=UTF-8", dispatch(method, path, params, body, token));
            }
        } catch (Throwable t) {
            try {
                send(ex, 200, "application/json;charset=UTF-8", envelope(500, "服务器内部错误: " + t, null));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private synchronized byte[] dispatch(String method, String path, JsonObject params, String body, String token) {
        Route route = routes.get(path);
        if (route == null) return envelope(404, "接口不存在: " + path, null);
        if (!route.verb.equals(method)) return envelope(405, "请求方式错误，应为 " + route.verb, null);
        try {
            if (route.form) {
                for (Map.Entry<String, JsonElement> e : form(body).entrySet()) params.add(e.getKey(), e.getValue());
            } else if (method.equals("POST") && !body.isBlank()) {
                JsonElement b = JsonParser.parseString(body);
                if (!b.isJsonObject()) throw Json.err(400, "请求体必须是 JSON 对象");
                for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
            }
            JsonElement out = route.handler.handle(new Req(params, token));
            return envelope(1, "ok", out == null ? new JsonObject() : out);
        } catch (Json.ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (com.google.gson.JsonParseException e) {
            return envelope(400, "请求体不是合法的 JSON: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            return envelope(500, "服务器内部错误: " + e, null);
        }
    }

    private static byte[] envelope(int code, String msg, JsonElement obj) {
        JsonObject env = Json.obj("resultCode", code, "resultMsg", msg, "resultObj", obj);
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Parses "a=1&b=x" (query string or form body) into string values. */
    private static JsonObject form(String raw) {
        JsonObject o = new JsonObject();
        if (raw == null || raw.isEmpty()) return o;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            o.addProperty(k, v);
        }
        return o;
    }

    /** GET download/<name>: a made-up file body (about 40 KB) so that an update download can complete. */
    private static void download(HttpExchange ex, String name) throws IOException {
        if (name.isEmpty() || name.contains("/") || name.contains("..")) {
            send(ex, 404, "application/json;charset=UTF-8", envelope(404, "文件不存在", null));
            return;
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] line = ("KDS stub server download: " + name + "\n").getBytes(StandardCharsets.UTF_8);
        while (b.size() < 40_000) b.write(line);
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        send(ex, 200, "application/vnd.android.package-archive", b.toByteArray());
    }

    // ---------------------------------------------------------------- shared helpers for the handlers

    String nextId() {
        long n = state.get("seq").getAsLong() + 1;
        state.addProperty("seq", n);
        return String.valueOf(n);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    JsonObject org(String orgId) {
        return Json.find(state, "orgs", "orgId", orgId);
    }

    /** A store is a single shop or a store under a chain; stalls, orders and devices belong to stores. */
    static boolean isStore(JsonObject org) {
        return org != null && (Json.has(org, "parentId") || "SINGLE_SHOP".equals(Json.str(org, "companyType")));
    }

    /** The session of the request's token, or 401. */
    JsonObject session(Req r) {
        if (r.token.isEmpty()) throw Json.err(401, "请先登录");
        JsonObject s = Json.find(state, "tokens", "token", r.token);
        if (s == null) throw Json.err(401, "登录已失效，请重新登录");
        return s;
    }

    JsonObject account(JsonObject session) {
        return Json.find(state, "accounts", "id", Json.str(session, "accountId"));
    }

    /** The store org id the token is scoped to, or 403 when it has none (or a chain head). */
    String storeOrg(Req r) {
        String orgId = Json.str(session(r), "orgId", "");
        if (orgId.isEmpty()) throw Json.err(403, "请先选择店铺");
        if (!isStore(org(orgId))) throw Json.err(403, "请先选择门店");
        return orgId;
    }

}
