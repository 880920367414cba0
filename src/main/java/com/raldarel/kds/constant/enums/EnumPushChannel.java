/*
 * String codes naming the channel a push message travels through, from a websocket to several
 * platform push services. Each value is its constant's name.
 */
package com.raldarel.kds.constant.enums;

/**
 * 推送通道
 */
public interface EnumPushChannel {
    String WEBSOCKET_PUSH = "WEBSOCKET_PUSH";
    String GE_TUI = "GE_TUI";
    String HUA_WEI_PUSH = "HUA_WEI_PUSH";
    String XIAO_MI_PUSH = "XIAO_MI_PUSH";
    String APPLE_PUSH = "APPLE_PUSH";
    String GOOGLE_PUSH = "GOOGLE_PUSH";
    String WIFI_PUSH = "WIFI_PUSH";
}
