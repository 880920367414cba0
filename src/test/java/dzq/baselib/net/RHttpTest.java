/*
 * Points RHttp at a MockWebServer with a fixed auth header and checks both ends of a request. On
 * the server side it checks the method, path, query, body and headers that arrive. On the app side
 * it checks how RHttpCallback splits the JSON envelope into onSuccess with a decoded Bean or
 * onError with the result code and message. setUp repeats the global configuration before every
 * test against a new server. run queues one reply, executes the request, takes the recorded
 * request and then pumps the paused main looper until the callback reports done.
 */
package dzq.baselib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.raldarel.kds.api.callback.RHttpCallback;

import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * RHttp against a MockWebServer, with the app's own RHttpCallback decoding the envelope.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RHttpTest {

    /**
     * The field names match the keys inside resultObj, so Gson fills them.
     */
    public static class Bean {
        String name;
        int count;
    }

    /** Records what reaches the callback, and whether it came on the main thread. */
    static class Recorder extends RHttpCallback<Bean> {
        Bean success;
        String error;
        int errorCode;
        /**
         * onMain records which thread delivered the callback; done ends the wait loop in run.
         */
        boolean done, onMain;

        @Override
        public void onSuccess(Bean response) {
            success = response;
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        @Override
        public void onError(int errCode, String errorMsg) {
            errorCode = errCode;
            error = errorMsg;
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        TreeMap<String, Object> header = new TreeMap<>();
        header.put("x-auth-token", "tok-1");
        // The base URL ends with a slash, so apiUrl values are written without a leading one and
        // resolve to paths such as /order/list.
        RHttp.Configure.get().baseUrl(server.url("/").toString()).baseHeader(header)
                .init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest run(RHttp.Builder builder, String reply, Recorder callback) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        builder.build().execute(callback);
        // takeRequest blocks until the request arrives, so the loop below only starts after it has
        // been sent.
        RecordedRequest request = server.takeRequest();
        // the reply is decoded on an io thread and posted to the paused main looper
        for (int i = 0; i < 300 && !callback.done; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return request;
    }

    @Test
    public void successReachesOnSuccessAsBeanOnMainThread() throws Exception {
        Recorder callback = new Recorder();
        run(new RHttp.Builder().get().apiUrl("api/x"),
                "{\"resultCode\":1,\"resultMsg\":\"ok\",\"resultObj\":{\"name\":\"面\",\"count\":3}}", callback);
        assertEquals("面", callback.success.name);
        assertEquals(3, callback.success.count);
        assertTrue(callback.onMain);
        assertNull(callback.error);
    }

    @Test
    public void businessErrorReachesOnError() throws Exception {
        Recorder callback = new Recorder();
        run(new RHttp.Builder().get().apiUrl("api/x"),
                "{\"resultCode\":5,\"resultMsg\":\"密码错误\",\"resultObj\":null}", callback);
        assertEquals(5, callback.errorCode);
        assertEquals("密码错误", callback.error);
        assertTrue(callback.onMain);
        assertNull(callback.success);
    }

    @Test
    public void getSendsParametersAndBaseHeader() throws Exception {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("stallId", "s1");
        params.put("pageNo", 2);
        // On a GET the parameter map becomes query parameters, and the integer 2 is sent as "2".
        RecordedRequest request = run(new RHttp.Builder().get().apiUrl("order/list").addParameter(params),
                "{\"resultCode\":1,\"resultMsg\":\"ok\",\"resultObj\":{}}", new Recorder());
        assertEquals("GET", request.getMethod());
        assertEquals("/order/list", request.getRequestUrl().encodedPath());
        assertEquals("s1", request.getRequestUrl().queryParameter("stallId"));
        assertEquals("2", request.getRequestUrl().queryParameter("pageNo"));
        assertEquals("tok-1", request.getHeader("x-auth-token"));
    }

    @Test
    public void jsonPostSendsBody() throws Exception {
        String json = "{\"loginName\":\"a@b.c\",\"password\":\"p\"}";
        // With true, the string is sent unchanged as a JSON body.
        RecordedRequest request = run(new RHttp.Builder().post().apiUrl("api/login").setBodyString(json, true),
                "{\"resultCode\":1,\"resultMsg\":\"ok\",\"resultObj\":{}}", new Recorder());
        assertEquals("POST", request.getMethod());
        assertEquals(json, request.getBody().readUtf8());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("tok-1", request.getHeader("x-auth-token"));
    }
}
