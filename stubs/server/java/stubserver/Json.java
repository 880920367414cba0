// Stand-in for the KDS backend, written for tests and tries (not the real server).
// Json: small helpers for reading and building Gson trees, plus the error type the handlers throw.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class Json {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private Json() {
    }

    /** An answer with resultCode != 1; the server turns it into an error envelope. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError err(int code, String msg) {
        return new ApiError(code, msg);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDateTime.now().format(DATE);
    }

    /** The string value of a key, or null when missing or JSON null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static boolean has(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && !s.isEmpty();
    }

    /** Required non-empty string parameter. */
    static String need(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) throw err(400, "缺少参数 " + key);
        return s.trim();
    }

    /** A boolean given as JSON boolean or as "true"/"false" text; def when missing. */
    static boolean bool(JsonObject o, String key, boolean def) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) return def;
        if (s.equalsIgnoreCase("true") || s.equals("1")) return true;
        if (s.equalsIgnoreCase("false") || s.equals("0")) return false;
        throw err(400, key + " 必须是 true 或 false");
    }

    /** An int given as JSON number or numeric text; def when missing or empty. */
    static int integer(JsonObject o, String key, int def) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw err(400, key + " 必须是数字");
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** First object of the array o[key] whose field equals value, or null. */
    static JsonObject find(JsonObject o, String key, String field, String value) {
        if (value == null) return null;
        for (JsonObject x : list(o, key)) if (value.equals(str(x, field))) return x;
        return null;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A page of a list as the app's BaseListBean: {datas, currentPage, totalPages, totalCount, pageSize}. */
    static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize) {
        int page = Math.max(pageNo, 1);
        int size = pageSize < 1 ? 20 : pageSize;
        int total = all.size();
        int totalPages = (total + size - 1) / size;
        long from = (long) (page - 1) * size;
        List<JsonElement> slice = new ArrayList<>();
        for (long i = from; i < Math.min(total, from + size); i++) slice.add(all.get((int) i).deepCopy());
        return obj("datas", array(slice), "currentPage", page, "totalPages", totalPages,
                "totalCount", total, "pageSize", size);
    }

    /** Items of 0-based page pageNo (the legacy order/* endpoints count pages from 0). */
    static <T> List<T> slice0(List<T> all, int pageNo, int pageSize) {
        int size = pageSize < 1 ? 20 : pageSize;
        long from = (long) Math.max(pageNo, 0) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** "a, b,,c" → "a,b,c" (the app sometimes sends ",a" or "a,"). */
    static String idList(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder();
        for (String p : s.split(",")) {
            String t = p.trim();
            if (t.isEmpty() || t.equals("null")) continue;
            if (b.length() > 0) b.append(',');
            b.append(t);
        }
        return b.toString();
    }
}
