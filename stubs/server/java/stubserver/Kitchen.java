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
        for (JsonObject x : J.list(srv.state, key)) if (store.equals(J.str(x, "storeOrgId"))) out.add(x);
        return out;
    }

    private JsonObject stall(String store, String id) {
        JsonObject st = J.find(srv.state, "stalls", "id", id);
        if (st == null || !store.equals(J.str(st, "storeOrgId"))) throw J.err(404, "档口不存在");
        return st;
    }

    /** The stall named by the stallId parameter, which must be one of the token's store. */
    private JsonObject stallParam(Req r) {
        return stall(srv.storeOrg(r), J.need(r.params, "stallId"));
    }

    /** GET api/kds/stall/list-by-page: [{id, stallName, defaultStall, select}] (select = defaultStall). */
    JsonElement stalls(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject st : storeList("stalls", srv.storeOrg(r)))
            out.add(J.obj("id", J.str(st, "id"), "stallName", J.str(st, "stallName"),
                    "defaultStall", J.bool(st, "defaultStall", false), "select", J.bool(st, "defaultStall", false)));
        return out;
    }

    private static JsonObject category(JsonObject c) {
        return J.obj("id", J.str(c, "id"), "storeCateName", J.str(c, "storeCateName"));
    }

    /**
     * GET api/kds/stall/get-stall {stallId?}: the stall with the store's layouts (deskList = all of the layout's
     * desk ids; the app counts the focused ones itself) and categories; without stallId (add mode) empty stall fields.
     */
    JsonElement getStall(Req r) {
        String store = srv.storeOrg(r);
        String stallId = J.str(r.params, "stallId", "").trim();
        JsonObject st = stallId.isEmpty() ? new JsonObject() : stall(store, stallId);
        JsonArray layouts = new JsonArray(), cates = new JsonArray(), takeout = new JsonArray();
        for (JsonObject l : storeList("layouts", store)) {
            JsonArray desks = new JsonArray();
            for (JsonObject d : J.list(l, "desks")) desks.add(J.str(d, "id"));
            layouts.add(J.obj("layoutId", J.str(l, "layoutId"), "layoutName", J.str(l, "layoutName"),
                    "deskList", desks, "stallId", stallId, "storeOrgId", store));
        }
        for (JsonObject c : storeList("categories", store))
            ("TAKEOUT".equals(J.str(c, "kind")) ? takeout : cates).add(category(c));
        boolean dflt = J.bool(st, "defaultStall", false);
        return J.obj("id", stallId, "stallName", J.str(st, "stallName", ""), "defaultStall", dflt, "select", dflt,
                "hadDeskOrder", J.bool(st, "hadDeskOrder", false), "hadStoreOrder", J.bool(st, "hadStoreOrder", false),
                "hadTakeOutOrder", J.bool(st, "hadTakeOutOrder", false),
                "focusDeskIds", J.str(st, "focusDeskIds", ""), "focusOfflineCateIds", J.str(st, "focusOfflineCateIds", ""),
                "focusOnlineCateIds", J.str(st, "focusOnlineCateIds", ""), "remark", J.str(st, "remark", ""),
                "layoutList", layouts, "storeCategoryList", cates, "takeoutCategoryList", takeout);
    }

    /** GET api/kds/stall/list-layout-desks {layoutId} → {layoutName, deskRespList:[{id, deskName}]}. */
    JsonElement layoutDesks(Req r) {
        String store = srv.storeOrg(r);
        JsonObject l = J.find(srv.state, "layouts", "layoutId", J.need(r.params, "layoutId"));
        if (l == null || !store.equals(J.str(l, "storeOrgId"))) throw J.err(404, "桌位区域不存在");
        JsonArray desks = new JsonArray();
        for (JsonObject d : J.list(l, "desks")) desks.add(J.obj("id", J.str(d, "id"), "deskName", J.str(d, "deskName")));
        return J.obj("layoutName", J.str(l, "layoutName"), "deskRespList", desks);
    }

    /** The orgId parameter when it is a store this account manages, else the token's store (the app sends "11"). */
    private String storeOf(Req r) {
        String orgId = J.str(r.params, "orgId", "");
        JsonObject org = srv.org(orgId), acct = srv.account(srv.session(r));
        if (KdsStubServer.isStore(org)) for (JsonElement e : J.arr(acct, "orgIds")) {
            String id = e.getAsString();
            if (id.equals(orgId) || id.equals(J.str(org, "parentId"))) return orgId;
        }
        return srv.storeOrg(r);
    }

    /** GET api/kds/stall/list-layout {orgId}: the store's layouts with all their desk ids. */
    JsonElement layouts(Req r) {
        String store = storeOf(r);
        JsonArray out = new JsonArray();
        for (JsonObject l : storeList("layouts", store)) {
            JsonArray desks = new JsonArray();
            for (JsonObject d : J.list(l, "desks")) desks.add(J.str(d, "id"));
            out.add(J.obj("layoutId", J.str(l, "layoutId"), "layoutName", J.str(l, "layoutName"),
                    "deskList", desks, "storeOrgId", store));
        }
        return out;
    }

    /** GET api/kds/stall/list-store-cate {orgId}: one category object (the store's first) as the app types it. */
    JsonElement storeCate(Req r) {
        for (JsonObject c : storeList("categories", storeOf(r))) if (!"TAKEOUT".equals(J.str(c, "kind"))) return category(c);
        throw J.err(404, "该门店没有商品品类");
    }

    private void applyStall(JsonObject st, JsonObject p, String store) {
        for (String k : new String[]{"defaultStall", "hadDeskOrder", "hadStoreOrder", "hadTakeOutOrder"})
            J.bool(p, k, false);  // validate every flag before changing anything
        if (p.has("stallName")) {
            String name = J.str(p, "stallName", "").trim();
            if (name.isEmpty()) throw J.err(400, "请输入档口名称");
            for (JsonObject o : storeList("stalls", store))
                if (o != st && name.equals(J.str(o, "stallName"))) throw J.err(400, "档口名称已存在");
            st.addProperty("stallName", name);
        }
        for (String k : new String[]{"defaultStall", "hadDeskOrder", "hadStoreOrder", "hadTakeOutOrder"})
            if (p.has(k)) st.addProperty(k, J.bool(p, k, false));
        for (String k : new String[]{"focusDeskIds", "focusOfflineCateIds", "focusOnlineCateIds"})
            if (p.has(k)) st.addProperty(k, J.idList(J.str(p, k)));
        if (p.has("remark")) st.addProperty("remark", J.str(p, "remark", ""));
        if (J.bool(st, "defaultStall", false))  // one default stall per store
            for (JsonObject o : storeList("stalls", store)) if (o != st) o.addProperty("defaultStall", false);
    }

    /** POST api/kds/stall/add-stall → {id, stallName}. */
    JsonElement addStall(Req r) {
        String store = srv.storeOrg(r);
        if (J.str(r.params, "stallName", "").isBlank()) throw J.err(400, "请输入档口名称");
        JsonObject st = J.obj("id", srv.nextId(), "storeOrgId", store, "stallName", "", "defaultStall", false,
                "hadDeskOrder", false, "hadStoreOrder", false, "hadTakeOutOrder", false, "focusDeskIds", "",
                "focusOfflineCateIds", "", "focusOnlineCateIds", "", "remark", "");
        applyStall(st, r.params, store);
        J.arr(srv.state, "stalls").add(st);
        return J.obj("id", J.str(st, "id"), "stallName", J.str(st, "stallName"));
    }

    /** POST api/kds/stall/edit-stall {id, ...}: keys sent replace the stored ones, missing keys are kept. */
    JsonElement editStall(Req r) {
        String store = srv.storeOrg(r);
        applyStall(stall(store, J.need(r.params, "id")), r.params, store);
        return new JsonObject();
    }

    JsonElement deleteStall(Req r) {
        String store = srv.storeOrg(r);
        J.arr(srv.state, "stalls").remove(stall(store, J.need(r.params, "id")));
        return new JsonObject();
    }

    // ---------------------------------------------------------------- orders

    private static String cook(JsonObject o) {
        return J.str(o, "cookState", "");
    }

    private static boolean open(JsonObject o) {
        return cook(o).equals("PENDING") || cook(o).equals("COOKING");
    }

    private static boolean onBoard(JsonObject o) {
        return open(o) || (cook(o).equals("CANCELED") && J.today().equals(J.str(o, "tradeDate"))
                && !J.has(o, "cookFinishTime"));
    }

    private static boolean inHistory(JsonObject o) {
        return (cook(o).equals("FINISHED") || cook(o).equals("CANCELED")) && !onBoard(o);
    }

    private static boolean active(JsonObject item) {
        String s = J.str(item, "dishState", "");
        return !s.equals("RETURNED") && !s.equals("REJECTED");
    }

    private List<JsonObject> stallOrders(JsonObject stall, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : J.list(srv.state, "orders"))
            if (J.str(stall, "id").equals(J.str(o, "stallId")) && which.test(o)) out.add(o);
        return out;
    }

    private static final Comparator<JsonObject> OLDEST_FIRST =
            Comparator.comparing((JsonObject o) -> J.str(o, "addTime", "")).thenComparing(o -> J.str(o, "id", ""));

    private JsonObject order(String store, String id) {
        JsonObject o = J.find(srv.state, "orders", "id", id);
        if (o == null || !store.equals(J.str(o, "storeOrgId"))) throw J.err(404, "订单不存在");
        return o;
    }

    /** GET api/kds/stall/order/list-by-page {stallId, pageNo, pageSize}: the board, oldest first. */
    JsonElement board(Req r) {
        List<JsonObject> list = stallOrders(stallParam(r), Kitchen::onBoard);
        list.sort(OLDEST_FIRST);
        return J.page(list, J.integer(r.params, "pageNo", 1), J.integer(r.params, "pageSize", 20));
    }

    JsonElement getOrder(Req r) {
        return order(srv.storeOrg(r), J.need(r.params, "id")).deepCopy();
    }

    private static void itemCooking(JsonObject it) {
        if (!J.has(it, "cookStartTime") || cookIs(it, "PENDING")) it.addProperty("cookStartTime", J.now());
        it.addProperty("cookState", "COOKING");
        it.remove("cookFinishTime");
    }

    private static void itemFinished(JsonObject it) {
        if (!J.has(it, "cookStartTime")) it.addProperty("cookStartTime", J.now());
        if (!cookIs(it, "FINISHED")) it.addProperty("cookFinishTime", J.now());
        it.addProperty("cookState", "FINISHED");
    }

    private static boolean cookIs(JsonObject o, String s) {
        return s.equals(cook(o));
    }

    /** An open order is COOKING once any active dish started or finished, else PENDING. */
    private static void refreshOpen(JsonObject o) {
        if (!open(o)) return;
        boolean started = false;
        for (JsonObject it : J.list(o, "orderItemDTOList")) if (active(it) && !cookIs(it, "PENDING")) started = true;
        if (started && !J.has(o, "cookStartTime")) o.addProperty("cookStartTime", J.now());
        o.addProperty("cookState", started ? "COOKING" : "PENDING");
    }

    /** Completes an order: open → FINISHED (its unfinished dishes too); a canceled one just leaves the board. */
    private static void complete(JsonObject o) {
        if (cookIs(o, "FINISHED")) return;
        if (!J.has(o, "cookFinishTime")) o.addProperty("cookFinishTime", J.now());
        if (cookIs(o, "CANCELED")) return;
        for (JsonObject it : J.list(o, "orderItemDTOList")) if (active(it)) itemFinished(it);
        o.addProperty("cookState", "FINISHED");
    }

    /**
     * POST …/start-cook-order-item / …/finish-cook-order-item {id = item id}, both for the order board
     * (stall/order/*) and the dish board (order-item/*). On the dish board, finishing the last active dish
     * of an order finishes the order; on the order board the cook completes the order himself.
     */
    JsonElement itemState(Req r, String target, boolean dishBoard) {
        String store = srv.storeOrg(r), id = J.need(r.params, "id");
        for (JsonObject o : J.list(srv.state, "orders")) {
            if (!store.equals(J.str(o, "storeOrgId"))) continue;
            for (JsonObject it : J.list(o, "orderItemDTOList")) {
                if (!id.equals(J.str(it, "id"))) continue;
                if (!active(it)) throw J.err(400, "该菜品已退，不能制作");
                if (target.equals("COOKING")) itemCooking(it);
                else itemFinished(it);
                refreshOpen(o);
                if (dishBoard && open(o)) {
                    boolean all = true;
                    for (JsonObject x : J.list(o, "orderItemDTOList")) if (active(x) && !cookIs(x, "FINISHED")) all = false;
                    if (all) complete(o);
                }
                return new JsonObject();
            }
        }
        throw J.err(404, "菜品不存在");
    }

    JsonElement finishOrder(Req r) {
        complete(order(srv.storeOrg(r), J.need(r.params, "id")));
        return new JsonObject();
    }

    /** POST …/recook-cook-stall-order {id}: back to the board, the order and its active dishes PENDING. */
    JsonElement recook(Req r) {
        JsonObject o = order(srv.storeOrg(r), J.need(r.params, "id"));
        if (cookIs(o, "CANCELED")) throw J.err(400, "订单已取消，不能重做");
        recook(o);
        return new JsonObject();
    }

    private static void recook(JsonObject o) {
        o.addProperty("cookState", "PENDING");
        o.remove("cookStartTime");
        o.remove("cookFinishTime");
        for (JsonObject it : J.list(o, "orderItemDTOList")) {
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
            for (JsonObject it : J.list(o, "orderItemDTOList")) {
                if (!active(it) || cookIs(it, "FINISHED")) continue;
                JsonObject d = it.deepCopy();
                d.addProperty("cookStallOrderId", J.str(o, "id"));
                d.addProperty("stallId", J.str(o, "stallId"));
                d.addProperty("deskName", J.str(o, "deskName", ""));
                d.addProperty("deskId", J.str(o, "deskId", ""));
                d.addProperty("pickupCode", J.str(it, "pickupCode", J.str(o, "pickupCode")));
                d.addProperty("storeOrgId", J.str(o, "storeOrgId"));
                dishes.add(d);
            }
        dishes.sort(Comparator.comparing((JsonObject d) -> J.str(d, "addTime", "")));
        return J.page(dishes, J.integer(r.params, "pageNo", 1), J.integer(r.params, "pageSize", 20));
    }

    // ---------------------------------------------------------------- history

    /** History orders of a stall by trade day, newest day first, each day newest order first. */
    private TreeMap<String, List<JsonObject>> historyByDay(JsonObject stall) {
        TreeMap<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject o : stallOrders(stall, Kitchen::inHistory))
            days.computeIfAbsent(J.str(o, "tradeDate", ""), k -> new ArrayList<>()).add(o);
        for (List<JsonObject> l : days.values()) l.sort(OLDEST_FIRST.reversed());
        return days;
    }

    /** GET api/kds/stall/order/list-hitory-by-page {pageNo, pageSize, stallId}: paged by day. */
    JsonElement historyDays(Req r) {
        List<JsonObject> days = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> d : historyByDay(stallParam(r)).entrySet())
            days.add(J.obj("tradeDate", d.getKey(), "orderCount", d.getValue().size(), "cookOrderList", J.array(d.getValue())));
        return J.page(days, J.integer(r.params, "pageNo", 1), J.integer(r.params, "pageSize", 5));
    }

    /**
     * GET api/kds/stall/order/list-day-hitory-by-page {pageNo, pageSize, stallId, startDate, endDate,
     * searchValue?}: history orders of those days; searchValue matches pickupCode, deskName or a goodsName.
     */
    JsonElement historyOrders(Req r) {
        JsonObject stall = stallParam(r);
        String from = day(J.str(r.params, "startDate", "")), to = day(J.str(r.params, "endDate", ""));
        String q = J.str(r.params, "searchValue", "").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> l : historyByDay(stall).values())
            for (JsonObject o : l) {
                String d = J.str(o, "tradeDate", "");
                if ((!from.isEmpty() && d.compareTo(from) < 0) || (!to.isEmpty() && d.compareTo(to) > 0)) continue;
                if (q.isEmpty() || matches(o, q)) out.add(o);
            }
        return J.page(out, J.integer(r.params, "pageNo", 1), J.integer(r.params, "pageSize", 20));
    }

    private static String day(String s) {
        return s.length() > 10 ? s.substring(0, 10) : s.trim();
    }

    private static boolean matches(JsonObject o, String q) {
        if (J.str(o, "pickupCode", "").toLowerCase().contains(q) || J.str(o, "deskName", "").toLowerCase().contains(q))
            return true;
        for (JsonObject it : J.list(o, "orderItemDTOList"))
            if (J.str(it, "goodsName", "").toLowerCase().contains(q)) return true;
        return false;
    }

    /** GET api/kds/stall/order/clear-all-cook-stall-order: deletes the store's history orders. */
    JsonElement clearHistory(Req r) {
        String store = srv.storeOrg(r);
        JsonArray orders = J.arr(srv.state, "orders"), keep = new JsonArray();
        int removed = 0;
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (store.equals(J.str(o, "storeOrgId")) && inHistory(o)) removed++;
            else keep.add(o);
        }
        srv.state.add("orders", keep);
        return J.obj("removed", removed);
    }

    // ---------------------------------------------------------------- legacy order/* (OrderViewModel.kt, unused by the app)
    // Mapping: orderState "success" = open orders (PENDING/COOKING), "ready" = orders FINISHED today,
    // history = the history orders above. Pages count from 0 here (the old screens start at pageNo 0).
    // update-sub-order-state: success → back to PENDING, ready/finish → FINISHED, cancel → CANCELED.

    private static String legacyState(JsonObject o) {
        return switch (cook(o)) {
            case "PENDING", "COOKING" -> "success";
            case "CANCELED" -> "cancel";
            default -> J.today().equals(J.str(o, "tradeDate")) ? "ready" : "finish";
        };
    }

    private JsonObject subOrder(JsonObject o) {
        JsonObject org = srv.org(J.str(o, "storeOrgId"));
        boolean booked = J.has(o, "pickupBookTime"), takeaway = "TAKEAWAY".equals(J.str(o, "pickupType"));
        JsonArray goods = new JsonArray();
        int num = 0;
        String makeTime = null;
        for (JsonObject it : J.list(o, "orderItemDTOList")) {
            num += J.integer(it, "buyNum", 1);
            String st = J.str(it, "cookStartTime");
            if (st != null && (makeTime == null || st.compareTo(makeTime) < 0)) makeTime = st;
            goods.add(J.obj("goodsOrderNo", J.str(o, "id"), "subGoodsOrderNo", J.str(o, "id"), "goodsNumber", J.str(it, "id"),
                    "outGoodsCode", null, "goodsTypeStr", "单品", "goodsType", "single", "specNumber", "",
                    "spec", J.str(it, "skuSpecTitle", ""), "goodsName", J.str(it, "goodsName"),
                    "buyNum", J.integer(it, "buyNum", 1), "subGoodsFlag", J.bool(it, "dishAddFlag", false),
                    "parentId", null, "remarkStr", J.str(it, "goodsAttrTitle", "")));
        }
        long wait = Duration.between(LocalDateTime.parse(J.str(o, "addTime"), J.TIME), LocalDateTime.now()).toMinutes();
        return J.obj("goodsOrderNo", J.str(o, "id"), "subGoodsOrderNo", J.str(o, "id"),
                "eatPlaceType", J.str(o, "pickupType"), "eatPlaceTypeStr", takeaway ? "打包带走" : "店内用餐",
                "shopAlias", J.str(org, "orgName", ""), "shopName", J.str(org, "orgName", ""),
                "pickPlace", J.str(o, "deskName", ""), "pickCode", J.str(o, "pickupCode"),
                "pickTimeType", booked ? "BOOK" : "NOW", "pickTimeTypeStr", booked ? "预约取餐" : "立即取餐",
                "mayPickTime", J.str(o, "pickupBookTime", ""), "makeTime", makeTime == null ? "" : makeTime,
                "payTime", J.str(o, "addTime"), "finishTime", J.str(o, "cookFinishTime", ""), "goodsNum", num,
                "orderState", legacyState(o), "waitTime", String.valueOf(Math.max(wait, 0)),
                "addTime", J.str(o, "addTime"), "modTime", J.str(o, "cookFinishTime", J.str(o, "addTime")),
                "orderGoodsList", goods);
    }

    private JsonArray subOrders(List<JsonObject> orders) {
        JsonArray a = new JsonArray();
        for (JsonObject o : orders) a.add(subOrder(o));
        return a;
    }

    private static String dayLabel(String tradeDate) {
        LocalDate d = LocalDate.parse(tradeDate, J.DATE), today = LocalDate.now();
        return d.equals(today) ? "今天" : d.equals(today.minusDays(1)) ? "昨天" : d.getMonthValue() + "月" + d.getDayOfMonth() + "日";
    }

    /** GET order/goods-order-list {pageNo, pageSize, orderState success|ready, stallId} → OrderListBean. */
    JsonElement legacyList(Req r) {
        JsonObject stall = stallParam(r);
        String state = J.str(r.params, "orderState", "");
        List<JsonObject> list;
        if (state.equals("success")) list = stallOrders(stall, Kitchen::open);
        else if (state.equals("ready")) list = stallOrders(stall, o -> cookIs(o, "FINISHED") && J.today().equals(J.str(o, "tradeDate")));
        else throw J.err(400, "orderState 只能是 success 或 ready");
        list.sort(OLDEST_FIRST);
        return J.obj("orderCount", list.size(), "orderStateStr", state.equals("success") ? "待出餐" : "待取餐",
                "tradeDate", J.today(), "tradeDateStr", "今天",
                "subOrderList", subOrders(J.slice0(list, J.integer(r.params, "pageNo", 0), J.integer(r.params, "pageSize", 20))));
    }

    private JsonObject historyBean(String day, List<JsonObject> orders, List<JsonObject> shown) {
        return J.obj("orderCount", orders.size(), "orderStateStr", "已完成", "tradeDate", day,
                "tradeDateStr", dayLabel(day), "subOrderList", subOrders(shown));
    }

    /** GET order/history-goods-order-list {pageNo, pageSize, stallId} → [OrderHistoryBean] by day. */
    JsonElement legacyHistory(Req r) {
        List<Map.Entry<String, List<JsonObject>>> days = new ArrayList<>(historyByDay(stallParam(r)).entrySet());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> d : J.slice0(days, J.integer(r.params, "pageNo", 0), J.integer(r.params, "pageSize", 20)))
            out.add(historyBean(d.getKey(), d.getValue(), d.getValue()));
        return out;
    }

    /** GET order/history-day-goods-order-list {pageNo, pageSize, stallId, currentDate} → one OrderHistoryBean. */
    JsonElement legacyDay(Req r) {
        JsonObject stall = stallParam(r);
        String day = day(J.need(r.params, "currentDate"));
        List<JsonObject> orders = historyByDay(stall).getOrDefault(day, new ArrayList<>());
        return historyBean(day, orders, J.slice0(orders, J.integer(r.params, "pageNo", 0), J.integer(r.params, "pageSize", 20)));
    }

    /** POST (form) order/update-sub-order-state {orderState, subGoodsOrderNo (= order id), stallId}. */
    JsonElement legacyUpdate(Req r) {
        JsonObject stall = stallParam(r);
        JsonObject o = order(J.str(stall, "storeOrgId"), J.need(r.params, "subGoodsOrderNo"));
        if (!J.str(stall, "id").equals(J.str(o, "stallId"))) throw J.err(404, "订单不属于该档口");
        switch (J.need(r.params, "orderState").toLowerCase()) {
            case "success" -> {
                if (cookIs(o, "CANCELED")) throw J.err(400, "订单已取消");
                recook(o);
            }
            case "ready", "finish", "finished" -> complete(o);
            case "cancel", "canceled" -> {
                o.addProperty("cookState", "CANCELED");
                o.addProperty("cancelTime", J.now());
            }
            default -> throw J.err(400, "未知的订单状态");
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------- test hook

    String addOrder(String stallId, String pickupCode, String... goodsNames) {
        JsonObject stall = J.find(srv.state, "stalls", "id", stallId);
        if (stall == null) throw new IllegalArgumentException("unknown stall " + stallId);
        String id = srv.nextId(), now = J.now(), store = J.str(stall, "storeOrgId");
        JsonArray items = new JsonArray();
        for (String g : goodsNames)
            items.add(J.obj("id", srv.nextId(), "goodsName", g, "buyNum", 1, "cookState", "PENDING", "dishAddFlag", false,
                    "dishState", "SUCCESS", "addTime", now, "pickupCode", pickupCode, "storeOrgId", store));
        J.arr(srv.state, "orders").add(J.obj("id", id, "stallId", stallId, "storeOrgId", store, "addTime", now,
                "tradeDate", J.today(), "orderCate", "PICKUP", "pickupType", "ON_SPOT", "pickupCode", pickupCode,
                "remark", "", "cookState", "PENDING", "orderItemDTOList", items));
        return id;
    }
}
