/*
 * Integer ids for data-binding properties, with 0 reserved as the id for all of them.
 */
package com.raldarel.kds;

public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
}
