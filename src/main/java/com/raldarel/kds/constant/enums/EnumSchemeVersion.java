package com.raldarel.kds.constant.enums;

/**
 * 方案版本
 * BASIC  基本版
 * PRODUCT 产品版
 * PROBATION 试用版，在注册之后系统默认采用的版本
 */
public interface EnumSchemeVersion {
    /**
     * PROBATION is the version given by default after registration, per the type comment.
     */
    String BASIC = "BASIC";
    String PRODUCT = "PRODUCT";
    String PROBATION = "PROBATION";
}
