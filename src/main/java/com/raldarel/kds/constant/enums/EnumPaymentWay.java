package com.raldarel.kds.constant.enums;

/**
 * 支付方式
 */
public interface EnumPaymentWay {
    // 储值账户
    String STORED_ACCT = "STORED_ACCT";
    // 现金付款
    String CASH_TALLY = "CASH_TALLY";
    // 银行转账
    String BANK_TALLY = "BANK_TALLY";
    //aliPay
    String ALI_PAY="ALI_PAY";

    //ENETS
    String ENETS_PAY="ENETS_PAY";
}
