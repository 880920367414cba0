/*
 * Gives typed access to the fragment_about_us layout: one LinearLayout and two TextViews. The
 * inflate overloads build the layout and the bind overloads wrap an existing view. Each overload
 * without a component argument delegates with DataBindingUtil's default component.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lly1;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvVersionName;

  /**
   * A subclass supplies the three views by position. Since two arguments share the TextView type,
   * swapping them would compile but attach the wrong view to each field.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lly1, TextView tvCheck, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lly1 = lly1;
    this.tvCheck = tvCheck;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, when given, only for layout
    // parameters.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // narrows the result.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
