/*
 * Declares the settings layout's binding, with a field for each view: the back icon, the menu
 * list, the detail container, the title include and the pager. The constructor stores each view
 * once and registers the included title binding as contained, so its rebinds go through this
 * binding. The static inflate and bind overloads forward to inflateInternal or the base bind for
 * activity_setting. They use DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldarel.kds.R;

/**
 * Binding for activity_setting (layout-land-hdpi): the left menu and the detail pane with its title
 * include and page pager.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TopBaseTitleBinding topInclude;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass constructor passes each view and its own observed-field count. The count goes
   * straight to the base class.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailsLayout, ImageView ivBack, RecyclerView menuList,
      TopBaseTitleBinding topInclude, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsLayout = detailsLayout;
    this.ivBack = ivBack;
    this.menuList = menuList;
    this.topInclude = topInclude;
    // This must come after the topInclude assignment, because it reads that field.
    setContainedBinding(this.topInclude);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only if attachToRoot is true. The binding is returned either
    // way.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
