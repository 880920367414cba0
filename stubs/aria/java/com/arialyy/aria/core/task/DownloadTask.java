/*
 * Stand-in for the Aria downloader (com.arialyy.aria), written for this project: only the members the app
 * calls (utils/wifiprint/WifiPrintHelp.java and its two WifiPrintHelp$$Download*ListenerProxy classes).
 */
package com.arialyy.aria.core.task;

/** One file of a download, as handed to the listener proxies (the app reads none of its members). */
public class DownloadTask {
}
