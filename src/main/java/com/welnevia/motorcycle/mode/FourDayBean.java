/*
 * Plain holder for one video's description, picture, title and url. Every field starts null and is
 * filled only through its setter, because the class declares no constructor of its own.
 */
package com.welnevia.motorcycle.mode;

public class FourDayBean {
    private String videoDesc;
    private String videoPic;
    private String videoTitle;
    private String videoUrl;

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
