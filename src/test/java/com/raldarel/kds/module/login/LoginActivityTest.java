/*
 * Robolectric tests of the sign-in flow: the LoginActivity pager with its email and phone pages,
 * the area-code picker, the shop and store choosers, and arrival at MainActivity. Before each test
 * the TestKit server starts and two runtime permissions are granted. After each test, sticky
 * EventBus events are cleared. page locates a pager page and type fills it and clicks login.
 * clickRow waits for a list row and clicks it, and mainTitle follows to the main screen and waits
 * until it is bound and loaded. pref reads saved preferences and session reads the server's token
 * list, so a test can check that the chosen shop was both saved locally and bound to the server
 * session.
 */
package com.raldarel.kds.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldarel.kds.MainActivity;
import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.constant.AppConfig;
import com.raldarel.kds.module.main.SelectCountryAreaCodeActivity;

import dzq.baselib.utils.DensityUtil;
import dzq.baseutils.SPUtils;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Launch gate (J1), sign-in by email and phone (J2, J3, J4), choosing a shop or store (J5, J6). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestKit.startServer();
        // Robolectric grants no runtime permissions by default, so storage and phone-state are
        // granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // Sticky events stay in the default EventBus across tests in the same JVM. Removing them
        // keeps one test's events away from the next test's activities.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void emailSignInAndSingleShopReachMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // false picks the email page. A null code leaves the captcha field alone.
        type(page(login, false), TestKit.EMAIL, TestKit.PASSWORD, null);

        ChooseShopActivity shops = TestKit.follow(login, ChooseShopActivity.class);
        // After a successful sign-in the email is kept in preferences.
        assertEquals(TestKit.EMAIL, pref("email"));
        clickRow(shops.dataBinding.recycler, "老王面馆");

        // 2001 is the stall that the single shop binds to. The title begins with shop name, "- ",
        // and stall name.
        String title = mainTitle(shops, "2001");
        assertTrue(title, title.startsWith("老王面馆- 热菜档（当前"));
        assertEquals(TestKit.SINGLE_SHOP, pref("shopId"));
        // The token's server session carries the chosen shop as orgId, so the choice reached the
        // server and not only local preferences.
        assertEquals(TestKit.SINGLE_SHOP, session(pref("token")).get("orgId").getAsString());
        // Every screen before the main one has finished.
        assertTrue(shops.isFinishing() && login.isFinishing());
    }

    @Test
    public void phoneSignInWithPickedAreaCodeAndChainStoreReachMainScreen() {
        // Seeds the saved area code before the activity is built, which is why the phone page
        // starts at "+86".
        AppConfig.getInstance().setSharePreCache(RuntimeEnvironment.getApplication(), "areacode", "86");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tab2 switches the pager to the phone page.
        login.dataBinding.tab2.performClick();
        // the chosen tab is drawn at 10dp, the other at 8dp (in pixels at this screen's density)
        assertEquals(DensityUtil.dip2px(login, 10f), login.dataBinding.tab2.getTextSize(), 0.01f);
        assertEquals(DensityUtil.dip2px(login, 8f), login.dataBinding.tab1.getTextSize(), 0.01f);
        ViewGroup phone = page(login, true);
        TextView areaCode = phone.findViewById(R.id.tv_country_code);
        assertEquals("+86", areaCode.getText().toString());

        areaCode.performClick();
        SelectCountryAreaCodeActivity picker = TestKit.follow(login, SelectCountryAreaCodeActivity.class);
        ListView list = picker.dataBinding.cityContainer;
        TestKit.waitUntil("areas listed", () -> list.getAdapter() != null);
        // The row is located by its text, and performItemClick needs its adapter position, taken
        // from the view.
        View row = findText(list, "新加坡");
        list.performItemClick(row, list.getPositionForView(row), 0);
        assertTrue(picker.isFinishing());
        // Picking a row closes the picker and writes the new code back into the same login view.
        assertEquals("+65", areaCode.getText().toString());

        type(phone, TestKit.PHONE, TestKit.PASSWORD, null);
        ChooseShopActivity shops = TestKit.follow(login, ChooseShopActivity.class);
        assertEquals(TestKit.PHONE, pref("phone"));
        // A group account leads to a store chooser before the main screen.
        clickRow(shops.dataBinding.recycler, "鲜味集团");
        ChooseStoreActivity stores = TestKit.follow(shops, ChooseStoreActivity.class);
        clickRow(stores.dataBinding.recycler, "鲜味·中心店");

        String title = mainTitle(stores, "2101");
        assertTrue(title, title.startsWith("鲜味·中心店- 中心店热厨（当前"));
        assertEquals(TestKit.CHAIN_STORE, pref("shopId"));
        assertEquals(TestKit.CHAIN_STORE, session(pref("token")).get("orgId").getAsString());
        assertTrue(stores.isFinishing() && shops.isFinishing() && login.isFinishing());
    }

    @Test
    public void signedInRestartSkipsSignInScreenUntilSignedOut() {
        TestKit.signIn(TestKit.SINGLE_SHOP, null);
        // With a saved sign-in, LoginActivity finishes at once and starts MainActivity.
        LoginActivity restart = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(restart.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(restart).getNextStartedActivity().getComponent().getClassName());

        // commit writes synchronously, so the next activity built reads isAutoLogin false.
        AppConfig.getInstance().getSharedPreferences(restart).edit().putBoolean("isAutoLogin", false).commit();
        LoginActivity signedOut = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(signedOut.isFinishing());
        // No activity is started, so the sign-in screen stays.
        assertNull(shadowOf(signedOut).getNextStartedActivity());
    }

    @Test
    public void blankOrMalformedFieldsAreToastedAndWrongPasswordShowsServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewGroup email = page(login, false);
        // The login button starts disabled while the fields are empty.
        assertFalse(email.findViewById(R.id.tv_login).isEnabled());
        // A whitespace-only email gets the same toast as a malformed one.
        type(email, "   ", TestKit.PASSWORD, null);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        type(email, "chef.kds.test", TestKit.PASSWORD, null);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        type(email, TestKit.EMAIL, "  ", null);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // The phone page checks its own blank account field and uses its own message.
        type(page(login, true), "  ", TestKit.PASSWORD, null);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // Well-formed fields reach the server, and its error text is toasted as sent.
        type(email, TestKit.EMAIL, "wrong-pass", null);
        TestKit.waitUntil("server message", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void captchaRowShowsOnBothPagesAfterRepeatedFailuresAndItsCodeSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewGroup phone = page(login, true);
        // Captcha row of the phone page, expected hidden until enough failures.
        View phoneCaptcha = phone.findViewById(R.id.lly_VerificationCode);
        // Three failed attempts. Each one waits for the toast count to rise, so the next attempt
        // only starts after the previous reply has arrived.
        for (int i = 0; i < 3; i++) {
            int shown = ShadowToast.shownToastCount();
            type(phone, TestKit.PHONE, "wrong-pass", null);
            TestKit.waitUntil("wrong password", () -> ShadowToast.shownToastCount() > shown);
        }
        // Three failures are not enough. The row shows only after the reply to the next attempt.
        assertEquals(View.GONE, phoneCaptcha.getVisibility());
        type(phone, TestKit.PHONE, TestKit.PASSWORD, null);
        TestKit.waitUntil("phone captcha row", () -> phoneCaptcha.getVisibility() == View.VISIBLE);
        TestKit.waitUntil("phone captcha picture from the stand-in", () -> captchaPicture(phone) != null);
        // "" differs from null here: it clears the shown captcha field, and login is refused
        // locally with a toast.
        type(phone, TestKit.PHONE, TestKit.PASSWORD, "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        ViewGroup email = page(login, false);
        // A single attempt on the email page shows its row too, after the failures made on the
        // phone page.
        type(email, TestKit.EMAIL, TestKit.PASSWORD, null);
        TestKit.waitUntil("email captcha row", () -> email.findViewById(R.id.lly_VerificationCode).getVisibility() == View.VISIBLE);
        TestKit.waitUntil("email captcha picture from the stand-in", () -> captchaPicture(email) != null);

        // The server's current code for the phone account passes the captcha check, and the flow
        // reaches the shop chooser.
        type(phone, TestKit.PHONE, TestKit.PASSWORD, TestKit.server.captchaCode(TestKit.PHONE));
        TestKit.follow(login, ChooseShopActivity.class);
    }

    @Test
    public void shopInApplicationOnlyGetsANoticeAndNoShopsGetsTheExitDialog() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This account's only shop is still under application.
        type(page(login, false), "new@kds.test", "new12345", null);
        ChooseShopActivity shops = TestKit.follow(login, ChooseShopActivity.class);
        clickRow(shops.dataBinding.recycler, "新开小馆");
        TestKit.waitUntil("notice", () -> dialogShows(shops, "您的店铺当前还在申请中，如有疑问请咨询：00-00000000"));
        assertNull(shadowOf(shops).getNextStartedActivity());
        // No shop is saved while it is under application.
        assertEquals("", pref("shopId"));

        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This account has no shops at all.
        type(page(other, false), "empty@kds.test", "empty123", null);
        ChooseShopActivity none = TestKit.follow(other, ChooseShopActivity.class);
        TestKit.waitUntil("exit dialog", () -> dialogShows(none, "您暂时没有可管理的店铺"));
    }

    /** The email (phone false) or phone page of the sign-in pager. */
    private static ViewGroup page(LoginActivity login, boolean phone) {
        ViewPager pager = login.dataBinding.viewLoginway;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup p = (ViewGroup) pager.getChildAt(i);
            if ((p.findViewById(R.id.tv_country_code) != null) == phone) return p;
        }
        throw new AssertionError("no such page");
    }

    /** Types into the page's fields (the code only when given) and clicks its login button. */
    /** The bitmap the page's captcha image shows once loaded (the view holds no picture before). */
    private static Bitmap captchaPicture(ViewGroup page) {
        Drawable shown = ((ImageView) page.findViewById(R.id.img_code)).getDrawable();
        // Glide's cross-fade wraps the result in a TransitionDrawable, and layer 1 is the incoming
        // image.
        if (shown instanceof TransitionDrawable) shown = ((TransitionDrawable) shown).getDrawable(1); // cross-fade
        // Null until Glide has set its bitmap drawable, which callers poll for with waitUntil.
        return shown instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) shown).getBitmap() : null;
    }

    /**
     * Types into the page's fields (the code only when given) and clicks its login button. A null
     * code leaves the third field untouched.
     */
    private static void type(ViewGroup page, String account, String password, String code) {
        ((EditText) page.findViewById(R.id.edit_text_1)).setText(account);
        ((EditText) page.findViewById(R.id.edit_text_2)).setText(password);
        if (code != null) ((EditText) page.findViewById(R.id.edit_text_3)).setText(code);
        page.findViewById(R.id.tv_login).performClick();
    }

    private static String pref(String key) {
        // Reads through AppConfig's preference cache on the application. An absent shopId reads as
        // "", as the shop test expects.
        return AppConfig.getInstance().getSharePreCache(RuntimeEnvironment.getApplication(), key);
    }

    /** The stand-in's session of that token. */
    private static JsonObject session(String token) {
        // Scans the "tokens" array of the server state for the entry whose token field equals the
        // given one.
        for (JsonElement s : TestKit.server.state().getAsJsonArray("tokens")) {
            if (token.equals(s.getAsJsonObject().get("token").getAsString())) return s.getAsJsonObject();
        }
        throw new AssertionError("no session for " + token);
    }

    /** The view under root showing exactly text, or null. */
    private static View findText(View root, String text) {
        // Depth-first search in child order that returns the first exact match. A view whose text
        // only contains the target does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Looks only at DialogFragments of the activity's support fragment manager that already have a
     * view.
     */
    private static boolean dialogShows(ChooseShopActivity activity, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && findText(f.getView(), text) != null) return true;
        }
        return false;
    }

    /** Waits until the list shows a row with that text, then clicks the row. */
    private static void clickRow(RecyclerView list, String text) {
        // Each poll idles the main looper 20 ms so that posted adapter updates run before the
        // search.
        TestKit.waitUntil(text + " listed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return findText(list, text) != null;
        });
        View row = findText(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
    }

    /** Opens the started main screen and reads its title once the board of the bound stall has loaded (8 s poll). */
    private static String mainTitle(Activity from, String stallId) {
        MainActivity main = TestKit.follow(from, MainActivity.class);
        // Waits until the stall id saved through SPUtils equals the expected stall.
        TestKit.waitUntil("stall bound", () -> stallId.equals(SPUtils.getInstance().getString("stall_id")));
        // Advances the main looper 8 s so that the delayed board load can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        TestKit.waitUntil("board loaded", () -> main.dataBinding.topInclude.tvShopName.getText().length() > 0);
        return main.dataBinding.topInclude.tvShopName.getText().toString();
    }
}
