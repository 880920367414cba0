package com.raldarel.kds.constant.enums;

/**
 * 数字保留策略-货币金额
 * 1.0 角：一位小数
 * 2.1 分：两位小数
 */
public interface EnumMoneyRoundType {
    // 角：一位小数
    String DIME_DOWN = "DIME_DOWN";
    // 分：两位小数
    String CENT_DOWN = "CENT_DOWN";
}
