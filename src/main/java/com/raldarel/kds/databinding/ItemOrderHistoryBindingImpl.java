/*
 * Binds the landscape order-history layout: a title row, a title and an order label, and a
 * RecyclerView of orders under a root LinearLayout. mapBindings fills five slots. The constructor
 * passes them up in its own order, with the root landing in llyRoot, and then stores this binding
 * on the root. One dirty bit guarded by the instance lock tracks whether a rebind is pending.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.kds.R;

/**
 * Concrete binding for layout-land/item_order_history. It declares no variables, so it only maps
 * views and keeps one dirty bit.
 */
public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_history_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        // ll_history_title takes slot 1, tv_title slot 2, tv_order slot 3 and rv_order slot 4, and
        // the root stays at slot 0.
        sViewsWithIds.put(R.id.rv_order, 4);
    }

    public ItemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is title row (1), root (0), RecyclerView (4), then the two SpanText views from
        // slots 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (dzq.baseui.SpanText) bindings[3]
            , (dzq.baseui.SpanText) bindings[2]
            );
        // The superclass has set llyRoot from bindings[0] by this point, so its plain tag can be
        // cleared before setRootTag records this binding.
        this.llyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This schedules a pass in which executeBindings clears the bit set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // With no expressions bound, clearing the flags is the whole of a rebind, and
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
