/*
 * Holds typed, non-null references to the twelve views of layout item_order and exposes static
 * inflate and bind factories that return them. These views are three LinearLayout groups, the
 * nested RecyclerView rvFood and eight TextViews. Inflation and binding both run through
 * ViewDataBinding with R.layout.item_order. Each non-deprecated factory just forwards to a
 * deprecated overload, passing DataBindingUtil's default component.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.kds.R;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderPickCtl;

  @NonNull
  public final LinearLayout llOrderRepeatCtl;

  @NonNull
  public final LinearLayout llOrderWaitCtl;

  /**
   * Nested list for the order's food rows. Nothing here gives it an adapter or layout manager, so
   * the caller must set both before it can show items.
   */
  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final TextView tvCallFinish;

  @NonNull
  public final TextView tvCallPick;

  @NonNull
  public final TextView tvCallRebuild;

  @NonNull
  public final TextView tvCallRepeat;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPickType;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are stored by position, and eight of them share the type TextView. A subclass that
   * passes them in another order would swap handles with no error.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrderPickCtl, LinearLayout llOrderRepeatCtl, LinearLayout llOrderWaitCtl,
      RecyclerView rvFood, TextView tvCallFinish, TextView tvCallPick, TextView tvCallRebuild,
      TextView tvCallRepeat, TextView tvMore, TextView tvOrderNum, TextView tvPickType,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderPickCtl = llOrderPickCtl;
    this.llOrderRepeatCtl = llOrderRepeatCtl;
    this.llOrderWaitCtl = llOrderWaitCtl;
    this.rvFood = rvFood;
    this.tvCallFinish = tvCallFinish;
    this.tvCallPick = tvCallPick;
    this.tvCallRebuild = tvCallRebuild;
    this.tvCallRepeat = tvCallRepeat;
    this.tvMore = tvMore;
    this.tvOrderNum = tvOrderNum;
    this.tvPickType = tvPickType;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once. With false the caller
    // adds it, which is the form a RecyclerView adapter needs for item views.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_order view. If a binding is already recorded on that view it
    // is returned; otherwise one is created for this layout id and cast.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
