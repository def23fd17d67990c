/*
 * A plain holder for one short video: page address, play address, cover and thumbnail, set through
 * setters or the public fields.
 */
package com.welnevia.motorcycle.video.bean;

/**
 * 短视频的一项：页面地址、播放地址、封面和缩略图。
 */
public class VideoItem {
    public String url;
    public String playUrl;
    public String cover;
    public String thumb;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
