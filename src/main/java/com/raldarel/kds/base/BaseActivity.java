/*
 * Adds a view model to the data-bound base activity. The inherited onCreate calls initDataBinding,
 * which binds the layout, asks the subclass for its view model, and subscribes this activity to
 * the model's dialog and error streams. All of this happens before initView and initData run, so
 * both can use viewModel.
 */
package com.raldarel.kds.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import dzq.baselib.bean.DialogBean;
import dzq.baselib.lifecycle.BaseViewModel;

/**
 * 基类activity  DB （ViewDataBinding 对应的类）VM（viewModel对应的类 的类）
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseNoModelActivity<DB> {
    public VM viewModel;

    @Override
    protected DB initDataBinding(int layoutId) {
        // The order is binding first, then the model, then observers; initObserve does nothing if
        // initViewModel returned null.
        DB binding = super.initDataBinding(layoutId);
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
     * 初始化界面观察回调
     */
    private void initObserve() {
        if (viewModel == null) return;

        viewModel.getShowDialog(this, new Observer<DialogBean>() {
            @Override
            public void onChanged(DialogBean dialogBean) {
                // A show event opens the single loading dialog, or updates its message if it is
                // already open; a hide event dismisses it.
                if (dialogBean.isShow()) {
                    showDialog(dialogBean.getMsg());
                } else {
                    dismissDialog();
                }
            }
        });
        viewModel.getError(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showError(o);
            }
        });
    }

    protected abstract void showError(Object o);


}
