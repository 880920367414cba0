/*
 * Typed holder for the activity_history_list layout, which combines a title row, a search row with
 * an edit field and buttons, a swipe-refreshable history list and an included title bar. The
 * concrete subclass gathers the views and hands them to the protected constructor, which stores
 * them in these final fields. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and calls the deprecated overload. That overload passes
 * R.layout.activity_history_list to ViewDataBinding, so every entry point yields a binding for the
 * same layout.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.kds.R;

import dzq.baseui.SpanText;

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSmallSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llHistoryTitle;

  @NonNull
  public final LinearLayout llySearchedit;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TopBackTitleBinding topInclude;

  @NonNull
  public final SpanText tvOrder;

  @NonNull
  public final SpanText tvSearch;

  protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSmallSearch, EditText etSearch, LinearLayout llHistoryTitle,
      LinearLayout llySearchedit, RecyclerView rvHistory, SwipeRefreshLayout swipeLayout,
      TopBackTitleBinding topInclude, SpanText tvOrder, SpanText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSmallSearch = btnSmallSearch;
    this.etSearch = etSearch;
    this.llHistoryTitle = llHistoryTitle;
    this.llySearchedit = llySearchedit;
    this.rvHistory = rvHistory;
    this.swipeLayout = swipeLayout;
    this.topInclude = topInclude;
    // Registers this binding as the container of the included title bar. It sits after the
    // topInclude assignment because it reads that field, and the remaining assignments do not
    // depend on it.
    setContainedBinding(this.topInclude);
    this.tvOrder = tvOrder;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // attach, for example with setContentView.
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, null, false, component);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout becomes a child of root, otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_history_list, since that layout id
    // picks the binding class.
    return (ActivityHistoryListBinding)bind(component, view, R.layout.activity_history_list);
  }
}
