/*
 * Wraps the fragment_multiple_order layout and exposes its RecyclerView and SwipeRefreshLayout as
 * final fields, which the protected constructor sets once. The inflate overloads create the layout
 * and its binding together, while the bind overloads attach to a view that was inflated earlier.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the ones that take it.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.kds.R;

public abstract class FragmentMultipleOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The list and its pull-to-refresh container arrive already found in the view tree and are
   * stored as given.
   */
  protected FragmentMultipleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentMultipleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout parameters shape the inflated view even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_multiple_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMultipleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleOrderBinding>inflateInternal(inflater, R.layout.fragment_multiple_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultipleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout attributes on the layout's top element have no
    // container to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_multiple_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMultipleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleOrderBinding>inflateInternal(inflater, R.layout.fragment_multiple_order, null, false, component);
  }

  public static FragmentMultipleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMultipleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the library finds for the given view and this layout id, cast to
    // this type.
    return (FragmentMultipleOrderBinding)bind(component, view, R.layout.fragment_multiple_order);
  }
}
