/*
 * Holds typed references to the views of the stall add layout, including three grid views, four
 * switches and the binding of an included top_back_title layout. A concrete subclass passes the
 * views it located to the protected constructor, which stores them and registers the included
 * binding. Callers obtain an instance through the inflate overloads or through bind on an existing
 * root. Overloads without a component look up the default one from DataBindingUtil and delegate to
 * the overload that takes it.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;
import com.raldarel.kds.widget.AbsGridView;
import com.raldarel.kds.widget.XEditText;

public abstract class ActivityStalAddBinding extends ViewDataBinding {

  @NonNull
  public final XEditText etStallName;

  @NonNull
  public final AbsGridView gridViewLayoutList;

  @NonNull
  public final AbsGridView gridViewStoreCategoryList;

  @NonNull
  public final AbsGridView gridViewTakeoutCategoryList;

  @NonNull
  public final LinearLayout llyTakeout;

  @NonNull
  public final Switch switchDefaultStall;

  @NonNull
  public final Switch switchHadDeskOrder;

  @NonNull
  public final Switch switchHadStoreOrder;

  @NonNull
  public final Switch switchHadTakeOutOrder;

  /**
   * This is a nested binding rather than a view, and the included layout's views are reached
   * through it.
   */
  @NonNull
  public final TopBackTitleBinding topInclude;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  /**
   * Parameters follow field name order, not the layout's slot order, so a subclass must match each
   * argument to its field by type and position.
   */
  protected ActivityStalAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText etStallName, AbsGridView gridViewLayoutList,
      AbsGridView gridViewStoreCategoryList, AbsGridView gridViewTakeoutCategoryList,
      LinearLayout llyTakeout, Switch switchDefaultStall, Switch switchHadDeskOrder,
      Switch switchHadStoreOrder, Switch switchHadTakeOutOrder, TopBackTitleBinding topInclude,
      TextView tvAdd, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStallName = etStallName;
    this.gridViewLayoutList = gridViewLayoutList;
    this.gridViewStoreCategoryList = gridViewStoreCategoryList;
    this.gridViewTakeoutCategoryList = gridViewTakeoutCategoryList;
    this.llyTakeout = llyTakeout;
    this.switchDefaultStall = switchDefaultStall;
    this.switchHadDeskOrder = switchHadDeskOrder;
    this.switchHadStoreOrder = switchHadStoreOrder;
    this.switchHadTakeOutOrder = switchHadTakeOutOrder;
    this.topInclude = topInclude;
    // Must follow the assignment above because it reads this.topInclude. It makes this binding the
    // container of the include, so rebind requests from the include go through this one.
    setContainedBinding(this.topInclude);
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityStalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the result's root view is added to root.
    return ViewDataBinding.<ActivityStalAddBinding>inflateInternal(inflater, R.layout.activity_stal_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStalAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and its root layout_ attributes are not
    // applied until it is added to a container.
    return ViewDataBinding.<ActivityStalAddBinding>inflateInternal(inflater, R.layout.activity_stal_add, null, false, component);
  }

  public static ActivityStalAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStalAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStalAddBinding)bind(component, view, R.layout.activity_stal_add);
  }
}
