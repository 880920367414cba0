/*
 * Extends the binding base fragment by creating the view model right after the layout is bound. It
 * then wires the view model's dialog and error streams to the fragment's view lifecycle owner.
 * Subclasses supply initViewModel and showError, and showDialog and dismissDialog are inherited.
 */
package com.raldarel.kds.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import dzq.baselib.bean.DialogBean;
import dzq.baselib.lifecycle.BaseViewModel;

/**
 * 基类fragment  DB （ViewDataBinding 对应的类）VM（viewModel对应的类 的类）
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseNoModelFragment<DB> {
    /**
     * This field is set in initDataBinding. It stays null if initViewModel returns null, and in
     * that case no observers are registered.
     */
    public VM viewModel;

    /**
     * 布局绑定后立即创建viewModel，保证initView（onActivityCreated中调用）执行时viewModel已存在
     */
    @Override
    protected DB initDataBinding(LayoutInflater inflater, int layoutId, ViewGroup vg) {
        DB binding = super.initDataBinding(inflater, layoutId, vg);
        // This must run before initObserve, which reads this field and returns early while it is
        // null.
        viewModel = initViewModel();
        //初始化界面监听回调
        initObserve();
        return binding;
    }

    /**
     * 初始化viewModel
     *
     * @return viewModel实例
     */
    abstract protected VM initViewModel();

    /**
     * 初始化界面观察回调，跟随视图的生命周期，视图重建时不会重复注册
     */
    private void initObserve() {
        // A null view model skips registration instead of failing.
        if (viewModel == null) return;

        viewModel.getShowDialog(getViewLifecycleOwner(), new Observer<DialogBean>() {
            @Override
            public void onChanged(DialogBean dialogBean) {
                // When isShow is true the dialog is shown with getMsg as its text. When it is
                // false the dialog is dismissed.
                if (dialogBean.isShow()) {
                    showDialog(dialogBean.getMsg());
                } else {
                    dismissDialog();
                }
            }
        });
        viewModel.getError(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Each error payload goes to the subclass unchanged, and the subclass decides its
                // type.
                showError(o);
            }
        });
    }

    protected abstract void showError(Object o);
}
