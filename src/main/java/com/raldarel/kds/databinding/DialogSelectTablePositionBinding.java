/*
 * Gives typed access to the dialog_select_table_position layout: close image, LinearLayout,
 * RecyclerView, root RelativeLayout, an OK text view and the nested binding of an included item
 * layout. The inflate overloads create the layout and the bind overloads wrap an existing view;
 * the ones without a component substitute DataBindingUtil's default component. A subclass maps the
 * views and passes them to the protected constructor, which also registers the included binding as
 * a child of this one.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.kds.R;

public abstract class DialogSelectTablePositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lly380;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyRoot;

  /**
   * Binding of the included item layout. Unlike the view fields it is marked nullable, so callers
   * should check it before use. It is unrelated to the ViewGroup parameter named root in the
   * inflate overloads.
   */
  @Nullable
  public final ItemDialogSelectTablePositionBinding root;

  @NonNull
  public final TextView tvOk;

  protected DialogSelectTablePositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout lly380, RecyclerView recyclerView,
      RelativeLayout rlyRoot, ItemDialogSelectTablePositionBinding root, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.lly380 = lly380;
    this.recyclerView = recyclerView;
    this.rlyRoot = rlyRoot;
    this.root = root;
    // Links the included binding to this one as its container, so rebinds it requests are handled
    // through this binding rather than scheduled on their own.
    setContainedBinding(this.root);
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSelectTablePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTablePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_select_table_position. With attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<DialogSelectTablePositionBinding>inflateInternal(inflater, R.layout.dialog_select_table_position, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTablePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTablePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view's layout parameters are not resolved until
    // the caller attaches it.
    return ViewDataBinding.<DialogSelectTablePositionBinding>inflateInternal(inflater, R.layout.dialog_select_table_position, null, false, component);
  }

  public static DialogSelectTablePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTablePositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so the view passed in must come from
    // dialog_select_table_position.
    return (DialogSelectTablePositionBinding)bind(component, view, R.layout.dialog_select_table_position);
  }
}
