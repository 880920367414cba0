/*
 * Forwards Aria's completion callback for a download group to WifiPrintHelp.taskComplete;
 * setListener must first bind the WifiPrintHelp instance, because obj is null until then.
 */
package com.raldarel.kds.utils.wifiprint;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class WifiPrintHelp$$DownloadGroupListenerProxy extends NormalTaskListener<DownloadGroupTask> {
  private com.raldarel.kds.utils.wifiprint.WifiPrintHelp obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (com.raldarel.kds.utils.wifiprint.WifiPrintHelp) obj;
  }

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    obj.taskComplete(task);
  }
}
