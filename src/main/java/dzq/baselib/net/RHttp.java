/*
 * Builds and runs HTTP calls: Builder collects the method, path, form parameters and an optional
 * raw body, and execute picks the matching Api method, passes the response through
 * ServerResultFunction and subscribes on the io scheduler, delivering results on the main thread.
 * Configure is a process-wide singleton holding the Api and shared headers; its init must run
 * before any execute, because execute uses the Api that init creates.
 */
package dzq.baselib.net;

import android.app.Application;

import com.google.gson.JsonElement;

import dzq.baselib.net.api.Api;
import dzq.baselib.net.callback.HttpCallback;
import dzq.baselib.net.function.ServerResultFunction;
import dzq.baselib.net.retrofit.Method;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：Retrofit + RxJava。请求在 io 线程执行，onConvert、onSuccess、onError、onCancel 在主线程回调。
 * 用法：new RHttp.Builder().post().apiUrl(url).setBodyString(json, true).build().execute(callback)
 */
public class RHttp {

    /**
     * The Builder itself is kept rather than a copy, so changing it after build changes what later
     * execute calls send.
     */
    private final Builder builder;

    private RHttp(Builder builder) {
        this.builder = builder;
    }

    /**
     * 发起请求，dispose 返回值即取消请求（并回调 onCancel）
     */
    public <T> Disposable execute(HttpCallback<T> callback) {
        // onStart runs synchronously on the calling thread, before the request is set up.
        callback.onStart(builder.parameter);
        Configure configure = Configure.get();
        Api api = configure.api;
        // Headers are read on each call, so a map replaced through Configure.baseHeader applies to
        // later requests even without a new init.
        TreeMap<String, Object> header = configure.baseHeader;
        Observable<JsonElement> observable;
        switch (builder.method) {
            case GET:
                observable = api.get(builder.apiUrl, builder.parameter, header);
                break;
            case DELETE:
                observable = api.delete(builder.apiUrl, builder.parameter, header);
                break;
            case PUT:
                observable = api.put(builder.apiUrl, builder.parameter, header);
                break;
            default:
                // Only this default branch reads bodyString, so a body set on a GET, PUT or DELETE
                // builder is not sent.
                if (builder.bodyString != null) {
                    // isJson 为 false 时按纯文本发送
                    MediaType type = MediaType.parse(builder.isJson ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
                    // When a body is set, the form parameters are not sent at all; without a body,
                    // the parameter map goes to api.post instead.
                    observable = api.post(builder.apiUrl, RequestBody.create(type, builder.bodyString), header);
                } else {
                    observable = api.post(builder.apiUrl, builder.parameter, header);
                }
                break;
        }
        // Disposing the returned Disposable cancels the pending call and triggers onCancel through
        // doOnDispose.
        return observable
                .map(new ServerResultFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(callback::onCancel)
                .subscribe(data -> {
                    // onConvert 自己处理业务错误码（回调 onError 或什么都不做），只有业务成功才回调 onSuccess
                    T result = callback.onConvert((String) data);
                    // onConvert returns a value even when the business result fails, so
                    // isBusinessOk is checked afterwards to decide whether onSuccess follows.
                    if (callback.isBusinessOk()) {
                        callback.onSuccess(result);
                    }
                }, e -> {
                    e.printStackTrace();
                    // Only an HttpException carries a status code, for example 404; timeouts,
                    // parse errors and every other failure report -1.
                    int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
                    callback.onError(code, e.getMessage());
                });
    }

    /**
     * 全局配置：根地址和每个请求都带的请求头。登录后可再次 init，用新的请求头重建。
     */
    public static class Configure {
        private static final Configure INSTANCE = new Configure();
        private String baseUrl;
        private TreeMap<String, Object> baseHeader = new TreeMap<>();
        private Api api;

        private Configure() {
        }

        public static Configure get() {
            return INSTANCE;
        }

        public Configure baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Configure baseHeader(TreeMap<String, Object> baseHeader) {
            this.baseHeader = baseHeader;
            return this;
        }

        /**
         * Retrofit rejects a null base URL or one whose path does not end in a slash, so baseUrl
         * must first be called with such a value.
         */
        public void init(Application app) {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
    }

    public static class Builder {
        private Method method = Method.GET;
        private String apiUrl;
        private TreeMap<String, Object> parameter = new TreeMap<>();
        private String bodyString;
        private boolean isJson;

        public Builder get() {
            method = Method.GET;
            return this;
        }

        public Builder post() {
            method = Method.POST;
            return this;
        }

        public Builder put() {
            method = Method.PUT;
            return this;
        }

        public Builder delete() {
            method = Method.DELETE;
            return this;
        }

        /**
         * 相对根地址的路径，不以 / 开头
         */
        public Builder apiUrl(String apiUrl) {
            this.apiUrl = apiUrl;
            return this;
        }

        public Builder addParameter(TreeMap<String, Object> parameter) {
            // putAll merges into the current map and overwrites keys that are already present.
            this.parameter.putAll(parameter);
            return this;
        }

        public Builder setParameter(TreeMap<String, Object> parameter) {
            // Keeps the caller's own map instance, so later edits by the caller show up in the
            // request.
            this.parameter = parameter;
            return this;
        }

        /**
         * POST 的请求体，设置后不再以表单提交参数
         */
        public Builder setBodyString(String bodyString, boolean isJson) {
            // isJson selects application/json when true and text/plain when false, both in utf-8.
            this.bodyString = bodyString;
            this.isJson = isJson;
            return this;
        }

        public RHttp build() {
            return new RHttp(this);
        }
    }
}
