/*
 * Stand-in for the iText 5 API (com.itextpdf.text), written for this project: only the members the app
 * calls (utils/wifiprint/PDFUtils.java), handing the work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;

import java.io.IOException;
import java.io.OutputStream;

public class PdfCopy extends com.lowagie.text.pdf.PdfCopy {
    public PdfCopy(Document document, OutputStream os) throws DocumentException {
        super(document, os);
    }

    public PdfImportedPage getImportedPage(PdfReader reader, int pageNumber) {
        return new PdfImportedPage(super.getImportedPage(reader, pageNumber));
    }

    public void addPage(PdfImportedPage iPage) throws IOException, DocumentException {
        try {
            super.addPage(iPage.page);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
