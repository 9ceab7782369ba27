package com.lorreza.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具
 */
public class DateFormatUtil {

    /**
     * 秒数转为日期字符串
     *
     * @param seconds 自1970年起的秒数
     * @param pattern 格式，如 "yyyy-MM-dd HH:mm"
     */
    public static String secondToDate(long seconds, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(new Date(seconds * 1000));
    }
}
