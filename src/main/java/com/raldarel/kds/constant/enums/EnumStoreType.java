package com.raldarel.kds.constant.enums;

/**
 * 库存类型
 */
public interface EnumStoreType {
    //整单库存
    String WHOLE = "WHOLE";
    //特殊库存
    String SPECIAL = "SPECIAL";
}
