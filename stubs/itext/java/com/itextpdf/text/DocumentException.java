/*
 * Stand-in for the iText 5 API (com.itextpdf.text), written for this project: only the members the app
 * calls (utils/wifiprint/PDFUtils.java), handing the work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text;

/** Checked, as in iText 5; wraps OpenPDF's unchecked DocumentException. */
public class DocumentException extends Exception {
    public DocumentException(Exception e) {
        super(e);
    }
}
