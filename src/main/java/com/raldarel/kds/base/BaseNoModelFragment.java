/*
 * Gives data-binding fragments a shared lifecycle. onCreateView registers the fragment on the
 * default EventBus and inflates the getLayoutId() layout. onActivityCreated caches the host
 * activity and runs initView() then initData(), unless isLazyLoad() returns true. onDestroy
 * unbinds the binding and unregisters. The context saved in onAttach backs the loading dialog, so
 * showDialog only works while attached, and startActivity packs ExtraBean values into the intent
 * by their runtime type.
 */
package com.raldarel.kds.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dzq.baselib.view.LoadingDialog;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment {

    /**
     * 定义TAG
     */
    public final String TAG = getClass().getName();

    /**
     * Set in onAttach and not cleared on detach; showDialog builds its dialog from it.
     */
    protected Context context;

    /**
     * Filled from getActivity() in onActivityCreated, so it is still null in onAttach and
     * onCreateView.
     */
    public FragmentActivity activity;

    public DB dataBinding;

    /**
     * Non-null only while a dialog is showing; dismissDialog drops it so the next showDialog
     * builds a fresh one.
     */
    private LoadingDialog loadingDialog; //加载框

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Registering here but unregistering only in onDestroy keeps the fragment subscribed while its
     * view is destroyed; the isRegistered check avoids registering the same instance twice when
     * the view is recreated, for example on return from the back stack.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //若已订阅则跳过
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // getLayoutId() must return a real layout id; the returned binding's root is used at once, so
        // a layout that data binding cannot inflate fails here.
        dataBinding = initDataBinding(inflater, getLayoutId(), container);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        //如果不是延迟加载
        if (!isLazyLoad()) {
            initView();
            initData();
        }
    }

    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the
     * container; passing the container still lets the root's layout parameters be resolved against
     * it.
     */
    protected DB initDataBinding(LayoutInflater inflater, int layoutId, ViewGroup vg) {
        return DataBindingUtil.inflate(inflater, layoutId, vg, false);
    }

    /**
     * 初始化页面标题、控件属性等
     */
    protected abstract void initView();

    /**
     * 初始化数据、网络请求数据等
     */
    protected abstract void initData();

    /**
     * If a dialog is already showing only its message changes, so repeated calls during one load
     * do not stack dialogs.
     */
    protected void showDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 绑定的布局文件 xml
     *
     * @return 绑定的layoutId
     */
    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataBinding stays null if onCreateView never ran.
        if (dataBinding != null) {
            dataBinding.unbind();
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    public void onClickView(View view) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Object object) {//主线程调度

    }


    /**
     * 打开Activity并传入Bean
     *
     * @param cla 打开Activity的Intent
     */
    protected void startActivity(Intent cla, ExtraBean... bean) {
        setExtraBean(cla, bean);
        // Java prefers the fixed-arity Fragment.startActivity(Intent) over this varargs overload,
        // so this call does not recurse.
        startActivity(cla);
    }


    /**
     * 设置Intent相关字段
     */
    protected void setExtraBean(@NonNull Intent intent, ExtraBean... extra) {
        // A null array, a null bean, or a bean with a null name or value adds nothing; beans are
        // applied in order, so a later bean with the same name overwrites an earlier one.
        if (extra != null) {
            for (int i = 0; i < extra.length; i++) {
                ExtraBean e = extra[i];
                if (e != null && e.getName() != null && e.getValue() != null) {
                    // Boxed values are unwrapped, so a value of Integer 5 is stored through the
                    // int overload and is read back with getIntExtra.
                    if (e.getValue() instanceof Boolean) {
                        intent.putExtra(e.getName(), ((Boolean) e.getValue()).booleanValue());
                    } else if (e.getValue() instanceof Boolean[]) {
                        intent.putExtra(e.getName(), (Boolean[]) e.getValue());
                    } else if (e.getValue() instanceof Byte) {
                        intent.putExtra(e.getName(), ((Byte) e.getValue()).byteValue());
                    } else if (e.getValue() instanceof byte[]) {
                        intent.putExtra(e.getName(), (byte[]) e.getValue());
                    } else if (e.getValue() instanceof Character) {
                        intent.putExtra(e.getName(), ((Character) e.getValue()).charValue());
                    } else if (e.getValue() instanceof Character[]) {
                        intent.putExtra(e.getName(), (Character[]) e.getValue());
                    } else if (e.getValue() instanceof char[]) {
                        intent.putExtra(e.getName(), (char[]) e.getValue());
                    }else if (e.getValue() instanceof Short) {
                        intent.putExtra(e.getName(), ((Short) e.getValue()).shortValue());
                    } else if (e.getValue() instanceof short[]) {
                        intent.putExtra(e.getName(), (short[]) e.getValue());
                    } else if (e.getValue() instanceof Integer) {
                        intent.putExtra(e.getName(), ((Integer) e.getValue()).intValue());
                    } else if (e.getValue() instanceof int[]) {
                        intent.putExtra(e.getName(), (int[]) e.getValue());
                    } else if (e.getValue() instanceof Long) {
                        intent.putExtra(e.getName(), ((Long) e.getValue()).longValue());
                    } else if (e.getValue() instanceof long[]) {
                        intent.putExtra(e.getName(), (long[]) e.getValue());
                    } else if (e.getValue() instanceof Float) {
                        intent.putExtra(e.getName(), ((Float) e.getValue()).floatValue());
                    } else if (e.getValue() instanceof float[]) {
                        intent.putExtra(e.getName(), (float[]) e.getValue());
                    } else if (e.getValue() instanceof Double) {
                        intent.putExtra(e.getName(), ((Double) e.getValue()).doubleValue());
                    } else if (e.getValue() instanceof double[]) {
                        intent.putExtra(e.getName(), (double[]) e.getValue());
                    } else if (e.getValue() instanceof String) {
                        intent.putExtra(e.getName(), (String) e.getValue());
                    } else if (e.getValue() instanceof String[]) {
                        intent.putExtra(e.getName(), (String[]) e.getValue());
                    } else if (e.getValue() instanceof Parcelable) {
                        intent.putExtra(e.getName(), (Parcelable) e.getValue());
                    } else if (e.getValue() instanceof Parcelable[]) {
                        intent.putExtra(e.getName(), (Parcelable[]) e.getValue());
                    } else if (e.getValue() instanceof Serializable) {
                        intent.putExtra(e.getName(), (Serializable) e.getValue());
                    } else if (e.getValue() instanceof Bundle) {
                        intent.putExtra(e.getName(), (Bundle) e.getValue());
                    }
                }
            }
        }
    }
}
