package com.welnevia.motorcycle.mode;

import java.io.Serializable;
import java.util.List;

/**
 * A titled group of study pictures.
 */
public class PicBean {
    private String title;
    private List<Data> data;

    public PicBean(String title, List<Data> data) {
        this.title = title;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One study picture; type is the number of its group.
     */
    public static class Data implements Serializable {
        private int type;
        private String url;
        private String name;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
