/*
 * Drives StallAddActivity in its add and edit forms against the test server. open() passes a
 * StallBean extra only when editing, then waits for the category grid to fill, which marks the
 * form data as loaded. The desk helpers open a layout tile's dialog, tap rows or the all-desks
 * header, and press OK, then wait until no DialogFragment remains. After save() sees the screen
 * finish, each test reads the saved stall from the server's state and the default stall from
 * SPUtils. Every test signs in by itself, because the chain-store case uses a different shop and
 * stall.
 */
package com.raldarel.kds.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.base.BaseApplication;
import com.raldarel.kds.module.setting.bean.StallBean;

import dzq.baseutils.SPUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J22 add and edit a stall (desks, categories, default stall, chain takeout section), J23 delete. */
@RunWith(RobolectricTestRunner.class)
public class StallAddActivityTest {

    @Before
    public void setUp() {
        // Sign-in is left to each test, since the shop and stall differ between tests.
        TestKit.startServer();
    }

    /** The stall screen, for a row of the list (id, name) or for adding (null); waits for its form. */
    private static StallAddActivity open(String id, String name) {
        Intent intent = new Intent(BaseApplication.getInstance(), StallAddActivity.class);
        if (id != null) {
            StallBean bean = new StallBean();
            bean.setId(id);
            bean.setStallName(name);
            intent.putExtra("bean", bean);
        }
        StallAddActivity a = Robolectric.buildActivity(StallAddActivity.class, intent).setup().get();
        // Waits until the category grid has tiles, which happens once the stall form's data has
        // loaded.
        TestKit.waitUntil("stall form", () -> grid(a, R.id.grid_view_store_category_list).getChildCount() > 0);
        return a;
    }

    private static GridView grid(StallAddActivity a, int id) {
        return a.findViewById(id);
    }

    private static void tap(StallAddActivity a, int gridId, int position) {
        GridView g = grid(a, gridId);
        // Delivers the click through AdapterView with the child view, its position and its id, as
        // a real tap on a tile would.
        g.performItemClick(g.getChildAt(position), position, g.getItemIdAtPosition(position));
    }

    private static View dialog(StallAddActivity a) {
        View[] found = new View[1];
        TestKit.waitUntil("dialog", () -> {
            // Returns the view of the last DialogFragment that has one, and waits until there is
            // such a fragment.
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && f.getView() != null) found[0] = f.getView();
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the desk dialog of layout tile `layout` and waits for its desk rows. */
    private static View openDesks(StallAddActivity a, int layout) {
        tap(a, R.id.grid_view_layout_list, layout);
        View d = dialog(a);
        RecyclerView desks = d.findViewById(R.id.recyclerView);
        TestKit.waitUntil("desk rows", () -> desks.getChildCount() > 0);
        return d;
    }

    /** Presses OK in the desk dialog d and waits until it is closed. */
    private static void confirmDesks(StallAddActivity a, View d) {
        d.findViewById(R.id.tv_ok).performClick();
        // The dialog counts as closed only when no DialogFragment is left in the manager.
        TestKit.waitUntil("dialog closed", () -> a.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof DialogFragment));
    }

    /** In the desk dialog of layout tile `layout`: taps the desk rows given (none: the header, all desks), then OK. */
    private static void pickDesks(StallAddActivity a, int layout, int... rows) {
        View d = openDesks(a, layout);
        RecyclerView desks = d.findViewById(R.id.recyclerView);
        // With no rows given, the header row selects every desk of the layout.
        if (rows.length == 0) d.findViewById(R.id.root).performClick();
        for (int row : rows) {
            desks.getChildAt(row).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // a user's pause between taps
        }
        confirmDesks(a, d);
    }

    private static JsonObject stall(String field, String value) {
        // Returns the first stall whose field equals value as a string, or null when no stall
        // matches.
        for (JsonElement e : TestKit.server.state().getAsJsonArray("stalls"))
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        return null;
    }

    private static void save(StallAddActivity a) {
        a.findViewById(R.id.tv_add).performClick();
        // Saving finishes the screen, and the test then checks the success toast.
        TestKit.waitUntil("saved", a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addStallWithDesksAndCategoriesAsTheDefault() {
        TestKit.signIn(TestKit.SINGLE_SHOP, TestKit.STALL);
        StallAddActivity a = open(null, null);
        assertEquals("添 加", ((TextView) a.findViewById(R.id.tv_add)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lly_takeout).getVisibility()); // a single shop: no takeout section

        // With the name left empty, the save is refused with a prompt and the screen stays open.
        a.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入档口名称", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        ((TextView) a.findViewById(R.id.et_stall_name)).setText(" 面点档 ");
        a.findViewById(R.id.switch_had_desk_order).performClick();
        pickDesks(a, 0, 0, 2); // 大厅: A1, A3
        // The layout tile shows how many desks were chosen, here 2.
        TestKit.waitUntil("desk count", () -> ((TextView) grid(a, R.id.grid_view_layout_list).getChildAt(0)
                .findViewById(R.id.item_selected_desks)).getText().toString().equals("已选2个桌位"));
        tap(a, R.id.grid_view_store_category_list, 1); // 凉菜
        tap(a, R.id.grid_view_store_category_list, 3); // 饮品
        a.findViewById(R.id.switch_default_stall).performClick();
        save(a);

        JsonObject added = stall("stallName", "面点档");
        // The two chosen desks and the second and fourth category tiles come back as comma-joined
        // ids in tap order.
        assertEquals("401,403", added.get("focusDeskIds").getAsString());
        assertEquals("502,504", added.get("focusOfflineCateIds").getAsString());
        assertTrue(added.get("hadDeskOrder").getAsBoolean());
        assertTrue(added.get("defaultStall").getAsBoolean());
        // Making the new stall the default clears the flag on stall 2001, which held it before.
        assertFalse(stall("id", "2001").get("defaultStall").getAsBoolean());
        // the new default stall is the stored one, from the server's reply
        assertEquals(added.get("id").getAsString(), SPUtils.getInstance().getString("stall_id"));
        assertEquals("面点档", SPUtils.getInstance().getString("stall_name"));
    }

    @Test
    public void editStallChangesDesksAndCategoriesAndStoresItAsDefault() {
        TestKit.signIn(TestKit.SINGLE_SHOP, TestKit.STALL);
        StallAddActivity a = open("2002", "凉菜档");
        TextView name = a.findViewById(R.id.et_stall_name);
        assertEquals("凉菜档", name.getText().toString());
        assertEquals("保 存", ((TextView) a.findViewById(R.id.tv_add)).getText().toString());
        // On edit, the form loads the stall's saved desks, so the first layout tile already shows
        // two chosen.
        assertEquals("已选2个桌位", ((TextView) grid(a, R.id.grid_view_layout_list).getChildAt(0)
                .findViewById(R.id.item_selected_desks)).getText().toString());

        name.setText("冷菜档");
        // 包间: one of its two desks is not all of them (大厅's two chosen desks don't count), so the
        // header row then selects all
        View d = openDesks(a, 1);
        ((RecyclerView) d.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // After one desk is tapped, the header's tag is FALSE, so the next tap on the header
        // selects both desks.
        assertEquals(Boolean.FALSE, d.findViewById(R.id.root).findViewById(R.id.img_select).getTag());
        d.findViewById(R.id.root).performClick();
        confirmDesks(a, d);
        tap(a, R.id.grid_view_store_category_list, 0); // 热菜 on
        tap(a, R.id.grid_view_store_category_list, 1); // 凉菜 off
        a.findViewById(R.id.switch_default_stall).performClick();
        save(a);

        JsonObject edited = stall("id", "2002");
        assertEquals("冷菜档", edited.get("stallName").getAsString());
        // The ids are the first layout's two saved desks plus both desks of the second layout.
        assertEquals("403,404,411,412", edited.get("focusDeskIds").getAsString());
        // The first category was off and the second was on, so toggling both leaves only 501.
        assertEquals("501", edited.get("focusOfflineCateIds").getAsString());
        assertTrue(edited.get("defaultStall").getAsBoolean());
        // on edit the stored default stall is the one that was opened, under its saved name
        assertEquals("2002", SPUtils.getInstance().getString("stall_id"));
        assertEquals("冷菜档", SPUtils.getInstance().getString("stall_name"));
    }

    @Test
    public void chainStoreStallPicksTakeoutCategoriesAndKeepsTheStoredStallWhenNotDefault() {
        // Signing in to the chain store at stall 2101 shows the takeout section, which a single
        // shop hides.
        TestKit.signIn(TestKit.CHAIN_STORE, "2101");
        StallAddActivity a = open("2102", "中心店面点");
        assertEquals(View.VISIBLE, a.findViewById(R.id.lly_takeout).getVisibility());
        GridView takeout = grid(a, R.id.grid_view_takeout_category_list);
        // This store is expected to offer one takeout category tile.
        TestKit.waitUntil("takeout tiles", () -> takeout.getChildCount() == 1);
        tap(a, R.id.grid_view_takeout_category_list, 0); // 外卖套餐
        save(a);

        // The takeout pick is saved as focusOnlineCateIds, and the offline categories stay as they
        // were.
        assertEquals("531", stall("id", "2102").get("focusOnlineCateIds").getAsString());
        assertEquals("521", stall("id", "2102").get("focusOfflineCateIds").getAsString());
        // The stall was not made the default, so the stored stall stays the one signed in to.
        assertEquals("2101", SPUtils.getInstance().getString("stall_id"));
    }

    @Test
    public void deleteStallAfterConfirming() {
        TestKit.signIn(TestKit.SINGLE_SHOP, TestKit.STALL);
        StallAddActivity a = open("2003", "饮品档");
        // Delete asks first; the right button of the confirm dialog confirms, and the stall is
        // then gone from the server.
        a.findViewById(R.id.tv_delete).performClick();
        View confirm = dialog(a);
        assertEquals("确定删除该档口？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.right).performClick();
        TestKit.waitUntil("deleted", a::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(stall("id", "2003"));
    }
}
