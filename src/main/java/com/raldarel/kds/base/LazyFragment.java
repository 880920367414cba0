/*
 * Delays a fragment's initView and initData until it becomes visible to the user, going by the
 * setUserVisibleHint signal from pager-style containers, and turns lifecycle calls into lazy
 * hooks. isInit tracks whether the current view has been initialized, and isStart whether a start
 * hook has fired without a matching stop. The final onStart, onStop, onResume and onPause forward
 * to the lazy hooks only after initialization, and onDestroyView clears isInit so a recreated view
 * initializes again.
 */
package com.raldarel.kds.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;

import dzq.baselib.lifecycle.BaseViewModel;

public abstract class LazyFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseFragment<VM, DB>
        implements LifecycleObserver {

    /**
     * 是否延迟加载(即根据是否调用setUserVisibleHint()方法来加载)
     */
    public static final String INTENT_BOOLEAN_LAZYLOAD = "intent_boolean_lazyLoad";

    /**
     * 利用反射创建Fragment实例并设置是否延迟加载
     */
    public static <T extends BaseFragment> T newInstance(Class fragmentClass, boolean isLazyLoad)
            throws java.lang.InstantiationException, IllegalAccessException {
        fragmentClass.newInstance();
        Bundle arguments = new Bundle();
        arguments.putBoolean(INTENT_BOOLEAN_LAZYLOAD, isLazyLoad);
        // Class.newInstance needs an accessible no-argument constructor; storing the flag in the
        // arguments lets it survive recreation by the fragment manager.
        BaseFragment baseFragment = (BaseFragment) fragmentClass.newInstance();
        baseFragment.setArguments(arguments);
        return (T) baseFragment;
    }

    private boolean isInit = false; //是否实例化

    /**
     * Defaults to true, so a fragment created without the argument loads lazily.
     */
    private boolean isLazyLoad = true; //是否延迟加载(即根据是否调用setUserVisibleHint()方法来加载)

    private boolean isStart = false; //是否可见

    private FrameLayout layout;

    /**
     * Kept so that a later setUserVisibleHint can pass the saved state to onCreateViewLazy.
     */
    private Bundle savedInstanceState;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super runs before the argument is read, so any call to isLazyLoad() made during it still
        // sees the default true.
        super.onActivityCreated(savedInstanceState);
        makeTag("onCreateView()");
        Bundle bundle = getArguments();
        if (bundle != null) {
            isLazyLoad = bundle.getBoolean(INTENT_BOOLEAN_LAZYLOAD, isLazyLoad);
        }
        if (isLazyLoad) {
            // Lazy mode initializes here only if the fragment is already visible; otherwise
            // setUserVisibleHint does it later.
            if (getUserVisibleHint() && !isInit) {
                this.savedInstanceState = savedInstanceState;
                onCreateViewLazy(savedInstanceState);
                isInit = true;
            }
        } else {
            onCreateViewLazy(savedInstanceState);
            isInit = true;
        }
    }

    /**
     * 设置当前Fragment显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        makeTag("setUserVisibleHint()");
        // getView() is null when the hint arrives before the view exists. Example: swiping a pager
        // onto this page runs init, onResumeLazy and onFragmentStartLazy in that order, and
        // swiping away runs onFragmentStopLazy.
        if (isVisibleToUser && !isInit && getView() != null) {
            onCreateViewLazy(savedInstanceState);
            isInit = true;
            onResumeLazy();
        }
        if (isInit) {
            if (isVisibleToUser) {
                isStart = true;
                onFragmentStartLazy();
            } else {
                isStart = false;
                onFragmentStopLazy();
            }
        }
    }

    @Override
    @Deprecated
    public final void onStart() {
        makeTag("onStart()");
        super.onStart();
        // Checking isStart keeps start and stop paired, so a visible fragment returning to the
        // foreground starts once.
        if (isInit && !isStart && getUserVisibleHint()) {
            isStart = true;
            onFragmentStartLazy();
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        super.onStop();
        makeTag("onStop()");
        if (isInit && isStart && getUserVisibleHint()) {
            isStart = false;
            onFragmentStopLazy();
        }
    }

    /**
     * 当Fragment Start时调用
     */
    protected void onFragmentStartLazy() {
        makeTag("onFragmentStartLazy()");
    }

    /**
     * 当Fragment Stop时调用
     */
    protected void onFragmentStopLazy() {
        makeTag("onFragmentStopLazy()");
    }

    /**
     * 延迟创建视图时调用
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        makeTag("onCreateViewLazy()===" + "savedInstanceState = [" + savedInstanceState + "]");
        initView();
        initData();
    }


    /**
     * 当Fragment  onResume时调用
     */
    protected void onResumeLazy() {
        makeTag("onResumeLazy()");
    }

    /**
     * 当Fragment  onPause时调用
     */
    protected void onPauseLazy() {
        makeTag("onPauseLazy()");
    }

    /**
     * Fragment onDestroyView()时调用
     */

    protected void onDestroyViewLazy() {
    }

    @Override
    @Deprecated
    public final void onResume() {
        makeTag("onResume()");
        super.onResume();
        if (isInit) {
            onResumeLazy();
        }
    }

    @Override
    @Deprecated
    public final void onPause() {
        makeTag("onPause()");
        super.onPause();
        if (isInit) {
            onPauseLazy();
        }
    }

    @Override
    @Deprecated
    public void onDestroyView() {
        makeTag("onDestroyView()");
        super.onDestroyView();
        if (isInit) {
            onDestroyViewLazy();
        }
        // Reset even if the fragment never initialized, so the next view will.
        isInit = false;
    }

    /**
     * Empty hook that receives a label at each lifecycle step.
     */
    public void makeTag(String tag) {
    }

    @Override
    public boolean isLazyLoad() {
        return isLazyLoad;
    }

}
