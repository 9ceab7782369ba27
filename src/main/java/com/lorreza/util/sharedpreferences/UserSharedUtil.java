/*
 * Reads and writes the logged-in user's fields as strings in the shared preferences file, under
 * keys prefixed "user_". Calling init more than once only re-opens the same file.
 */
package com.lorreza.util.sharedpreferences;

import android.content.Context;

/**
 * 登录用户信息
 */
public class UserSharedUtil {

    /**
     * The "user_" prefix keeps these keys apart from the "config_" keys in the same file.
     */
    private static final String ID = "user_id";
    private static final String PHONE = "user_phone";
    private static final String USER_NAME = "user_name";
    private static final String LOGIN_DATE = "user_login_date";
    private static final String HEAD_IMG_URL = "user_headimgurl";
    private static final String UNIONID = "user_unionid";

    public static void init(Context context) {
        SharedPreferencesUtil.init(context);
    }

    public static String getId() {
        // Returns an empty string, not null, when the key is missing, so an empty id means no user
        // is stored.
        return SharedPreferencesUtil.getString(ID);
    }

    public static void setId(String id) {
        SharedPreferencesUtil.putString(ID, id);
    }

    public static String getPhone() {
        return SharedPreferencesUtil.getString(PHONE);
    }

    public static void setPhone(String phone) {
        SharedPreferencesUtil.putString(PHONE, phone);
    }

    public static String getUserName() {
        return SharedPreferencesUtil.getString(USER_NAME);
    }

    public static void setUserName(String userName) {
        SharedPreferencesUtil.putString(USER_NAME, userName);
    }

    /**
     * The login date has no getter in this class.
     */
    public static void setLoginDate(String loginDate) {
        SharedPreferencesUtil.putString(LOGIN_DATE, loginDate);
    }

    public static String getHeadimgurl() {
        return SharedPreferencesUtil.getString(HEAD_IMG_URL);
    }

    public static void setHeadimgurl(String headimgurl) {
        SharedPreferencesUtil.putString(HEAD_IMG_URL, headimgurl);
    }

    /**
     * Like the login date, the union id is only written here.
     */
    public static void setUnionid(String unionid) {
        SharedPreferencesUtil.putString(UNIONID, unionid);
    }
}
