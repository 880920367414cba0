/*
 * Holds typed references to the views of the print page selection dialog, including a
 * RecyclerView, and creates them by inflating R.layout.dialog_select_print_page or by binding an
 * existing root. The inflate and bind overloads without a component fetch the default from
 * DataBindingUtil and forward to the ones that take it, which pass the layout id to
 * ViewDataBinding. A concrete subclass supplies the views to the protected constructor.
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

public abstract class DialogSelectPrintPageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lly380;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final TextView tvOk;

  /**
   * Arguments are stored in the order given, and nothing is checked or configured.
   */
  protected DialogSelectPrintPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout lly380, RecyclerView recyclerView,
      RelativeLayout rlyRoot, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.lly380 = lly380;
    this.recyclerView = recyclerView;
    this.rlyRoot = rlyRoot;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSelectPrintPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPrintPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPrintPageBinding>inflateInternal(inflater, R.layout.dialog_select_print_page, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPrintPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPrintPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<DialogSelectPrintPageBinding>inflateInternal(inflater, R.layout.dialog_select_print_page, null, false, component);
  }

  public static DialogSelectPrintPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPrintPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_select_print_page inflation, and the cast assumes the
    // binding found for that layout is this type.
    return (DialogSelectPrintPageBinding)bind(component, view, R.layout.dialog_select_print_page);
  }
}
