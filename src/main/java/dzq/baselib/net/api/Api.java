/*
 * Retrofit service interface whose calls take their target address per call through @Url, so one
 * interface can serve any endpoint. Each method returns an RxJava Observable and also takes a
 * header map that is sent with that request. The JSON calls emit a raw Gson JsonElement for
 * callers to parse further, while download emits the raw response body.
 */
package dzq.baselib.net.api;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {

    @GET
    @Streaming
    Observable<ResponseBody> download(@Header("RANGE") String start, @Url String url, @HeaderMap Map<String, Object> headers);

    //Post请求，且入参为RequestBody
    @POST
    Observable<JsonElement> post(@Url String url, @Body RequestBody body, @HeaderMap Map<String, Object> headers);

    //Post请求，且入参赋值给表单
    @FormUrlEncoded
    @POST
    Observable<JsonElement> post(@Url String url,@FieldMap Map<String, Object> params,@HeaderMap Map<String, Object> headers);

    //Get请求
    @GET
    Observable<JsonElement> get(@Url String url,@QueryMap Map<String, Object> params,@HeaderMap Map<String, Object> headers);

    //Delete请求
    @DELETE
    Observable<JsonElement> delete(@Url String url, @QueryMap Map<String, Object> params,@HeaderMap Map<String, Object> headers);


    //Put请求,且入参赋值给表单
    @PUT
    @FormUrlEncoded
    Observable<JsonElement> put(@Url String url, @FieldMap Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    //文件上传
    @Multipart
    @POST
    Observable<JsonElement> upload(@Url String url, @PartMap Map<String, Object> parts,@HeaderMap Map<String, Object> headers, @Part List<MultipartBody.Part> file);
}
