/*
 * Gives typed access to the one TextView of the empty_view_no_data layout. The inflate overloads
 * create the layout and the bind overloads wrap an existing view, with the overloads lacking a
 * component falling back to DataBindingUtil's default component.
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

public abstract class EmptyViewNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoData;

  /**
   * The abstract class relies on a subclass to locate the text view and pass it in; it is stored
   * once and never changed.
   */
  protected EmptyViewNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static EmptyViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<EmptyViewNoDataBinding>inflateInternal(inflater, R.layout.empty_view_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view in a container itself.
    return ViewDataBinding.<EmptyViewNoDataBinding>inflateInternal(inflater, R.layout.empty_view_no_data, null, false, component);
  }

  public static EmptyViewNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view, and the cast
    // narrows the result.
    return (EmptyViewNoDataBinding)bind(component, view, R.layout.empty_view_no_data);
  }
}
