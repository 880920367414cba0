/*
 * Checks the settings screen against the test server. It covers device options and the browse mode
 * that the main screen then follows, the stall list and its links to the add and edit screens, the
 * About page's upgrade check, and the account page's sign-out. page() taps a menu row as a user
 * would, waits for the ViewPager to reach that page, and returns the matching fragment once it has
 * a view. Server-side results are read from the server's state JSON, and local results from
 * SPUtils, AppConfig and DeviceManager. One test swaps the RxJava io scheduler, and tearDown
 * resets it so the swap never reaches the other tests.
 */
package com.raldarel.kds.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldarel.kds.MainActivity;
import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.base.BaseApplication;
import com.raldarel.kds.constant.AppConfig;
import com.raldarel.kds.constant.DeviceManager;
import com.raldarel.kds.module.login.LoginActivity;
import com.raldarel.kds.module.order.OrderNewSingleFoodFragment;
import com.raldarel.kds.module.setting.fragment.AboutUsFragment;
import com.raldarel.kds.module.setting.fragment.BasicSettingFragment;
import com.raldarel.kds.module.setting.fragment.LoginOutSettingsFragment;
import com.raldarel.kds.module.setting.fragment.StallsSetUpFragment;

import dzq.baseutils.SPUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J20 device settings (and the main screen following the browse mode), J21 stall list, About page, J29 sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        TestKit.startServer();
        TestKit.signIn(TestKit.SINGLE_SHOP, TestKit.STALL);
    }

    @After
    public void tearDown() {
        // Undoes the trampoline io scheduler set in the device-settings test; without this, later
        // tests in the same JVM would run their requests on the calling thread.
        RxJavaPlugins.reset();
    }

    private static SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Clicks the menu row as a user would and returns the page's fragment once it has its view. */
    private static <T extends Fragment> T page(SettingActivity a, int row, Class<T> type) {
        RecyclerView menu = a.findViewById(R.id.menu_list);
        // The menu is expected to show 5 rows; tapping before they are laid out would hit no view.
        TestKit.waitUntil("menu rows", () -> menu.getChildCount() == 5);
        menu.getChildAt(row).performClick();
        TestKit.waitUntil("page " + row, () -> ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem() == row);
        // The single-slot array lets the lambda hand the fragment back out. The cast holds because
        // T's array erases to Fragment[] inside this method.
        T[] found = (T[]) new Fragment[1];
        TestKit.waitUntil("fragment " + type.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = type.cast(f);
            return found[0] != null;
        });
        return found[0];
    }

    private static TextView title(SettingActivity a) {
        // The search goes through top_include, so it finds the header's title and not some other
        // tv_title on the page.
        return a.findViewById(R.id.top_include).findViewById(R.id.tv_title);
    }

    private static JsonObject equipment() {
        // Picks the device record of store 1001 and returns null until one exists, which is why
        // the first wait checks for null.
        for (JsonElement e : TestKit.server.state().getAsJsonArray("equipment"))
            if ("1001".equals(e.getAsJsonObject().get("storeOrgId").getAsString())) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void deviceSettingsAreSentAndTheMainScreenFollowsTheBrowseMode() {
        // Requests run in the order they are made, so no earlier fetch lands after a tap and undoes it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(BaseApplication.getInstance()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.iv_setting).performClick();
        // Robolectric records the intent without starting the activity, so the settings screen is
        // then built from that same intent.
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        // The main screen is paused and stopped here, and resumed later as if the user had come
        // back from settings.
        main.pause().stop();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        assertEquals("基础设置", title(a).getText().toString());
        BasicSettingFragment basic = page(a, 0, BasicSettingFragment.class);
        EditText threshold = basic.getView().findViewById(R.id.et_warning_threshold_num);
        // Waits for the device info fetched from the server to fill the form.
        TestKit.waitUntil("device shown", () -> "15".equals(threshold.getText().toString()));

        // Choosing the single-dish tile sends browse mode GOODS, stores single_food as true, and
        // shows the mode section.
        basic.getView().findViewById(R.id.rly_single).performClick();
        TestKit.waitUntil("GOODS sent", () -> equipment() != null && "GOODS".equals(equipment().get("browseMode").getAsString()));
        assertTrue(SPUtils.getInstance().getBoolean("single_food", false));
        assertEquals(View.VISIBLE, basic.getView().findViewById(R.id.lly_mode).getVisibility());

        basic.getView().findViewById(R.id.switch_warning_threshold).performClick();
        TestKit.waitUntil("threshold off", () -> !equipment().get("warningThresholdEnable").getAsBoolean());
        // each update is followed by a fresh fetch that resets the switches
        TestKit.waitUntil("threshold off shown", () -> !DeviceManager.getInstance().getDeviceInfo().isWarningThresholdEnable());
        basic.getView().findViewById(R.id.switch_add_menu_voice_enable).performClick();
        TestKit.waitUntil("add-dish voice off", () -> !equipment().get("addMenuVoiceEnable").getAsBoolean());
        TestKit.waitUntil("add-dish voice off shown", () -> !DeviceManager.getInstance().getDeviceInfo().isAddMenuVoiceEnable());
        // The trailing space is typed on purpose; the server is expected to receive the number 20.
        threshold.setText("20 ");
        // The Done action on the keyboard sends the edited value.
        threshold.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestKit.waitUntil("threshold 20", () -> equipment().get("warningThreshold").getAsInt() == 20);
        EditText refund = basic.getView().findViewById(R.id.et_refund_menu_voice_num);
        refund.setText("3");
        refund.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestKit.waitUntil("refund count 3", () -> equipment().get("refundMenuVoiceNum").getAsInt() == 3);

        // back on the main screen the board follows the mode chosen in settings
        main.resume();
        TestKit.waitUntil("dish board", () -> {
            for (Fragment f : main.get().getSupportFragmentManager().getFragments())
                if (f instanceof OrderNewSingleFoodFragment) return true;
            return false;
        });
    }

    @Test
    public void stallListMarksTheCurrentStallAndOpensAddAndEdit() {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = settings.get();
        StallsSetUpFragment stalls = page(a, 1, StallsSetUpFragment.class);
        RecyclerView list = stalls.getView().findViewById(R.id.recyclerView);
        // The list is expected to show 4 rows for this shop once its stalls load.
        TestKit.waitUntil("stall rows", () -> list.getChildCount() == 4);
        assertEquals("档口设置", title(a).getText().toString());
        assertEquals("热菜档", ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
        // Only the stall the user is signed in to carries the current-stall label; the others show
        // an empty label.
        assertEquals("当前档口", ((TextView) list.getChildAt(0).findViewById(R.id.item_state)).getText().toString());
        assertEquals("", ((TextView) list.getChildAt(1).findViewById(R.id.item_state)).getText().toString());

        stalls.getView().findViewById(R.id.add).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(StallAddActivity.class.getName(), add.getComponent().getClassName());
        // The add screen opens with no bean extra, while a row opens the edit screen with that
        // row's StallBean.
        assertFalse(add.hasExtra("bean"));
        list.getChildAt(1).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals("2002", ((com.raldarel.kds.module.setting.bean.StallBean) edit.getSerializableExtra("bean")).getId());

        // every stall deleted (say on another device): back on the page, the list is empty
        String token = AppConfig.getInstance().getSharePreCache(a, "token");
        for (String id : new String[]{"2001", "2002", "2003"})
            TestKit.post("api/kds/stall/delete-stall", "{\"id\":\"" + id + "\"}", token);
        // Pausing and resuming the screen makes the page fetch its list again, which now holds a
        // single no-data row.
        settings.pause().resume();
        TestKit.waitUntil("empty list", () -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_no_data) != null);
    }

    @Test
    public void aboutPageUpgradeCheckWithNoPublishedVersionSaysItIsTheLatest() {
        // With no published version, the upgrade check is expected to answer with the up-to-date
        // toast.
        TestKit.server.clearAppVersion();
        SettingActivity a = openSettings();
        AboutUsFragment about = page(a, 3, AboutUsFragment.class);
        assertEquals("当前版本：V1.0.0", ((TextView) about.getView().findViewById(R.id.tv_version_name)).getText().toString());
        about.getView().findViewById(R.id.lly1).performClick();
        TestKit.waitUntil("checked", () -> "已经是最新版".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountPageShowsTheUserAndSignOutReturnsToSignIn() {
        // MainActivity is started first so the test can check that sign-out finishes it along with
        // settings.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity a = openSettings();
        LoginOutSettingsFragment account = page(a, 4, LoginOutSettingsFragment.class);
        TextView name = account.getView().findViewById(R.id.name);
        TestKit.waitUntil("account", () -> name.getText().toString().equals("当前账号：chef@kds.test"));
        assertEquals("王大厨", ((TextView) account.getView().findViewById(R.id.nick_name)).getText().toString());

        account.getView().findViewById(R.id.tv_button).performClick();
        // Sign-out finishes both screens and opens LoginActivity.
        TestKit.waitUntil("signed out", () -> a.isFinishing() && main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Exactly one sign-out reaches the server.
        assertEquals(1, TestKit.server.state().getAsJsonArray("logouts").size());
        // The stored stall id, the shop id and auto sign-in are all cleared locally.
        assertEquals("", SPUtils.getInstance().getString("stall_id"));
        assertEquals("", AppConfig.getInstance().getSharePreCache(a, "shopId"));
        TestKit.waitUntil("auto sign-in off", () -> !AppConfig.getInstance().isAutoLogin(a));
    }
}
