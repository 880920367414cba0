/*
 * Holds the whole match and up to three groups from CommonUtil.regMatch.
 */
package com.raldarel.kds.utils.common;

public class BannerRegmatchPojo {
    public Object X0;
    public Object X1;
    public Object X2;
    public Object X3;
}
