/*
 * Gives typed access to the seventeen views of the item_new_order layout, among them three
 * AbsGridView grids, two separator views, two images, a root RelativeLayout and ten text views.
 * The static factories either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its partner, which passes the layout id to ViewDataBinding. ItemNewOrderBindingImpl fills the
 * constructor's parameters from an index-ordered view array.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;
import com.raldarel.kds.widget.AbsGridView;

public abstract class ItemNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final AbsGridView gridView1;

  @NonNull
  public final AbsGridView gridView2;

  @NonNull
  public final AbsGridView gridView3;

  @NonNull
  public final ImageView imgFire;

  @NonNull
  public final ImageView imgVoid;

  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCarryOut;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPickupBookTime;

  /**
   * tvRemake and tvRemark are two distinct views, each with its own id in the layout.
   */
  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  protected ItemNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbsGridView gridView1, AbsGridView gridView2, AbsGridView gridView3, ImageView imgFire,
      ImageView imgVoid, RelativeLayout rlyRoot, TextView tvCall, TextView tvCarryOut,
      TextView tvMore, TextView tvOrderTime, TextView tvOrderType, TextView tvPickupBookTime,
      TextView tvRemake, TextView tvRemark, TextView tvTitle, View view1, View view2) {
    // Parameters arrive in alphabetical order rather than layout order; the subclass picks each
    // one from its layout index, so reordering parameters here requires matching changes in that
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.gridView3 = gridView3;
    this.imgFire = imgFire;
    this.imgVoid = imgVoid;
    this.rlyRoot = rlyRoot;
    this.tvCall = tvCall;
    this.tvCarryOut = tvCarryOut;
    this.tvMore = tvMore;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPickupBookTime = tvPickupBookTime;
    this.tvRemake = tvRemake;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemNewOrderBinding>inflateInternal(inflater, R.layout.item_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root without parent layout parameters.
    return ViewDataBinding.<ItemNewOrderBinding>inflateInternal(inflater, R.layout.item_new_order, null, false, component);
  }

  public static ItemNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_new_order.
    return (ItemNewOrderBinding)bind(component, view, R.layout.item_new_order);
  }
}
