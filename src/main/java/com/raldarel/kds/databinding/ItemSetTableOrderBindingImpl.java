/*
 * Binds the table-order selection row: a root LinearLayout with a title and a selected-desks text
 * view. mapBindings fills three slots. The constructor passes them to the superclass, which keeps
 * the root as llyRoot, and this binding is then stored on the root. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty bit under the instance lock.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.kds.R;

/**
 * Concrete binding for layout/item_set_table_order. It declares no variables, so it only maps
 * views and keeps one dirty bit.
 */
public class ItemSetTableOrderBindingImpl extends ItemSetTableOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.foodimperio.kds.R.id.item_title, 1);
        // item_title is slot 1 and item_selected_desks slot 2, and the root fills slot 0.
        sViewsWithIds.put(R.id.item_selected_desks, 2);
    }

    public ItemSetTableOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSetTableOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the reverse of the slot numbers: selected desks (2), then title (1), then
        // the root (0).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // llyRoot was assigned from bindings[0] by the superclass constructor that has just
        // returned.
        this.llyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduling work does not extend the time the monitor is
        // held.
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
            // Taking and zeroing the flags together under the lock keeps a racing invalidateAll
            // from being dropped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
