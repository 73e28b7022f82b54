/*
 * Serializable holder of five strings: avatar URL, nickname, sub-user id, token and user id. Each
 * has a plain getter and setter with no checks, and Serializable lets the whole object be put into
 * an Intent or Bundle extra.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class AlipayH5ChatModel implements Serializable {
    private String avatar_url;
    private String nick_name;
    private String sub_user_id;
    private String token;
    private String user_id;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getSub_user_id() {
        return sub_user_id;
    }

    public void setSub_user_id(String sub_user_id) {
        this.sub_user_id = sub_user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
