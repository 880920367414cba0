/*
 * Implements the main binding. The top_title_main include sits in slot 1 and the pager in slot 2
 * under a root linear layout, with the included binding observed as local field 0. setVariable
 * accepts only BR.activity and routes it to setActivity, which stores the activity without marking
 * anything dirty. executeBindings does not read that value and only forwards to the included
 * binding.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.BR;
import com.raldarel.kds.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and the pager at 2. The include tag sits on
        // the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_title_main"},
            new int[] {1},
            new int[] {R.layout.top_title_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 fits slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, which is the include.
        super(bindingComponent, root, 1
            , (com.raldarel.kds.databinding.TopTitleMainBinding) bindings[1]
            , (com.raldarel.kds.widget.NoScrollViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces any earlier include bit.
                mDirtyFlags = 0x2L;
        }
        // The include refreshes with this binding.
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
        // Pending work in the include keeps this binding pending.
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, BR.activity stores the MainActivity and returns true. Any other id returns
        // false, so the caller knows it was not handled.
        if (BR.activity == variableId) {
            setActivity((com.raldarel.kds.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.raldarel.kds.MainActivity Activity) {
        // Only stores the reference. No dirty bit is set and no change is notified, so a new value
        // alone does not schedule a bind.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner as this binding.
        topInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include. Other ids return false.
                return onChangeTopInclude((com.raldarel.kds.databinding.TopTitleMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopInclude(com.raldarel.kds.databinding.TopTitleMainBinding TopInclude, int fieldId) {
        // Only BR._all on the include sets flag 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock, so later changes queue another pass.
            mDirtyFlags = 0;
        }
        // The include is the only thing bound.
        executeBindingsOn(topInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
