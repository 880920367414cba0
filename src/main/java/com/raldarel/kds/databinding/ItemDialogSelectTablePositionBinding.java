/*
 * Gives typed access to the select image, title text and root linear layout of the
 * item_dialog_select_table_position layout. Its static factories either inflate that layout or
 * wrap a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, so every path
 * reaches ViewDataBinding with this layout id.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;

public abstract class ItemDialogSelectTablePositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llyRoot;

  protected ItemDialogSelectTablePositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelect, TextView itemTitle, LinearLayout llyRoot) {
    // The base class records the root view and local field count first; the view fields are final
    // and keep the same views for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.itemTitle = itemTitle;
    this.llyRoot = llyRoot;
  }

  @NonNull
  public static ItemDialogSelectTablePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectTablePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ItemDialogSelectTablePositionBinding>inflateInternal(inflater, R.layout.item_dialog_select_table_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectTablePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectTablePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemDialogSelectTablePositionBinding>inflateInternal(inflater, R.layout.item_dialog_select_table_position, null, false, component);
  }

  public static ItemDialogSelectTablePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectTablePositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_dialog_select_table_position.
    return (ItemDialogSelectTablePositionBinding)bind(component, view, R.layout.item_dialog_select_table_position);
  }
}
