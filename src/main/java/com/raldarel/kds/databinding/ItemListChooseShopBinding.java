/*
 * Gives typed access to the image, state text, ok text and title text of the item_list_choose_shop
 * layout. Callers either inflate a fresh copy or wrap an existing view. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its partner,
 * which passes the layout id to ViewDataBinding.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;

public abstract class ItemListChooseShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  protected ItemListChooseShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemImage, TextView itemState, TextView tvOk,
      TextView tvTitle) {
    // The base constructor runs before the four final view fields are assigned, in the same order
    // as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemState = itemState;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ItemListChooseShopBinding>inflateInternal(inflater, R.layout.item_list_choose_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<ItemListChooseShopBinding>inflateInternal(inflater, R.layout.item_list_choose_shop, null, false, component);
  }

  public static ItemListChooseShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListChooseShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_list_choose_shop.
    return (ItemListChooseShopBinding)bind(component, view, R.layout.item_list_choose_shop);
  }
}
