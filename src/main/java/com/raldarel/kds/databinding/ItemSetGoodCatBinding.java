/*
 * Typed access to the three views of layout item_set_good_cat, with static inflate and bind
 * factories. The three views are an ImageView, a TextView and the root LinearLayout. Inflating
 * creates a fresh view tree from the layout, whereas binding wraps a view tree already made from
 * it. In both cases ViewDataBinding resolves the concrete class from R.layout.item_set_good_cat.
 * The default-component overloads forward to the deprecated overloads that take a component.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;

public abstract class ItemSetGoodCatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llyRoot;

  /**
   * Stores the three views once in final fields. A binding therefore cannot be re-pointed at
   * another view tree, and each tree needs its own binding.
   */
  protected ItemSetGoodCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, TextView itemTitle, LinearLayout llyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.itemTitle = itemTitle;
    this.llyRoot = llyRoot;
  }

  @NonNull
  public static ItemSetGoodCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only shapes the layout params, and the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetGoodCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetGoodCatBinding>inflateInternal(inflater, R.layout.item_set_good_cat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetGoodCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetGoodCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetGoodCatBinding>inflateInternal(inflater, R.layout.item_set_good_cat, null, false, component);
  }

  public static ItemSetGoodCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetGoodCatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSetGoodCatBinding)bind(component, view, R.layout.item_set_good_cat);
  }
}
