/*
 * Wraps the item_list_choose_store layout, exposing its title text and ok text. Factories either
 * inflate the layout or attach to an existing view. Overloads without a component use
 * DataBindingUtil's default one and delegate to the overload that takes it, which hands the layout
 * id to ViewDataBinding.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;

public abstract class ItemListChooseStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvOk;

  protected ItemListChooseStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle, TextView tvOk) {
    // The root and a local field count go to the base class; the two final view fields are then
    // set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ItemListChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<ItemListChooseStoreBinding>inflateInternal(inflater, R.layout.item_list_choose_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root with no parent layout parameters.
    return ViewDataBinding.<ItemListChooseStoreBinding>inflateInternal(inflater, R.layout.item_list_choose_store, null, false, component);
  }

  public static ItemListChooseStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListChooseStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_list_choose_store.
    return (ItemListChooseStoreBinding)bind(component, view, R.layout.item_list_choose_store);
  }
}
