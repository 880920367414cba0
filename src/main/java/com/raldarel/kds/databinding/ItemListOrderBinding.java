/*
 * Wraps the item_list_order layout, exposing four text views for goods name, count, spec and type.
 * Factories either inflate the layout or attach to a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the overload that
 * takes one, which calls ViewDataBinding with this layout id.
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

public abstract class ItemListOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsType;

  protected ItemListOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoodsName, TextView tvGoodsNum, TextView tvGoodsSpec, TextView tvGoodsType) {
    // The base class stores the root and local field count first; the four final text view fields
    // are then set and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsType = tvGoodsType;
  }

  @NonNull
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters; with true, the new view is
    // added to root.
    return ViewDataBinding.<ItemListOrderBinding>inflateInternal(inflater, R.layout.item_list_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemListOrderBinding>inflateInternal(inflater, R.layout.item_list_order, null, false, component);
  }

  public static ItemListOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_menu's sibling layout item_list_order, the id
    // passed here.
    return (ItemListOrderBinding)bind(component, view, R.layout.item_list_order);
  }
}
