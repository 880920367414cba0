/*
 * Builds the concrete binding for item_new_order: a static table maps each view id to an array
 * slot, the public constructor fills a 17-slot array from the root view, and the private
 * constructor hands each slot to the parent's typed fields. A single dirty-flag word, guarded by
 * synchronizing on this, tracks whether a rebind is pending. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. No variables
 * or observable fields are tracked, so setVariable and onFieldChange change nothing.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.kds.R;

public class ItemNewOrderBindingImpl extends ItemNewOrderBinding {

    public ItemNewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and places each view whose id is in
        // sViewsWithIds at its mapped index, plus root at index 0; 17 equals the highest mapped
        // index, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemNewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, e.g. R.id.img_fire maps to 1 and
        // becomes imgFire, R.id.tv_more maps to 16 and becomes tvMore, and slot 0 becomes rlyRoot;
        // a local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (com.raldarel.kds.widget.AbsGridView) bindings[7], (com.raldarel.kds.widget.AbsGridView) bindings[9], (com.raldarel.kds.widget.AbsGridView) bindings[11], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8], (android.view.View) bindings[10]
            );
        // Clears any tag the root carried from the layout before setRootTag stores this binding on
        // it, so the binding can later be found from the root view.
        this.rlyRoot.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind so executeBindings runs once after construction.
        invalidateAll();
    }

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_fire, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_order_type, 3);
        sViewsWithIds.put(R.id.tv_order_time, 4);
        sViewsWithIds.put(R.id.tv_pickup_book_time, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.grid_view_1, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.grid_view_2, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.grid_view_3, 11);
        sViewsWithIds.put(R.id.tv_remake, 12);
        sViewsWithIds.put(R.id.tv_call, 13);
        sViewsWithIds.put(R.id.tv_carry_out, 14);
        sViewsWithIds.put(R.id.img_void, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag value 1 marks the binding dirty; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; the initial all-ones value and the value
            // 1 both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and zeroed under the lock, so a concurrent invalidateAll either
            // lands before the read or sets the flag again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
