/*
 * Gives typed access to the views of the dialog_select_stall layout: a close image, a
 * LinearLayout, a RecyclerView and the root RelativeLayout. The static inflate overloads create
 * the view tree from that layout, and the bind overloads wrap a view that was already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and delegates to its component-taking counterpart. Because the class is abstract, a subclass has
 * to map the layout's views and hand them to the protected constructor, which stores them in final
 * fields.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.kds.R;

public abstract class DialogSelectStallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lly380;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyRoot;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The view arguments
   * are stored once and never reassigned, so whatever views the subclass passes here are what
   * callers see for the binding's lifetime.
   */
  protected DialogSelectStallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout lly380, RecyclerView recyclerView,
      RelativeLayout rlyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.lly380 = lly380;
    this.recyclerView = recyclerView;
    this.rlyRoot = rlyRoot;
  }

  @NonNull
  public static DialogSelectStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null the layout's own
    // root gets no parent layout parameters.
    return ViewDataBinding.<DialogSelectStallBinding>inflateInternal(inflater, R.layout.dialog_select_stall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectStallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogSelectStallBinding>inflateInternal(inflater, R.layout.dialog_select_stall, null, false, component);
  }

  public static DialogSelectStallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectStallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view, and the cast
    // narrows its general result to this type.
    return (DialogSelectStallBinding)bind(component, view, R.layout.dialog_select_stall);
  }
}
