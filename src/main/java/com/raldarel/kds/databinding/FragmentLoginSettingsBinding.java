/*
 * Wraps the fragment_login_settings layout. It keeps typed references to one image view and three
 * text views, and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. Each overload without a component argument looks up DataBindingUtil's
 * default component and passes it to the overload that takes one, which hands the layout id to
 * ViewDataBinding. The protected constructor fills the fields once and nothing reassigns them.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;

public abstract class FragmentLoginSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvButton;

  /**
   * Stores the views in parameter order. name and nickName share a type, so swapping those two
   * arguments would still compile but would bind the wrong text views.
   */
  protected FragmentLoginSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, TextView name, TextView nickName, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.name = name;
    this.nickName = nickName;
    this.tvButton = tvButton;
  }

  @NonNull
  public static FragmentLoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSettingsBinding>inflateInternal(inflater, R.layout.fragment_login_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSettingsBinding>inflateInternal(inflater, R.layout.fragment_login_settings, null, false, component);
  }

  public static FragmentLoginSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLoginSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_login_settings.
    return (FragmentLoginSettingsBinding)bind(component, view, R.layout.fragment_login_settings);
  }
}
