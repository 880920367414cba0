/*
 * Declares the main layout's binding, exposing the included title bar binding, the order pager and
 * a bindable activity variable. The constructor registers the included binding as contained, so
 * its rebinds are routed through this binding. setActivity is left to the subclass, while
 * getActivity reads the stored field. The static inflate and bind overloads forward to
 * inflateInternal or the base bind for the activity_main layout.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.MainActivity;
import com.raldarel.kds.R;
import com.raldarel.kds.widget.NoScrollViewPager;

/**
 * Binding for activity_main (layout-land): the main title bar include and the order pager, plus the
 * `activity` variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleMainBinding topInclude;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * This field is written by the subclass's setActivity and read by getActivity. It is null until
   * assigned.
   */
  @Bindable
  protected MainActivity mActivity;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleMainBinding topInclude, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topInclude = topInclude;
    // This must follow the topInclude assignment, because it reads the field.
    setContainedBinding(this.topInclude);
    this.viewpager = viewpager;
  }

  /**
   * The subclass decides what storing the activity involves.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. The binding is returned either
    // way.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
