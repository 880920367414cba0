/*
 * Concrete binding for the stall add layout. The constructor maps the view tree into thirteen
 * slots, passes them to ActivityStalAddBinding, clears the root's lookup tag and calls
 * invalidateAll. Slot 0 is the root RelativeLayout, which directly contains the top_back_title
 * include held in slot 1, and slots 2 to 12 are the views with ids. Change tracking runs through
 * mDirtyFlags: an include change sets 0x1, invalidateAll sets 0x2, and executeBindings clears both
 * and then executes the include's pending bindings.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.BR;
import com.raldarel.kds.R;

public class ActivityStalAddBindingImpl extends ActivityStalAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 means the include sits directly under the root, and 13 is the total slot count
        // that mapBindings uses below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_back_title"},
            new int[] {1},
            new int[] {R.layout.top_back_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_stall_name, 2);
        sViewsWithIds.put(R.id.switch_had_desk_order, 3);
        sViewsWithIds.put(R.id.grid_view_layout_list, 4);
        sViewsWithIds.put(R.id.switch_had_store_order, 5);
        sViewsWithIds.put(R.id.switch_had_take_out_order, 6);
        sViewsWithIds.put(R.id.grid_view_store_category_list, 7);
        sViewsWithIds.put(R.id.lly_takeout, 8);
        sViewsWithIds.put(R.id.grid_view_takeout_category_list, 9);
        sViewsWithIds.put(R.id.switch_default_stall, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
        sViewsWithIds.put(R.id.tv_add, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityStalAddBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStalAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the include at id 0 handled in onFieldChange. The
        // casts map slots to fields; for example, slot 12 (R.id.tv_add) becomes tvAdd and slot 11
        // becomes tvDelete.
        super(bindingComponent, root, 1
            , (com.raldarel.kds.widget.XEditText) bindings[2]
            , (com.raldarel.kds.widget.AbsGridView) bindings[4]
            , (com.raldarel.kds.widget.AbsGridView) bindings[7]
            , (com.raldarel.kds.widget.AbsGridView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (com.raldarel.kds.databinding.TopBackTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Runs from the constructor, so the super constructor must already have set topInclude.
        topInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopInclude((com.raldarel.kds.databinding.TopBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopInclude(com.raldarel.kds.databinding.TopBackTitleBinding TopInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // With 0x2 still set this gives 0x3. Returning true asks ViewDataBinding
                        // to schedule a rebind, and other field ids return false and are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's bindings in the same pass, so its views update together with this
        // layout.
        executeBindingsOn(topInclude);
    }
    /* flag mapping
        flag 0 (0x1L): topInclude
        flag 1 (0x2L): null
        flag mapping end*/
}
