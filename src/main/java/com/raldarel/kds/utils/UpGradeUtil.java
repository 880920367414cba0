/*
 * Checks the server for a newer app build and, when one exists, shows a dialog that downloads it
 * with a progress bar. getApkUpdatStatus fetches the server's version record and compares its
 * sequence number with the installed version code. Only a higher number with a non-empty download
 * URL opens downloadApkDialog, and that dialog's view binding starts downloadApk through
 * AppUpdater. The dialog is kept in a field so the download callbacks can dismiss it when the
 * transfer ends or fails.
 */
package com.raldarel.kds.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.raldarel.kds.R;
import com.raldarel.kds.api.callback.RHttpCallback;
import com.raldarel.kds.module.order.bean.ApkUpdatStatusBean;

import dzq.baselib.net.RHttp;
import dzq.baseui.commondialog.BaseDialog;
import dzq.baseui.commondialog.ViewConvertListener;
import dzq.baseui.commondialog.ViewHolder;
import dzq.baseutils.AppUtils;
import dzq.baseutils.LogUtils;
import dzq.baseutils.ToastUtils;

import java.io.File;
import java.util.TreeMap;

public class UpGradeUtil {
    private AppUpdater mAppUpdater;
    private ProgressBar progressBar;
    private Toast toast;

    private BaseDialog dialog;

    /**
     * Silent check: no toast when the app is already up to date.
     */
    public void getApkUpdatStatus(FragmentActivity context) {
        getApkUpdatStatus(context,false);
    }
    /**
     * isNewShow adds an already-latest toast when no update is offered; request errors are only
     * logged.
     */
    public void getApkUpdatStatus(FragmentActivity context,boolean isNewShow) {
        TreeMap<String, Object> treeMap = new TreeMap<>();

        RHttp.Builder httpBuilder = new RHttp.Builder();
        httpBuilder.get()
                .apiUrl("api/app/kds/get-app-version")
                .addParameter(treeMap)
                .build()
                .execute(new RHttpCallback<ApkUpdatStatusBean>() {
                    @Override
                    public void onSuccess(ApkUpdatStatusBean bean) {
                        LogUtils.e(" onNext " + Thread.currentThread());
                        LogUtils.e(new Gson().toJson(bean));
                        int versionNoForApk = AppUtils.getAppVersionCode();
                        Log.e("xxxxxxxx", "" + versionNoForApk);
                        // A null response counts as version 0 and can never open the dialog, since
                        // bean must also be non-null. Example: server 12 against installed 11
                        // opens it; 11 against 11 does not.
                        int versionNoForServer = bean == null ? 0 : bean.getVersionSeqNo();
                        Log.e("xxxxxxxx", "" + versionNoForServer + Thread.currentThread());
                        if (versionNoForServer > versionNoForApk && bean != null && !TextUtils.isEmpty(bean.getDownloadUrl())) {
                            downloadApkDialog(context, bean.getDownloadUrl());
                        }else {
                            if(isNewShow){
                                ToastUtils.showShort("已经是最新版");
                            }
                        }

                    }


                    @Override
                    public void onError(int errorCode, String msg) {
                        LogUtils.e(msg);
                        LogUtils.e(" onError " + Thread.currentThread());
                    }

                });
    }

    /**
     * The download starts from convertView, when the dialog binds its layout, using that layout's
     * progress bar.
     */
    private void downloadApkDialog(FragmentActivity context, String mUrl) {
        dialog = com.raldarel.kds.utils.dialog.MyCommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_update_download)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog1) {
                        ProgressBar progressBar = holder.getView(R.id.progressBar);
                        downloadApk(progressBar,context, mUrl);

                    }

                })
                .setMargin(37)
                .show(context.getSupportFragmentManager());
    }

    private void downloadApk(ProgressBar progressBar,Context context, String mUrl) {
        UpdateConfig config = new UpdateConfig();
        config.setUrl(mUrl);
        // Fixed file name, so every download is saved under the same name.
        config.setFilename("AppUpdater.apk");
        mAppUpdater = new AppUpdater(context, config).setHttpManager(OkHttpManager.getInstance()).setUpdateCallback(new UpdateCallback() {
            @Override
            public void onDownloading(boolean isDownloading) {

            }

            @Override
            public void onStart(String url) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(long progress, long total, boolean isChange) {
                if (isChange) {
                    // Percent from bytes: 512 of 2048 gives 0.25 × 100 = 25.
                    int currProgress = Math.round(progress * 1.0f / total * 100);
                    Log.e("xxxxxxxx", "" + currProgress);
                    progressBar.setProgress(currProgress);
                }


            }

            @Override
            public void onFinish(File file) {
                Log.e("xxxxxxxx", "onFinish");
                progressBar.setVisibility(View.INVISIBLE);
                // Dismisses the dialog held in the field, the one downloadApkDialog last showed.
                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                progressBar.setVisibility(View.INVISIBLE);
                dialog.dismiss();
                ToastUtils.showShort("下载失败");

            }

            @Override
            public void onCancel() {

                // Cancelling hides the bar but leaves the dialog open.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
        mAppUpdater.start();
    }
}
