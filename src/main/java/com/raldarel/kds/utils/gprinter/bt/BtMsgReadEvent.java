/*
 * Wraps a buffer, kept uncopied, and a count; message decodes the first count bytes with the
 * default charset.
 */
package com.raldarel.kds.utils.gprinter.bt;

public class BtMsgReadEvent {
    public byte[] buffer;
    public int bytes;
    public String message ;

    public BtMsgReadEvent(int bytes,byte[] buffer) {
        this.buffer = buffer;
        this.bytes = bytes;
        message = new String(buffer, 0, bytes);
    }
}
