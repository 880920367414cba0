/*
 * Wraps the fragment_setting_up_printer layout and gives typed access to a grid of the app's
 * AbsGridView type, a LinearLayout, a Switch and three TextViews.
 * FragmentSettingUpPrinterBindingImpl resolves those views and hands them to the protected
 * constructor, which stores them in final fields. The static inflate overloads create the layout
 * and the binding together, and the bind overloads wrap an existing view. Overloads without a
 * component fetch DataBindingUtil's default one and forward.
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

public abstract class FragmentSettingUpPrinterBinding extends ViewDataBinding {
  @NonNull
  public final AbsGridView gridView;

  @NonNull
  public final LinearLayout llyPrint;

  @NonNull
  public final Switch switchIsAutoPrint;

  @NonNull
  public final TextView tvPrintNumber;

  @NonNull
  public final TextView tvPrintTestPage;

  @NonNull
  public final TextView tvScan;

  /**
   * FragmentSettingUpPrinterBindingImpl supplies these views from its bindings array out of index
   * order; for example, bindings[4] becomes gridView and bindings[1] becomes llyPrint. Parameter
   * order here must therefore stay in step with that call.
   */
  protected FragmentSettingUpPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AbsGridView gridView, LinearLayout llyPrint, Switch switchIsAutoPrint,
      TextView tvPrintNumber, TextView tvPrintTestPage, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.llyPrint = llyPrint;
    this.switchIsAutoPrint = switchIsAutoPrint;
    this.tvPrintNumber = tvPrintNumber;
    this.tvPrintTestPage = tvPrintTestPage;
    this.tvScan = tvScan;
  }

  @NonNull
  public static FragmentSettingUpPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout parameters to the inflated view even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_setting_up_printer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingUpPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding class DataBindingUtil returns.
    return ViewDataBinding.<FragmentSettingUpPrinterBinding>inflateInternal(inflater, R.layout.fragment_setting_up_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingUpPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_setting_up_printer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingUpPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingUpPrinterBinding>inflateInternal(inflater, R.layout.fragment_setting_up_printer, null, false, component);
  }

  public static FragmentSettingUpPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSettingUpPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_setting_up_printer.
    return (FragmentSettingUpPrinterBinding)bind(component, view, R.layout.fragment_setting_up_printer);
  }
}
