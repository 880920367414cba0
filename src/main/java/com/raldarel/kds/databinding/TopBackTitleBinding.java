/*
 * Binds the top_back_title layout and exposes three of its views as final fields: the back
 * ImageView, the root RelativeLayout and the SpanText title. The inflate overloads build a new
 * view tree from that layout. The bind overloads attach to a view that was already inflated from
 * it. Overloads that take no component pass DataBindingUtil's default component, and subclasses
 * hand over the views they find through the protected constructor.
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

public abstract class TopBackTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final SpanText tvTitle;

  /**
   * Takes the views found in the layout from the subclass and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected TopBackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlyRoot, SpanText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlyRoot = rlyRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TopBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBackTitleBinding>inflateInternal(inflater, R.layout.top_back_title, root, attachToRoot, component);
  }

  @NonNull
  public static TopBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<TopBackTitleBinding>inflateInternal(inflater, R.layout.top_back_title, null, false, component);
  }

  public static TopBackTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBackTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from top_back_title.
    return (TopBackTitleBinding)bind(component, view, R.layout.top_back_title);
  }
}
