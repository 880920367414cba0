package com.raldarel.kds.constant.enums;

/**
 * 设置-营业时间
 */
public interface EnumBusinessTime {
    // 全天营业
    String ALL_DAY = "ALL_DAY";
    // 自定义周
    String CUSTOM_WEEK = "CUSTOM_WEEK";
}
