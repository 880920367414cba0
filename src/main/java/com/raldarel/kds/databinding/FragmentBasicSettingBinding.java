/*
 * Gives typed access to the sixteen views of the fragment_basic_setting layout: four XEditText
 * number inputs, five switches, two selection images, two RelativeLayouts, two text views and a
 * mode LinearLayout. The inflate overloads create the layout and the bind overloads wrap an
 * existing view, with component-free overloads passing DataBindingUtil's default component. A
 * subclass maps the views and hands them to the protected constructor in one fixed argument order.
 */
package com.raldarel.kds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;
import com.raldarel.kds.widget.XEditText;

public abstract class FragmentBasicSettingBinding extends ViewDataBinding {
  @NonNull
  public final XEditText etAddMenuVoiceNum;

  @NonNull
  public final XEditText etNewOrderVoiceNum;

  @NonNull
  public final XEditText etRefundMenuVoiceNum;

  @NonNull
  public final XEditText etWarningThresholdNum;

  @NonNull
  public final ImageView imgSelect1;

  @NonNull
  public final ImageView imgSelect2;

  @NonNull
  public final LinearLayout llyMode;

  @NonNull
  public final RelativeLayout rlyMultiple;

  @NonNull
  public final RelativeLayout rlySingle;

  @NonNull
  public final Switch switchAddMenuVoiceEnable;

  @NonNull
  public final Switch switchMode;

  @NonNull
  public final Switch switchNewOrderVoiceNum;

  @NonNull
  public final Switch switchRefundMenuVoiceEnable;

  @NonNull
  public final Switch switchWarningThreshold;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvSingle;

  /**
   * Arguments are matched by position only. Several share a type (four XEditText, five Switch), so
   * the order must stay aligned with the slot casts in FragmentBasicSettingBindingImpl; a swap
   * would compile but attach the wrong view to each field.
   */
  protected FragmentBasicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText etAddMenuVoiceNum, XEditText etNewOrderVoiceNum, XEditText etRefundMenuVoiceNum,
      XEditText etWarningThresholdNum, ImageView imgSelect1, ImageView imgSelect2,
      LinearLayout llyMode, RelativeLayout rlyMultiple, RelativeLayout rlySingle,
      Switch switchAddMenuVoiceEnable, Switch switchMode, Switch switchNewOrderVoiceNum,
      Switch switchRefundMenuVoiceEnable, Switch switchWarningThreshold, TextView tvMultiple,
      TextView tvSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddMenuVoiceNum = etAddMenuVoiceNum;
    this.etNewOrderVoiceNum = etNewOrderVoiceNum;
    this.etRefundMenuVoiceNum = etRefundMenuVoiceNum;
    this.etWarningThresholdNum = etWarningThresholdNum;
    this.imgSelect1 = imgSelect1;
    this.imgSelect2 = imgSelect2;
    this.llyMode = llyMode;
    this.rlyMultiple = rlyMultiple;
    this.rlySingle = rlySingle;
    this.switchAddMenuVoiceEnable = switchAddMenuVoiceEnable;
    this.switchMode = switchMode;
    this.switchNewOrderVoiceNum = switchNewOrderVoiceNum;
    this.switchRefundMenuVoiceEnable = switchRefundMenuVoiceEnable;
    this.switchWarningThreshold = switchWarningThreshold;
    this.tvMultiple = tvMultiple;
    this.tvSingle = tvSingle;
  }

  @NonNull
  public static FragmentBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentBasicSettingBinding>inflateInternal(inflater, R.layout.fragment_basic_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment leaves the caller to attach the returned
    // root.
    return ViewDataBinding.<FragmentBasicSettingBinding>inflateInternal(inflater, R.layout.fragment_basic_setting, null, false, component);
  }

  public static FragmentBasicSettingBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // narrows the result.
    return (FragmentBasicSettingBinding)bind(component, view, R.layout.fragment_basic_setting);
  }
}
