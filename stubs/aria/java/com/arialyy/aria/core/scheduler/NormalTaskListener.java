/*
 * Stand-in for the Aria downloader (com.arialyy.aria), written for this project: only the members the app
 * calls (utils/wifiprint/WifiPrintHelp.java and its two WifiPrintHelp$$Download*ListenerProxy classes).
 */
package com.arialyy.aria.core.scheduler;

/** Base of the generated listener proxies; they override the events they pass on. */
public abstract class NormalTaskListener<T> {

    public abstract void setListener(Object obj);

    public void onTaskComplete(T task) {
    }

    public void onTaskFail(T task, Exception e) {
    }
}
