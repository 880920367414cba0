/*
 * Robolectric tests of the main board screen. Each test starts a fresh test server and resets the
 * speech helper, signs a user in against that server, and starts MainActivity with or without the
 * two runtime permissions. The checks cover the title with shop, stall and order count, the
 * history and settings buttons, switching between the multi-dish and single-dish pages, binding a
 * stall after permissions are granted, picking a stall from a dialog, the prompt shown when there
 * are no stalls, and an update download. Expected texts and ids come from the server's seed data,
 * so the tests depend on it.
 */
package com.raldarel.kds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.app.updater.service.DownloadService;
import com.raldarel.kds.module.history.HistoryActivity;
import com.raldarel.kds.module.order.OrderNewMultiFoodFragment;
import com.raldarel.kds.module.order.OrderNewSingleFoodFragment;
import com.raldarel.kds.module.setting.SettingActivity;
import com.raldarel.kds.utils.ifly.TtsSpeechHelp;

import dzq.baseutils.SPUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen (J7, J8, J26, J27) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The same pair is granted by start(true) and by the permission-flow test.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        TestKit.startServer();
        TestKit.freshSpeech();
    }

    @After
    public void tearDown() {
        // Only set once a test has built the activity; this drives that activity through to
        // destroy.
        if (controller != null) controller.pause().stop().destroy();
    }

    private MainActivity start(boolean permissionsGranted) {
        if (permissionsGranted) shadowOf(app).grantPermissions(PERMISSIONS);
        // setup runs create, start and resume, so the permission state must be set before this
        // call.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static String title(MainActivity a) {
        return ((TextView) a.findViewById(R.id.tv_shop_name)).getText().toString();
    }

    private static Fragment page(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (!(f instanceof DialogFragment)) return f;
        return null;
    }

    @Test
    public void titleShowsShopStallAndOrderCountAndTheButtonsOpenHistoryAndSettings() {
        TestKit.signIn("1001", "2001");
        MainActivity a = start(true);
        // The title is filled from network replies, so it is polled with waitUntil rather than
        // read once.
        TestKit.waitUntil("the title", () -> title(a).equals("老王面馆- 热菜档（当前4单）"));
        // freshSpeech in setUp clears mTts, so a non-null engine here was created during this
        // start.
        assertNotNull("speech engine set up at start", TtsSpeechHelp.getInstance().mTts);
        assertTrue(page(a) instanceof OrderNewMultiFoodFragment);

        a.findViewById(R.id.iv_history).performClick();
        // getNextStartedActivity consumes the intent, so the second check sees only the settings
        // start.
        assertEquals(HistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // dish mode chosen in settings: the page changes when the screen comes back
        SPUtils.getInstance().put("single_food", true);
        // Pause then resume brings the screen back, and the idle lets the fragment swap commit
        // before the check.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(page(a) instanceof OrderNewSingleFoodFragment);
    }

    @Test
    public void theDefaultStallIsBoundOnceThePermissionsAreGranted() {
        TestKit.signIn("1001", null);
        MainActivity a = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // The result below must carry this same request code.
        assertEquals(103, request.requestCode);
        // the user allows both, the system dialog closes and the screen resumes
        shadowOf(app).grantPermissions(PERMISSIONS);
        a.onRequestPermissionsResult(103, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        controller.pause().resume();

        TestKit.waitUntil("the default stall", () -> "2001".equals(SPUtils.getInstance().getString("stall_id")));
        assertEquals("热菜档", SPUtils.getInstance().getString("stall_name"));
        // idleFor advances the looper clock instead of sleeping, so posts delayed by up to 8
        // seconds run at once.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8)); // the board's next poll
        TestKit.waitUntil("the stall's orders", () -> title(a).equals("老王面馆- 热菜档（当前4单）"));
    }

    @Test
    public void withoutADefaultStallThePickerBindsTheChosenOne() {
        TestKit.signIn("1004", null);
        MainActivity a = start(true);
        // Signing in without a stall leaves stall_id unset, so the screen shows the stall picker
        // dialog.
        RecyclerView stalls = TestKit.dialog(a).getView().findViewById(R.id.recyclerView);
        // Idling lets the RecyclerView lay out its rows, so that position 0 has a view holder.
        ShadowLooper.idleMainLooper();
        View row = stalls.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("机场店厨房", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        row.performClick();

        // Checked without waiting, so the click must store the stall id synchronously.
        assertEquals("2201", SPUtils.getInstance().getString("stall_id"));
        TestKit.waitUntil("the chosen stall's orders", () -> title(a).equals("鲜味·机场店- 机场店厨房（当前1单）"));
        assertNotNull(TestKit.card(a, "D001"));
    }

    @Test
    public void withoutStallsTheBoardAsksForOneAndTheDialogLeadsToSettings() {
        String token = TestKit.signIn("1004", null);
        // Deletes stall 2201 on the server through the direct test client before the screen
        // starts, so there is no stall to list.
        TestKit.post("api/kds/stall/delete-stall", "{\"id\":\"2201\"}", token);
        MainActivity a = start(true);
        // the stall gate of the board
        assertEquals(a.getString(R.string.setting_bind_stall_tips), ShadowToast.getTextOfLatestToast());

        View dialog = TestKit.dialog(a).getView();
        assertEquals("当前门店还未设置档口数据，请前往设置", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_button).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloadedThroughAppUpdater() {
        // Sets a server version that the test expects to be newer than the installed one, which
        // triggers the update path.
        TestKit.server.setAppVersion(101, "1.0.1", null);
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Robolectric binds a service only when one is registered for the component, so the
        // created DownloadService is registered here.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(new Intent()));
        TestKit.signIn("1001", "2001");
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Built without setup, so the lifecycle callback is registered before any fragment is
        // created.
        controller = Robolectric.buildActivity(MainActivity.class);
        List<View> shown = new ArrayList<>(); // the update dialog comes and goes while the download runs
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                // Only views that contain a progressBar are recorded, which picks out the update
                // dialog.
                if (v.findViewById(R.id.progressBar) != null) shown.add(v);
            }
        }, false);
        controller.setup();

        // peek leaves the intent in place for getNextStartedActivity to read next.
        TestKit.waitUntil("the apk handed to the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Exactly one progress dialog view is created over the whole download.
        assertEquals(1, shown.size());
        assertFalse(shown.get(0).isAttachedToWindow()); // dismissed at the end
    }
}
