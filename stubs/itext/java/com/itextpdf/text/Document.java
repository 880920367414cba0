/*
 * Stand-in for the iText 5 API (com.itextpdf.text), written for this project: only the members the app
 * calls (utils/wifiprint/PDFUtils.java), handing the work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text;

/** open / newPage / close come from OpenPDF's Document. */
public class Document extends com.lowagie.text.Document {
    public Document(Rectangle pageSize) {
        super(pageSize);
    }
}
