/*
 * Wraps the item_dialog_order_detail layout and holds typed references to an ImageView, the
 * LinearLayout llyRoot and five TextViews. ItemDialogOrderDetailBindingImpl finds these views and
 * passes them to the protected constructor, which stores them in final fields. The inflate
 * overloads create the layout and binding together, and the bind overloads wrap an existing view.
 * Overloads without a component parameter forward with DataBindingUtil's default component.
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

public abstract class ItemDialogOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  /**
   * In ItemDialogOrderDetailBindingImpl this is the layout's root view itself, taken from
   * bindings[0].
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final TextView tvAddState;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReduceState;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five of the arguments are TextViews, so argument order alone decides which field gets which
   * view. For example, ItemDialogOrderDetailBindingImpl passes bindings[2] as tvAddState and
   * bindings[1] as tvReduceState.
   */
  protected ItemDialogOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, LinearLayout llyRoot, TextView tvAddState, TextView tvNumber,
      TextView tvReduceState, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.llyRoot = llyRoot;
    this.tvAddState = tvAddState;
    this.tvNumber = tvNumber;
    this.tvReduceState = tvReduceState;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the parent only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_order_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogOrderDetailBinding>inflateInternal(inflater, R.layout.item_dialog_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_order_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemDialogOrderDetailBinding>inflateInternal(inflater, R.layout.item_dialog_order_detail, null, false, component);
  }

  public static ItemDialogOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDialogOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_dialog_order_detail.
    return (ItemDialogOrderDetailBinding)bind(component, view, R.layout.item_dialog_order_detail);
  }
}
