/*
 * Wraps a list of JiaKaoInfo with three int counters. It has no constructor, so the list is null
 * and the counters are zero until set. Unlike the Tieze list wrappers, it is not Serializable.
 */
package com.welnevia.motorcycle.mode;

import java.util.ArrayList;

/**
 * 错题测试的实体累
 */

public class TotalJiaKaoInfo {

    private int items;
    private int pageSize;
    private int pageNumber;
    private ArrayList<JiaKaoInfo> data;

    public ArrayList<JiaKaoInfo> getData() {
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

    public void setData(ArrayList<JiaKaoInfo> data) {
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
