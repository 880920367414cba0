/*
 * Gives typed access to six views of the item_new_order_item_history layout: three AbsGridView
 * grids, a void image, the root RelativeLayout and an ok text view. The static factories either
 * inflate that layout or wrap a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its partner, which passes
 * the layout id to ViewDataBinding. ItemNewOrderItemHistoryBindingImpl supplies the constructor's
 * views from an index-ordered array.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;
import com.raldarel.kds.widget.AbsGridView;

public abstract class ItemNewOrderItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AbsGridView gridView1;

  @NonNull
  public final AbsGridView gridView2;

  @NonNull
  public final AbsGridView gridView3;

  @NonNull
  public final ImageView imgVoid;

  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final TextView tvOk;

  protected ItemNewOrderItemHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AbsGridView gridView1, AbsGridView gridView2, AbsGridView gridView3,
      ImageView imgVoid, RelativeLayout rlyRoot, TextView tvOk) {
    // Parameters come in alphabetical order; the subclass picks each from its layout index, so
    // changing the order here needs matching changes there.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.gridView3 = gridView3;
    this.imgVoid = imgVoid;
    this.rlyRoot = rlyRoot;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ItemNewOrderItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewOrderItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemNewOrderItemHistoryBinding>inflateInternal(inflater, R.layout.item_new_order_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewOrderItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewOrderItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root with no parent layout parameters.
    return ViewDataBinding.<ItemNewOrderItemHistoryBinding>inflateInternal(inflater, R.layout.item_new_order_item_history, null, false, component);
  }

  public static ItemNewOrderItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewOrderItemHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_new_order_item_history.
    return (ItemNewOrderItemHistoryBinding)bind(component, view, R.layout.item_new_order_item_history);
  }
}
