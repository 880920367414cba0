/*
 * Binds the order card layout: a root LinearLayout with three control rows, a food RecyclerView
 * and eight text views. mapBindings walks the tree into a thirteen-slot array, which the private
 * constructor hands to the superclass in its own argument order. The root is kept separately as
 * mboundView0, and this binding is stored on it. A single lock-guarded dirty bit then tells
 * whether a rebind is pending, with invalidateAll setting it and executeBindings clearing it.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.kds.R;

/**
 * Concrete binding for layout/item_order. It declares no variables, so it only maps
 * views and keeps one dirty bit.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_num, 1);
        sViewsWithIds.put(R.id.tv_pick_type, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.rv_food, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.ll_order_wait_ctl, 6);
        sViewsWithIds.put(R.id.tv_call_pick, 7);
        sViewsWithIds.put(R.id.ll_order_pick_ctl, 8);
        sViewsWithIds.put(R.id.tv_call_rebuild, 9);
        sViewsWithIds.put(R.id.tv_call_finish, 10);
        sViewsWithIds.put(R.id.ll_order_repeat_ctl, 11);
        // Twelve child ids take slots 1 through 12. With the root in slot 0, the array passed
        // below needs 13 entries.
        sViewsWithIds.put(R.id.tv_call_repeat, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three control-row LinearLayouts go first, from slots 8, 11 and 6. The RecyclerView
        // from slot 4 follows. Then come the text views from slots 10, 7, 9, 12, 5, 1, 2 and 3.
        // Each cast must match the view type at that id, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not passed to the superclass, so this class keeps it itself in order to
        // clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind request sees every view field already assigned.
        invalidateAll();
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
            // Any nonzero value means a pass is pending, including the all-ones value the field
            // starts with.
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
        // The superclass was told there are 0 observed fields, so nothing is registered that could
        // route a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
