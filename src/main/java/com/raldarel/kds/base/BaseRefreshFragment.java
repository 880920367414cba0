/*
 * Runs the same paged-list flow for a fragment, but with pages counted from 0, a fixed four-column
 * grid, and load-more always on. onGetDataSuccess judges the page counter and the load-more state
 * only by the size of each returned list: a non-empty list advances pageNo and an empty one ends
 * loading. The refresh spinner again replaces the loading dialog.
 */
package com.raldarel.kds.base;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.raldarel.kds.R;
import com.raldarel.kds.constant.Constant;

import dzq.baselib.lifecycle.BaseViewModel;

import java.util.List;

/**
 * 下拉刷新
 */
public abstract class BaseRefreshFragment<T extends BaseQuickAdapter, VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseFragment<VM, DB> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Next page to request; onRefresh resets it to 0.
     */
    protected int pageNo = 0; //页数,从0开始
    protected int pageSize = Constant.PAGE_SIZE; //每页展示数目
    protected T adapter;
    private View emptyView; //空白视图
    private RecyclerView.ItemDecoration itemDecoration; //间隔高度

    /**
     * 下拉刷新数据处理
     */
    protected <E> void onGetDataSuccess(List<E> t) {
        // Example: page 0 returns 10 items into an empty adapter, so they replace it and pageNo
        // becomes 1. Page 1 returns 10 more, which are appended, and pageNo becomes 2. Page 2
        // returns none, so load-more ends with pageNo still 2. The end is found only by one
        // request that comes back empty.
        dismissDialog();
        // An empty page 0 shows the empty view; any other result restores the spacing that
        // setEmptyView removed.
        if (pageNo == 0 && t.size() == 0) {
            setEmptyView();
            adapter.setNewInstance(t);
        } else {
            addDecoration();
        }
        if (t.size() > 0) {
            pageNo++;
            // An empty adapter means a fresh load, such as after onRefresh, so the list is
            // replaced rather than appended.
            if (adapter.getData().size() <= 0) {
                adapter.setNewInstance(t);
            } else {
                adapter.addData(t);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 获取Adapter
     */
    protected T getAdapter() {
        return adapter;
    }

    protected abstract RecyclerView getRecyclerView();

    /**
     * 初始化adapter
     */
    protected abstract T initAdapter();

    /**
     * 初始化Decoration
     */
    protected abstract RecyclerView.ItemDecoration getItemDecoration();

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView(T adapter, RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        this.adapter = adapter;
        // The column count is fixed here and cannot be changed through a hook.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        if (null != itemDecoration) {
            this.itemDecoration = itemDecoration;
            recyclerView.addItemDecoration(itemDecoration);
        }
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // No automatic next page when the first page does not fill the grid; the user must scroll
        // to the end.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    protected abstract SwipeRefreshLayout getRefreshLayout();

    /**
     * 下拉刷新控件初始化
     */
    protected void initSwipeRefreshView(SwipeRefreshLayout refresh) {
        refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_FE5900));
        refresh.setOnRefreshListener(this);
    }

    /**
     * 初始化布局
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 初始化控制器
     */
    @Override
    protected void initView() {
        initSwipeRefreshView(getRefreshLayout());
        initRecyclerView(initAdapter(), getRecyclerView(), getItemDecoration());
        emptyView = getEmptyView();
        initNewView();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        requestData(pageNo, pageSize);
        initNewData();
    }

    protected abstract void initNewView();

    protected abstract void initNewData();

    protected abstract void requestData(int pageNo, int pageSize);

    @Override
    protected void showDialog(String content) {
        if (getRefreshLayout() != null && !getRefreshLayout().isRefreshing()) {
            getRefreshLayout().setRefreshing(true);
        }
    }

    @Override
    protected void dismissDialog() {
        if (getRefreshLayout() != null && getRefreshLayout().isRefreshing()) {
            getRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        if (null != adapter) {
            adapter.getData().clear(); // 清空数据
        }
        adapter.notifyDataSetChanged();
        // With the list cleared and pageNo at 0, the next success takes the replace path in
        // onGetDataSuccess.
        pageNo = 0; // pageNo归零
        requestData(0, pageSize);
    }

    protected abstract View getEmptyView();

    /**
     * 设置空白视图，优先使用外部自定义的emptyView
     */
    protected void setEmptyView() {
        if (getRecyclerView().getItemDecorationCount() > 0) {
            // Removes only the decoration at index 0, which addDecoration restores later.
            getRecyclerView().removeItemDecoration(getRecyclerView().getItemDecorationAt(0));
        }
        if (emptyView == null) {
            getAdapter().setEmptyView(R.layout.empty_view_no_data);
        } else {
            getAdapter().setEmptyView(emptyView);
        }
    }

    /**
     * 重新添加间隔(设置空白视图时会被移除)
     */
    private void addDecoration() {
        if (getRecyclerView().getItemDecorationCount() <= 0) {
            if (itemDecoration != null) {
                getRecyclerView().addItemDecoration(itemDecoration);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // pageNo has already been advanced past the last non-empty page.
        requestData(pageNo, pageSize);
    }

}
