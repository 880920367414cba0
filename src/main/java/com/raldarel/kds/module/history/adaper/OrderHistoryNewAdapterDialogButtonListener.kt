/*
 * Forwards button clicks from the order detail dialog to the history adapter's
 * repeatClickListener, passing the view and data through unchanged.
 */
package com.raldarel.kds.module.history.adaper

import android.view.View
import com.raldarel.kds.utils.MyCommonDialog

class OrderHistoryNewAdapterDialogButtonListener(val itemListener: OrderHistoryNewAdapterItemChildClickListener):MyCommonDialog.OnButtonClickListener {
    override fun onButtonClick(view: View, data: Any?) {
        itemListener.historyAdapter.repeatClickListener.onButtonClick(view, data)
    }
}
