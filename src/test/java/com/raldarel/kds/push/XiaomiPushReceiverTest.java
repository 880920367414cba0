/*
 * Runs MainActivity against TestKit's fake backend and checks the push flow. After start-up the
 * device registers once with the backend, a saved device setting survives a restart, and signing
 * out sends the registered id. Delivered push messages reload the order board or start the speech
 * service. setUp starts the server, signs in, resets speech state and grants storage and
 * phone-state permissions before it builds the activity. The work runs on background threads, so
 * the checks poll with TestKit.waitUntil instead of idling the looper once.
 */
package com.raldarel.kds.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raldarel.kds.MainActivity;
import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.module.login.viewmodel.LoginViewModel;
import com.raldarel.kds.module.order.bean.OrderNewListBean;
import com.raldarel.kds.module.setting.SettingActivity;
import com.raldarel.kds.module.setting.viewmodel.SettingNewViewModel;
import com.raldarel.kds.utils.ifly.TtsIntentService;
import com.xiaomi.mipush.sdk.MiPushClient;

import dzq.baseutils.SPUtils;

import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** J30/J25/J20: MiPush registration registers the device with the backend once; pushes refresh the board and speak. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiPushReceiverTest {
    private Application app;
    private MainActivity activity;

    @Before
    public void startUp() {
        app = RuntimeEnvironment.getApplication();
        TestKit.startServer();
        TestKit.signIn(TestKit.SINGLE_SHOP, TestKit.STALL);
        TestKit.freshSpeech();
        // Granted before the activity is built, so start-up runs with these permissions already in
        // place.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads one named array from the fake server's recorded state, such as registered devices or
     * logouts.
     */
    private JsonArray server(String key) {
        return TestKit.server.state().getAsJsonArray(key);
    }

    @Test
    public void startUpRegistersTheDeviceOnceKeepsItsSettingsAndSignOutSendsItsId() {
        // Waits for both sides: exactly one device on the server and a registerId stored locally.
        TestKit.waitUntil("device registered", () -> server("devices").size() == 1
                && !SPUtils.getInstance().getString("registerId").isEmpty());
        JsonObject device = server("devices").get(0).getAsJsonObject();
        // The token sent to the backend is the push token the app keeps in preferences.
        assertEquals(SPUtils.getInstance().getString("push_token"), device.get("deviceTokenNo").getAsString());
        assertEquals("XIAO_MI_PUSH", device.get("pushChannel").getAsString());

        // a setting saved for this device is still shown after the app starts again and registers again
        TreeMap<String, Object> setting = new TreeMap<>();
        setting.put("warningThreshold", "9");
        // updateDevice sends the setting for the registered device; the server stores the value as
        // the number 9, which the wait finds in the JSON text.
        new ViewModelProvider(activity).get(SettingNewViewModel.class).updateDevice(setting);
        TestKit.waitUntil("setting saved", () -> TestKit.server.state().toString().contains("\"warningThreshold\":9"));
        String registerId = SPUtils.getInstance().getString("registerId");
        // Removing registerId makes the next start-up register again; the checks below show the
        // same id comes back and the server still holds a single device.
        SPUtils.getInstance().remove("registerId");
        activity.finish();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestKit.waitUntil("registered again", () -> !SPUtils.getInstance().getString("registerId").isEmpty());
        assertEquals(registerId, SPUtils.getInstance().getString("registerId"));
        assertEquals(1, server("devices").size());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Polled because the view may not exist yet and its value arrives from the server
        // asynchronously.
        TestKit.waitUntil("saved setting shown", () -> {
            EditText threshold = settings.findViewById(R.id.et_warning_threshold_num);
            return threshold != null && "9".equals(threshold.getText().toString());
        });

        // Signing out records a logout whose deviceId is the id from the first registration.
        new ViewModelProvider(activity).get(LoginViewModel.class).loginOut();
        TestKit.waitUntil("signed out", () -> server("logouts").size() == 1);
        assertEquals(device.get("id").getAsString(),
                server("logouts").get(0).getAsJsonObject().get("deviceId").getAsString());
    }

    @Test
    public void updateOrderListPushReloadsTheBoard() {
        RecyclerView board = activity.findViewById(R.id.rv_order);
        // The board must load once first, so the push below causes a reload rather than the first
        // load.
        TestKit.waitUntil("board loaded", () -> board.getAdapter().getItemCount() > 0);
        TestKit.server.addOrder(TestKit.STALL, "P901", "宫保鸡丁");

        // The new order P901 was only added to the server, so it reaches the board only if this
        // message makes the board fetch again; sound is off.
        MiPushClient.deliverMessage(app, "{\"msgType\":\"systemUpdateKdsList\",\"hasSound\":false}");
        TestKit.waitUntil("new order on the board", () -> {
            for (Object o : ((BaseQuickAdapter<?, ?>) board.getAdapter()).getData())
                if ("P901".equals(((OrderNewListBean) o).getPickupCode())) return true;
            return false;
        });
    }

    @Test
    public void pushWithSoundIsSpoken() {
        // Waits for push registration to finish before a message is delivered.
        TestKit.waitUntil("push registered", () -> !SPUtils.getInstance().getString("push_token").isEmpty());
        MiPushClient.deliverMessage(app, "{\"msgType\":\"notice\",\"hasSound\":true,\"body\":\"您有新的订单\"}");
        // A message with sound starts TtsIntentService; peek leaves the intent in place for
        // getNextStartedService.
        TestKit.waitUntil("speech service started", () -> shadowOf(app).peekNextStartedService() != null);
        Intent speak = shadowOf(app).getNextStartedService();
        assertEquals(TtsIntentService.class.getName(), speak.getComponent().getClassName());
        Robolectric.buildIntentService(TtsIntentService.class, speak).create().startCommand(0, 1);

        // the service speaks on its own worker thread, which makes the engine there
        TestKit.waitUntil("spoken", () -> {
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            return tts != null && "您有新的订单".equals(shadowOf(tts).getLastSpokenText());
        });
    }
}
