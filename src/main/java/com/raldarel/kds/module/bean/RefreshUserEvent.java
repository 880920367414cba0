/*
 * Empty event type; it carries no payload beyond its class.
 */
package com.raldarel.kds.module.bean;

public class RefreshUserEvent {
}
