/*
 * Builds the concrete binding for item_new_order_item_history: a static id table assigns array
 * slots, the public constructor fills a 6-slot array from the root view, and the private
 * constructor passes each slot to the parent's typed fields. One dirty-flag word, synchronized on
 * this, records whether a rebind is pending, and invalidateAll, executeBindings and
 * hasPendingBindings set, clear and report it. No variables or observable fields exist, so
 * setVariable and onFieldChange change nothing.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.kds.R;

public class ItemNewOrderItemHistoryBindingImpl extends ItemNewOrderItemHistoryBinding {

    public ItemNewOrderItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest mapped index, 5, plus one; slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNewOrderItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.tv_ok maps to 4 and becomes tvOk, R.id.img_void maps to 5 and becomes
        // imgVoid, and slot 0 becomes rlyRoot.
        super(bindingComponent, root, 0
            , (com.raldarel.kds.widget.AbsGridView) bindings[1], (com.raldarel.kds.widget.AbsGridView) bindings[2], (com.raldarel.kds.widget.AbsGridView) bindings[3], (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[4]
            );
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.rlyRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once so executeBindings runs after construction.
        invalidateAll();
    }

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_view_1, 1);
        sViewsWithIds.put(R.id.grid_view_2, 2);
        sViewsWithIds.put(R.id.grid_view_3, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
        sViewsWithIds.put(R.id.img_void, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones flag and the value 1 set by invalidateAll both count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
