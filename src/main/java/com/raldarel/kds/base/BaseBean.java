/*
 * Empty Serializable base, so subclasses such as BaseResponse go through setExtraBean's
 * Serializable branch.
 */
package com.raldarel.kds.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
