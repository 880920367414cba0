/*
 * Stand-in for the iText 5 API (com.itextpdf.text), written for this project: only the members the app
 * calls (utils/wifiprint/PDFUtils.java), handing the work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.Rectangle;

import java.io.IOException;

/** getNumberOfPages and close come from OpenPDF's PdfReader. */
public class PdfReader extends com.lowagie.text.pdf.PdfReader {
    public PdfReader(String filename) throws IOException {
        super(filename);
    }

    @Override
    public Rectangle getPageSize(int index) {
        return new Rectangle(super.getPageSize(index));
    }
}
