/*
 * Concrete binding for fragment_basic_setting that only locates views: sViewsWithIds sends sixteen
 * ids to slots 1 to 16 and the root RelativeLayout takes slot 0. The constructor passes those
 * slots to the superclass, clears the root's tag and calls invalidateAll. No observed fields or
 * variables exist, so the single dirty flag is set by invalidateAll and cleared by executeBindings
 * without any view being updated.
 */
package com.raldarel.kds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldarel.kds.R;
import com.raldarel.kds.widget.XEditText;

public class FragmentBasicSettingBindingImpl extends FragmentBasicSettingBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings gets no include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to one slot, for example R.id.et_add_menu_voice_num to 13, so bindings[13] is
    // cast to XEditText and becomes etAddMenuVoiceNum.
    sViewsWithIds.put(R.id.rly_multiple, 1);
    sViewsWithIds.put(R.id.tv_multiple, 2);
    sViewsWithIds.put(R.id.img_select1, 3);
    sViewsWithIds.put(R.id.rly_single, 4);
    sViewsWithIds.put(R.id.tv_single, 5);
    sViewsWithIds.put(R.id.img_select2, 6);
    sViewsWithIds.put(R.id.lly_mode, 7);
    sViewsWithIds.put(R.id.switch_mode, 8);
    sViewsWithIds.put(R.id.et_warning_threshold_num, 9);
    sViewsWithIds.put(R.id.switch_warning_threshold, 10);
    sViewsWithIds.put(R.id.et_new_order_voice_num, 11);
    sViewsWithIds.put(R.id.switch_new_order_voice_num, 12);
    sViewsWithIds.put(R.id.et_add_menu_voice_num, 13);
    sViewsWithIds.put(R.id.switch_add_menu_voice_enable, 14);
    sViewsWithIds.put(R.id.et_refund_menu_voice_num, 15);
    sViewsWithIds.put(R.id.switch_refund_menu_voice_enable, 16);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentBasicSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: slot 0 for the root plus the sixteen id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentBasicSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (XEditText) bindings[13]
        , (XEditText) bindings[11]
        , (XEditText) bindings[15]
        , (XEditText) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[4]
        , (Switch) bindings[14]
        , (Switch) bindings[8]
        , (Switch) bindings[12]
        , (Switch) bindings[16]
        , (Switch) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The tag used to find the root view during mapping is removed once the view is captured.
    this.mboundView0.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag and has no variable behind it; setting it only marks a pass as
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True only between an invalidateAll and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id and value is ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock is the whole pass; no view is updated.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
