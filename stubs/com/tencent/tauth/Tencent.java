// Stands in for the QQ SDK's com.tencent.tauth.Tencent: QQ sign-in and share are not offered, so an instance does nothing.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }
}
