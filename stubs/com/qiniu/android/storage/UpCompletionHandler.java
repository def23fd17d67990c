// Stands in for the Qiniu SDK's UpCompletionHandler: told how one upload ended.
package com.qiniu.android.storage;

import org.json.JSONObject;

import com.qiniu.android.http.ResponseInfo;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
