/*
 * RxJava mapping step that logs a server's JSON response and turns it back into a JSON string with
 * Gson.
 */
package dzq.baselib.net.function;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import dzq.baselib.net.utils.LogUtils;

import io.reactivex.functions.Function;

public class ServerResultFunction implements Function<JsonElement, Object> {

    @Override
    public Object apply(JsonElement response) throws Exception {
        LogUtils.e(response.toString());
        // The result is a String typed as Object, and a new Gson is built on each call.
        return new Gson().toJson(response);
    }

}
