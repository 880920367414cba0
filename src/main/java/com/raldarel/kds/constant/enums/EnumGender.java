package com.raldarel.kds.constant.enums;

/**
 * 性别
 */
public interface EnumGender {
    // 男
    String MALE = "MALE";
    // 女
    String FEMALE = "FEMALE";
    // 保密
    String UNKNOWN = "UNKNOWN";
}
