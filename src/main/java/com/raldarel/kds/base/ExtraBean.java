/*
 * Pairs an Intent extra key with an untyped value. Both are fixed at construction and have no
 * setters.
 */
package com.raldarel.kds.base;

/**
 * 跳转Activity时携带的参数：name为Intent的key，value按类型放入Intent
 */
public class ExtraBean {
    private String name;
    private Object value;

    public ExtraBean(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
