/*
 * Turns backslash-u hex escapes inside a string back into characters.
 */
package com.lorreza.util;

/**
 * 文字工具
 */
public class FontUtil {

    /**
     * 把字符串中的 \\uXXXX 转义还原为对应字符，其余内容原样保留
     */
    public static String decodeUnicode(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            // The i + 6 <= length check makes sure four hex digits follow the backslash and u. For
            // example, a backslash, u and 0041 yield 'A', and i advances by 6.
            if (c == '\\' && i + 6 <= str.length() && str.charAt(i + 1) == 'u') {
                try {
                    sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException e) {
                    // 不是合法的转义，按普通字符处理
                }
            }
            // This is reached for ordinary characters and for bad hex digits, so the backslash
            // itself is kept and the text after it is copied unchanged.
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
