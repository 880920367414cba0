/*
 * Typed holder for the views of the activity_choose_shop layout: a RecyclerView, the
 * SwipeRefreshLayout around it and the binding of an included title bar. Every static inflate and
 * bind method ends in ViewDataBinding, which inflates or wraps the layout and builds a concrete
 * subclass whose constructor fills these fields. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, so both paths reach the same call.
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

public abstract class ActivityChooseShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TopBackTitleBinding topInclude;

  protected ActivityChooseShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout swipeLayout, TopBackTitleBinding topInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeLayout = swipeLayout;
    this.topInclude = topInclude;
    // Links the included title-bar binding to this one as its container. It reads the field, so it
    // has to run after topInclude is assigned.
    setContainedBinding(this.topInclude);
  }

  @NonNull
  public static ActivityChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityChooseShopBinding>inflateInternal(inflater, R.layout.activity_choose_shop, null, false, component);
  }

  @NonNull
  public static ActivityChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityChooseShopBinding>inflateInternal(inflater, R.layout.activity_choose_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_choose_shop. The layout id selects which binding
    // class is built, and that is what makes the cast hold.
    return (ActivityChooseShopBinding)bind(component, view, R.layout.activity_choose_shop);
  }
}
