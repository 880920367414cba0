/*
 * Reads the default Locale on each call; isChina is true for any zh locale, whatever its region.
 */
package com.raldarel.kds.utils;

import java.util.Locale;

/**
 * 设备当前语言
 */
public class LanguageUtil {

    /**
     * 系统语言是否为中文
     */
    public static boolean isChina() {
        return "zh".equals(getLanguage());
    }

    /**
     * 系统语言代码，如 zh、en
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
