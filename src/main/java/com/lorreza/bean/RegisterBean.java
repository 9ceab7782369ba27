/*
 * Holds a result flag, a message string, and the user's id, phone, username and long loginDate,
 * all read through getters.
 */
package com.lorreza.bean;

/**
 * 注册/登录结果
 */
public class RegisterBean {

    private int success;
    private String msg;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The user fields are nested under data, so they are reached through getData().
     */
    public static class DataBean {

        private int id;
        private String phone;
        private String username;
        private long loginDate;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }

        public long getLoginDate() {
            return loginDate;
        }
    }
}
