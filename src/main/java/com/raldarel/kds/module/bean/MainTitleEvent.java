/*
 * Event type carrying one public int, size, which is 0 unless set.
 */
package com.raldarel.kds.module.bean;

public class MainTitleEvent {
    public int size;
}
