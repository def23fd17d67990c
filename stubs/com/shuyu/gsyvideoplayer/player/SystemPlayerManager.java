// Stands in for GSYVideoPlayer's SystemPlayerManager (the engine on Android's MediaPlayer).
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
