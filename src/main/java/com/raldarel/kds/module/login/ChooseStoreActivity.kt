/*
 * Shows the shops the user may manage as a pull-to-refresh grid and switches the session to the
 * shop that is tapped. initView reads the id from the launch intent and wires the refresh spinner;
 * initData binds the adapter, observes the view model's store list and token result, and starts
 * the first load. A tap stores the shop and asks the view model for a new token. When the token
 * result arrives, the user info and chosen shop are saved, two EventBus events are posted, and
 * MainActivity replaces this screen.
 */
package com.raldarel.kds.module.login

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.raldarel.kds.MainActivity
import com.raldarel.kds.R
import com.raldarel.kds.base.BaseActivity
import com.raldarel.kds.constant.ShopManager
import com.raldarel.kds.constant.UserManager
import com.raldarel.kds.databinding.ActivityChooseStoreBinding
import com.raldarel.kds.module.bean.ChangeShopEvent
import com.raldarel.kds.module.login.adapter.ChooseStoreAdapter
import com.raldarel.kds.module.login.bean.LoginInfoBean
import com.raldarel.kds.module.login.bean.ShopBean
import com.raldarel.kds.module.login.decoration.GridSpacingItemDecoration
import com.raldarel.kds.module.login.viewmodel.ChooseShopViewModel

import kotlinx.android.synthetic.main.activity_choose_store.*

import org.greenrobot.eventbus.EventBus

class ChooseStoreActivity : BaseActivity<ChooseShopViewModel, ActivityChooseStoreBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Value of the PASS_KEY1 extra, read in initView. Both the first load and every
     * pull-to-refresh request the list with it, so initView must run before initData calls
     * getStoreList.
     */
    private var id: String = ""


    var storeAdapter: ChooseStoreAdapter = ChooseStoreAdapter()

    /**
     * This is the same list instance that is handed to the adapter, so a click position from the
     * adapter indexes straight into it.
     */
    private var dataList: MutableList<ShopBean> = mutableListOf()

    /**
     * Shop from the most recent tap, kept until the token refresh answers. The refreshTokenResult
     * observer saves whichever shop this holds at that moment, so a second tap before the answer
     * replaces it.
     */
    private var selectedShop: ShopBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_store
    }

    override fun initView() {
        setTitle("选择门店")

        id = getStringExtra("PASS_KEY1")
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_FE5900))
        swipeLayout.setOnRefreshListener(this)

    }

    override fun initData() {
        dataBinding.recycler.adapter = storeAdapter

        // A tap does not switch shops at once. It records the shop and requests a token for its
        // orgId, and the switch completes in the refreshTokenResult observer.
        storeAdapter.setOnItemClickListener { _, _, position ->
            selectedShop = dataList[position]
            viewModel.refreshToken(dataList[position].orgId)
        }

        viewModel.storeList.observe(this, Observer {
            // A null list and an empty list both take the else branch and show the placeholder.
            if (it != null && it.isNotEmpty()) {
                dataBinding.recycler.layoutManager = GridLayoutManager(this@ChooseStoreActivity, 4, RecyclerView.VERTICAL, false)
                // Add the spacing only once so repeated refreshes don't stack it
                if (dataBinding.recycler.itemDecorationCount == 0) {
                    dataBinding.recycler.addItemDecoration(
                        GridSpacingItemDecoration(
                            4,
                            resources.getDimensionPixelSize(R.dimen.dp_8), true
                        )
                    )
                }
                dataBinding.recycler.setHasFixedSize(true)

                // dataList is replaced rather than filled, so it and the adapter share the new
                // list.
                dataList = it

                storeAdapter.setNewInstance(dataList)
            } else {
                dataBinding.recycler.layoutManager =
                    GridLayoutManager(this@ChooseStoreActivity, 1, RecyclerView.VERTICAL, false)

                // This screen adds at most one decoration, so index 0 is the four-column spacing.
                // Removing it keeps that spacing off the one-column empty layout.
                if (dataBinding.recycler.itemDecorationCount > 0) {
                    dataBinding.recycler.removeItemDecoration(dataBinding.recycler.getItemDecorationAt(0))
                }

                // Shops of an earlier load are dropped, so the empty view shows.
                dataList = mutableListOf()
                storeAdapter.setNewInstance(dataList)
                storeAdapter.setEmptyView(getEmptyView())
            }
        })

        // The order here matters. Credentials and the chosen shop are stored and the shop cache is
        // refreshed before the events go out and MainActivity starts. finish() then removes this
        // screen from the back stack.
        viewModel.refreshTokenResult.observe(this, Observer { loginInfoBean ->
            UserManager.getInstance().saveUserInfo(applicationContext, loginInfoBean)
            ShopManager.getInstance().shopInfo = selectedShop

            viewModel.refreshShopCache(applicationContext, selectedShop)
            EventBus.getDefault().post(LoginInfoBean())
            EventBus.getDefault().post(ChangeShopEvent())
            startActivity(MainActivity::class.java)
            finish()
        })

        viewModel.getStoreList(id)
    }

    /**
     * Inflated against the recycler without attaching it, so the layout params fit the recycler
     * while the adapter places the view itself.
     */
    fun getEmptyView(): View {
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.empty_view_no_data, dataBinding.recycler, false)
        val tv_no_data = emptyView.findViewById<TextView>(R.id.tv_no_data)
        tv_no_data.text = "暂无可管理门店"
        return emptyView
    }

    override fun initViewModel(): ChooseShopViewModel {
        return ViewModelProvider(this).get(ChooseShopViewModel::class.java)
    }

    override fun showError(error: Any?) {
    }

    override fun showDialog(msg: String?) {
        // The lookup skips the call when the layout does not hold swipeLayout. On this screen the
        // refresh spinner takes the place of a loading dialog.
        if (findViewById<View>(R.id.swipeLayout) != null) {
            this.swipeLayout.isRefreshing = true
        }
    }

    override fun dismissDialog() {
        if (findViewById<View>(R.id.swipeLayout) != null) {
            this.swipeLayout.isRefreshing = false
        }
    }

    /**
     * Reloads with the saved id. The storeList observer then rebuilds the layout and data for
     * either outcome.
     */
    override fun onRefresh() {
        viewModel.getStoreList(id)
    }
}
