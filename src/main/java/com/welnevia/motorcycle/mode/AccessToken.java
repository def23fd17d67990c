package com.welnevia.motorcycle.mode;

/**
 * Reply of the WeChat oauth2 access_token request; the field names are the reply's keys.
 */
public class AccessToken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
