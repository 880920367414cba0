/*
 * Empty event type, so a receiver can act on its class alone.
 */
package com.raldarel.kds.module.bean;

public class AllFinishEvent {
}
