/*
 * Sends asynchronous HTTP GET requests with OkHttp and reports each outcome by posting the
 * caller's BaseEvent on the default EventBus. The singleton comes from a holder class. request
 * builds a new client with 40-second connect, read and write timeouts on every call. On success
 * the body text goes into event.result and event.success becomes true; on an HTTP error status, a
 * transport failure or a read exception the event is posted without those updates, so subscribers
 * must check success.
 */
package com.brasavio.xghdjj.search;

import com.brasavio.xghdjj.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class JsonRequester {

    private JsonRequester() {
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first loaded, which happens on the
     * first call here.
     */
    public static JsonRequester getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * An empty header set. builder.headers replaces every header on the request with it, so any
     * required header belongs here.
     */
    private Headers buildHeaders() {
        return new Headers.Builder().build();
    }

    private OkHttpClient buildClient() {

        OkHttpClient.Builder clientBuild = new OkHttpClient.Builder();
        clientBuild.connectTimeout(40, TimeUnit.SECONDS);
        clientBuild.readTimeout(40, TimeUnit.SECONDS);
        clientBuild.writeTimeout(40, TimeUnit.SECONDS);

        return clientBuild.build();

    }

    public void request( final String url,final BaseEvent event) {

        OkHttpClient client = buildClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(buildHeaders());

        // enqueue runs these callbacks on an OkHttp background thread, so the event is posted from
        // there rather than from the main thread.
        client.newCall(builder.build()).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // On a non-2xx status, result and success are left as the caller set them, the
                    // response is closed, and the event is still posted.
                    if (response.isSuccessful()) {
                        event.result = response.body().string();
                        event.success=true;
                    } else {
                        response.close();
                    }
                    EventBus.getDefault().post(event);
                } catch (Exception e) {
                    // Reached when the body is null or cannot be read. The event goes out with
                    // whatever success and result it already held.
                    postEvent();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                postEvent();
            }

            private void postEvent() {
                EventBus.getDefault().post(event);
            }
        });
    }

    private static class InstanceHolder {
        private static JsonRequester INSTANCE = new JsonRequester();
    }


}
