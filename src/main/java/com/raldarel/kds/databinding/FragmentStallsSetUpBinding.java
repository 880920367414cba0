/*
 * Wraps fragment_stalls_set_up and exposes an ImageView named add and a RecyclerView as final
 * fields, which the protected constructor fills. The inflate overloads build the layout and
 * binding in one step, and the bind overloads wrap an existing view. Each overload without a
 * component argument forwards with DataBindingUtil's default component.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.kds.R;

public abstract class FragmentStallsSetUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores both views as given; subclasses locate them in the inflated tree first.
   */
  protected FragmentStallsSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStallsSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent's layout parameters are still used but the view is not
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stalls_set_up, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStallsSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties the returned binding to fragment_stalls_set_up.
    return ViewDataBinding.<FragmentStallsSetUpBinding>inflateInternal(inflater, R.layout.fragment_stalls_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStallsSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stalls_set_up, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStallsSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree, and the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentStallsSetUpBinding>inflateInternal(inflater, R.layout.fragment_stalls_set_up, null, false, component);
  }

  public static FragmentStallsSetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStallsSetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_stalls_set_up, as the cast requires.
    return (FragmentStallsSetUpBinding)bind(component, view, R.layout.fragment_stalls_set_up);
  }
}
