// Stand-in for the KDS backend, written for tests and tries (not the real server).
// Accounts: login with captcha after 3 failures, tokens scoped to an org, shops and stores, area codes,
// device registration, per-device settings and the app version.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.KdsStubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {
    private static final int FREE_FAILURES = 3;
    private static final Set<String> INT_FIELDS =
            Set.of("warningThreshold", "newOrderVoiceNum", "addMenuVoiceNum", "refundMenuVoiceNum");
    private static final Set<String> BOOL_FIELDS =
            Set.of("warningThresholdEnable", "newOrderVoiceEnable", "addMenuVoiceEnable", "refundMenuVoiceEnable");
    private static final Set<String> TEXT_FIELDS =
            Set.of("browseMode", "deviceName", "deviceType", "deviceTokenNo", "pushChannel", "stallId");

    private final KdsStubServer srv;

    Accounts(KdsStubServer srv) {
        this.srv = srv;
    }

    // ---------------------------------------------------------------- login, tokens

    JsonObject accountByName(String loginName) {
        if (loginName == null || loginName.isBlank()) return null;
        for (JsonObject a : Json.list(srv.state, "accounts"))
            if (loginName.trim().equalsIgnoreCase(Json.str(a, "email", "")) || loginName.trim().equals(Json.str(a, "phone", "")))
                return a;
        return null;
    }

    /** POST api/kds/system/login {loginType MAIL|PHONE, loginName, password, captchaCode?, mobilePrefix?}. */
    JsonElement login(Req r) {
        JsonObject p = r.params;
        String type = Json.str(p, "loginType", "").toUpperCase();
        String name = Json.need(p, "loginName");
        String password = Json.str(p, "password", "");
        if (password.isEmpty()) throw Json.err(400, "请输入密码");
        JsonObject acct = null;
        if (type.equals("MAIL")) {
            for (JsonObject a : Json.list(srv.state, "accounts"))
                if (name.equalsIgnoreCase(Json.str(a, "email", ""))) acct = a;
        } else if (type.equals("PHONE")) {
            String prefix = Json.str(p, "mobilePrefix", "").replace("+", "").trim();
            for (JsonObject a : Json.list(srv.state, "accounts"))
                if (name.equals(Json.str(a, "phone", "")) && (prefix.isEmpty() || prefix.equals(Json.str(a, "mobilePrefix", ""))))
                    acct = a;
        } else {
            throw Json.err(400, "不支持的登录方式: " + type);
        }
        if (acct == null) throw Json.err(400, "账号或密码错误");

        int failures = Json.integer(acct, "failCount", 0);
        if (failures >= FREE_FAILURES) {
            String code = Json.str(p, "captchaCode", "").trim();
            String expected = Json.str(acct, "captcha");
            if (expected == null || !expected.equalsIgnoreCase(code)) {
                // A wrong or missing code: a new code, shown by captcha-jpg?token=<this request's token header>.
                String fresh = Captcha.newCode();
                acct.addProperty("captcha", fresh);
                srv.state.getAsJsonObject("captchas").add(r.token,
                        Json.obj("code", fresh, "accountId", Json.str(acct, "id"), "time", Json.now()));
                throw Json.err(1111, "请输入验证码");
            }
        }
        if (!password.equals(Json.str(acct, "password"))) {
            acct.addProperty("failCount", failures + 1);
            throw Json.err(400, "账号或密码错误");
        }
        acct.addProperty("failCount", 0);
        acct.remove("captcha");
        JsonObject captchas = srv.state.getAsJsonObject("captchas");
        for (String k : new ArrayList<>(captchas.keySet()))
            if (Json.str(acct, "id").equals(Json.str(captchas.getAsJsonObject(k), "accountId"))) captchas.remove(k);
        return loginInfo(acct, newSession(acct, "", type, ""));
    }

    String captchaForToken(String token) {
        synchronized (srv) {
            JsonObject c = srv.state.getAsJsonObject("captchas").getAsJsonObject(token);
            if (c == null) return null;
            // Only the account's current code counts (a newer failing request may have replaced it).
            JsonObject acct = Json.find(srv.state, "accounts", "id", Json.str(c, "accountId"));
            String code = Json.str(c, "code");
            return acct != null && code != null && code.equals(Json.str(acct, "captcha")) ? code : null;
        }
    }

    private JsonObject newSession(JsonObject acct, String orgId, String loginType, String deviceId) {
        JsonObject s = Json.obj("token", KdsStubServer.newToken(), "accountId", Json.str(acct, "id"), "orgId", orgId,
                "loginType", loginType, "deviceId", deviceId, "addTime", Json.now());
        Json.arr(srv.state, "tokens").add(s);
        return s;
    }

    private static JsonObject loginInfo(JsonObject acct, JsonObject session) {
        return Json.obj("orgId", Json.str(session, "orgId"), "userId", Json.str(acct, "userId"),
                "employeeId", Json.str(acct, "employeeId"), "loginAcctId", Json.str(acct, "loginAcctId"),
                "authenticationInfo", Json.obj("token", Json.str(session, "token")));
    }

    private static boolean manages(JsonObject acct, JsonObject org) {
        for (JsonElement e : Json.arr(acct, "orgIds")) {
            String id = e.getAsString();
            if (id.equals(Json.str(org, "orgId")) || id.equals(Json.str(org, "parentId"))) return true;
        }
        return false;
    }

    /** POST api/kds/system/reload-employee-auth {id}: a new token scoped to that shop or store. */
    JsonElement reloadAuth(Req r) {
        JsonObject s = srv.session(r);
        JsonObject acct = srv.account(s);
        JsonObject org = srv.org(Json.need(r.params, "id"));
        if (org == null) throw Json.err(404, "店铺不存在");
        if (!manages(acct, org)) throw Json.err(403, "无权管理该店铺");
        return loginInfo(acct, newSession(acct, Json.str(org, "orgId"), Json.str(s, "loginType"), Json.str(s, "deviceId", "")));
    }

    /** POST api/kds/system/login-out {deviceId}: ends the token, remembers the device id it was given. */
    JsonElement logout(Req r) {
        JsonObject s = srv.session(r);
        Json.arr(srv.state, "tokens").remove(s);
        Json.arr(srv.state, "logouts").add(Json.obj("token", r.token, "deviceId", Json.str(r.params, "deviceId", ""),
                "accountId", Json.str(s, "accountId"), "time", Json.now()));
        return new JsonObject();
    }

    JsonElement employeeInfo(Req r) {
        JsonObject s = srv.session(r);
        JsonObject a = srv.account(s);
        String email = Json.str(a, "email", ""), phone = Json.str(a, "phone", "");
        String pattern = "PHONE".equals(Json.str(s, "loginType")) ? (phone.isEmpty() ? email : phone)
                : (email.isEmpty() ? phone : email);
        return Json.obj("loginAcctPattern", pattern, "fullName", Json.str(a, "fullName", ""),
                "avatarUrl", Json.str(a, "avatarUrl", ""));
    }

    // ---------------------------------------------------------------- shops, stores, area codes

    /** GET api/kds/merchant/org/list-management-org-by-page {pageNo, pageSize}: the shops the account manages. */
    JsonElement shops(Req r) {
        JsonObject acct = srv.account(srv.session(r));
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : Json.arr(acct, "orgIds")) {
            JsonObject org = srv.org(e.getAsString());
            if (org != null) shops.add(org);
        }
        return Json.page(shops, Json.integer(r.params, "pageNo", 1), Json.integer(r.params, "pageSize", 8));
    }

    /** GET api/kds/merchant/org/list-employee-management-store {id}: the chain's stores (plain array). */
    JsonElement stores(Req r) {
        JsonObject acct = srv.account(srv.session(r));
        String id = Json.need(r.params, "id");
        JsonObject chain = srv.org(id);
        if (chain == null) throw Json.err(404, "店铺不存在");
        if (!manages(acct, chain)) throw Json.err(403, "无权管理该店铺");
        JsonArray out = new JsonArray();
        for (JsonObject org : Json.list(srv.state, "orgs")) if (id.equals(Json.str(org, "parentId"))) out.add(org.deepCopy());
        return out;
    }

    JsonElement districts(Req r) {
        List<JsonObject> all = Json.list(srv.state, "districts");
        all.sort(Comparator.comparing(d -> Json.str(d, "spellName", "")));
        JsonArray out = new JsonArray();
        for (JsonObject d : all) out.add(d.deepCopy());
        return out;
    }

    // ---------------------------------------------------------------- devices

    /**
     * POST api/comm/register-login-device: stores the device, answers {id}; the token is optional. A device
     * already held (same deviceTokenNo, or same macId when the push token is empty) keeps its id and record.
     */
    JsonElement registerDevice(Req r) {
        String pushToken = Json.str(r.params, "deviceTokenNo", ""), mac = Json.str(r.params, "macId", "");
        JsonObject d = !pushToken.isEmpty() ? Json.find(srv.state, "devices", "deviceTokenNo", pushToken)
                : mac.isEmpty() ? null : Json.find(srv.state, "devices", "macId", mac);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("id", srv.nextId());
            d.addProperty("addTime", Json.now());
            Json.arr(srv.state, "devices").add(d);
        }
        for (String k : r.params.keySet()) if (!k.equals("id")) d.add(k, r.params.get(k).deepCopy());
        String id = Json.str(d, "id");
        JsonObject s = r.token.isEmpty() ? null : Json.find(srv.state, "tokens", "token", r.token);
        if (s != null) {
            s.addProperty("deviceId", id);
            d.addProperty("accountId", Json.str(s, "accountId"));
        }
        return Json.obj("id", id);
    }

    /** The settings record of (store, deviceId), made from the seed's deviceDefaults when missing. */
    private JsonObject equipment(String store, String deviceId) {
        for (JsonObject e : Json.list(srv.state, "equipment"))
            if (store.equals(Json.str(e, "storeOrgId")) && deviceId.equals(Json.str(e, "deviceId"))) return e;
        JsonObject e = srv.state.getAsJsonObject("deviceDefaults").deepCopy();
        e.addProperty("id", srv.nextId());
        e.addProperty("deviceId", deviceId);
        e.addProperty("storeOrgId", store);
        JsonObject registered = Json.find(srv.state, "devices", "id", deviceId);
        if (registered != null)
            for (String k : new String[]{"deviceName", "deviceTokenNo", "pushChannel"})
                if (Json.has(registered, k)) e.addProperty(k, Json.str(registered, k));
        Json.arr(srv.state, "equipment").add(e);
        return e;
    }

    /** GET api/kds/setup/get-catering-equipment: the record of the last device id this token sent. */
    JsonElement getEquipment(Req r) {
        String store = srv.storeOrg(r);
        return equipment(store, Json.str(srv.session(r), "deviceId", "")).deepCopy();
    }

    /**
     * POST api/kds/setup/add-catering-equipment {deviceId, key: value ...}: a patch. Each key is stored as
     * sent, and number/boolean fields get typed values ("20" → 20). browseMode must be ORDER or GOODS.
     */
    JsonElement patchEquipment(Req r) {
        String store = srv.storeOrg(r);
        JsonObject s = srv.session(r);
        String deviceId = r.params.has("deviceId") ? Json.str(r.params, "deviceId", "") : Json.str(s, "deviceId", "");
        s.addProperty("deviceId", deviceId);
        JsonObject typed = new JsonObject();
        for (Map.Entry<String, JsonElement> m : r.params.entrySet()) {
            String key = m.getKey();
            if (key.equals("deviceId") || key.equals("id") || key.equals("storeOrgId")) continue;
            JsonObject one = Json.obj(key, m.getValue());
            if (INT_FIELDS.contains(key)) {
                int n = Json.integer(one, key, 0);
                if (n < 0) throw Json.err(400, key + " 不能小于0");
                typed.addProperty(key, n);
            } else if (BOOL_FIELDS.contains(key)) {
                typed.addProperty(key, Json.bool(one, key, false));
            } else if (key.equals("browseMode")) {
                String mode = Json.str(one, key, "").toUpperCase();
                if (!mode.equals("ORDER") && !mode.equals("GOODS")) throw Json.err(400, "browseMode 只能是 ORDER 或 GOODS");
                typed.addProperty(key, mode);
            } else if (TEXT_FIELDS.contains(key)) {
                typed.addProperty(key, Json.str(one, key, ""));
            }
        }
        JsonObject rec = equipment(store, deviceId);
        for (Map.Entry<String, JsonElement> m : r.params.entrySet()) {
            String key = m.getKey();
            if (!key.equals("deviceId") && !key.equals("id") && !key.equals("storeOrgId"))
                rec.add(key, m.getValue().deepCopy());
        }
        for (Map.Entry<String, JsonElement> m : typed.entrySet()) rec.add(m.getKey(), m.getValue());
        return new JsonObject();
    }

    // ---------------------------------------------------------------- app version

    /** The published version; with none (clearAppVersion) the envelope's resultObj is empty. */
    JsonElement appVersion(Req r) {
        if (!srv.state.has("appVersion")) return com.google.gson.JsonNull.INSTANCE;
        JsonObject v = srv.state.getAsJsonObject("appVersion").deepCopy();
        v.addProperty("downloadUrl", Json.str(v, "downloadUrl", "").replace("{base}", srv.baseUrl()));
        return v;
    }
}
