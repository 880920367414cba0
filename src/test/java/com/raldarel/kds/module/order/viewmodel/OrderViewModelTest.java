/*
 * Runs OrderViewModel's legacy order calls against the test server in one sequence. It fetches the
 * open list, binds the first open order into OrderAdapter and OrderDetailDialog, marks that order
 * ready, fetches the ready list, then the history by day and one day's page. Each call fills its
 * LiveData some time later, so every step waits for a non-null value before it reads. The steps
 * share server state: the ready list contains A001 only because the state update comes before it.
 */
package com.raldarel.kds.module.order.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.module.history.bean.OrderHistoryBean;
import com.raldarel.kds.module.order.OrderDetailDialog;
import com.raldarel.kds.module.order.adapter.OrderAdapter;
import com.raldarel.kds.module.order.bean.SubOrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J31: the legacy sub-order API (order/*) against the stand-in, and the classes that show its orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderViewModelTest {

    @Before
    public void setUp() {
        TestKit.startServer();
        TestKit.signIn("1001", "2001");
    }

    /**
     * Keeps the list order, so the assertions check the sort order as well as which orders are
     * present.
     */
    private static List<String> codes(List<SubOrderListBean> orders) {
        List<String> codes = new ArrayList<>();
        for (SubOrderListBean o : orders) codes.add(o.getPickCode());
        return codes;
    }

    /**
     * Reads the cookState of the whole order, not of one item, and fails with the order id when
     * the server has no such order.
     */
    private static String cookState(String orderId) {
        for (JsonElement o : TestKit.server.state().getAsJsonArray("orders"))
            if (orderId.equals(o.getAsJsonObject().get("id").getAsString()))
                return o.getAsJsonObject().get("cookState").getAsString();
        throw new AssertionError(orderId);
    }

    @Test
    public void legacyOrderListHistoryAndStateUpdate() {
        OrderViewModel vm = new OrderViewModel();
        vm.getOrderList(0);
        TestKit.waitUntil("open orders", () -> vm.getOrderListData().getValue() != null);
        List<SubOrderListBean> open = vm.getOrderListData().getValue().getSubOrderListForKDSList();
        assertEquals(List.of("A001", "A002", "A003"), codes(open));

        // the order cards and the detail dialog bind the first order
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView cards = new RecyclerView(activity);
        cards.setLayoutManager(new LinearLayoutManager(activity));
        OrderAdapter adapter = new OrderAdapter(0);
        cards.setAdapter(adapter);
        activity.setContentView(cards);
        adapter.setNewInstance(open);
        // Idling lays out the RecyclerView, so getChildAt(0) returns the bound card of the first
        // order.
        ShadowLooper.idleMainLooper();
        View card = cards.getChildAt(0);
        assertEquals("A001", ((TextView) card.findViewById(R.id.tv_order_num)).getText().toString());
        // Accepts 35 or 36 minutes, because the waiting time is counted from the clock and a
        // minute can pass during the test.
        assertTrue(((TextView) card.findViewById(R.id.tv_time)).getText().toString().matches("已等待3[56]分钟"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_more).getVisibility());  // 7 dishes

        // The callback does nothing here; the test only reads what the dialog binds.
        OrderDetailDialog.INSTANCE.showDetail(activity, open.get(0), activity.getSupportFragmentManager(), 0, v -> { });
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = null;
        // If more than one DialogFragment is present, the last one in the list is kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        assertEquals("A001", ((TextView) dialog.getDialog().findViewById(R.id.tv_order_num)).getText().toString());
        // The dialog lists the same 7 dishes that make the card show its more marker.
        assertEquals(7, ((RecyclerView) dialog.getDialog().findViewById(R.id.rv_order_list)).getAdapter().getItemCount());

        // The update is keyed by pick code and sub-order number; "ready" is expected to turn into
        // FINISHED on the server.
        vm.updateOrderState("A001", open.get(0).getSubGoodsOrderNo(), "ready");
        TestKit.waitUntil("state update", () -> vm.getOrderStateData().getValue() != null);
        assertEquals("A001", vm.getOrderStateData().getValue().orderNum);
        assertEquals("FINISHED", cookState(open.get(0).getSubGoodsOrderNo()));

        // The old value is cleared so that the next wait ends on the new response and not on the
        // open list still held.
        vm.getOrderListData().setValue(null);
        // This overload with type 1 asks for the ready list, which should now include the order
        // just finished.
        vm.getOrderList(false, 1);
        TestKit.waitUntil("ready orders", () -> vm.getOrderListData().getValue() != null);
        assertTrue(codes(vm.getOrderListData().getValue().getSubOrderListForKDSList()).contains("A001"));

        vm.getHistoryOrderList(0, 10);
        TestKit.waitUntil("history", () -> vm.getOrderHistoryData().getValue() != null);
        List<OrderHistoryBean> days = vm.getOrderHistoryData().getValue();
        // Takes the second-to-last day in the list, so the history must hold at least two days.
        OrderHistoryBean yesterday = days.get(days.size() - 2);
        assertEquals(List.of("A103", "A102", "A101"), codes(yesterday.getSubOrderList()));

        // A page size of 2 returns only the first two of that day's orders, while getOrderCount
        // still reports all 3.
        vm.getHistoryDayList(0, 2, yesterday.getTradeDate());
        TestKit.waitUntil("one day", () -> vm.getOrderHistoryDayData().getValue() != null);
        assertEquals(3, vm.getOrderHistoryDayData().getValue().getOrderCount());
        assertEquals(List.of("A103", "A102"), codes(vm.getOrderHistoryDayData().getValue().getSubOrderList()));
    }
}
