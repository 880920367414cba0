/*
 * Concrete binding for activity_history_list. It maps the inflated views into a ten-slot array,
 * passes them to the parent constructor and then drives rebinding of the included title bar. The
 * layout declares no variables. The only observed field is the included binding, so the dirty
 * flags carry just two bits: bit 0 for a change reported by the title bar and bit 1 for a full
 * invalidation. Rebinding clears those flags and runs the title bar's pending bindings.
 */
package com.raldarel.kds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.kds.BR;
import com.raldarel.kds.R;

public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, which includes top_back_title, and that include's
        // binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[]{"top_back_title"},
            new int[]{1},
            new int[]{R.layout.top_back_title});
        // Maps the remaining view ids to slots 2 through 9. The constructor reads the array with
        // these same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_history_title, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.lly_searchedit, 4);
        sViewsWithIds.put(R.id.btn_small_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(com.foodimperio.kds.R.id.swipeLayout, 8);
        sViewsWithIds.put(com.foodimperio.kds.R.id.rv_history, 9);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for topInclude, which onFieldChange
        // handles. Each cast index matches the slot assigned in the static block, for example slot
        // 5 for the small search button.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.raldarel.kds.databinding.TopBackTitleBinding) bindings[1]
            , (dzq.baseui.SpanText) bindings[3]
            , (dzq.baseui.SpanText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root view so it can be looked up
        // from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidation bit, before invalidating the title bar
                // and scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title bar also counts, so the result is true if either
        // binding still needs a rebind.
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any variable id is reported as set and nothing is stored.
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
        // Only a whole-object change of the title bar, BR._all, marks bit 0 dirty. Any other field
        // id returns false and triggers no rebind.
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
        // Takes the flags and resets them under the lock, so a change arriving during the rebind
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No own views have bound expressions, so the only work is to run the title bar's pending
        // bindings.
        executeBindingsOn(topInclude);
    }
}
