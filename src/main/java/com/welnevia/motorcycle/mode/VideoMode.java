/*
 * Holds a list of video entries with three int counters and uses the nested DataBean class for
 * each entry. Neither class declares a constructor, so all fields start at zero or null and are
 * filled through setters. Unlike the Tieze wrappers, neither implements Serializable.
 */
package com.welnevia.motorcycle.mode;

import java.util.List;

public class VideoMode {

    private int items;
    private int pageSize;
    private int pageNumber;
    /**
     * Typed as List rather than ArrayList, so setData accepts any List implementation and getData
     * returns whichever one was stored.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getItems() {
        return items;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setItems(int items) {
        this.items = items;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Declared static, so a DataBean can be created on its own with no VideoMode instance and
     * holds no reference to an outer object.
     */
    public static class DataBean {

        private int id;
        private String title;
        /**
         * url and cover are plain Strings; nothing here checks their format.
         */
        private String url;
        private int type;
        private String cover;
        private int exposureNum;
        private int likeNum;
        /**
         * isLike and isNative are ints, not booleans, and nothing here limits their values or ties
         * isLike to likeNum.
         */
        private int isLike;
        private int isNative;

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
}
