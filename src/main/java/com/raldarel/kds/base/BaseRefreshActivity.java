/*
 * Drives a RecyclerView list that loads pages counted from 1, using a SwipeRefreshLayout for
 * pull-down reload and the adapter's load-more module for the next page. initView wires both from
 * subclass hooks, and initData requests page 1 unless loading has been moved to onResume. The
 * subclass's requestData must report back through onGetDataSuccess or showError, which update
 * pageNo, the adapter and the load-more state. showDialog and dismissDialog are redirected to the
 * refresh spinner instead of a dialog.
 */
package com.raldarel.kds.base;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.raldarel.kds.R;
import com.raldarel.kds.constant.Constant;
import com.raldarel.kds.utils.common.PageUtil;

import dzq.baselib.lifecycle.BaseViewModel;

import java.util.List;

/**
 * 下拉刷新
 */
public abstract class BaseRefreshActivity<T extends BaseQuickAdapter, VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseActivity<VM, DB> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Next page to request; advanced only after a successful page that is not the end of the list.
     */
    protected int pageNo = 1; //页数,从1开始
    protected int pageSize = Constant.PAGE_SIZE; //每页展示数目
    protected T adapter;
    private View emptyView; //空白视图
    private RecyclerView.ItemDecoration itemDecoration; //间隔高度
    /**
     * When true, initData skips its request and each onResume reloads from page 1 instead; it must
     * be set before initData runs to avoid a double load.
     */
    private boolean isLoadDataOnResume = false; //是否执行onResume获取数据

    /**
     * Override to return true to leave the load-more listener unset, so only pull-down refresh
     * fetches data.
     */
    public boolean isOnlyPullDownRefresh() {
        return false;
    }

    public void setLoadDataOnResume(boolean loadDataOnResume) {
        isLoadDataOnResume = loadDataOnResume;
    }

    /**
     * 添加底部占位View
     */
    protected View addSpaceView() {
        // initRecyclerView calls this twice and adds the second result, so an override should
        // return the same view on each call.
        return null;
    }

    /**
     * 根据条件重新定义设置Java对象集合
     */
    public interface BeanConvert<T, E> {
        List<T> newBeanBack(List<E> resultBeans);
    }

    /**
     * 带分页下拉刷新数据处理
     */
    protected <E> void onGetDataSuccess(BaseListBean<E> t, BeanConvert convert) {
        // Example: on page 1, 20 items replace the list and pageNo becomes 2. If PageUtil then
        // flags page 2 as last, its items are appended, load-more is ended and disabled, and
        // pageNo stays 2. An empty page 1 instead shows the empty view, hides the end footer, and
        // leaves pageNo at 1.
        boolean isFirst = PageUtil.isFirst(pageNo);
        boolean isLastPage = PageUtil.isLastPage(t);
        List<E> items = t.getDatas();
        if (null != convert) {
            // convert runs before the adapter sees the data, may return a list of another element
            // type, and must not return null because its size is read below.
            items = convert.newBeanBack(items);
        }
        boolean isNeedAdd = true;
        if (isFirst) {
            adapter.setNewInstance(items);
            if (items.size() == 0) {
                setEmptyView();
                isNeedAdd = false;
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            if (isLastPage) {
                adapter.addData(items);
                isNeedAdd = false;
                adapter.getLoadMoreModule().loadMoreEnd(false);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                adapter.addData(items);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        if (isNeedAdd) {
            pageNo++;
        }
        dismissDialog();
    }

    /**
     * 不带分页下拉刷新数据处理
     */
    protected <E> void onGetDataSuccess(List<E> t) {
        onGetDataSuccess(t, null);
    }

    /**
     * 不带分页下拉刷新数据处理，可重新定义设置Java对象集合
     */
    protected <E> void onGetDataSuccess(List<E> t, BeanConvert convert) {
        List items = t;
        if (null != convert) {
            items = convert.newBeanBack(items);
        }
        // The unpaged list has no next page, so load-more is ended and disabled before the list is
        // replaced.
        adapter.getLoadMoreModule().loadMoreEnd(true);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.setNewInstance(items);
        if (items.size() == 0) {
            setEmptyView();
        }
        dismissDialog();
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

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView(T adapter, RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        this.adapter = adapter;
        // A null manager falls back to a vertical LinearLayoutManager; a non-null one is fetched
        // by a second getLayoutManager call before it is set.
        if (getLayoutManager() != null) {
            recyclerView.setLayoutManager(getLayoutManager());
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        recyclerView.setAdapter(adapter);
        if (null != itemDecoration) {
            // Stored so addDecoration can restore it after setEmptyView removes it.
            this.itemDecoration = itemDecoration;
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (!isOnlyPullDownRefresh()) {  //如果不是只有下拉刷新
            adapter.getLoadMoreModule().setOnLoadMoreListener(this);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            // Lets the next page load even when the first page does not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        }
        if (addSpaceView() != null) {
            adapter.addFooterView(addSpaceView());
        }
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
        if (!isLoadDataOnResume) requestData(pageNo, pageSize);
        initNewData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page, so a resume does not append the next page.
        if (isLoadDataOnResume) onRefresh();
    }

    protected abstract void initNewView();

    protected abstract void initNewData();

    protected abstract void requestData(int pageNo, int pageSize);

    @Override
    protected void showDialog(String content) {
        // content is ignored; the null checks let subclasses without a refresh layout call these
        // safely.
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
            // Clears the adapter's list in place and redraws before the reset, so old rows vanish
            // while page 1 loads.
            adapter.getData().clear(); // 清空数据
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        pageNo = 1; // pageNo重置为第一页
        requestData(1, pageSize);
    }

    @Override
    protected void showError(Object info) {
        // A failed first page re-enables load-more and stops the spinner. A failed later page
        // marks the footer as failed; because pageNo is unchanged, the retry asks for the same
        // page.
        boolean isFirst = PageUtil.isFirst(pageNo);
        if (isFirst) {
            if (!isOnlyPullDownRefresh()) {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
            dismissDialog();
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    protected abstract View getEmptyView();

    /**
     * 设置空白视图，优先使用外部自定义的emptyView
     */
    protected void setEmptyView() {
        // Only the decoration at index 0 is removed, so no spacing is drawn around the empty view;
        // addDecoration puts the stored one back.
        if (getRecyclerView().getItemDecorationCount() > 0) {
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
    public void addDecoration() {
        // Adds only when the recycler has none, so repeated calls do not stack spacing.
        if (getRecyclerView().getItemDecorationCount() <= 0) {
            if (itemDecoration != null) {
                getRecyclerView().addItemDecoration(itemDecoration);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // pageNo already points past the last successful page.
        requestData(pageNo, pageSize);
    }

}
