/*
 * Caches the views of one dialog layout by id, so that findViewById runs once per id for each
 * holder.
 */
package dzq.baseui.commondialog;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * 弹窗布局的 View 缓存，同一个 id 只查找一次。
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    ViewHolder(View view) {
        convertView = view;
    }

    /**
     * 布局里没有该 id 时返回 null
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // A missing id is cached as null, so a later call for that id searches the layout again.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked; a wrong T fails with ClassCastException at the caller's
        // assignment.
        return (T) view;
    }
}
