/*
 * Robolectric tests of the history screen, reached from the main screen. Each test starts a fresh
 * test server and signs into the single shop with its stall. openHistory then starts MainActivity,
 * taps the history button and follows the started HistoryActivity until its first page of days
 * loads. One test checks the per-day order counts, a finished order's detail dialog, and a remake
 * that puts the order back on the board. The other confirms clearing all history and checks the
 * server state afterwards.
 */
package com.raldarel.kds.module.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.kds.MainActivity;
import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.base.BaseApplication;
import com.raldarel.kds.module.history.adaper.OrderHistoryNewAdapter;
import com.raldarel.kds.module.history.bean.OrderHistoryNewBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J17 history by day (remake, detail) and J18 clear all history, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void setUp() {
        TestKit.startServer();
        TestKit.signIn(TestKit.SINGLE_SHOP, TestKit.STALL);
    }

    /**
     * Static so that openHistory can hand the main screen to the remake test, which later looks
     * for the order there.
     */
    static MainActivity main;

    /** MainActivity's history button, then the started HistoryActivity with its first page of days. */
    static HistoryActivity openHistory() {
        // Granted before the main screen starts, so it runs with both permissions held.
        shadowOf(BaseApplication.getInstance()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_history).performClick();
        HistoryActivity history = TestKit.follow(main, HistoryActivity.class);
        // The days arrive in a network reply, so openHistory waits for a non-empty list before
        // returning.
        TestKit.waitUntil("history days", () -> days(history).size() > 0);
        return history;
    }

    static List<OrderHistoryNewBean> days(HistoryActivity history) {
        RecyclerView rv = history.findViewById(R.id.rv_history);
        // Reads the adapter's data list rather than the rows on screen.
        return ((OrderHistoryNewAdapter) rv.getAdapter()).getData();
    }

    @Test
    public void daysWithOrdersRemakeAndFinishedDetail() {
        HistoryActivity history = openHistory();
        List<OrderHistoryNewBean> days = days(history);
        // Three days, with 1, 3 and 2 orders in adapter order.
        assertEquals(3, days.size());
        assertEquals(1, days.get(0).getOrderCount());
        assertEquals(3, days.get(1).getOrderCount());
        assertEquals(2, days.get(2).getOrderCount());

        // a finished order's detail: "完成制作", its dishes without the cooked tick
        TestKit.card(history, "A4-A201").performClick();
        DialogFragment dialog = TestKit.dialog(history);
        View detail = dialog.getView();
        assertTrue(((TextView) detail.findViewById(R.id.tv_time_and_takeway)).getText().toString().endsWith("完成制作"));
        GridView dishes = detail.findViewById(R.id.grid_view_2);
        assertEquals(1, dishes.getAdapter().getCount());
        // The row is built straight from the adapter, so img_select can be checked without the
        // grid being laid out.
        assertEquals(View.GONE, dishes.getAdapter().getView(0, null, dishes).findViewById(R.id.img_select).getVisibility());
        dialog.dismiss();

        // remake today's finished order: back on the board, and the history reloads without it
        View card = TestKit.card(history, "牡丹厅-A005");
        assertEquals(View.GONE, TestKit.card(history, "A4-A201").findViewById(R.id.tv_remake).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_remake).getVisibility());
        card.findViewById(R.id.tv_remake).performClick();
        // Checked against the server's state: order 3005 goes back to PENDING.
        TestKit.waitUntil("order back on the board", () -> "PENDING".equals(
                TestKit.order("3005").get("cookState").getAsString()));
        // After the reload the list drops from 3 days to 2.
        TestKit.waitUntil("history reloaded", () -> days(history).size() == 2);
        TestKit.waitUntil("card on the main board", () -> TestKit.card(main, "牡丹厅-A005") != null);
    }

    @Test
    public void clearAllHistoryAfterConfirm() {
        HistoryActivity history = openHistory();
        history.findViewById(R.id.img_delete).performClick();
        DialogFragment dialog = TestKit.dialog(history);
        assertEquals("确定清空所有历史订单数据？",
                ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        // Taps R.id.right in the dialog to confirm.
        dialog.getView().findViewById(R.id.right).performClick();
        TestKit.waitUntil("cleared", () -> "清除成功！".equals(ShadowToast.getTextOfLatestToast()));
        TestKit.waitUntil("list reloaded empty", () -> days(history).isEmpty());
        // Order 3021 is gone from the server, while order 3001 is still PENDING.
        assertEquals(null, TestKit.order("3021"));
        assertEquals("PENDING", TestKit.order("3001").get("cookState").getAsString());
    }
}
