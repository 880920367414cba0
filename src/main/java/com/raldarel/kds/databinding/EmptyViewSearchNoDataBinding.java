/*
 * Gives typed access to the one TextView of the empty_view_search_no_data layout. It has the same
 * shape as the no-data holder but inflates a different layout. The inflate overloads create the
 * view tree, the bind overloads wrap an existing one, and overloads without a component supply
 * DataBindingUtil's default component.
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

public abstract class EmptyViewSearchNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoData;

  /**
   * A subclass finds the text view and passes it here; the final field keeps that view for the
   * binding's lifetime.
   */
  protected EmptyViewSearchNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static EmptyViewSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<EmptyViewSearchNoDataBinding>inflateInternal(inflater, R.layout.empty_view_search_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewSearchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<EmptyViewSearchNoDataBinding>inflateInternal(inflater, R.layout.empty_view_search_no_data, null, false, component);
  }

  public static EmptyViewSearchNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewSearchNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is tied to R.layout.empty_view_search_no_data, so the view must have been inflated
    // from that layout.
    return (EmptyViewSearchNoDataBinding)bind(component, view, R.layout.empty_view_search_no_data);
  }
}
