/*
 * Downloads a list of URLs as one Aria group into a scratch folder on external storage, merges the
 * downloaded files into merge.pdf and sends the result to Android's print service. register must
 * run first: it stores the Activity used for printing and registers this object with Aria, whose
 * proxies then call taskComplete and taskFail. load2Print empties the folder, keeps the listener
 * and starts the group. taskComplete merges the files, notifies the listener and prints.
 * unregister drops the Activity and empties the folder.
 */
package com.raldarel.kds.utils.wifiprint;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;

import androidx.print.PrintHelper;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.arialyy.aria.core.task.DownloadTask;
import com.itextpdf.text.DocumentException;
import com.raldarel.kds.base.BaseApplication;

import dzq.baseutils.FileUtils;
import dzq.baseutils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class WifiPrintHelp {
    /**
     * Volatile, so the double-checked lazy creation in getInstance publishes a fully built object.
     */
    private volatile static WifiPrintHelp INSTANCE = null;
    private String tempPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "SCash_Pdf";
    private Activity mContext;
    private onCompleteListener completeListener;

    private WifiPrintHelp() {
    }

    public static WifiPrintHelp getInstance() {
        if (INSTANCE == null) {
            synchronized (WifiPrintHelp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WifiPrintHelp();
                }
            }
        }
        return INSTANCE;
    }

    public void register(Activity context) {
        mContext = context;
        Aria.init(context);
        Aria.download(this).register();
    }

    public void unregister() {
        Aria.download(this).unRegister();
        FileUtils.deleteAllInDir(tempPath);
        mContext = null;
    }


    public void load2Print(List<String> urls, onCompleteListener completeListener) {
        this.completeListener = completeListener;
        // The folder is emptied first because taskComplete merges every file it lists there, so
        // leftovers from an earlier run would otherwise be printed too.
        FileUtils.deleteAllInDir(tempPath);
        Aria.get(BaseApplication.getInstance()).getAppConfig().setNetCheck(false);
        Aria.download(this)
                .loadGroup(urls)
                .setDirPath(tempPath)
                .ignoreFilePathOccupy()
                .unknownSize()
                .create();
    }

    /**
     * 任务完成的时候
     */
    void taskComplete(DownloadGroupTask task) {
        LogUtils.e("taskComplete");
        List<File> files = FileUtils.listFilesInDir(tempPath);
        try {
            PDFUtils.merge(files, tempPath + "/merge.pdf");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // The listener is notified before printing, even when merge threw, since both exceptions
        // are only logged; printing is then skipped on devices without print support or below
        // KitKat.
        if (completeListener != null) {
            completeListener.onComplete();
        }

        if (!PrintHelper.systemSupportsPrint() || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        PrintManager printManager = (PrintManager) mContext.getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        printManager.print("scash-wifiprint", new PDFPrintAdapter(mContext, tempPath + "/merge.pdf"), builder.build());
    }

    void taskFail(DownloadTask task, Exception e) {
    }


    public interface onCompleteListener {
        void onComplete();
    }
}
