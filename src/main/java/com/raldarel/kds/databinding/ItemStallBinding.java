/*
 * Typed access to the three views of layout item_stall, with static factories that inflate that
 * layout or bind a view already inflated from it. The three views are itemState, itemTitle and the
 * root LinearLayout. Every factory routes through ViewDataBinding with R.layout.item_stall. The
 * non-deprecated overloads add DataBindingUtil's default component and forward.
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

public abstract class ItemStallBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llyRoot;

  /**
   * itemState and itemTitle are both TextViews, so their argument order decides which field gets
   * which view.
   */
  protected ItemStallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemState, TextView itemTitle, LinearLayout llyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemState = itemState;
    this.itemTitle = itemTitle;
    this.llyRoot = llyRoot;
  }

  @NonNull
  public static ItemStallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStallBinding>inflateInternal(inflater, R.layout.item_stall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned view is detached and has no container layout
    // params.
    return ViewDataBinding.<ItemStallBinding>inflateInternal(inflater, R.layout.item_stall, null, false, component);
  }

  public static ItemStallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStallBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already recorded on the view. Otherwise it creates one for item_stall and
    // casts it.
    return (ItemStallBinding)bind(component, view, R.layout.item_stall);
  }
}
