/*
 * Holds one selectable entry as a name string and three ints, all given to the single constructor
 * and changeable later through setters; nothing here checks or converts any value.
 */
package com.welnevia.motorcycle.mode;

/**
 * 选择车型类
 */

public class SelectClassMode {
    private String className;
    private int img;
    private int classType;
    /**
     * Kept as an int rather than a boolean, and nothing in this class limits which values it may
     * take.
     */
    private int isSelected;

    public SelectClassMode(String className, int img, int classType,int isSelected) {
        this.className = className;
        this.img = img;
        this.classType = classType;
        this.isSelected = isSelected;
    }

    public String getClassName() {
        return className;
    }

    public int getClassType() {
        return classType;
    }

    public int getImg() {
        return img;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
