package com.welnevia.motorcycle.mode;

/**
 * A comment of a VIP member: avatar, name and text.
 */
public class VipCommentBean {
    private String img;
    private String name;
    private String content;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
