/*
 * Stand-in for the Aria downloader (com.arialyy.aria), written for this project: only the members the app
 * calls (utils/wifiprint/WifiPrintHelp.java and its two WifiPrintHelp$$Download*ListenerProxy classes).
 */
package com.arialyy.aria.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads a group of URLs on a new thread started by each create() call and reports only
 * completion or failure to the registered proxies. Aria, by contrast, queues its tasks, resumes
 * partly downloaded files and also reports start and progress events; this stub always downloads
 * each file from the beginning and sends no other events.
 */
public class DownloadReceiver {

    private final AriaManager manager;
    private final Object obj;

    DownloadReceiver(AriaManager manager, Object obj) {
        this.manager = manager;
        this.obj = obj;
    }

    /** Finds obj's generated proxies by name (<ObjClass>$$DownloadGroupListenerProxy / $$DownloadListenerProxy). */
    public void register() {
        NormalTaskListener[] proxies = {proxy("$$DownloadGroupListenerProxy"), proxy("$$DownloadListenerProxy")};
        synchronized (manager.receivers) {
            manager.receivers.put(obj, proxies);
        }
    }

    public void unRegister() {
        synchronized (manager.receivers) {
            manager.receivers.remove(obj);
        }
    }

    private NormalTaskListener proxy(String suffix) {
        try {
            NormalTaskListener listener = (NormalTaskListener) Class.forName(obj.getClass().getName() + suffix)
                    .getDeclaredConstructor().newInstance();
            listener.setListener(obj);
            return listener;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public GroupTarget loadGroup(List<String> urls) {
        return new GroupTarget(new ArrayList<>(urls));
    }

    public class GroupTarget {
        private final List<String> urls;
        private String dirPath;
        private boolean ignoreFilePathOccupy;

        GroupTarget(List<String> urls) {
            this.urls = urls;
        }

        public GroupTarget setDirPath(String dirPath) {
            this.dirPath = dirPath;
            return this;
        }

        /** Without it, a file already at a download's path fails the download; with it, the file is overwritten. */
        public GroupTarget ignoreFilePathOccupy() {
            ignoreFilePathOccupy = true;
            return this;
        }

        /** Sizes are never needed here: every body is read to its end. */
        public GroupTarget unknownSize() {
            // In this stub the call only returns this and changes nothing, whereas in Aria it
            // marks the group's file sizes as unknown in advance.
            return this;
        }

        /** Downloads the URLs one after another on a background thread into the directory (file name = last URL path segment). */
        public void create() {
            new Thread(this::run, "aria-download-group").start();
        }

        private void run() {
            DownloadGroupTask group = new DownloadGroupTask();
            for (int i = 0; i < urls.size(); i++) {
                DownloadTask task = new DownloadTask();
                try {
                    download(urls.get(i), i);
                } catch (Exception e) {
                    dispatch(1, task, e);
                    dispatch(0, group, e);
                    return;
                }
            }
            dispatch(0, group, null);
        }

        private void download(String url, int index) throws IOException {
            if (manager.getAppConfig().isNetCheck()) {
                NetworkInfo info = ((ConnectivityManager) manager.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (info == null || !info.isConnected()) throw new IOException("network unavailable");
            }
            List<String> segments = HttpUrl.get(url).pathSegments();
            String name = segments.get(segments.size() - 1);
            File dir = new File(dirPath);
            File file = new File(dir, name.isEmpty() ? String.valueOf(index) : name);
            if (file.exists() && !ignoreFilePathOccupy) throw new IOException("file path occupied: " + file);
            dir.mkdirs();
            try (Response response = manager.client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + ": " + url);
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                }
            }
        }

        /** Reports on the main thread to the proxy (0 group, 1 single task) of obj, if obj is still registered. */
        @SuppressWarnings("unchecked")
        private void dispatch(int which, Object task, Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> {
                NormalTaskListener listener;
                synchronized (manager.receivers) {
                    NormalTaskListener[] proxies = manager.receivers.get(obj);
                    listener = proxies == null ? null : proxies[which];
                }
                if (listener == null) return;
                if (e == null) listener.onTaskComplete(task);
                else listener.onTaskFail(task, e);
            });
        }
    }
}
