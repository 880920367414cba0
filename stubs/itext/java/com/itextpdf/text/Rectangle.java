/*
 * Stand-in for the iText 5 API (com.itextpdf.text), written for this project: only the members the app
 * calls (utils/wifiprint/PDFUtils.java), handing the work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text;

public class Rectangle extends com.lowagie.text.Rectangle {
    public Rectangle(com.lowagie.text.Rectangle rect) {
        super(rect);
    }
}
