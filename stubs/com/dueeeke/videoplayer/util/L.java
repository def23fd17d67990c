// Stands in for DKPlayer's log helper util.L.
package com.dueeeke.videoplayer.util;

import android.util.Log;

public class L {

    /** Debug log. */
    public static void d(String msg) {
        Log.d("DKPlayer", msg);
    }
}
