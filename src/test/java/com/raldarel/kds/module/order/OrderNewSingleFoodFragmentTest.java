/*
 * Runs MainActivity in single-dish mode against the local test server and checks the dish board's
 * cards, how a dish moves through its cook states, the order detail it opens, and that closing the
 * screen stops the board's polling. setUp starts the server and signs in shop 1001 at stall 2001.
 * It turns on the single_food preference before building the activity, then waits until the
 * board's adapter holds 10 cards. The helpers read cards by dish name from the laid-out rows and
 * read an item's cookState straight from the server's state JSON, so each test can check both the
 * screen and the server.
 */
package com.raldarel.kds.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.raldarel.kds.MainActivity;
import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;

import dzq.baseutils.SPUtils;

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

/** The dish board (J14–J16): stall 2001's 10 dishes to cook, oldest order first (A001's first). */
@RunWith(RobolectricTestRunner.class)
public class OrderNewSingleFoodFragmentTest {
    /**
     * Kept so that tests and tearDown can drive the activity's lifecycle themselves.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView board;

    @Before
    public void setUp() {
        TestKit.startServer();
        TestKit.signIn("1001", "2001");
        // Set before the activity is built, so the main screen starts with the dish board rather
        // than the multi-dish one.
        SPUtils.getInstance().put("single_food", true);
        // Both permissions are granted before setup, so MainActivity finds them already held when
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        board = activity.findViewById(R.id.rv_order);
        waitForCards(10);
    }

    @After
    public void tearDown() {
        // One test destroys the activity itself, and this guard keeps tearDown from destroying it
        // a second time.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
    }

    private void waitForCards(int n) {
        // The adapter count can reach n before the RecyclerView has laid out its rows, so the main
        // looper is idled afterwards to bind the views that dish() reads.
        TestKit.waitUntil(n + " dish cards", () -> board.getAdapter().getItemCount() == n);
        ShadowLooper.idleMainLooper();
    }

    /** The card of the dish named name. */
    private View dish(String name) {
        // Only looks at rows that are attached now, so it returns null both for a dish that has
        // left the board and for one that has not been laid out.
        for (int i = 0; i < board.getChildCount(); i++) {
            View card = board.getChildAt(i);
            if (name.equals(text(card, R.id.tv_dish_name))) return card;
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Walks every order's orderItemDTOList and returns the cookState of the first item with this
     * id, or null when no item matches.
     */
    private static String serverState(String itemId) {
        for (JsonElement o : TestKit.server.state().getAsJsonArray("orders"))
            for (JsonElement it : o.getAsJsonObject().getAsJsonArray("orderItemDTOList"))
                if (itemId.equals(it.getAsJsonObject().get("id").getAsString()))
                    return it.getAsJsonObject().get("cookState").getAsString();
        return null;
    }

    @Test
    public void cardsShowTheDishesToCook() {
        // The title carries the shop, the stall and the count of open dishes, so it is expected to
        // read 10 here.
        TestKit.waitUntil("the title", () -> ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString()
                .equals("老王面馆- 热菜档（当前10单）"));
        View dish = dish("鱼香肉丝");
        assertEquals("A001", text(dish, R.id.tv_title));
        assertEquals("2", text(dish, R.id.tv_buy_num));
        assertEquals("大份", text(dish, R.id.tv_remark));
        assertEquals("已等待 35分钟", text(dish, R.id.tv_order_time));
        assertEquals("等待烹饪", text(dish, R.id.tv_cook_state));
        // This dish is expected to show the add-state marker, which other cards keep hidden.
        assertEquals(View.VISIBLE, dish("回锅肉").findViewById(R.id.tv_add_state).getVisibility());
        assertEquals("烹饪中 - 5分钟", text(dish("红烧牛肉面"), R.id.tv_cook_state));
    }

    @Test
    public void aDishGoesFromWaitingToCookingToDone() {
        // The first tap on the state label moves item 4001 from waiting to COOKING, and the second
        // tap moves it to FINISHED.
        dish("宫保鸡丁").findViewById(R.id.tv_cook_state).performClick();
        TestKit.waitUntil("cooking on the server", () -> "COOKING".equals(serverState("4001")));
        // The server update and the card refresh happen at different moments, so the test waits
        // for each one on its own.
        TestKit.waitUntil("cooking on the card", () -> text(dish("宫保鸡丁"), R.id.tv_cook_state).startsWith("烹饪中"));

        dish("宫保鸡丁").findViewById(R.id.tv_cook_state).performClick();
        TestKit.waitUntil("done on the server", () -> "FINISHED".equals(serverState("4001")));
        // A finished dish leaves the board, so the count drops from 10 to 9 and no row carries its
        // name any more.
        waitForCards(9);
        assertNull(dish("宫保鸡丁"));
    }

    @Test
    public void aDishOpensItsOrdersDetail() {
        dish("米饭").performClick();
        View detail = TestKit.dialog(activity).getView();
        // Idling lets the dialog bind its views before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals("A1-A001", text(detail, R.id.tv_title));
        assertEquals("35分钟｜到店", text(detail, R.id.tv_time_and_takeway));
    }

    @Test
    public void closingTheScreenStopsTheBoardsPolling() throws Exception {
        Job polling = null;
        // Only the board with order_type 0 is taken; its polling Job comes from the helper in the
        // multi-dish test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof OrderNewSingleFoodFragment && f.requireArguments().getInt("order_type") == 0)
                polling = OrderNewMultiFoodFragmentTest.orderLaunch(f);
        assertTrue(polling.isActive());
        // Destroying the activity is expected to cancel the Job that was active a moment before.
        controller.pause().stop().destroy();
        assertTrue(polling.isCancelled());
    }
}
