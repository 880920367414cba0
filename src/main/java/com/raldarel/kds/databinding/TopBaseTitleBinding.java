/*
 * Binds the top_base_title layout, whose only exposed view is a plain TextView title. Static
 * inflate builds the view from the layout and static bind wraps an existing view, and both paths
 * fill in DataBindingUtil's default component when none is passed. Subclasses store the title view
 * through the protected constructor.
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

public abstract class TopBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the title view from a subclass; _localFieldCount goes straight to ViewDataBinding.
   */
  protected TopBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TopBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBaseTitleBinding>inflateInternal(inflater, R.layout.top_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static TopBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so adding the root to a container is left to the caller.
    return ViewDataBinding.<TopBaseTitleBinding>inflateInternal(inflater, R.layout.top_base_title, null, false, component);
  }

  public static TopBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from top_base_title.
    return (TopBaseTitleBinding)bind(component, view, R.layout.top_base_title);
  }
}
