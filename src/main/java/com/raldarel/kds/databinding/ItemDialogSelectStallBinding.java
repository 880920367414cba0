/*
 * Wraps item_dialog_select_stall and gives typed access to a TextView and a LinearLayout named
 * llyRoot through final fields, which the protected constructor fills. The inflate overloads
 * produce the layout together with its binding, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component argument looks up DataBindingUtil's default
 * component and forwards.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;

public abstract class ItemDialogSelectStallBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llyRoot;

  /**
   * Assigns both views once; subclasses pass them after finding them in the inflated tree.
   */
  protected ItemDialogSelectStallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTitle, LinearLayout llyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.llyRoot = llyRoot;
  }

  @NonNull
  public static ItemDialogSelectStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given and attachToRoot is false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_select_stall, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogSelectStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSelectStallBinding>inflateInternal(inflater, R.layout.item_dialog_select_stall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectStallBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_select_stall, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogSelectStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the tree detached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemDialogSelectStallBinding>inflateInternal(inflater, R.layout.item_dialog_select_stall, null, false, component);
  }

  public static ItemDialogSelectStallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDialogSelectStallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_dialog_select_stall.
    return (ItemDialogSelectStallBinding)bind(component, view, R.layout.item_dialog_select_stall);
  }
}
