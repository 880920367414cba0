/*
 * Abstract typed handle to the seven views of layout item_order_gridview_new, with static
 * factories that inflate that layout or bind a view already built from it.
 * ItemOrderGridviewNewBindingImpl maps the view tree and fills these fields through the protected
 * constructor, passing llyRoot as the root LinearLayout. Every non-deprecated factory forwards to
 * its deprecated overload with DataBindingUtil's default component.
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

public abstract class ItemOrderGridviewNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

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
   * Parameter order matters here. The Impl passes slot 5 as imgSelect, slot 0 as llyRoot, and
   * slots 2, 4, 1, 6 and 3 as the five TextViews in order. Reordering either side swaps same-typed
   * views without any error.
   */
  protected ItemOrderGridviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemOrderGridviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGridviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete class from the layout id, so the object returned is the Impl subclass
    // rather than this abstract type.
    return ViewDataBinding.<ItemOrderGridviewNewBinding>inflateInternal(inflater, R.layout.item_order_gridview_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGridviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGridviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGridviewNewBinding>inflateInternal(inflater, R.layout.item_order_gridview_new, null, false, component);
  }

  public static ItemOrderGridviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGridviewNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view if there is one. Otherwise it builds one for
    // item_order_gridview_new and casts it to this type.
    return (ItemOrderGridviewNewBinding)bind(component, view, R.layout.item_order_gridview_new);
  }
}
