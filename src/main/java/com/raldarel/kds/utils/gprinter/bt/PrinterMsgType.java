/*
 * Integer message codes for printers: state change is 1, toast is 2.
 */
package com.raldarel.kds.utils.gprinter.bt;

public class PrinterMsgType {
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_TOAST = 2;
}
