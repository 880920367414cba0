package com.raldarel.kds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldarel.kds.base.BaseApplication;
import com.raldarel.kds.constant.AppConfig;
import com.raldarel.kds.constant.ShopManager;
import com.raldarel.kds.module.login.bean.ShopBean;
import com.raldarel.kds.utils.ifly.TtsSpeechHelp;

import dzq.baseutils.SPUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubserver.KdsStubServer;

/** Shared test setup: the stand-in backend, a signed-in session, and waiting for replies. */
public final class TestKit {
    public static final String EMAIL = "chef@kds.test";
    public static final String PHONE = "81234567";
    public static final String PASSWORD = "Kds@2024";
    /**
     * Org and stall ids that signIn looks up in the server's seeded orgs and stalls.
     */
    public static final String SINGLE_SHOP = "1001";
    public static final String CHAIN_SHOP = "1002";
    public static final String CHAIN_STORE = "1003";
    public static final String STALL = "2001";

    /**
     * Public so tests can read its state and set the published version. It is replaced on every
     * startServer.
     */
    public static KdsStubServer server;

    private TestKit() {
    }

    /** A fresh stand-in server with its seed, and the app's HTTP layer pointed at it (kds.base_api). */
    public static KdsStubServer startServer() {
        // The previous server is stopped first so its port and threads do not outlive the test
        // that made it.
        if (server != null) server.stop();
        server = KdsStubServer.start(0);
        System.setProperty("kds.base_api", server.baseUrl());
        System.setProperty("kds.captcha_api", server.baseUrl());
        // The Application already exists when @Before runs, so the HTTP client is rebuilt to pick
        // up the new properties.
        BaseApplication.getInstance().initRHttp();
        return server;
    }

    /**
     * The speech helper is a process singleton: each test starts with no engine and nothing playing
     * (an utterance an earlier test left unfinished would otherwise hold the queue).
     */
    public static void freshSpeech() {
        TtsSpeechHelp help = TtsSpeechHelp.getInstance();
        // No engine, so a test can assert that the activity created one.
        help.mTts = null;
        try {
            // isPlay is private. Renaming the field makes every test fail here with
            // AssertionError.
            Field playing = TtsSpeechHelp.class.getDeclaredField("isPlay");
            playing.setAccessible(true);
            playing.setBoolean(help, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from the network thread). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // A 10 s wall-clock budget. The looper is always idled once before the first check.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                // idleMainLooper runs only what is already queued. The sleep gives the network
                // thread time to post its reply.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // fail throws, so a caller never continues after a timeout.
        fail("timed out waiting for: " + what);
    }

    /**
     * The state the app keeps after a user signed in and chose the shop or store orgId (token, shop,
     * auto-login), made through the stand-in's own login and reload endpoints; stallId, when given, is
     * the bound stall.
     */
    public static String signIn(String orgId, String stallId) {
        BaseApplication app = BaseApplication.getInstance();
        // Logs in by email. Only the token from the reload call below is stored.
        String token = post("api/kds/system/login", "{\"appId\":\"x\",\"loginType\":\"MAIL\",\"loginName\":\""
                + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", null)
                .getAsJsonObject("authenticationInfo").get("token").getAsString();
        // The reload call is made with the login token and returns a token for orgId.
        token = post("api/kds/system/reload-employee-auth", "{\"id\":\"" + orgId + "\"}", token)
                .getAsJsonObject("authenticationInfo").get("token").getAsString();
        AppConfig.getInstance().setSharePreCache(app, "token", token);
        AppConfig.getInstance().setSharePreCache(app, "shopId", orgId);
        // commit() writes synchronously, so the flag is on disk before any activity reads it.
        AppConfig.getInstance().getSharedPreferences(app).edit().putBoolean("isAutoLogin", true).commit();
        // An orgId not in the seed leaves shop info unset without error. With duplicate ids, the
        // last match wins.
        for (com.google.gson.JsonElement org : server.state().getAsJsonArray("orgs")) {
            if (orgId.equals(org.getAsJsonObject().get("orgId").getAsString())) {
                ShopManager.getInstance().setShopInfo(new Gson().fromJson(org, ShopBean.class));
            }
        }
        if (stallId != null) {
            // stall_id is stored even if no seeded stall matches; stall_name then keeps its
            // previous value.
            SPUtils.getInstance().put("stall_id", stallId);
            for (com.google.gson.JsonElement st : server.state().getAsJsonArray("stalls")) {
                if (stallId.equals(st.getAsJsonObject().get("id").getAsString())) {
                    SPUtils.getInstance().put("stall_name", st.getAsJsonObject().get("stallName").getAsString());
                }
            }
        }
        // Rebuilt after the token is saved, so requests carry the new x-auth-token header.
        app.initRHttp();
        return token;
    }

    /** Waits until `from` starts an activity of class cls, then creates and shows that activity. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        ShadowActivity shadow = Shadows.shadowOf(from);
        // Waits with peek, then consumes the intent only once it exists.
        waitUntil(cls.getSimpleName() + " started", () -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Robolectric does not launch started activities. This builds one from the same intent, so
        // extras carry over.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Waits until the activity shows a dialog fragment with its view; returns the last one. */
    public static DialogFragment dialog(FragmentActivity activity) {
        // A one-element array because the lambda can capture only effectively final locals.
        DialogFragment[] found = {null};
        waitUntil("a dialog", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && f.getView() != null)
                    found[0] = (DialogFragment) f;
            return found[0] != null;
        });
        return found[0];
    }

    /** The stand-in's order with this id (a copy of its state), or null. */
    public static JsonObject order(String id) {
        for (JsonElement o : server.state().getAsJsonArray("orders"))
            if (id.equals(o.getAsJsonObject().get("id").getAsString())) return o.getAsJsonObject();
        return null;
    }

    /** The shown order card (R.id.rly_root) whose tv_title reads title, or null. */
    public static View card(Activity activity, String title) {
        ArrayList<View> views = new ArrayList<>();
        // This search matches substrings and ignores case, so the exact text is compared again
        // below.
        activity.getWindow().getDecorView().findViewsWithText(views, title, View.FIND_VIEWS_WITH_TEXT);
        for (View v : views)
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent())
                if (p.getId() == R.id.rly_root && p.findViewById(R.id.tv_title) == v
                        && ((TextView) v).getText().toString().equals(title)) return p;
        return null;
    }

    /** A JSON POST straight to the stand-in (test setup only); returns resultObj. */
    public static JsonObject post(String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) request.header("x-auth-token", token);
        // try-with-resources closes the response and its body.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject envelope = new Gson().fromJson(response.body().string(), JsonObject.class);
            // resultCode 1 means success. Anything else fails the test with the whole envelope in
            // the message.
            if (envelope.get("resultCode").getAsInt() != 1) throw new AssertionError(envelope.toString());
            return envelope.getAsJsonObject("resultObj");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
