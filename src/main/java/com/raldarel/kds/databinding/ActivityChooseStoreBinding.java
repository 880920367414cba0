/*
 * Typed holder for the views of the activity_choose_store layout: a RecyclerView, its
 * SwipeRefreshLayout and the binding of an included title bar. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and forward to the deprecated
 * variants. Those variants hand the layout id to ViewDataBinding, which inflates or wraps the
 * views and returns a concrete subclass that fills these fields through the protected constructor.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.kds.R;

public abstract class ActivityChooseStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TopBackTitleBinding topInclude;

  protected ActivityChooseStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout swipeLayout, TopBackTitleBinding topInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeLayout = swipeLayout;
    this.topInclude = topInclude;
    // Makes this binding the container of the title-bar binding. It depends on the field having
    // been set on the previous line.
    setContainedBinding(this.topInclude);
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the returned root view still has to be placed
    // in a hierarchy.
    return ViewDataBinding.<ActivityChooseStoreBinding>inflateInternal(inflater, R.layout.activity_choose_store, null, false, component);
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument either receives the inflated layout, when attachToRoot is true, or only
    // provides its layout parameters.
    return ViewDataBinding.<ActivityChooseStoreBinding>inflateInternal(inflater, R.layout.activity_choose_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_choose_store yields this binding type, since the layout
    // id decides the class that the cast expects.
    return (ActivityChooseStoreBinding)bind(component, view, R.layout.activity_choose_store);
  }
}
