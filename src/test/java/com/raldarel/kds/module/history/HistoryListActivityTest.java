/*
 * Robolectric tests of the screen that lists one trading day's history orders, each run against
 * the local server that TestKit starts, signed in as the single shop's stall. setUp finishes the
 * cook of order 3004 so that it appears in today's history. Tests reach the screen in two ways: by
 * clicking the first day row of HistoryActivity, or through openDay, which builds the activity
 * from an intent carrying trade_date. The helpers orders and title read the list adapter and the
 * title text that every assertion checks. The tests cover the relative day title, the order count,
 * search and its empty-input toast, remaking an order, and paging until load-more ends.
 */
package com.raldarel.kds.module.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.base.BaseApplication;
import com.raldarel.kds.module.order.adapter.OrderNewMultiFoodAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** J19 one day's history orders: title, count, paging, search and remake. */
@RunWith(RobolectricTestRunner.class)
public class HistoryListActivityTest {
    /**
     * Session token from setUp, kept so pagingStopsAtTheLastPage can post further finish-cook
     * calls as the same stall.
     */
    private String token;

    @Before
    public void setUp() {
        TestKit.startServer();
        // The finish-cook post below needs this token, so signing in must come first.
        token = TestKit.signIn(TestKit.SINGLE_SHOP, TestKit.STALL);
        // today's cancelled order A004 leaves the board for the history
        TestKit.post("api/kds/stall/order/finish-cook-stall-order", "{\"id\":\"3004\"}", token);
    }

    /**
     * Casts the adapter of rv_history so tests can read its data rows and its load-more module.
     */
    static OrderNewMultiFoodAdapter orders(HistoryListActivity day) {
        return (OrderNewMultiFoodAdapter) ((RecyclerView) day.findViewById(R.id.rv_history)).getAdapter();
    }

    static String title(HistoryListActivity day) {
        return ((TextView) day.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * daysAgo 0 is today, 1 yesterday. LocalDate.toString gives the ISO yyyy-MM-dd form for
     * trade_date. The activity loads its rows asynchronously, so the wait for at least one row is
     * what makes the returned activity ready. For a day with no orders that wait is never met.
     */
    static HistoryListActivity openDay(int daysAgo) {
        Intent intent = new Intent(BaseApplication.getInstance(), HistoryListActivity.class)
                .putExtra("trade_date", LocalDate.now().minusDays(daysAgo).toString()).putExtra("order_count", 0);
        HistoryListActivity day = Robolectric.buildActivity(HistoryListActivity.class, intent).setup().get();
        TestKit.waitUntil("orders of the day", () -> orders(day).getData().size() > 0);
        return day;
    }

    @Test
    public void todaysOrdersSearchAndRemake() {
        HistoryActivity history = HistoryActivityTest.openHistory();
        RecyclerView days = history.findViewById(R.id.rv_history);
        // The first day row is taken to be today's, which the title assertion below confirms.
        days.getChildAt(0).findViewById(R.id.ll_history_title).performClick();
        HistoryListActivity day = TestKit.follow(history, HistoryListActivity.class);
        // Exactly two rows are expected today: the order finished in setUp and A005.
        TestKit.waitUntil("today's orders", () -> orders(day).getData().size() == 2);
        assertEquals("今天", title(day));
        assertEquals("共计2个订单", ((TextView) day.findViewById(R.id.tv_order)).getText().toString());

        // With the search field empty the click only toasts and sends no search.
        day.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) day.findViewById(R.id.et_search)).setText("烤鸭");
        day.findViewById(R.id.tv_search).performClick();
        // The term matches only A005, so the list must narrow to that single row.
        TestKit.waitUntil("search result", () -> orders(day).getData().size() == 1
                && "A005".equals(orders(day).getData().get(0).getPickupCode()));

        // Cards are titled table name, hyphen, pickup code. Remake is clicked on that card.
        TestKit.card(day, "牡丹厅-A005").findViewById(R.id.tv_remake).performClick();
        TestKit.waitUntil("remade", () -> "重做成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server moves the remade order back to PENDING.
        assertEquals("PENDING", TestKit.order("3005").get("cookState").getAsString());
        // the reload keeps the search: A005 has left the history and A004 is no 烤鸭
        TestKit.waitUntil("list reloaded", () -> orders(day).hasEmptyView());
    }

    @Test
    public void titleAndRemakeByDay() {
        HistoryListActivity today = openDay(0);
        assertEquals("今天", title(today));
        // Only today's A005 card shows remake. It stays hidden on A004, the order cancelled per
        // setUp, and on every earlier day's card.
        assertEquals(View.VISIBLE, TestKit.card(today, "牡丹厅-A005").findViewById(R.id.tv_remake).getVisibility());
        assertEquals(View.GONE, TestKit.card(today, "A004").findViewById(R.id.tv_remake).getVisibility());
        HistoryListActivity yesterday = openDay(1);
        assertEquals("昨天", title(yesterday));
        assertEquals(View.GONE, TestKit.card(yesterday, "A3-A101").findViewById(R.id.tv_remake).getVisibility());
        HistoryListActivity older = openDay(2);
        // Beyond yesterday the title falls back to the bare ISO date.
        assertEquals(LocalDate.now().minusDays(2).toString(), title(older));
        assertEquals(View.GONE, TestKit.card(older, "A4-A201").findViewById(R.id.tv_remake).getVisibility());
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        // Adds and finishes 20 more orders, so today holds 22: these 20 plus A004 and A005.
        for (int i = 0; i < 20; i++) {
            String id = TestKit.server.addOrder(TestKit.STALL, "P" + i, "米饭");
            TestKit.post("api/kds/stall/order/finish-cook-stall-order", "{\"id\":\"" + id + "\"}", token);
        }
        HistoryListActivity day = openDay(0);
        OrderNewMultiFoodAdapter adapter = orders(day);
        // The first page holds 20 rows, which leaves two for a second page.
        assertEquals(20, adapter.getData().size());
        RecyclerView rv = day.findViewById(R.id.rv_history);
        // Scrolling to the last row is what triggers load-more.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        TestKit.waitUntil("the last page", () -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // 20 + 2 = 22: the second page adds the remaining two and then reports End.
        assertEquals(22, adapter.getData().size());
        assertFalse(adapter.getLoadMoreModule().isEnableLoadMore());
    }
}
