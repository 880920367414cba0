/*
 * Splits one gap value between neighbouring items so all columns stay equally wide: the side
 * offsets depend on the item's column, and the vertical ones on whether the item is in the first
 * row.
 */
package com.raldarel.kds.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格（或单列列表）的等宽间距：space 为左右之间距；includeVertical 为 true 时行与行之间也留 space；
 * includeEdge 为 true 时四周外边缘也留 space。spanCount 须与 LayoutManager 的列数一致。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int space;
    private final boolean includeVertical;
    private final boolean includeEdge;

    public SpaceItemDecoration(int spanCount, int space, boolean includeVertical, boolean includeEdge) {
        this.spanCount = spanCount;
        this.space = space;
        this.includeVertical = includeVertical;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position (NO_POSITION, -1) gets no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spanCount 3 and space 30: the columns get left/right 30/10, 20/20 and
            // 10/30, so each inner gap is 10+20 = 30 and both outer edges are 30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
        } else {
            // The same example without edges gives 0/20, 10/10 and 20/0: the inner gaps stay 30
            // and the outer edges are 0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
        if (includeVertical) {
            if (includeEdge) {
                outRect.top = position < spanCount ? space : 0;
                outRect.bottom = space;
            } else {
                outRect.top = position < spanCount ? 0 : space;
            }
        }
    }
}
