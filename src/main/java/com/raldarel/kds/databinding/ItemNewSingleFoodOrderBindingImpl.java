/*
 * Binds the single-dish order card layout. mapBindings walks the tree into a ten-slot array
 * holding the root RelativeLayout and nine child views. The private constructor passes all ten to
 * the superclass in its own argument order, then stores this binding on the root. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty bit, each touching it under the instance
 * lock.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.kds.R;

/**
 * Concrete binding for layout/item_new_single_food_order. It declares no variables, so it only maps
 * views and keeps one dirty bit.
 */
public class ItemNewSingleFoodOrderBindingImpl extends ItemNewSingleFoodOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img_fire, 2);
        sViewsWithIds.put(R.id.tv_order_time, 3);
        sViewsWithIds.put(R.id.tv_add_state, 4);
        sViewsWithIds.put(R.id.tv_reduce_state, 5);
        sViewsWithIds.put(R.id.tv_dish_name, 6);
        sViewsWithIds.put(R.id.tv_buy_num, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
        // Slots 1 through 9 cover the nine child ids, and slot 0 is the root, which is why the
        // array size below is 10.
        sViewsWithIds.put(R.id.tv_cook_state, 9);
    }

    public ItemNewSingleFoodOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewSingleFoodOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot numbers. img_fire (slot 2) comes first, the
        // root (slot 0) second, and tv_title (slot 1) last, with the other text views in the order
        // 4, 7, 9, 6, 3, 5, 8. Each index must keep matching the put call that assigned it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // rlyRoot is the root from bindings[0], assigned by the superclass constructor that has
        // just returned.
        this.rlyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled outside the synchronized block, so another thread waiting on
        // this lock is not held up by the scheduling call.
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
            // The flags are read and zeroed in one locked step, so a concurrent invalidateAll
            // cannot be lost between the read and the clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
