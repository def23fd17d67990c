/*
 * Wraps one batch of TiezeCommonInfo comments with three int counters named items, pageSize and
 * pageNumber. Nothing here computes these counters or checks them against the list's size, and
 * with no constructor the list stays null until setData is called.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 帖子评论
 */

public class TotalTiezeCommonInfo implements Serializable {

    private int items;
    private int pageSize;
    private int pageNumber;
    private ArrayList<TiezeCommonInfo> data;

    public ArrayList<TiezeCommonInfo> getData() {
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

    public void setData(ArrayList<TiezeCommonInfo> data) {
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
