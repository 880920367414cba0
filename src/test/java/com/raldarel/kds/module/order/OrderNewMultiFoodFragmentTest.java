/*
 * Robolectric tests of stall 2001's order board inside MainActivity. setUp signs in, sets a
 * 15-minute warning threshold, builds the activity, and waits for its four cards. tearDown
 * destroys the activity unless a test already has. Helpers read card texts, the dish names in a
 * card's grids, a dish's tick drawable, and an order's or item's cook state on the server. Tests
 * cover card content, waiting minutes and the fire icon, polling and pull-to-refresh, toggling
 * dishes, the complete-order confirmation, calling the customer, cancelling the poll on destroy,
 * and the detail dialog.
 */
package com.raldarel.kds.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldarel.kds.MainActivity;
import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.constant.DeviceManager;
import com.raldarel.kds.module.order.bean.OrderItemDTOListBean;
import com.raldarel.kds.module.order.bean.OrderNewListBean;
import com.raldarel.kds.module.setting.bean.DeviceBean;
import com.raldarel.kds.utils.ifly.TtsIntentService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The order board of stall 2001 (J9–J13): A001 35 min, A004 canceled, A002 12 min, A003 3 min. */
@RunWith(RobolectricTestRunner.class)
public class OrderNewMultiFoodFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that tearDown and closingTheScreenStopsTheBoardsPolling can drive the activity's
     * lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView board;

    @Before
    public void setUp() {
        TestKit.startServer();
        TestKit.signIn("1001", "2001");
        DeviceBean device = new DeviceBean(); // the fire icon from 15 minutes on
        device.setWarningThresholdEnable(true);
        // 15 minutes places A002 (12 min) below the threshold and A001 (35 min) above it.
        device.setWarningThreshold(15);
        DeviceManager.getInstance().setDeviceInfo(device);
        TestKit.freshSpeech();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        board = activity.findViewById(R.id.rv_order);
        // Four open orders on this stall: A001, A002, A003 and the canceled A004.
        waitForCards(4);
    }

    @After
    public void tearDown() {
        // closingTheScreenStopsTheBoardsPolling destroys the activity itself, and this check keeps
        // it from being destroyed twice.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
    }

    private void waitForCards(int n) {
        // Waits for the exact item count, then drains the main looper so that cards bound after
        // the data change are laid out before tests read them.
        TestKit.waitUntil(n + " cards", () -> board.getAdapter().getItemCount() == n);
        ShadowLooper.idleMainLooper();
    }

    private View card(String title) {
        View card = TestKit.card(activity, title);
        assertNotNull(title, card);
        return card;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the cells the GridView currently has as children, in grid order.
     */
    private static List<String> dishes(View parent, int gridId) {
        GridView grid = parent.findViewById(gridId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) names.add(text(grid.getChildAt(i), R.id.tv_title));
        return names;
    }

    /** Taps the dish cell named name in the grid gridId of parent. */
    private static void tap(View parent, int gridId, String name) {
        GridView grid = parent.findViewById(gridId);
        int i = dishes(parent, gridId).indexOf(name);
        grid.performItemClick(grid.getChildAt(i), i, 0);
    }

    /**
     * With a null itemId it returns the order's cookState. Otherwise it returns that item's
     * cookState, or null when the order has no item with that id.
     */
    private static String serverState(String orderId, String itemId) {
        JsonObject order = TestKit.order(orderId);
        if (itemId == null) return order.get("cookState").getAsString();
        for (JsonElement it : order.getAsJsonArray("orderItemDTOList"))
            if (itemId.equals(it.getAsJsonObject().get("id").getAsString()))
                return it.getAsJsonObject().get("cookState").getAsString();
        return null;
    }

    /**
     * The drawable resource id the Robolectric shadow records for the cell's tick image, compared
     * against the selected and unselected round icons.
     */
    private static int tick(View parent, int gridId, String name) {
        GridView grid = parent.findViewById(gridId);
        ImageView img = grid.getChildAt(dishes(parent, gridId).indexOf(name)).findViewById(R.id.img_select);
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cardsShowTheStallsOpenOrders() {
        View a001 = card("A1-A001");
        assertEquals("店内用餐", text(a001, R.id.tv_order_type));
        assertEquals("备注：少放盐", text(a001, R.id.tv_remark));
        assertEquals(List.of("回锅肉"), dishes(a001, R.id.grid_view_1)); // added
        assertEquals(5, dishes(a001, R.id.grid_view_2).size()); // normal
        assertEquals(List.of("可乐"), dishes(a001, R.id.grid_view_3)); // returned
        assertEquals(View.VISIBLE, a001.findViewById(R.id.tv_more).getVisibility()); // more than 5 dishes
        assertEquals(View.GONE, a001.findViewById(R.id.img_void).getVisibility());

        // Characters 11 to 15 are the HH:mm part, assuming a yyyy-MM-dd HH:mm:ss form.
        String bookTime = TestKit.order("3002").get("pickupBookTime").getAsString().substring(11, 16);
        assertEquals("取餐时间:" + bookTime, text(card("A002"), R.id.tv_pickup_book_time));
        assertEquals("到店订单", text(card("A002"), R.id.tv_order_type));
        assertEquals(View.VISIBLE, card("A004").findViewById(R.id.img_void).getVisibility()); // canceled
    }

    @Test
    public void minutesWaitingAndTheFireIconFromTheThreshold() {
        // At 3 minutes the card shows "刚刚" instead of a minute count.
        assertEquals("刚刚", text(card("A003"), R.id.tv_order_time));
        assertEquals(View.GONE, card("A003").findViewById(R.id.img_fire).getVisibility());
        assertEquals("12分钟", text(card("A002"), R.id.tv_order_time));
        assertEquals(View.GONE, card("A002").findViewById(R.id.img_fire).getVisibility());
        assertEquals("35分钟", text(card("A1-A001"), R.id.tv_order_time));
        assertEquals(View.VISIBLE, card("A1-A001").findViewById(R.id.img_fire).getVisibility());
    }

    @Test
    public void newOrdersArriveByThePollAndByPullToRefresh() throws Exception {
        TestKit.server.addOrder("2001", "A010", "炒面");
        // Advancing the main looper 8 s lets the board's poll fetch the newly added order.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        waitForCards(5);
        assertNotNull(card("A010"));

        TestKit.server.addOrder("2001", "A011", "炒饭");
        // a pull on the layout ends in its OnRefreshListener (Robolectric does not run the spinner's
        // end-of-animation call, so the listener the fragment registered is called directly)
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private in SwipeRefreshLayout, so reflection must open it.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeLayout))).onRefresh();
        waitForCards(6);
    }

    @Test
    public void tappingADishTogglesItCookedOnTheServer() {
        // This dish is item 4001 of order 3001 (A001).
        tap(card("A1-A001"), R.id.grid_view_2, "宫保鸡丁");
        TestKit.waitUntil("cooked on the server", () -> "FINISHED".equals(serverState("3001", "4001")));
        // Idling after the server reply lets the tick redraw before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_selected_round, tick(card("A1-A001"), R.id.grid_view_2, "宫保鸡丁"));

        // A second tap undoes the first, and the server goes back to COOKING.
        tap(card("A1-A001"), R.id.grid_view_2, "宫保鸡丁");
        TestKit.waitUntil("uncooked on the server", () -> "COOKING".equals(serverState("3001", "4001")));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_selected_no_round, tick(card("A1-A001"), R.id.grid_view_2, "宫保鸡丁"));
    }

    @Test
    public void aReturnedDishDoesNotToggle() {
        tap(card("A1-A001"), R.id.grid_view_3, "可乐");
        ShadowLooper.idleMainLooper();
        // Reads the adapter data directly. Position 0 is taken to be A001, the order holding
        // returned item 4007.
        OrderNewListBean order = (OrderNewListBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) board.getAdapter()).getData().get(0);
        for (OrderItemDTOListBean item : order.getOrderItemDTOList())
            if ("4007".equals(item.getId())) assertEquals("PENDING", item.getCookState());
    }

    @Test
    public void completingAnOrderWithUnfinishedDishesAsksFirst() {
        card("A1-A001").findViewById(R.id.tv_carry_out).performClick();
        // Completing with unfinished dishes opens a confirmation dialog first.
        View confirm = TestKit.dialog(activity).getView();
        // 5 normal + 1 added dish unfinished; the returned one does not count
        assertEquals("当前订单还有6个商品未完成制作，确定完成该订单？", text(confirm, R.id.tv_title));
        // "left" cancels, and the order stays PENDING on the server.
        confirm.findViewById(R.id.left).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("PENDING", serverState("3001", null));

        card("A1-A001").findViewById(R.id.tv_carry_out).performClick();
        // "right" confirms the completion.
        TestKit.dialog(activity).getView().findViewById(R.id.right).performClick();
        TestKit.waitUntil("completed on the server", () -> "FINISHED".equals(serverState("3001", null)));
        // The completed order leaves the board, so three cards remain.
        waitForCards(3);
        assertEquals("订单已完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callingTheCustomerSpeaksThePickupCode() {
        card("A1-A001").findViewById(R.id.tv_call).performClick();
        // The call button starts TtsIntentService rather than speaking directly.
        Intent speak = shadowOf(app).getNextStartedService();
        assertEquals(TtsIntentService.class.getName(), speak.getComponent().getClassName());
        // Robolectric does not run started services, so the service is built and run by hand with
        // the captured intent.
        Robolectric.buildService(TtsIntentService.class, speak).create().startCommand(0, 1);
        TestKit.waitUntil("spoken", () -> {
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            return tts != null && "A001，请到柜台取菜".equals(shadowOf(tts).getLastSpokenText());
        });
        // the device is not set to Chinese: the English voice reads it
        assertEquals(Locale.US, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
    }

    @Test
    public void closingTheScreenStopsTheBoardsPolling() throws Exception {
        // Only the board fragment whose order_type argument is 0 is examined.
        Job polling = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof OrderNewMultiFoodFragment && f.requireArguments().getInt("order_type") == 0)
                polling = orderLaunch(f);
        assertTrue(polling.isActive());
        // Destroying the activity must cancel the running poll job.
        controller.pause().stop().destroy();
        assertTrue(polling.isCancelled());
    }

    /** The job a board's poll runs in (the fragment keeps it in orderLaunch). */
    static Job orderLaunch(Fragment board) throws ReflectiveOperationException {
        // getDeclaredField searches only the fragment's own class, so orderLaunch must be declared
        // there. The field is private, so setAccessible is needed.
        Field field = board.getClass().getDeclaredField("orderLaunch");
        field.setAccessible(true);
        return (Job) field.get(board);
    }

    @Test
    public void theOrderDetailShowsTheOrderAndTogglesItsDishes() {
        // Clicking the card itself opens the detail dialog.
        card("A1-A001").performClick();
        View detail = TestKit.dialog(activity).getView();
        ShadowLooper.idleMainLooper();
        assertEquals("A1-A001", text(detail, R.id.tv_title));
        // Shows the waiting minutes, then the order-type label.
        assertEquals("35分钟｜到店", text(detail, R.id.tv_time_and_takeway));
        assertEquals("备注：少放盐", text(detail, R.id.tv_remark));

        // Tapping the added dish inside the dialog toggles item 4006 on the server, as a tap on
        // the card does.
        tap(detail, R.id.grid_view_1, "回锅肉");
        TestKit.waitUntil("cooked on the server", () -> "FINISHED".equals(serverState("3001", "4006")));
    }
}
