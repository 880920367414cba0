/*
 * Converts server time strings to milliseconds and back, and counts minute or calendar-day gaps.
 * All parsing goes through stringToLong, which turns empty or unparsable input into 0; getData
 * treats that 0 as failure and returns the input unchanged. The three formats are shared static
 * SimpleDateFormat objects, so each parse and format locks on the format it uses.
 */
package com.raldarel.kds.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期工具：服务端时间为 "yyyy-MM-dd HH:mm:ss" 字符串
 */
public class DateUtils {
    /**
     * SimpleDateFormat keeps state while parsing and formatting, which is why callers lock on it.
     */
    public static final SimpleDateFormat mSDF_yMd_Hms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat mSDF_Hm = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * 把服务端时间字符串按format重新格式化，如 "2024-05-01 12:30:00" 用mSDF_Hm得到 "12:30"；
     * 无法解析时原样返回
     */
    public static String getData(SimpleDateFormat format, String time) {
        // Empty or null input gives an empty string.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long millis = stringToLong(mSDF_yMd_Hms, time);
        // 0 is also the epoch itself, so a string that parses to exactly that instant comes back
        // unchanged.
        if (millis == 0) {
            return time;
        }
        // Formatting locks the caller's format, so sharing it across threads does not mix state.
        synchronized (format) {
            return format.format(millis);
        }
    }

    /**
     * 按format解析时间字符串，得到毫秒值；为空或无法解析时返回0
     */
    public static long stringToLong(SimpleDateFormat format, String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // The lock covers only the parse; a ParseException falls through to 0.
            synchronized (format) {
                return format.parse(time).getTime();
            }
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 两个时间相差的分钟数：now - time，time已过去时为正数
     */
    public static int getOffectMinutes(long now, long time) {
        // Integer division truncates toward zero: 90 seconds gives 1, and -90 seconds gives -1.
        return (int) ((now - time) / (60 * 1000));
    }

    /**
     * 两个时间相差的自然天数：now所在日期 - time所在日期，今天为0，昨天为1
     */
    public static int getOffectDay(long now, long time) {
        // Both times are first moved to midnight, and rounding absorbs 23- or 25-hour days. For
        // example, now at 00:30 and time at 23:50 the previous day gives midnights one day apart,
        // so the result is 1.
        return (int) Math.round((startOfDay(now) - startOfDay(time)) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * Midnight in the default time zone and calendar.
     */
    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
