/*
 * Empty event type with no fields, identified only by its class.
 */
package com.raldarel.kds.module.bean;

public class RefreshShopEvent {
}
