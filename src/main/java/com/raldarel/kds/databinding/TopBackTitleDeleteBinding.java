/*
 * Binds the top_back_title_delete layout, which has the same back, root and title views as the
 * plain back-title bar plus a delete ImageView. The inflate overloads create the view tree from
 * that layout, and the bind overloads wrap a view that already exists. Overloads without a
 * component use DataBindingUtil's default one, and the protected constructor receives the located
 * views from a subclass.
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

public abstract class TopBackTitleDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final SpanText tvTitle;

  /**
   * Parameters arrive by position as imgDelete, ivBack, rlyRoot, tvTitle, so a subclass that swaps
   * two ImageViews compiles fine yet wires the wrong icons.
   */
  protected TopBackTitleDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView ivBack, RelativeLayout rlyRoot, SpanText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.ivBack = ivBack;
    this.rlyRoot = rlyRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TopBackTitleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBackTitleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBackTitleDeleteBinding>inflateInternal(inflater, R.layout.top_back_title_delete, root, attachToRoot, component);
  }

  @NonNull
  public static TopBackTitleDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBackTitleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<TopBackTitleDeleteBinding>inflateInternal(inflater, R.layout.top_back_title_delete, null, false, component);
  }

  public static TopBackTitleDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBackTitleDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from top_back_title_delete.
    return (TopBackTitleDeleteBinding)bind(component, view, R.layout.top_back_title_delete);
  }
}
