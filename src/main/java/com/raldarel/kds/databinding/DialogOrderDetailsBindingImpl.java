/*
 * Concrete binding for the order details dialog that only locates views. It maps fourteen slots,
 * passes them to DialogOrderDetailsBinding and has nothing to bind afterwards. The layout has no
 * includes and no observed fields, so mDirtyFlags holds only the invalidate bit 0x1. invalidateAll
 * sets that bit, executeBindings clears it, and hasPendingBindings checks it.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;

public class DialogOrderDetailsBindingImpl extends DialogOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot is a plain view.
        sIncludes = null;
        // Slots 1 to 13 come from ids; for example, R.id.img_void goes to slot 13 and becomes
        // imgVoid, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lly_380, 1);
        sViewsWithIds.put(R.id.img_fire, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.tv_time_and_takeway, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.grid_view_1, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.grid_view_2, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.grid_view_3, 11);
        sViewsWithIds.put(R.id.tv_print, 12);
        sViewsWithIds.put(R.id.img_void, 13);
    }

    private long mDirtyFlags = -1L;

    public DialogOrderDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers the root at slot 0 plus the thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false below.
        super(bindingComponent, root, 0
            , (com.raldarel.kds.widget.AbsGridView) bindings[7]
            , (com.raldarel.kds.widget.AbsGridView) bindings[9]
            , (com.raldarel.kds.widget.AbsGridView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // rlyRoot is slot 0, the root, and this clears the lookup tag mapBindings used on it.
        this.rlyRoot.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, since no view values depend on
        // them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
