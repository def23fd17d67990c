/*
 * Holds one content item with a cover, title, url and type, counters for exposure and likes, and
 * int flags named isLike and isNative. There is no constructor, so every int starts at 0 and every
 * String at null until a setter runs.
 */
package com.welnevia.motorcycle.mode;

public class JiaKaoInfo {

    private String cover;
    /**
     * The counts are plain ints, so they wrap around silently past Integer.MAX_VALUE instead of
     * failing.
     */
    private int exposureNum;
    private int id;
    /**
     * isLike and isNative are ints rather than booleans; which values mean yes is decided by
     * whoever fills them, not by this class.
     */
    private int isLike;
    private int isNative;
    private int likeNum;
    private String title;
    private int type;
    private String url;

    public String getCover() {
        return cover;
    }

    public int getExposureNum() {
        return exposureNum;
    }

    public int getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsNative() {
        return isNative;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setExposureNum(int exposureNum) {
        this.exposureNum = exposureNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsNative(int isNative) {
        this.isNative = isNative;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
