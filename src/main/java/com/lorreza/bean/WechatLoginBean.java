/*
 * Holds a WeChat user's headimgurl, nickname and unionid strings, read through getters.
 */
package com.lorreza.bean;

/**
 * 微信用户信息
 */
public class WechatLoginBean {

    private String headimgurl;
    private String nickname;
    private String unionid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUnionid() {
        return unionid;
    }
}
