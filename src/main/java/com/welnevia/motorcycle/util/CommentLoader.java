/*
 * Fetches the first page of member comments from the vip/comment endpoint, with the page size set
 * by the caller. It reports either a parsed VipCommentBean list or an error message through
 * CommentCallback. Success means the envelope's status (or code) equals 1.
 */
package com.welnevia.motorcycle.util;

import android.content.Context;

import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.VipCommentBean;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 读取学员评价（头像、昵称、内容）
 */
public class CommentLoader {
    private static final String VIP_COMMENT_URL = ApiUrls.baseUrl + "vip/comment";

    public static void loadComments(Context context, int count, final CommentCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("num", "1");
        params.put("size", String.valueOf(count));
        HttpClient.get(context, VIP_COMMENT_URL, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // The exception's message can be null, and that null is passed to onError.
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getStatusCode(response) == 1) {
                    // The data field is parsed into a list that is empty, never null, when data is
                    // missing or malformed.
                    callback.onSuccess(JsonUtils.fromJsonList(JsonUtils.getDataField(response), VipCommentBean.class));
                } else {
                    // Any status other than 1 passes on the envelope's info text, or "" when it is
                    // absent.
                    callback.onError(JsonUtils.getInfoField(response));
                }
            }
        });
    }

    public abstract static class CommentCallback {
        public abstract void onSuccess(List<VipCommentBean> comments);

        /**
         * Does nothing by default, so callers may ignore failures.
         */
        public void onError(String msg) {
        }
    }
}
