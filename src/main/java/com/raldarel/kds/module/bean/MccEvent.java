/*
 * Empty event type; it holds no fields and is told apart by class.
 */
package com.raldarel.kds.module.bean;

public class MccEvent {
}
