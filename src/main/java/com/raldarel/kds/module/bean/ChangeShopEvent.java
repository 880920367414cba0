/*
 * Empty event type that carries no data, only its class.
 */
package com.raldarel.kds.module.bean;

public class ChangeShopEvent {
}
