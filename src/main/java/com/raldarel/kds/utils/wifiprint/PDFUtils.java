/*
 * Concatenates the pages of several PDF files, in list order, into one output file using iText's
 * PdfCopy. The output's page size is taken from page 1 of the first source.
 */
package com.raldarel.kds.utils.wifiprint;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfImportedPage;
import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PDFUtils {

    /**
     * 合并PDF
     */
    public static void merge(List<File> src, String dest) throws IOException, DocumentException {
        File destFile = new File(dest);
        if (!destFile.exists()) {
            destFile.createNewFile();
        }
        // The destination has already been created at this point, so an empty src leaves an
        // existing file that is never written.
        if (src.size() < 1) {
            return;
        }
        PdfReader first = new PdfReader(src.get(0).getAbsolutePath());
        Document document = new Document(first.getPageSize(1));
        first.close();
        PdfCopy copy = new PdfCopy(document, new FileOutputStream(destFile)); // 新建一个写入流

        document.open();

        PdfImportedPage importPage;
        for (int i = 0; i < src.size(); i++) {
            PdfReader reader = new PdfReader(src.get(i).getAbsolutePath()); // 读取文件
            int pageCount = reader.getNumberOfPages();// 返回页数

            // iText numbers pages from 1, so j runs from 1 to pageCount; a 3-page file followed by
            // a 2-page file yields 5 pages.
            for (int j = 1; j <= pageCount; j++) {
                document.newPage();
                importPage = copy.getImportedPage(reader, j);
                copy.addPage(importPage);
            }
            reader.close();
        }
        document.close();
    }
}
