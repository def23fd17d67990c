/*
 * Wraps any object as a row of a multi-type list: itemType picks how the row is shown, spanSize
 * how wide it is, and index records an extra position. getItemType is the MultiItemEntity method
 * the imported adapter library reads. itemType can only be given at construction, while spanSize,
 * object and index may be changed later.
 */
package com.welnevia.motorcycle.mode;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ListMultipleEntity<T> implements MultiItemEntity,Serializable{

    /**
     * TYPE1 to TYPE11 are the values meant for itemType; nothing here checks that a given itemType
     * is one of them.
     */
    public static final int TYPE1 =  1;
    public static final int TYPE2 =  2;
    public static final int TYPE3 =  3;
    public static final int TYPE4= 4;
    public static final int TYPE5= 5;
    public static final int TYPE6= 6;
    public static final int TYPE7= 7;
    public static final int TYPE8= 8;
    public static final int TYPE9= 9;

    public static final int TYPE10= 10;
    public static final int TYPE11=11;

    /**
     * TYPE_SIZE3 is half of SIZE_TOTAL and TYPE_SIZE6 equals it, so in a grid of SIZE_TOTAL
     * columns a span of 3 fills half a row and a span of 6 the whole row.
     */
    public static final int TYPE_SIZE3 = 3;
    public static final int TYPE_SIZE6 = 6;
    public static final int SIZE_TOTAL = 6;

    private int itemType;
    private int spanSize;
    /**
     * Null until setObject is called; Java serialization of this entity also needs the wrapped T
     * to be Serializable.
     */
    private T object;
    private int index;

    public ListMultipleEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getObject() {
        return object;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
