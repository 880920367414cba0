package com.raldarel.kds.constant.enums;

/**
 * 二维码的绑定类型
 */
public interface EnumQrCode {
    // 绑定
    String BIND = "BIND";
    // 未绑定
    String UNBIND = "UNBIND";
}
