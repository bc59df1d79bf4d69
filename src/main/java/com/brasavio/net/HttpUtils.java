package com.brasavio.net;

import com.brasavio.net.util.GsonUtil;
import com.brasavio.net.util.PublicUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds the backend services: each interface method POSTs its one DTO as JSON to
 * {API_URL}api/&lt;method name&gt; and parses the answer into the method's DataResponse type.
 * Failures come back as a failed DataResponse (code -1), never as an exception.
 */
public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <S> S getService(Class<S> service) {
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> call(method, args[0]));
    }

    private DataResponse<?> call(Method method, Object dto) {
        try {
            String url = PublicUtil.metadata(NetApplication.getContext(), "API_URL") + "api/" + method.getName();
            Request.Builder builder = new Request.Builder().url(url)
                    .post(RequestBody.create(JSON, GsonUtil.toJson(dto)));
            if (CacheUtils.isLogin()) {
                builder.header("token", CacheUtils.getLoginData().getToken());
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                DataResponse<?> result = response.isSuccessful()
                        ? GsonUtil.fromJson(response.body().string(), method.getGenericReturnType()) : null;
                return result != null ? result : DataResponse.fail("服务器错误(" + response.code() + ")");
            }
        } catch (Exception e) {
            return DataResponse.fail("网络连接失败，请检查网络");
        }
    }
}
