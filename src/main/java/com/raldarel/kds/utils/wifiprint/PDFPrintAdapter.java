/*
 * Lets the Android print framework print an existing PDF at pdfPath: onLayout reports one document
 * without counting its pages, and onWrite streams the file byte for byte into the descriptor the
 * framework supplies, so the output is always the whole file.
 */
package com.raldarel.kds.utils.wifiprint;

import android.app.Activity;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把本地 PDF 文件交给系统打印：排版时报告一个文档，写入时原样拷贝文件。
 */
public class PDFPrintAdapter extends PrintDocumentAdapter {

    private Activity mContext;
    private String pdfPath;

    public PDFPrintAdapter(Activity context, String pdfPath) {
        this.mContext = context;
        this.pdfPath = pdfPath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(pdfPath).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // The second argument tells the framework whether the layout changed; it is true whenever
        // the print attributes differ, and that makes the framework ask for a new write.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // try-with-resources closes both streams on every path, including cancel and failure; a
        // missing file raises FileNotFoundException and ends in onWriteFailed.
        try (InputStream in = new FileInputStream(pdfPath);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                // Cancellation is checked once per 8 KB chunk, so a cancel takes effect at most
                // one chunk later.
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buf, 0, len);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.toString());
        }
    }
}
