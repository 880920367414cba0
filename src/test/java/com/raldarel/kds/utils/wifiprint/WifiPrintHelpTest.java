/*
 * Serves two generated PDFs, of one and two pages, from a MockWebServer, asks WifiPrintHelp to
 * download and merge them, and checks both the merged file on external storage and what reaches
 * the print manager. The RecordingPrintManager shadow replaces PrintManager.print and keeps the
 * job name and document adapter in static fields. The test then plays the print system by calling
 * onWrite on that adapter and counting the pages written. register is called before load2Print and
 * unregister at the end.
 */
package com.raldarel.kds.utils.wifiprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.raldarel.kds.TestKit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** J31: load2Print downloads a group of PDFs (Aria stand-in), merges them and hands the result to printing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiPrintHelpTest.RecordingPrintManager.class)
public class WifiPrintHelpTest {

    /** Records what the app hands to Android's print manager (Robolectric has no print service). */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static, so the test can read them after the code under test has called print.
         */
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = printJobName;
            adapter = documentAdapter;
            // No real job is created; only the arguments are kept.
            return null;
        }
    }

    /**
     * Builds a PDF in memory with the given page count, starting a new page before every page
     * after the first; the one-page and two-page files merge into three pages.
     */
    private static Buffer pdf(int pages) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document doc = new Document();
        PdfWriter.getInstance(doc, out);
        doc.open();
        for (int i = 0; i < pages; i++) {
            if (i > 0) doc.newPage();
            doc.add(new Paragraph("page " + i));
        }
        doc.close();
        return new Buffer().write(out.toByteArray());
    }

    @Test
    public void mergesTwoServedPdfsAndPrintsTheMergedFile() throws Exception {
        MockWebServer web = new MockWebServer();
        web.enqueue(new MockResponse().setBody(pdf(1)));
        web.enqueue(new MockResponse().setBody(pdf(2)));
        // Replies are served in order: the first request gets the one-page file and the second the
        // two-page file.
        web.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicBoolean completed = new AtomicBoolean();

        WifiPrintHelp.getInstance().register(activity);
        WifiPrintHelp.getInstance().load2Print(List.of(web.url("/a.pdf").toString(), web.url("/b.pdf").toString()),
                () -> completed.set(true));
        // completed is set by the callback given to load2Print once the whole group has
        // downloaded.
        TestKit.waitUntil("the group download", completed::get);
        web.shutdown();

        // 1 + 2 pages gives 3 in the merged file.
        File merged = new File(Environment.getExternalStorageDirectory(), "SCash_Pdf/merge.pdf");
        assertEquals(3, new PdfReader(merged.getPath()).getNumberOfPages());
        assertEquals("scash-wifiprint", RecordingPrintManager.jobName);

        // the print system asks the adapter for the document: it gets the merged file
        File printed = File.createTempFile("printed", ".pdf");
        AtomicBoolean written = new AtomicBoolean();
        // The adapter writes the document into this temporary file through a read-write
        // descriptor.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_READ_WRITE);
        RecordingPrintManager.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written.set(true);
                    }
                });
        // Checked right after onWrite returns, so onWriteFinished must be called before onWrite
        // returns.
        assertTrue(written.get());
        assertEquals(3, new PdfReader(printed.getPath()).getNumberOfPages());
        WifiPrintHelp.getInstance().unregister();
    }
}
