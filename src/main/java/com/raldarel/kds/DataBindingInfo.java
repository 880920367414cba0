/*
 * Empty class with no members, so nothing in it runs.
 */
package com.raldarel.kds;

public class DataBindingInfo {
}
