// Stands in for the Qiniu SDK's UploadManager: PUTs the file to the app's server, which keeps it under the key.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import com.qiniu.android.http.ResponseInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike the Qiniu SDK, which sends files to Qiniu's storage hosts for the chosen zone, this stub
 * PUTs each whole file to qiniu/upload on the server named by the motorcycle.server system
 * property, with key and token as query parameters.
 */
public class UploadManager {
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /** The handler hears how it went on the main thread; options are not used. */
    public void put(String filePath, final String key, String token, final UpCompletionHandler handler, Object options) {
        HttpUrl url = HttpUrl.get(System.getProperty("motorcycle.server", "http://127.0.0.1:8088/") + "qiniu/upload").newBuilder()
                .addQueryParameter("key", key)
                .addQueryParameter("token", token)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.get("application/octet-stream"), new File(filePath)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(new ResponseInfo(-1, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject json = null;
                try (ResponseBody body = response.body()) {
                    json = new JSONObject(body.string());
                } catch (JSONException ignored) {
                    // the server's answer is not JSON: the status code alone tells the outcome
                }
                complete(new ResponseInfo(response.code(), response.isSuccessful() ? null : response.message()), json);
            }

            private void complete(ResponseInfo info, JSONObject json) {
                mainHandler.post(() -> handler.complete(key, info, json));
            }
        });
    }
}
