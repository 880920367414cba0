/*
 * Exposes non-null handles to the five views of layout item_order_history, plus static factories
 * that create or wrap that layout. The five views are two LinearLayouts, the nested RecyclerView
 * rvOrder and two SpanText views. The inflate overloads build a new view tree, and the bind
 * overloads attach to one already inflated. Both resolve through ViewDataBinding by
 * R.layout.item_order_history, with the non-deprecated forms supplying DataBindingUtil's default
 * component.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.kds.R;

import dzq.baseui.SpanText;

public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHistoryTitle;

  @NonNull
  public final LinearLayout llyRoot;

  /**
   * Nested list of orders inside this history item. This class leaves its adapter and layout
   * manager unset.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SpanText tvOrder;

  @NonNull
  public final SpanText tvTitle;

  protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHistoryTitle, LinearLayout llyRoot, RecyclerView rvOrder, SpanText tvOrder,
      SpanText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHistoryTitle = llHistoryTitle;
    this.llyRoot = llyRoot;
    this.rvOrder = rvOrder;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, null, false, component);
  }

  public static ItemOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already recorded on the view when one exists. Otherwise it creates one
    // for this layout id and casts it.
    return (ItemOrderHistoryBinding)bind(component, view, R.layout.item_order_history);
  }
}
