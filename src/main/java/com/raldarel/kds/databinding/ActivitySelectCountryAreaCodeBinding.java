/*
 * Holds typed references to the views of the country area code selection layout and creates them
 * either by inflating R.layout.activity_select_country_area_code or by binding to an already
 * inflated root. Each inflate or bind overload without a component argument fetches the default
 * component from DataBindingUtil and forwards to the overload that takes one. That overload hands
 * the layout id to ViewDataBinding, which produces a concrete subclass whose constructor supplies
 * the located views.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;
import com.raldarel.kds.widget.citylist.view.LetterListView;

public abstract class ActivitySelectCountryAreaCodeBinding extends ViewDataBinding {

  @NonNull
  public final ListView cityContainer;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LetterListView letterContainer;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed slots the
   * subclass tracks, and the view arguments are stored as given.
   */
  protected ActivitySelectCountryAreaCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView cityContainer, ImageView imageClose,
      LetterListView letterContainer, LinearLayout llyRoot, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityContainer = cityContainer;
    this.imageClose = imageClose;
    this.letterContainer = letterContainer;
    this.llyRoot = llyRoot;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ActivitySelectCountryAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCountryAreaCodeBinding>inflateInternal(inflater, R.layout.activity_select_country_area_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCountryAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root's own layout_ attributes are not resolved
    // against any parent until the caller adds the view somewhere.
    return ViewDataBinding.<ActivitySelectCountryAreaCodeBinding>inflateInternal(inflater, R.layout.activity_select_country_area_code, null, false, component);
  }

  /**
   * The view must be the root of an activity_select_country_area_code inflation, and the cast
   * assumes the binding found for it has this type.
   */
  public static ActivitySelectCountryAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountryAreaCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectCountryAreaCodeBinding)bind(component, view, R.layout.activity_select_country_area_code);
  }
}
