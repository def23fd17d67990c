package com.welnevia.motorcycle.mode;

/**
 * Reply of the WeChat sns/userinfo request; the field names are the reply's keys.
 */
public class WXUserInfo {
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
