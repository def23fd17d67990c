// Stands in for GSYVideoPlayer's system player manager under its obfuscated name `d.c`.
package com.shuyu.gsyvideoplayer.d;

public class c_2 {
}
