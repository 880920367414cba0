package com.raldarel.kds.constant.enums;

/**
 * 自提类型
 */
public interface EnumPickupType {
    // 即到站
    String ON_SPOT = "ON_SPOT";
    // 自提
    String TAKEAWAY = "TAKEAWAY";
}
