/*
 * Wraps a list of TiezeCommonReplyInfo replies with items, pageSize and pageNumber counters, the
 * same layout as the comment and post wrappers. The wrapper and each reply are Serializable, so
 * once setData has given it a list, the whole batch can be written by Java serialization.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 帖子评论
 */

public class TotalTiezeCommonReplyInfo implements Serializable {

    private int items;
    private int pageSize;
    private int pageNumber;
    private ArrayList<TiezeCommonReplyInfo> data;

    public ArrayList<TiezeCommonReplyInfo> getData() {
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

    public void setData(ArrayList<TiezeCommonReplyInfo> data) {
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
}
