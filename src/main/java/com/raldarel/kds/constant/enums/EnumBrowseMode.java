/*
 * String codes for the settings browse mode, grouping the display by goods or by order.
 */
package com.raldarel.kds.constant.enums;

/**
 * 设置-浏览模式
 */
public interface EnumBrowseMode {
    String GOODS = "GOODS";
    String ORDER = "ORDER";
}
