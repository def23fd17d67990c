// Stands in for GSYVideoPlayer's PlayerFactory: picks the player engine.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    /** There is only the one stand-in player here, so the choice changes nothing. */
    public static void setPlayManager(Class<? extends SystemPlayerManager> playManager) {
    }
}
