/*
 * Minimal RecyclerView view holder that only wraps the given item view and adds no fields.
 */
package dzq.baselib.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BaseDBRVHolder extends RecyclerView.ViewHolder {

  public BaseDBRVHolder(View view) {
    super(view);
  }
}
