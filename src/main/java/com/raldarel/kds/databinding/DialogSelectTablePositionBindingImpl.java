/*
 * Concrete binding for dialog_select_table_position. The static tables tell mapBindings where each
 * view lands in a seven-slot array: the LinearLayout in slot 1 holds an include of
 * item_dialog_select_table_position whose binding goes to slot 2, and four ids map to slots 3 to
 * 6. The constructor casts those slots into the superclass fields, clears the mapping tags and
 * calls invalidateAll. Pending work is tracked in mDirtyFlags under this object's lock;
 * executeBindings clears it and runs the included binding's pass, which is the only work this
 * binding does.
 */
package com.raldarel.kds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.kds.BR;
import com.raldarel.kds.R;

public class DialogSelectTablePositionBindingImpl extends DialogSelectTablePositionBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root RelativeLayout, 1 the LinearLayout containing the include, 2 the
    // included binding, and 3 to 6 the views listed in sViewsWithIds.
    sIncludes = new IncludedLayouts(7);
    // Declares that the view in slot 1 contains one include, identified by its layout name and
    // tag, whose binding is stored at slot 2 and inflated from
    // R.layout.item_dialog_select_table_position.
    sIncludes.setIncludes(1, 
            new String[] {"item_dialog_select_table_position"},
            new int[] {2},
            new int[] {R.layout.item_dialog_select_table_position});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot, for example R.id.tv_ok to 6, so bindings[6] is cast
    // to TextView and becomes tvOk.
    sViewsWithIds.put(R.id.lly_380, 3);
    sViewsWithIds.put(R.id.img_close, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.tv_ok, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView1;

  public DialogSelectTablePositionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills a 7-element array from the tags and id
    // table; the private constructor then reads it by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogSelectTablePositionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 covers the included binding, which onFieldChange knows as local
    // field id 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (ItemDialogSelectTablePositionBinding) bindings[2]
        , (TextView) bindings[6]
        );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // The tags used to find these views during mapping are removed once the views are captured.
    this.mboundView1.setTag(null);
    this.rlyRoot.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first binding pass, which also invalidates the included binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which has no variable behind it according to the mapping below. Setting
        // it makes hasPendingBindings true until the next pass, and the included binding is
        // invalidated separately just after the lock is released.
        mDirtyFlags = 0x2L;
    }
    root.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because it is executed inside
    // this binding's pass.
    if (root.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored: every id and value is ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner, so anything it observes follows the
    // same lifecycle as this binding.
    root.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRoot((com.raldarel.kds.databinding.ItemDialogSelectTablePositionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRoot(com.raldarel.kds.databinding.ItemDialogSelectTablePositionBinding Root, int fieldId) {
    // Only a change of the whole object (BR._all) sets flag 0 and requests attention. A change to
    // a single field of the included binding returns false here.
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
        // Copying and clearing the flags under the lock means changes that arrive during the pass
        // set new flags for a later pass. The copied value is not consulted afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings as part of this pass, whatever flags were set.
    executeBindingsOn(root);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): root
    flag 1 (0x2L): null
  flag mapping end*/
}
