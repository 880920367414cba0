/*
 * Binds the choose-store layout: a root linear layout with an included back-title bar, a
 * swipe-refresh layout and a recycler view, and no variables. mapBindings uses the include and id
 * tables to fill an array of four slots. The constructor passes those slots to the superclass,
 * clears the root tag and requests the first bind. A full refresh (0x2) and a change in the
 * include (0x1) each mark the binding dirty, and executeBindings only drives the include.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.BR;
import com.raldarel.kds.R;

public class ActivityChooseStoreBindingImpl extends ActivityChooseStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: root 0, include 1, swipe layout 2 and recycler 3. The
        // top_back_title include inside the root (index 0) goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_back_title"},
            new int[] {1},
            new int[] {R.layout.top_back_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids are looked up by id, not by tag. The numbers are their slot indexes.
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 is needed so slot 3, the recycler, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, for the included title binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.raldarel.kds.databinding.TopBackTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is removed after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the include is bound too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any 0x1 left from an include change, since a full refresh
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include alongside this binding.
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
        // A pending include keeps this binding pending as well.
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for any id.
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
                // Local field 0 is the include. Other field ids return false.
                return onChangeTopInclude((com.raldarel.kds.databinding.TopBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopInclude(com.raldarel.kds.databinding.TopBackTitleBinding TopInclude, int fieldId) {
        // Only BR._all marks the include bit 0x1 and returns true.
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
            // The flags are copied and zeroed under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binding consists only of running the include's bindings.
        executeBindingsOn(topInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
