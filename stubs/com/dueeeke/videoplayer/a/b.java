// Stands in for DKPlayer's log helper (util.L) under its obfuscated name `a.b`.
package com.dueeeke.videoplayer.a;

import android.util.Log;

public class b {

    /** Debug log. */
    public static void c(String msg) {
        Log.d("DKPlayer", msg);
    }
}
