package com.raldarel.kds.constant.enums;

/**
 * 桌位状态
 */
public interface EnumTableState {
    // 空闲
    String EMPTY = "EMPTY";
    // 占用
    String OCCUPIED = "OCCUPIED";
    // 将清
    String TO_BE_CLEAR = "TO_BE_CLEAR";
    // 被预订
    String BOOKED = "BOOKED";
}
