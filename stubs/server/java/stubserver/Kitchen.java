// Stand-in for the KDS backend, written for tests and tries (not the real server).
// Kitchen: stalls (with desks and categories), the order board, dishes, history and the legacy order/* API.
// All of it is scoped to the store of the request's token.
//   Board ("open"): orders of the stall in PENDING or COOKING (any day), plus today's CANCELED orders not
//   yet cleared with finish-cook-stall-order (so the void stamp shows). Oldest first.
//   History: FINISHED and CANCELED orders that are not on the board.
//   Dishes: not-FINISHED, not-RETURNED items of the stall's PENDING/COOKING orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.KdsStubServer.Req;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Kitchen {
    private final KdsStubServer srv;

    Kitchen(KdsStubServer srv) {
        this.srv = srv;
    }

    // ---------------------------------------------------------------- stalls

    private List<JsonObject> storeList(String key, String store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : Json.list(srv.state, key)) if (store.equals(Json.str(x, "storeOrgId"))) out.add(x);
        return out;
    }

    private JsonObject stall(String store, String id) {
        JsonObject st = Json.find(srv.state, "stalls", "id", id);
        if (st == null || !store.equals(Json.str(st, "storeOrgId"))) throw Json.err(404, "档口不存在");
        return st;
    }

    /** The stall named by the stallId parameter, which must be one of the token's store. */
    private JsonObject stallParam(Req r) {
        return stall(srv.storeOrg(r), Json.need(r.params, "stallId"));
    }

    /** GET api/kds/stall/list-by-page: [{id, stallName, defaultStall, select}] (select = defaultStall). */
    JsonElement stalls(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject st : storeList("stalls", srv.storeOrg(r)))
            out.add(Json.obj("id", Json.str(st, "id"), "stallName", Json.str(st, "stallName"),
                    "defaultStall", Json.bool(st, "defaultStall", false), "select", Json.bool(st, "defaultStall", false)));
        return out;
    }

    private static JsonObject category(JsonObject c) {
        return Json.obj("id", Json.str(c, "id"), "storeCateName", Json.str(c, "storeCateName"));
    }

    /**
     * GET api/kds/stall/get-stall {stallId?}: the stall with the store's layouts (deskList = all of the layout's
     * desk ids; the app counts the focused ones itself) and categories; without stallId (add mode) empty stall fields.
     */
    JsonElement getStall(Req r) {
        String store = srv.storeOrg(r);
        String stallId = Json.str(r.params, "stallId", "").trim();
        JsonObject st = stallId.isEmpty() ? new JsonObject() : stall(store, stallId);
        JsonArray layouts = new JsonArray(), cates = new JsonArray(), takeout = new JsonArray();
        for (JsonObject l : storeList("layouts", store)) {
            JsonArray desks = new JsonArray();
            for (JsonObject d : Json.list(l, "desks")) desks.add(Json.str(d, "id"));
            layouts.add(Json.obj("layoutId", Json.str(l, "layoutId"), "layoutName", Json.str(l, "layoutName"),
                    "deskList", desks, "stallId", stallId, "storeOrgId", store));
        }
        for (JsonObject c : storeList("categories", store))
            ("TAKEOUT".equals(Json.str(c, "kind")) ? takeout : cates).add(category(c));
        boolean dflt = Json.bool(st, "defaultStall", false);
        return Json.obj("id", stallId, "stallName", Json.str(st, "stallName", ""), "defaultStall", dflt, "select", dflt,
                "hadDeskOrder", Json.bool(st, "hadDeskOrder", false), "hadStoreOrder", Json.bool(st, "hadStoreOrder", false),
                "hadTakeOutOrder", Json.bool(st, "hadTakeOutOrder", false),
                "focusDeskIds", Json.str(st, "focusDeskIds", ""), "focusOfflineCateIds", Json.str(st, "focusOfflineCateIds", ""),
                "focusOnlineCateIds", Json.str(st, "focusOnlineCateIds", ""), "remark", Json.str(st, "remark", ""),
                "layoutList", layouts, "storeCategoryList", cates, "takeoutCategoryList", takeout);
    }

    /** GET api/kds/stall/list-layout-desks {layoutId} → {layoutName, deskRespList:[{id, deskName}]}. */
    JsonElement layoutDesks(Req r) {
        String store = srv.storeOrg(r);
        JsonObject l = Json.find(srv.state, "layouts", "layoutId", Json.need(r.params, "layoutId"));
        if (l == null || !store.equals(Json.str(l, "storeOrgId"))) throw Json.err(404, "桌位区域不存在");
        JsonArray desks = new JsonArray();
        for (JsonObject d : Json.list(l, "desks")) desks.add(Json.obj("id", Json.str(d, "id"), "deskName", Json.str(d, "deskName")));
        return Json.obj("layoutName", Json.str(l, "layoutName"), "deskRespList", desks);
    }

    /** The orgId parameter when it is a store this account manages, else the token's store (the app sends "11"). */
    private String storeOf(Req r) {
        String orgId = Json.str(r.params, "orgId", "");
        JsonObject org = srv.org(orgId), acct = srv.account(srv.session(r));
        if (KdsStubServer.isStore(org)) for (JsonElement e : Json.arr(acct, "orgIds")) {
            String id = e.getAsString();
            if (id.equals(orgId) || id.equals(Json.str(org, "parentId"))) return orgId;
        }
        return srv.storeOrg(r);
    }

    /** GET api/kds/stall/list-layout {orgId}: the store's layouts with all their desk ids. */
    JsonElement layouts(Req r) {
        String store = storeOf(r);
        JsonArray out = new JsonArray();
        for (JsonObject l : storeList("layouts", store)) {
            JsonArray desks = new JsonArray();
            for (JsonObject d : Json.list(l, "desks")) desks.add(Json.str(d, "id"));
            out.add(Json.obj("layoutId", Json.str(l, "layoutId"), "layoutName", Json.str(l, "layoutName"),
                    "deskList", desks, "storeOrgId", store));
        }
        return out;
    }

    /** GET api/kds/stall/list-store-cate {orgId}: one category object (the store's first) as the app types it. */
    JsonElement storeCate(Req r) {
        for (JsonObject c : storeList("categories", storeOf(r))) if (!"TAKEOUT".equals(Json.str(c, "kind"))) return category(c);
        throw Json.err(404, "该门店没有商品品类");
    }

    private void applyStall(JsonObject st, JsonObject p, String store) {
        for (String k : new String[]{"defaultStall", "hadDeskOrder", "hadStoreOrder", "hadTakeOutOrder"})
            Json.bool(p, k, false);  // validate every flag before changing anything
        if (p.has("stallName")) {
            String name = Json.str(p, "stallName", "").trim();
            if (name.isEmpty()) throw Json.err(400, "请输入档口名称");
            for (JsonObject o : storeList("stalls", store))
                if (o != st && name.equals(Json.str(o, "stallName"))) throw Json.err(400, "档口名称已存在");
            st.addProperty("stallName", name);
        }
        for (String k : new String[]{"defaultStall", "hadDeskOrder", "hadStoreOrder", "hadTakeOutOrder"})
            if (p.has(k)) st.addProperty(k, Json.bool(p, k, false));
        for (String k : new String[]{"focusDeskIds", "focusOfflineCateIds", "focusOnlineCateIds"})
            if (p.has(k)) st.addProperty(k, Json.idList(Json.str(p, k)));
        if (p.has("remark")) st.addProperty("remark", Json.str(p, "remark", ""));
        if (Json.bool(st, "defaultStall", false))  // one default stall per store
            for (JsonObject o : storeList("stalls", store)) if (o != st) o.addProperty("defaultStall", false);
    }

    /** POST api/kds/stall/add-stall → {id, stallName}. */
    JsonElement addStall(Req r) {
        String store = srv.storeOrg(r);
        if (Json.str(r.params, "stallName", "").isBlank()) throw Json.err(400, "请输入档口名称");
        JsonObject st = Json.obj("id", srv.nextId(), "storeOrgId", store, "stallName", "", "defaultStall", false,
                "hadDeskOrder", false, "hadStoreOrder", false, "hadTakeOutOrder", false, "focusDeskIds", "",
                "focusOfflineCateIds", "", "focusOnlineCateIds", "", "remark", "");
        applyStall(st, r.params, store);
        Json.arr(srv.state, "stalls").add(st);
        return Json.obj("id", Json.str(st, "id"), "stallName", Json.str(st, "stallName"));
    }

    /** POST api/kds/stall/edit-stall {id, ...}: keys sent replace the stored ones, missing keys are kept. */
    JsonElement editStall(Req r) {
        String store = srv.storeOrg(r);
        applyStall(stall(store, Json.need(r.params, "id")), r.params, store);
        return new JsonObject();
    }

    JsonElement deleteStall(Req r) {
        String store = srv.storeOrg(r);
        Json.arr(srv.state, "stalls").remove(stall(store, Json.need(r.params, "id")));
        return new JsonObject();
    }

    // ---------------------------------------------------------------- orders

    private static String cook(JsonObject o) {
        return Json.str(o, "cookState", "");
    }

    private static boolean open(JsonObject o) {
        return cook(o).equals("PENDING") || cook(o).equals("COOKING");
    }

    private static boolean onBoard(JsonObject o) {
        return open(o) || (cook(o).equals("CANCELED") && Json.today().equals(Json.str(o, "tradeDate"))
                && !Json.has(o, "cookFinishTime"));
    }

    private static boolean inHistory(JsonObject o) {
        return (cook(o).equals("FINISHED") || cook(o).equals("CANCELED")) && !onBoard(o);
    }

    private static boolean active(JsonObject item) {
        String s = Json.str(item, "dishState", "");
        return !s.equals("RETURNED") && !s.equals("REJECTED");
    }

    private List<JsonObject> stallOrders(JsonObject stall, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Json.list(srv.state, "orders"))
            if (Json.str(stall, "id").equals(Json.str(o, "stallId")) && which.test(o)) out.add(o);
        return out;
    }

    private static final Comparator<JsonObject> OLDEST_FIRST =
            Comparator.comparing((JsonObject o) -> Json.str(o, "addTime", "")).thenComparing(o -> Json.str(o, "id", ""));

    private JsonObject order(String store, String id) {
        JsonObject o = Json.find(srv.state, "orders", "id", id);
        if (o == null || !store.equals(Json.str(o, "storeOrgId"))) throw Json.err(404, "订单不存在");
        return o;
    }

    /** GET api/kds/stall/order/list-by-page {stallId, pageNo, pageSize}: the board, oldest first. */
    JsonElement board(Req r) {
        List<JsonObject> list = stallOrders(stallParam(r), Kitchen::onBoard);
        list.sort(OLDEST_FIRST);
        return Json.page(list, Json.integer(r.params, "pageNo", 1), Json.integer(r.params, "pageSize", 20));
    }

    JsonElement getOrder(Req r) {
        return order(srv.storeOrg(r), Json.need(r.params, "id")).deepCopy();
    }

    private static void itemCooking(JsonObject it) {
        if (!Json.has(it, "cookStartTime") || cookIs(it, "PENDING")) it.addProperty("cookStartTime", Json.now());
        it.addProperty("cookState", "COOKING");
        it.remove("cookFinishTime");
    }

    private static void itemFinished(JsonObject it) {
        if (!Json.has(it, "cookStartTime")) it.addProperty("cookStartTime", Json.now());
        if (!cookIs(it, "FINISHED")) it.addProperty("cookFinishTime", Json.now());
        it.addProperty("cookState", "FINISHED");
    }

    private static boolean cookIs(JsonObject o, String s) {
        return s.equals(cook(o));
    }

    /** An open order is COOKING once any active dish started or finished, else PENDING. */
    private static void refreshOpen(JsonObject o) {
        if (!open(o)) return;
        boolean started = false;
        for (JsonObject it : Json.list(o, "orderItemDTOList")) if (active(it) && !cookIs(it, "PENDING")) started = true;
        if (started && !Json.has(o, "cookStartTime")) o.addProperty("cookStartTime", Json.now());
        o.addProperty("cookState", started ? "COOKING" : "PENDING");
    }

    /** Completes an order: open → FINISHED (its unfinished dishes too); a canceled one just leaves the board. */
    private static void complete(JsonObject o) {
        if (cookIs(o, "FINISHED")) return;
        if (!Json.has(o, "cookFinishTime")) o.addProperty("cookFinishTime", Json.now());
        if (cookIs(o, "CANCELED")) return;
        for (JsonObject it : Json.list(o, "orderItemDTOList")) if (active(it)) itemFinished(it);
        o.addProperty("cookState", "FINISHED");
    }

    /**
     * POST …/start-cook-order-item / …/finish-cook-order-item {id = item id}, both for the order board
     * (stall/order/*) and the dish board (order-item/*). On the dish board, finishing the last active dish
     * of an order finishes the order; on the order board the cook completes the order himself.
     */
    JsonElement itemState(Req r, String target, boolean dishBoard) {
        String store = srv.storeOrg(r), id = Json.need(r.params, "id");
        for (JsonObject o : Json.list(srv.state, "orders")) {
            if (!store.equals(Json.str(o, "storeOrgId"))) continue;
            for (JsonObject it : Json.list(o, "orderItemDTOList")) {
                if (!id.equals(Json.str(it, "id"))) continue;
                if (!active(it)) throw Json.err(400, "该菜品已退，不能制作");
                if (target.equals("COOKING")) itemCooking(it);
                else itemFinished(it);
                refreshOpen(o);
                if (dishBoard && open(o)) {
                    boolean all = true;
                    for (JsonObject x : Json.list(o, "orderItemDTOList")) if (active(x) && !cookIs(x, "FINISHED")) all = false;
                    if (all) complete(o);
                }
                return new JsonObject();
            }
        }
        throw Json.err(404, "菜品不存在");
    }

    JsonElement finishOrder(Req r) {
        complete(order(srv.storeOrg(r), Json.need(r.params, "id")));
        return new JsonObject();
    }

    /** POST …/recook-cook-stall-order {id}: back to the board, the order and its active dishes PENDING. */
    JsonElement recook(Req r) {
        JsonObject o = order(srv.storeOrg(r), Json.need(r.params, "id"));
        if (cookIs(o, "CANCELED")) throw Json.err(400, "订单已取消，不能重做");
        recook(o);
        return new JsonObject();
    }

    private static void recook(JsonObject o) {
        o.addProperty("cookState", "PENDING");
        o.remove("cookStartTime");
        o.remove("cookFinishTime");
        for (JsonObject it : Json.list(o, "orderItemDTOList")) {
            if (!active(it)) continue;
            it.addProperty("cookState", "PENDING");
            it.remove("cookStartTime");
            it.remove("cookFinishTime");
        }
    }

    /** GET api/kds/order-item/list-by-page {stallId, pageNo, pageSize}: dishes to cook, oldest first. */
    JsonElement dishes(Req r) {
        JsonObject stall = stallParam(r);
        List<JsonObject> orders = stallOrders(stall, Kitchen::open);
        orders.sort(OLDEST_FIRST);
        List<JsonObject> dishes = new ArrayList<>();
        for (JsonObject o : orders)
            for (JsonObject it : Json.list(o, "orderItemDTOList")) {
                if (!active(it) || cookIs(it, "FINISHED")) continue;
                JsonObject d = it.deepCopy();
                d.addProperty("cookStallOrderId", Json.str(o, "id"));
                d.addProperty("stallId", Json.str(o, "stallId"));
                d.addProperty("deskName", Json.str(o, "deskName", ""));
                d.addProperty("deskId", Json.str(o, "deskId", ""));
                d.addProperty("pickupCode", Json.str(it, "pickupCode", Json.str(o, "pickupCode")));
                d.addProperty("storeOrgId", Json.str(o, "storeOrgId"));
                dishes.add(d);
            }
        dishes.sort(Comparator.comparing((JsonObject d) -> Json.str(d, "addTime", "")));
        return Json.page(dishes, Json.integer(r.params, "pageNo", 1), Json.integer(r.params, "pageSize", 20));
    }

    // ---------------------------------------------------------------- history

    /** History orders of a stall by trade day, newest day first, each day newest order first. */
    private TreeMap<String, List<JsonObject>> historyByDay(JsonObject stall) {
        TreeMap<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject o : stallOrders(stall, Kitchen::inHistory))
            days.computeIfAbsent(Json.str(o, "tradeDate", ""), k -> new ArrayList<>()).add(o);
        for (List<JsonObject> l : days.values()) l.sort(OLDEST_FIRST.reversed());
        return days;
    }

    /** GET api/kds/stall/order/list-hitory-by-page {pageNo, pageSize, stallId}: paged by day. */
    JsonElement historyDays(Req r) {
        List<JsonObject> days = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> d : historyByDay(stallParam(r)).entrySet())
            days.add(Json.obj("tradeDate", d.getKey(), "orderCount", d.getValue().size(), "cookOrderList", Json.array(d.getValue())));
        return Json.page(days, Json.integer(r.params, "pageNo", 1), Json.integer(r.params, "pageSize", 5));
    }

    /**
     * GET api/kds/stall/order/list-day-hitory-by-page {pageNo, pageSize, stallId, startDate, endDate,
     * searchValue?}: history orders of those days; searchValue matches pickupCode, deskName or a goodsName.
     */
    JsonElement historyOrders(Req r) {
        JsonObject stall = stallParam(r);
        String from = day(Json.str(r.params, "startDate", "")), to = day(Json.str(r.params, "endDate", ""));
        String q = Json.str(r.params, "searchValue", "").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> l : historyByDay(stall).values())
            for (JsonObject o : l) {
                String d = Json.str(o, "tradeDate", "");
                if ((!from.isEmpty() && d.compareTo(from) < 0) || (!to.isEmpty() && d.compareTo(to) > 0)) continue;
                if (q.isEmpty() || matches(o, q)) out.add(o);
            }
        return Json.page(out, Json.integer(r.params, "pageNo", 1), Json.integer(r.params, "pageSize", 20));
    }

    private static String day(String s) {
        return s.length() > 10 ? s.substring(0, 10) : s.trim();
    }

    private static boolean matches(JsonObject o, String q) {
        if (Json.str(o, "pickupCode", "").toLowerCase().contains(q) || Json.str(o, "deskName", "").toLowerCase().contains(q))
            return true;
        for (JsonObject it : Json.list(o, "orderItemDTOList"))
            if (Json.str(it, "goodsName", "").toLowerCase().contains(q)) return true;
        return false;
    }

    /** GET api/kds/stall/order/clear-all-cook-stall-order: deletes the store's history orders. */
    JsonElement clearHistory(Req r) {
        String store = srv.storeOrg(r);
        JsonArray orders = Json.arr(srv.state, "orders"), keep = new JsonArray();
        int removed = 0;
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (store.equals(Json.str(o, "storeOrgId")) && inHistory(o)) removed++;
            else keep.add(o);
        }
        srv.state.add("orders", keep);
        return Json.obj("removed", removed);
    }

    // ---------------------------------------------------------------- legacy order/* (OrderViewModel.kt, unused by the app)
    // Mapping: orderState "success" = open orders (PENDING/COOKING), "ready" = orders FINISHED today,
    // history = the history orders above. Pages count from 0 here (the old screens start at pageNo 0).
    // update-sub-order-state: success → back to PENDING, ready/finish → FINISHED, cancel → CANCELED.

    private static String legacyState(JsonObject o) {
        return switch (cook(o)) {
            case "PENDING", "COOKING" -> "success";
            case "CANCELED" -> "cancel";
            default -> Json.today().equals(Json.str(o, "tradeDate")) ? "ready" : "finish";
        };
    }

    private JsonObject subOrder(JsonObject o) {
        JsonObject org = srv.org(Json.str(o, "storeOrgId"));
        boolean booked = Json.has(o, "pickupBookTime"), takeaway = "TAKEAWAY".equals(Json.str(o, "pickupType"));
        JsonArray goods = new JsonArray();
        int num = 0;
        String makeTime = null;
        for (JsonObject it : Json.list(o, "orderItemDTOList")) {
            num += Json.integer(it, "buyNum", 1);
            String st = Json.str(it, "cookStartTime");
            if (st != null && (makeTime == null || st.compareTo(makeTime) < 0)) makeTime = st;
            goods.add(Json.obj("goodsOrderNo", Json.str(o, "id"), "subGoodsOrderNo", Json.str(o, "id"), "goodsNumber", Json.str(it, "id"),
                    "outGoodsCode", null, "goodsTypeStr", "单品", "goodsType", "single", "specNumber", "",
                    "spec", Json.str(it, "skuSpecTitle", ""), "goodsName", Json.str(it, "goodsName"),
                    "buyNum", Json.integer(it, "buyNum", 1), "subGoodsFlag", Json.bool(it, "dishAddFlag", false),
                    "parentId", null, "remarkStr", Json.str(it, "goodsAttrTitle", "")));
        }
        long wait = Duration.between(LocalDateTime.parse(Json.str(o, "addTime"), Json.TIME), LocalDateTime.now()).toMinutes();
        return Json.obj("goodsOrderNo", Json.str(o, "id"), "subGoodsOrderNo", Json.str(o, "id"),
                "eatPlaceType", Json.str(o, "pickupType"), "eatPlaceTypeStr", takeaway ? "打包带走" : "店内用餐",
                "shopAlias", Json.str(org, "orgName", ""), "shopName", Json.str(org, "orgName", ""),
                "pickPlace", Json.str(o, "deskName", ""), "pickCode", Json.str(o, "pickupCode"),
                "pickTimeType", booked ? "BOOK" : "NOW", "pickTimeTypeStr", booked ? "预约取餐" : "立即取餐",
                "mayPickTime", Json.str(o, "pickupBookTime", ""), "makeTime", makeTime == null ? "" : makeTime,
                "payTime", Json.str(o, "addTime"), "finishTime", Json.str(o, "cookFinishTime", ""), "goodsNum", num,
                "orderState", legacyState(o), "waitTime", String.valueOf(Math.max(wait, 0)),
                "addTime", Json.str(o, "addTime"), "modTime", Json.str(o, "cookFinishTime", Json.str(o, "addTime")),
                "orderGoodsList", goods);
    }

    private JsonArray subOrders(List<JsonObject> orders) {
        JsonArray a = new JsonArray();
        for (JsonObject o : orders) a.add(subOrder(o));
        return a;
    }

    private static String dayLabel(String tradeDate) {
        LocalDate d = LocalDate.parse(tradeDate, Json.DATE), today = LocalDate.now();
        return d.equals(today) ? "今天" : d.equals(today.minusDays(1)) ? "昨天" : d.getMonthValue() + "月" + d.getDayOfMonth() + "日";
    }

    /** GET order/goods-order-list {pageNo, pageSize, orderState success|ready, stallId} → OrderListBean. */
    JsonElement legacyList(Req r) {
        JsonObject stall = stallParam(r);
        String state = Json.str(r.params, "orderState", "");
        List<JsonObject> list;
        if (state.equals("success")) list = stallOrders(stall, Kitchen::open);
        else if (state.equals("ready")) list = stallOrders(stall, o -> cookIs(o, "FINISHED") && Json.today().equals(Json.str(o, "tradeDate")));
        else throw Json.err(400, "orderState 只能是 success 或 ready");
        list.sort(OLDEST_FIRST);
        return Json.obj("orderCount", list.size(), "orderStateStr", state.equals("success") ? "待出餐" : "待取餐",
                "tradeDate", Json.today(), "tradeDateStr", "今天",
                "subOrderList", subOrders(Json.slice0(list, Json.integer(r.params, "pageNo", 0), Json.integer(r.params, "pageSize", 20))));
    }

    private JsonObject historyBean(String day, List<JsonObject> orders, List<JsonObject> shown) {
        return Json.obj("orderCount", orders.size(), "orderStateStr", "已完成", "tradeDate", day,
                "tradeDateStr", dayLabel(day), "subOrderList", subOrders(shown));
    }

    /** GET order/history-goods-order-list {pageNo, pageSize, stallId} → [OrderHistoryBean] by day. */
    JsonElement legacyHistory(Req r) {
        List<Map.Entry<String, List<JsonObject>>> days = new ArrayList<>(historyByDay(stallParam(r)).entrySet());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> d : Json.slice0(days, Json.integer(r.params, "pageNo", 0), Json.integer(r.params, "pageSize", 20)))
            out.add(historyBean(d.getKey(), d.getValue(), d.getValue()));
        return out;
    }

    /** GET order/history-day-goods-order-list {pageNo, pageSize, stallId, currentDate} → one OrderHistoryBean. */
    JsonElement legacyDay(Req r) {
        JsonObject stall = stallParam(r);
        String day = day(Json.need(r.params, "currentDate"));
        List<JsonObject> orders = historyByDay(stall).getOrDefault(day, new ArrayList<>());
        return historyBean(day, orders, Json.slice0(orders, Json.integer(r.params, "pageNo", 0), Json.integer(r.params, "pageSize", 20)));
    }

    /** POST (form) order/update-sub-order-state {orderState, subGoodsOrderNo (= order id), stallId}. */
    JsonElement legacyUpdate(Req r) {
        JsonObject stall = stallParam(r);
        JsonObject o = order(Json.str(stall, "storeOrgId"), Json.need(r.params, "subGoodsOrderNo"));
        if (!Json.str(stall, "id").equals(Json.str(o, "stallId"))) throw Json.err(404, "订单不属于该档口");
        switch (Json.need(r.params, "orderState").toLowerCase()) {
            case "success" -> {
                if (cookIs(o, "CANCELED")) throw Json.err(400, "订单已取消");
                recook(o);
            }
            case "ready", "finish", "finished" -> complete(o);
            case "cancel", "canceled" -> {
                o.addProperty("cookState", "CANCELED");
                o.addProperty("cancelTime", Json.now());
            }
            default -> throw Json.err(400, "未知的订单状态");
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------- test hook

    String addOrder(String stallId, String pickupCode, String... goodsNames) {
        JsonObject stall = Json.find(srv.state, "stalls", "id", stallId);
        if (stall == null) throw new IllegalArgumentException("unknown stall " + stallId);
        String id = srv.nextId(), now = Json.now(), store = Json.str(stall, "storeOrgId");
        JsonArray items = new JsonArray();
        for (String g : goodsNames)
            items.add(Json.obj("id", srv.nextId(), "goodsName", g, "buyNum", 1, "cookState", "PENDING", "dishAddFlag", false,
                    "dishState", "SUCCESS", "addTime", now, "pickupCode", pickupCode, "storeOrgId", store));
        Json.arr(srv.state, "orders").add(Json.obj("id", id, "stallId", stallId, "storeOrgId", store, "addTime", now,
                "tradeDate", Json.today(), "orderCate", "PICKUP", "pickupType", "ON_SPOT", "pickupCode", pickupCode,
                "remark", "", "cookState", "PENDING", "orderItemDTOList", items));
        return id;
    }
}
