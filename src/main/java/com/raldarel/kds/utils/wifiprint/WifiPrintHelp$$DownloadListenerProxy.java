/*
 * Forwards Aria's failure callback for a single download task to WifiPrintHelp.taskFail once
 * setListener has bound the WifiPrintHelp instance; no other event is overridden here.
 */
package com.raldarel.kds.utils.wifiprint;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class WifiPrintHelp$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private com.raldarel.kds.utils.wifiprint.WifiPrintHelp obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (com.raldarel.kds.utils.wifiprint.WifiPrintHelp) obj;
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task, e);
  }
}
