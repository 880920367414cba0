/*
 * Gives typed access to the three views of layout item_set_table_order, with static factories that
 * inflate the layout or wrap a view already inflated from it. The three views are two TextViews,
 * itemSelectedDesks and itemTitle, and the root LinearLayout. All factories end in ViewDataBinding
 * using R.layout.item_set_table_order. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component.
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

public abstract class ItemSetTableOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSelectedDesks;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llyRoot;

  /**
   * itemSelectedDesks and itemTitle share the type TextView, so swapping their argument positions
   * in a subclass would cross the two fields with no error.
   */
  protected ItemSetTableOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSelectedDesks, TextView itemTitle, LinearLayout llyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectedDesks = itemSelectedDesks;
    this.itemTitle = itemTitle;
    this.llyRoot = llyRoot;
  }

  @NonNull
  public static ItemSetTableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetTableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces an item_set_table_order
    // tree, whatever root is given.
    return ViewDataBinding.<ItemSetTableOrderBinding>inflateInternal(inflater, R.layout.item_set_table_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetTableOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetTableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetTableOrderBinding>inflateInternal(inflater, R.layout.item_set_table_order, null, false, component);
  }

  public static ItemSetTableOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetTableOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already carry a binding from item_set_table_order for the result to be this
    // type. A binding already on the view is returned as is.
    return (ItemSetTableOrderBinding)bind(component, view, R.layout.item_set_table_order);
  }
}
