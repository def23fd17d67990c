// Stands in for GSYVideoPlayer's PlayerFactory under its obfuscated name `d.a`.
package com.shuyu.gsyvideoplayer.d;

public class a {

    /** setPlayManager: there is only the one stand-in player here, so the choice changes nothing. */
    public static void b(Class<? extends c_2> playManager) {
    }
}
