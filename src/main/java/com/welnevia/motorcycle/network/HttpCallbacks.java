/*
 * Singleton around one OkHttpClient that builds JSON POST, PUT and PATCH requests, header-only
 * requests and plain GETs, each carrying the stored token header and an optional tag, and runs
 * them asynchronously. Both result paths post to mainHandler, so every ResponseCallback method
 * runs on the main thread. enqueueRequest decompresses gzip bodies and treats a body status of
 * -100 as a forced logout. Failed HTTP statuses also go to handleErrorResponse, which may toast a
 * message, clear stored login data and open LoginActivity. Tags let cancel drop every queued and
 * running call of one owner, such as a fragment.
 */
package com.welnevia.motorcycle.network;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.CallBackInfo;
import com.welnevia.motorcycle.mode.ExitEvent;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.greenrobot.eventbus.EventBus;

public class HttpCallbacks {
    private static HttpCallbacks instance;

    private OkHttpClient httpClient;
    private Handler mainHandler;
    private Handler messageHandler;
    /**
     * A single RequestCall shared by all GET helpers and returned by getCallHandle.
     */
    private RequestCall callHandle = new RequestCall();

    private HttpCallbacks() {
        this.httpClient = new OkHttpClient();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Built without an explicit Looper, so it binds to the thread that first calls
        // getInstance.
        this.messageHandler =
                new Handler(
                        new Handler.Callback() {
                            @Override
                            public boolean handleMessage(@NonNull Message msg) {
                                // Non-empty String text is shown as a long toast on the
                                // application context; returning false lets the handler's default
                                // handling run as well.
                                if (!TextUtils.isEmpty((String) msg.obj))
                                    Toast.makeText(
                                                    AppApplication.getInstance(),
                                                    (String) msg.obj,
                                                    Toast.LENGTH_LONG)
                                            .show();
                                return false;
                            }
                        });
    }

    public void cancelRequests(final Object tag) {
        if (tag == null) return;
        // The lock is the Dispatcher class object, so concurrent cancel calls run one at a time.
        // Both the waiting queue and the running set are scanned because a call sits in only one
        // of them.
        synchronized (this.httpClient.dispatcher().getClass()) {
            for (Call call : this.httpClient.dispatcher().queuedCalls()) {
                // Tags are compared with equals, so a request without a tag never matches, and a
                // null argument has already returned early.
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : this.httpClient.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public void cancel(Object tag) {
        this.cancelRequests(tag);
    }

    /**
     * Resets only the VIP and login flags; clearLoginAndRedirect clears more stored fields.
     */
    public void clearSession(Context context) {

        UserPrefs.setVip(false, context);
        UserPrefs.setLoginState(false, context);
    }

    /**
     * Reads UTF-8 text line by line and appends "\n" after every line, so "a\nb" comes back as
     * "a\nb\n". A null stream gives "". Any read error is printed and also yields "", and the
     * stream is closed either way.
     */
    public static String readStreamAsString(InputStream is) {
        if (is != null) {
            try {
                StringBuilder sb = new StringBuilder();
                String line;
                try {
                    BufferedReader reader =
                            new BufferedReader(new InputStreamReader(is, "utf-8")); // 注意编码
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                } finally {
                    is.close();
                }
                return sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * The body is JSON in UTF-8, and header() replaces any earlier token value. Because
     * Accept-Encoding is added by hand, OkHttp leaves the response compressed, and enqueueRequest
     * unwraps it.
     */
    private Request buildPostRequest(
            String url, String content, Object tag, final Context context) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Request.Builder builder = new Request.Builder();
        builder.addHeader("Accept-Encoding", "gzip");
        builder.header("MOTORCYCLE-TOKEN", UserPrefs.getToken(context));
        builder.post(requestBody);
        builder.tag(tag);
        builder.url(url);
        return builder.build();
    }

    /**
     * Identical to buildPostRequest apart from using the PUT method.
     */
    private Request buildPutRequest(
            String url, String content, Object tag, final Context context) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Request.Builder builder = new Request.Builder();
        builder.addHeader("Accept-Encoding", "gzip");
        builder.header("MOTORCYCLE-TOKEN", UserPrefs.getToken(context));
        builder.put(requestBody);
        builder.tag(tag);
        builder.url(url);
        return builder.build();
    }

    /**
     * Sets no method or body, so OkHttp sends the request as a GET with the given pairs as
     * headers. addUnsafeNonAscii lets values contain non-ASCII text without being rejected.
     */
    private Request buildHeaderRequest(
            String url, Header[] headers, Object tag, final Context context) {
        if (headers == null) {
            headers = new Header[0];
        }
        Headers.Builder headerBuilder = new Headers.Builder();
        for (Header header : headers) {
            // A pair whose name or value is null or empty is dropped rather than sent.
            if (!TextUtils.isEmpty(header.name) && !TextUtils.isEmpty(header.value))
                headerBuilder.addUnsafeNonAscii(header.name, header.value);
        }
        Headers requestHeaders = headerBuilder.build();
        Request.Builder builder =
                new Request.Builder().headers(requestHeaders).addHeader("Accept-Encoding", "gzip");
        builder.header("MOTORCYCLE-TOKEN", UserPrefs.getToken(context));
        builder.tag(tag);
        builder.url(url);
        return builder.build();
    }

    private Request buildPatchRequest(
            String url, String content, Object tag, final Context context) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Request.Builder builder = new Request.Builder();
        builder.addHeader("Accept-Encoding", "gzip");
        builder.header("MOTORCYCLE-TOKEN", UserPrefs.getToken(context));
        builder.patch(requestBody);
        builder.tag(tag);
        builder.url(url);
        return builder.build();
    }

    /**
     * Every request built by the JSON and header builders ends here. The callback receives either
     * text or the raw Response, depending on the content type.
     */
    private void enqueueRequest(
            final Context context, final ResponseCallback callback, final Request request) {
        this.httpClient
                .newCall(request)
                .enqueue(
                        new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                HttpCallbacks.this.deliverError(request, e, callback);
                            }

                            @Override
                            public void onResponse(Call call, Response response)
                                    throws IOException {
                                if (response.isSuccessful()) {
                                    // Non-image bodies are read as gzip text. Image responses hand
                                    // the callback the Response object itself, so one callback may
                                    // receive either a String or a Response.
                                    if (!response.body().contentType().type().equals("image")) {
                                        InputStream is = response.body().byteStream();
                                        String strResult =
                                                HttpCallbacks.readStreamAsString(
                                                        new GZIPInputStream(is));
                                        // A body status of -100 clears the VIP and login flags and
                                        // posts an ExitEvent. The callback gets a JSON
                                        // CallBackInfo with status 0 and a fixed message in place
                                        // of the real body, which is never delivered.
                                        if (JsonUtils.getStatusCode(strResult) == -100) {
                                            HttpCallbacks.this.clearSession(context);
                                            CallBackInfo callBackInfo = new CallBackInfo();
                                            callBackInfo.setStatus(0);
                                            callBackInfo.setInfo("该账号在另一台设备登录，需要重新登录！");
                                            Gson gson = new Gson();
                                            String str1 = gson.toJson(callBackInfo);
                                            HttpCallbacks.this.deliverSuccess(str1, callback);
                                            HttpCallbacks.this.notifyExit();
                                            return;
                                        }
                                        HttpCallbacks.this.deliverSuccess(strResult, callback);
                                    } else {
                                        HttpCallbacks.this.deliverSuccess(response, callback);
                                    }
                                } else {
                                    // The error is posted before handleErrorResponse reads the
                                    // body, so the callback is already queued even if that reading
                                    // throws.
                                    HttpCallbacks.this.deliverError(
                                            request,
                                            new Exception("未知异常-----" + response.code()),
                                            callback);
                                    HttpCallbacks.this.handleErrorResponse(response);
                                }
                            }
                        });
    }

    /**
     * Unlike enqueueRequest, this reads the body as plain text, with no gzip unwrapping and no
     * -100 check. It serves the RequestCall GETs, which do not set Accept-Encoding.
     */
    private void enqueueRawRequest(final ResponseCallback callback, final Request request) {
        this.httpClient
                .newCall(request)
                .enqueue(
                        new Callback() {

                            @Override
                            public void onFailure(Call call, IOException e) {
                                HttpCallbacks.this.deliverError(request, e, callback);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    String strResult = response.body().string();
                                    HttpCallbacks.this.deliverSuccess(strResult, callback);
                                } else {
                                    HttpCallbacks.this.deliverError(
                                            request,
                                            new Exception("未知异常-----" + response.code()),
                                            callback);
                                    HttpCallbacks.this.handleErrorResponse(response);
                                }
                            }
                        });
    }

    private void handleErrorResponse(Response response) throws IOException {
        Message message;
        // HTTP 401 and 402 toast, clear the login and return without reading the body; the
        // response is closed only on this path. HTTP 403 falls through to the body check like any
        // other failure.
        if ((response.code() == 401 || response.code() == 402) || response.code() == 403) {
            message = new Message();
            if (response.code() == 401 || response.code() == 402) {
                message.obj = "请重新登录";
                messageHandler.sendMessage(message);
                this.clearLoginAndRedirect();
                response.close();
                return;
            }
        }
        InputStream is = response.body().byteStream();
        String strResult = HttpCallbacks.readStreamAsString(new GZIPInputStream(is));
        try {
            // The body status decides next. 401 or 403 forces a re-login, while 400, 402 or 0
            // toast the body's info field; for example, HTTP 500 with body status 402 only shows a
            // toast. Other statuses do nothing, and parse errors are printed.
            int nowCode = JsonUtils.getStatusCode(strResult);
            if (nowCode == 400
                    || nowCode == 401
                    || nowCode == 402
                    || nowCode == 403
                    || nowCode == 0) {
                message = new Message();
                if ((nowCode == 401 || nowCode == 403)) {
                    message.obj = "请重新登录";
                    messageHandler.sendMessage(message);
                    this.clearLoginAndRedirect();
                } else {
                    message.obj = JsonUtils.getInfoField(strResult);
                    messageHandler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends each entry as key=value, the first after "?" and the rest after "&", in HashMap
     * order and without encoding; for example, {a=1} gives url?a=1. Callers must pass a non-null
     * map and encode values themselves. An empty map leaves the url unchanged, and the request has
     * no tag, so cancel cannot reach it.
     */
    public static void getWithParams(
            final String url,
            final HashMap<String, String> params,
            final ResponseCallback responseCallback) {
        String rsUrl = url;
        boolean flag = true;
        if (!params.isEmpty()) {
            for (Map.Entry row : params.entrySet()) {
                if (flag) {
                    flag = false;
                    rsUrl = (rsUrl + "?" + row.getKey() + "=" + row.getValue());
                } else {
                    rsUrl = (rsUrl + "&" + row.getKey() + "=" + row.getValue());
                }
            }
        }
        HttpCallbacks.getInstance().getCallHandle().get(rsUrl, responseCallback, null);
    }

    /**
     * Copies entries to Header objects in map iteration order; a null map gives an empty array.
     */
    private Header[] toHeaderArray(Map<String, String> headerMap) {
        if (headerMap == null) {
            return new Header[0];
        }
        Header[] headers = new Header[headerMap.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headers[i] = new Header(entry.getKey(), entry.getValue());
            i++;
        }
        return headers;
    }

    /**
     * Creates the instance on first use; later calls return the same object.
     */
    public static HttpCallbacks getInstance() {
        if (instance == null) {
            synchronized (HttpCallbacks.class) {
                if (instance == null) {
                    instance = new HttpCallbacks();
                }
            }
        }
        return instance;
    }

    /**
     * Posts to the main looper, so callback.onResponse runs on the UI thread.
     */
    private void deliverSuccess(final Object response, final ResponseCallback callback) {
        this.mainHandler.post(
                new Runnable() {
                    public void run() {
                        callback.onResponse(response);
                    }
                });
    }

    /**
     * Clears every stored login field through the application context.
     */
    private void clearLoginAndRedirect() {
        UserPrefs.setLoginState(false, AppApplication.getInstance());
        UserPrefs.setUserName("", AppApplication.getInstance());
        UserPrefs.setUserImg("", AppApplication.getInstance());
        UserPrefs.setUser("", AppApplication.getInstance());
        UserPrefs.setToken("", AppApplication.getInstance());
        UserPrefs.setVip(false, AppApplication.getInstance());
        UserPrefs.setMtcTime("", AppApplication.getInstance());
        // LoginActivity is opened as a new task only when AppApplication.activities has no entry
        // under its class name, which keeps a second login screen from stacking.
        if (!AppApplication.activities.containsKey(LoginActivity.class.getName())) {
            AppApplication.getInstance()
                    .startActivity(
                            new Intent(AppApplication.getInstance(), LoginActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void deliverError(
            final Request request, final Exception e, final ResponseCallback callback) {
        this.mainHandler.post(
                new Runnable() {
                    public void run() {
                        callback.onError(request, e);
                    }
                });
    }

    public void postJson(
            final Context context,
            final String url,
            String jsonParams,
            final ResponseCallback callback,
            Object tag) {
        enqueueRequest(context, callback, buildPostRequest(url, jsonParams, tag, context));
    }

    public void putJson(
            final Context context,
            final String url,
            String jsonParams,
            final ResponseCallback callback,
            Object tag) {
        enqueueRequest(context, callback, buildPutRequest(url, jsonParams, tag, context));
    }

    /**
     * The params go out as request headers through buildHeaderRequest, with no body, so the server
     * receives a GET rather than a form post.
     */
    public void postForm(
            final Context context,
            final String url,
            Map<String, String> params,
            final ResponseCallback callback,
            Object tag) {
        enqueueRequest(
                context, callback, buildHeaderRequest(url, toHeaderArray(params), tag, context));
    }

    public void patchJson(
            final Context context,
            final String url,
            String jsonParams,
            final ResponseCallback callback,
            Object tag) {
        enqueueRequest(context, callback, buildPatchRequest(url, jsonParams, tag, context));
    }

    /**
     * Posts ExitEvent(true) on the default EventBus for subscribers to act on.
     */
    public void notifyExit() {
        ExitEvent exitEvent = new ExitEvent(true);
        EventBus.getDefault().post(exitEvent);
    }

    /**
     * Builds GET requests that carry only the token header and an optional tag, and runs them
     * through enqueueRawRequest.
     */
    public class RequestCall {
        // only get
        private Request buildRequest(final String url, Object tag) {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            if (tag != null) builder.tag(tag);
            // No Accept-Encoding is set here, so OkHttp handles any compression itself and the raw
            // path can read plain text.
            builder.header(
                    "MOTORCYCLE-TOKEN", UserPrefs.getToken(AppApplication.getInstance()));

            return builder.build();
        }

        public void get(final String url, final ResponseCallback callback, Object tag) {
            Request request = buildRequest(url, tag);

            execute(request, callback);
        }

        public void execute(final Request request, final ResponseCallback callback) {
            HttpCallbacks.this.enqueueRawRequest(callback, request);
        }
    }

    /**
     * T is not checked: HttpCallbacks passes Object values, a String or a Response, through the
     * raw type.
     */
    public abstract static class ResponseCallback<T> {

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }

    /**
     * Inner non-static class, so creating one needs an HttpCallbacks instance, as toHeaderArray
     * has.
     */
    public class Header {
        String name;
        String value;

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public RequestCall getCallHandle() {
        return callHandle;
    }
}
