// Stand-in for the KDS backend, written for tests and tries (not the real server).
// Seed: reads stubs/server/seed.json (or the file named by -Dkds.seed) and turns its relative times
// ({"minutesAgo": 12}, {"daysAgo": 1, "at": "12:30"}) into absolute "yyyy-MM-dd HH:mm:ss" strings,
// so "today" in the data is always the day the server starts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Map;
import java.util.Set;

final class Seed {
    private static final Set<String> TIME_KEYS = Set.of("daysAgo", "hoursAgo", "minutesAgo", "at");

    private Seed() {
    }

    static JsonObject load() {
        Path path = Paths.get(System.getProperty("kds.seed", "stubs/server/seed.json"));
        try {
            String text = Files.readString(path, StandardCharsets.UTF_8);
            return prepare(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("KDS stub server: cannot read seed " + path.toAbsolutePath()
                    + " (set -Dkds.seed=<path> or run from the repo root)", e);
        }
    }

    /** Fills defaults, converts times and adds the runtime collections to a parsed seed. */
    static JsonObject prepare(JsonObject s) {
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject o : Json.list(s, "orders")) {
            // A relative addTime names the trade day by its daysAgo (so "35 minutes ago" just after
            // midnight still counts as today's order).
            JsonElement add = o.get("addTime");
            if (!o.has("tradeDate") && add != null && add.isJsonObject())
                o.addProperty("tradeDate", now.toLocalDate()
                        .minusDays(Json.integer(add.getAsJsonObject(), "daysAgo", 0)).format(Json.DATE));
        }
        convert(s, null, now);
        for (JsonObject o : Json.list(s, "orders")) {
            JsonObject stall = Json.find(s, "stalls", "id", Json.str(o, "stallId"));
            if (!o.has("storeOrgId") && stall != null) o.addProperty("storeOrgId", Json.str(stall, "storeOrgId"));
            if (!o.has("tradeDate")) o.addProperty("tradeDate", Json.str(o, "addTime", Json.now()).substring(0, 10));
            Json.arr(o, "orderItemDTOList");
            for (JsonObject it : Json.list(o, "orderItemDTOList")) {
                if (!it.has("addTime")) it.addProperty("addTime", Json.str(o, "addTime"));
                if (!it.has("pickupCode")) it.addProperty("pickupCode", Json.str(o, "pickupCode"));
                if (!it.has("storeOrgId")) it.addProperty("storeOrgId", Json.str(o, "storeOrgId"));
                if (!it.has("deskId") && o.has("deskId")) it.addProperty("deskId", Json.str(o, "deskId"));
            }
        }
        for (String k : new String[]{"tokens", "logouts", "devices", "equipment"}) Json.arr(s, k);
        if (!s.has("captchas")) s.add("captchas", new JsonObject());
        if (!s.has("seq")) s.addProperty("seq", 90000);
        s.remove("_comment");
        return s;
    }

    /** Replaces every relative-time object in the tree by its formatted value. */
    private static JsonElement convert(JsonElement e, String key, LocalDateTime now) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, convert(a.get(i), null, now));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.size() > 0 && TIME_KEYS.containsAll(o.keySet())) {
            LocalDateTime t = time(o, now);
            return Json.json("tradeDate".equals(key) ? t.format(Json.DATE) : t.format(Json.TIME));
        }
        for (Map.Entry<String, JsonElement> m : o.entrySet()) m.setValue(convert(m.getValue(), m.getKey(), now));
        return o;
    }

    /** {daysAgo, at "HH:mm"} = that day at that time; otherwise now minus days, hours and minutes. */
    private static LocalDateTime time(JsonObject o, LocalDateTime now) {
        int days = Json.integer(o, "daysAgo", 0);
        if (o.has("at")) {
            LocalDate d = now.toLocalDate().minusDays(days);
            return LocalDateTime.of(d, LocalTime.parse(Json.str(o, "at")));
        }
        return now.minusDays(days).minusHours(Json.integer(o, "hoursAgo", 0)).minusMinutes(Json.integer(o, "minutesAgo", 0));
    }
}
