/*
 * Wraps item_dialog_select_print_page and keeps an ImageView, a TextView and the LinearLayout
 * llyRoot in final fields, which the protected constructor sets. The static inflate overloads
 * build the layout and binding together, and the bind overloads wrap an existing view. Overloads
 * without a component forward with DataBindingUtil's default component.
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

public abstract class ItemDialogSelectPrintPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llyRoot;

  /**
   * The views are stored exactly as passed. Their three types differ, so a swapped argument would
   * fail to compile rather than bind the wrong view.
   */
  protected ItemDialogSelectPrintPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelect, TextView itemTitle, LinearLayout llyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.itemTitle = itemTitle;
    this.llyRoot = llyRoot;
  }

  @NonNull
  public static ItemDialogSelectPrintPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_select_print_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogSelectPrintPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object already holds the new views, since inflation and binding happen in one
    // call.
    return ViewDataBinding.<ItemDialogSelectPrintPageBinding>inflateInternal(inflater, R.layout.item_dialog_select_print_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectPrintPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dialog_select_print_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDialogSelectPrintPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, leaving it to the caller to attach getRoot().
    return ViewDataBinding.<ItemDialogSelectPrintPageBinding>inflateInternal(inflater, R.layout.item_dialog_select_print_page, null, false, component);
  }

  public static ItemDialogSelectPrintPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDialogSelectPrintPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_dialog_select_print_page.
    return (ItemDialogSelectPrintPageBinding)bind(component, view, R.layout.item_dialog_select_print_page);
  }
}
