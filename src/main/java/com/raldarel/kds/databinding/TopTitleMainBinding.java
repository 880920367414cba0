/*
 * Binds the top_title_main layout and exposes history and settings ImageViews, the root
 * RelativeLayout and a SpanText shop name. Static inflate overloads create the views from the
 * layout, and bind overloads wrap a view that is already inflated. Any overload without a
 * component argument passes DataBindingUtil's default component, and subclasses supply the found
 * views through the protected constructor.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;

import dzq.baseui.SpanText;

public abstract class TopTitleMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final SpanText tvShopName;

  /**
   * The two ImageView parameters come first in the order ivHistory, ivSetting, so passing them
   * swapped still compiles but exchanges the icons.
   */
  protected TopTitleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistory, ImageView ivSetting, RelativeLayout rlyRoot, SpanText tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistory = ivHistory;
    this.ivSetting = ivSetting;
    this.rlyRoot = rlyRoot;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static TopTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopTitleMainBinding>inflateInternal(inflater, R.layout.top_title_main, root, attachToRoot, component);
  }

  @NonNull
  public static TopTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller must insert the returned root.
    return ViewDataBinding.<TopTitleMainBinding>inflateInternal(inflater, R.layout.top_title_main, null, false, component);
  }

  public static TopTitleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopTitleMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from top_title_main.
    return (TopTitleMainBinding)bind(component, view, R.layout.top_title_main);
  }
}
