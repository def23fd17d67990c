/*
 * Streams a file over HTTP with a shared OkHttp client into a sibling .tmp file, then renames it
 * to the target only after the whole body is written. OkHttp runs the request on its own thread,
 * and every listener call is posted to the main looper. A listener gets progress calls and then
 * onSuccess or onError.
 */
package com.welnevia.motorcycle.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包到指定文件，回调在主线程
 */
public class ApkDownloader {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void download(String url, final String destFilePath, final DownloadListener listener) {
        Request request;
        try {
            // An unparseable URL makes the builder throw. The error is still posted, so callers
            // hear back on the main thread.
            request = new Request.Builder().url(url).build();
        } catch (final Exception e) {
            handler.post(() -> listener.onError(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(destFilePath);
                // Writing to a temporary name keeps a partial download from sitting at
                // destFilePath.
                File temp = new File(destFilePath + ".tmp");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("下载失败：" + response.code());
                    }
                    // contentLength is -1 when the server sends no length, so total is -1 in
                    // onProgress in that case.
                    final int total = (int) body.contentLength();
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        int current = 0;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            final int progress = current;
                            // Posts once per read chunk of at most 8192 bytes, so a 1 MB body
                            // gives at least 128 progress calls.
                            handler.post(() -> listener.onProgress(progress, total));
                        }
                    }
                    if (!temp.renameTo(file)) {
                        throw new IOException("无法保存文件：" + destFilePath);
                    }
                    handler.post(() -> listener.onSuccess(destFilePath));
                } catch (final Exception e) {
                    // Removes the partial temp file and leaves the target file as it was.
                    temp.delete();
                    handler.post(() -> listener.onError(e));
                }
            }
        });
    }

    /**
     * Only onError and onSuccess must be overridden; progress reporting is optional.
     */
    public abstract static class DownloadListener {
        public void onProgress(int current, int total) {
        }

        public abstract void onError(Exception e);

        public abstract void onSuccess(String filePath);
    }
}
