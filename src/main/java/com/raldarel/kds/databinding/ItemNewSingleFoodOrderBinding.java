/*
 * Gives typed, non-null handles to the ten views of layout item_new_single_food_order, with static
 * factories that return them. The inflate overloads build a fresh view tree from that layout. The
 * bind overloads wrap a view tree already inflated from it. Both paths end in ViewDataBinding,
 * which resolves the concrete binding from R.layout.item_new_single_food_order. Each
 * non-deprecated overload only forwards to its deprecated twin with DataBindingUtil's default
 * component, so the real work sits in the deprecated forms.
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

public abstract class ItemNewSingleFoodOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFire;

  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final TextView tvAddState;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCookState;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvReduceState;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only by a subclass, which supplies the views found in the inflated tree. Each view is
   * stored once in a final field, so a binding never points at a different view later.
   */
  protected ItemNewSingleFoodOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFire, RelativeLayout rlyRoot, TextView tvAddState, TextView tvBuyNum,
      TextView tvCookState, TextView tvDishName, TextView tvOrderTime, TextView tvReduceState,
      TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFire = imgFire;
    this.rlyRoot = rlyRoot;
    this.tvAddState = tvAddState;
    this.tvBuyNum = tvBuyNum;
    this.tvCookState = tvCookState;
    this.tvDishName = tvDishName;
    this.tvOrderTime = tvOrderTime;
    this.tvReduceState = tvReduceState;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewSingleFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root. When attachToRoot is false, root only lends layout params and the
    // caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSingleFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewSingleFoodOrderBinding>inflateInternal(inflater, R.layout.item_new_single_food_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewSingleFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSingleFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no container
    // layout params until it is added somewhere.
    return ViewDataBinding.<ItemNewSingleFoodOrderBinding>inflateInternal(inflater, R.layout.item_new_single_food_order, null, false, component);
  }

  public static ItemNewSingleFoodOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSingleFoodOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewSingleFoodOrderBinding)bind(component, view, R.layout.item_new_single_food_order);
  }
}
