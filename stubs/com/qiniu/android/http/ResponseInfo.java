// Stands in for the Qiniu SDK's ResponseInfo (how an upload ended).
package com.qiniu.android.http;

public class ResponseInfo {
    private final int statusCode;
    private final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** The server took the file. */
    public boolean isOK() {
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
