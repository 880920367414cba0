/*
 * Holds typed references to the views of the order details dialog layout: three grid views, two
 * plain views, several image and text views, and the root RelativeLayout. Instances come from the
 * inflate overloads, which load R.layout.dialog_order_details, or from bind on a view already
 * inflated from it. Either way, ViewDataBinding resolves a concrete subclass that hands the
 * located views to the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.raldarel.kds.R;
import com.raldarel.kds.widget.AbsGridView;

public abstract class DialogOrderDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AbsGridView gridView1;

  @NonNull
  public final AbsGridView gridView2;

  @NonNull
  public final AbsGridView gridView3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFire;

  @NonNull
  public final ImageView imgVoid;

  @NonNull
  public final LinearLayout lly380;

  /**
   * The concrete subclass fills this from slot 0, which is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTimeAndTakeway;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters follow field name order. The constructor only stores them and sets no listeners or
   * content.
   */
  protected DialogOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbsGridView gridView1, AbsGridView gridView2, AbsGridView gridView3, ImageView imgClose,
      ImageView imgFire, ImageView imgVoid, LinearLayout lly380, RelativeLayout rlyRoot,
      TextView tvPrint, TextView tvRemark, TextView tvTimeAndTakeway, TextView tvTitle, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.gridView3 = gridView3;
    this.imgClose = imgClose;
    this.imgFire = imgFire;
    this.imgVoid = imgVoid;
    this.lly380 = lly380;
    this.rlyRoot = rlyRoot;
    this.tvPrint = tvPrint;
    this.tvRemark = tvRemark;
    this.tvTimeAndTakeway = tvTimeAndTakeway;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot true adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderDetailsBinding>inflateInternal(inflater, R.layout.dialog_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view detached, with no parent to resolve the root's layout_ attributes against.
    return ViewDataBinding.<DialogOrderDetailsBinding>inflateInternal(inflater, R.layout.dialog_order_details, null, false, component);
  }

  /**
   * The view has to be the root of a dialog_order_details inflation, and the result is cast to
   * this type.
   */
  public static DialogOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderDetailsBinding)bind(component, view, R.layout.dialog_order_details);
  }
}
