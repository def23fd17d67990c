/*
 * Immutable holder for one comment row; the avatar is kept as a string rather than a resource id,
 * and all three fields are set only in the constructor.
 */
package com.welnevia.motorcycle.mode;

/**
 * A member's comment row: avatar address, name and text.
 */
public class XueYuanMode {
    private String icon;
    private String name;
    private String desc;

    public XueYuanMode(String icon, String name, String desc) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
