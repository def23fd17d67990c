/*
 * Wraps a list of TiezeInfo posts with items, pageSize and pageNumber ints, all null or zero until
 * their setters run. getData returns the stored list itself, so callers that append to it change
 * this object's contents.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 帖子列表
 */

public class TotalTiezeInfo implements Serializable {

    private int items;
    private int pageSize;
    private int pageNumber;
    private ArrayList<TiezeInfo> data;

    public ArrayList<TiezeInfo> getData() {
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

    public void setData(ArrayList<TiezeInfo> data) {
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
