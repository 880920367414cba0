/*
 * Robolectric test that the app's Application is the instance created for the run, and that RHttp
 * requests go to the backend named by the kds.base_api property. A MockWebServer is started and
 * its URL set before the class runs. A saved token is applied by calling initRHttp again, and one
 * GET is checked both on the server side (path, query parameter and token header) and through its
 * callback result. Afterwards the property is cleared and the server shut down.
 */
package com.raldarel.kds.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.raldarel.kds.api.callback.RHttpCallback;
import com.raldarel.kds.constant.AppConfig;

import dzq.baselib.net.RHttp;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's Application starts, and the kds.base_api setting points RHttp at another backend. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // read by BaseApplication.initRHttp, so it must be set before the app is created
        System.setProperty("kds.base_api", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Clearing the property stops later test classes in the same JVM from seeing this server's
        // URL.
        System.clearProperty("kds.base_api");
        server.shutdown();
    }

    @Test
    public void appStartsAndRequestsGoToConfiguredBackendWithToken() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // getInstance must return the same object that Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());

        // as after a login: the token is saved, then the request headers are rebuilt
        AppConfig.getInstance().setSharePreCache(BaseApplication.getInstance(), "token", "tok-123");
        // initRHttp runs again after the token is saved; the header check below expects
        // x-auth-token to carry that value.
        BaseApplication.getInstance().initRHttp();

        // One canned reply with resultCode 1; its resultObj is expected to reach the callback as a
        // Map.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":1,\"resultMsg\":\"ok\",\"resultObj\":{\"id\":\"7\"}}"));
        TreeMap<String, Object> params = new TreeMap<>();
        // pageNo 1 is expected to arrive as the query value "1".
        params.put("pageNo", 1);
        AtomicReference<Map<String, String>> result = new AtomicReference<>();
        new RHttp.Builder().get().apiUrl("api/kds/ping").addParameter(params).build()
                .execute(new RHttpCallback<Map<String, String>>() {
                    @Override
                    public void onError(int errCode, String errorMsg) {
                    }

                    @Override
                    public void onSuccess(Map<String, String> response) {
                        result.set(response);
                    }
                });

        // Blocks for up to 10 seconds and returns null on timeout, which the next assertion then
        // reports.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the configured backend", request);
        assertEquals("/api/kds/ping", request.getRequestUrl().encodedPath());
        assertEquals("1", request.getRequestUrl().queryParameter("pageNo"));
        assertEquals("tok-123", request.getHeader("x-auth-token"));

        // The callback is delivered on the main looper, so the loop drains it and sleeps 20 ms
        // between tries. At 200 tries that is about 4 seconds of sleeping.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull("the callback got no result", result.get());
        assertEquals("7", result.get().get("id"));
    }
}
