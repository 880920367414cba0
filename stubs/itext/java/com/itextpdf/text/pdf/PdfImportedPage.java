/*
 * Stand-in for the iText 5 API (com.itextpdf.text), written for this project: only the members the app
 * calls (utils/wifiprint/PDFUtils.java), handing the work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text.pdf;

/** Holds OpenPDF's imported page (which cannot be subclassed outside its package). */
public class PdfImportedPage {
    final com.lowagie.text.pdf.PdfImportedPage page;

    PdfImportedPage(com.lowagie.text.pdf.PdfImportedPage page) {
        this.page = page;
    }
}
