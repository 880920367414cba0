/*
 * Shows the user's shops in a paged four-column grid and routes a tapped shop. A shop in the
 * "APPLYEMNT" state only gets a notice dialog. A "SINGLE_SHOP" company refreshes its token through
 * the view model. Any other shop opens ChooseStoreActivity with its orgId. When refreshTokenResult
 * arrives, the user info and the selected shop are saved, the shop cache is refreshed,
 * ChangeShopEvent is posted, and MainActivity opens before this screen finishes. The click handler
 * and that observer share selectedShop, so the tap must set it before the refresh result is
 * delivered. An empty first page shows a dialog that ends the process.
 */
package com.raldarel.kds.module.login

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raldarel.kds.MainActivity
import com.raldarel.kds.R
import com.raldarel.kds.base.BaseRefreshActivity
import com.raldarel.kds.base.ExtraBean
import com.raldarel.kds.constant.ShopManager
import com.raldarel.kds.constant.UserManager
import com.raldarel.kds.databinding.ActivityChooseShopBinding
import com.raldarel.kds.module.bean.ChangeShopEvent
import com.raldarel.kds.module.login.adapter.ChooseShopAdapter
import com.raldarel.kds.module.login.bean.LoginInfoBean
import com.raldarel.kds.module.login.bean.ShopBean
import com.raldarel.kds.module.login.decoration.GridSpacingItemDecoration
import com.raldarel.kds.module.login.viewmodel.ChooseShopViewModel
import com.raldarel.kds.utils.dialog.MyCommonDialog
import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.ViewConvertListener
import dzq.baseui.commondialog.ViewHolder
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseShopActivity :
    BaseRefreshActivity<ChooseShopAdapter, ChooseShopViewModel, ActivityChooseShopBinding>() {

    val FROM_LOGIN = "fromLogin"
    val FROM_HOME = "fromHome"
    /**
     * Holds the PASS_KEY1 extra read in initNewData; it is null when the starting intent carries
     * none.
     */
    private var FROM: String? = null

    /**
     * Set on every item tap and read again by the refreshTokenResult observer, so it must still
     * hold the tapped shop when the token refresh returns.
     */
    private var selectedShop: ShopBean? = null//当前选中的店

    private val dataList: MutableList<ShopBean> = ArrayList<ShopBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_shop
    }

    override fun initViewModel(): ChooseShopViewModel {
        return ViewModelProvider(this).get(ChooseShopViewModel::class.java)
    }

    override fun initAdapter(): ChooseShopAdapter {
        return ChooseShopAdapter()
    }

    override fun requestData(pageNo: Int, pageSize: Int) {
        // Only the page number reaches the view model; pageSize is not passed on.
        viewModel.getShopList(pageNo)
    }

    override fun getRefreshLayout() = dataBinding.swipeLayout

    override fun getRecyclerView() = dataBinding.recycler

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Four columns, matching the span count given to GridSpacingItemDecoration below, so
        // change both together.
        return GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpacingItemDecoration(4, resources.getDimensionPixelSize(R.dimen.dp_8), true)
    }

    override fun initNewView() {
        setTitle("选择店铺")

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast assumes the adapter holds only ShopBean items.
                selectedShop = adapter.data[position] as ShopBean

                // This check runs before the companyType check, so a shop that is still applying
                // shows only the notice, even for a single-shop company.
                if (selectedShop!!.shopState == "APPLYEMNT") {
                    MyCommonDialog.newInstance()
                        .setLayoutId(R.layout.dialog_center)
                        .setConvertListener(object : ViewConvertListener {
                            override fun convertView(
                                viewHolder: ViewHolder?,
                                baseDialog: BaseDialog?
                            ) {
                                val tv_title = viewHolder?.getView<TextView>(R.id.tv_title)
                                val tv_button = viewHolder?.getView<TextView>(R.id.tv_button)
                                tv_title?.text = "您的店铺当前还在申请中，如有疑问请咨询：00-00000000"
                                tv_button?.text = "确定"

                                tv_button?.setOnClickListener {
                                    baseDialog?.dismiss()
                                }
                            }

                        })
                        .show(supportFragmentManager)
                } else if (TextUtils.equals(selectedShop!!.companyType, "SINGLE_SHOP")){
                    // A single-shop company skips store selection; the result comes back through
                    // the refreshTokenResult observer registered in initNewData.
                    viewModel.refreshToken(selectedShop!!.orgId)
                } else {
                    val orgId = selectedShop!!.orgId
                    // Any other company type picks a store next, and the orgId travels under the
                    // PASS_KEY1 key.
                    startActivity(ChooseStoreActivity::class.java, ExtraBean("PASS_KEY1", orgId))
                }
            }
        })
    }

    override fun getEmptyView(): View? {
        val view = LayoutInflater.from(context).inflate(
            R.layout.empty_view_no_data,
            recyclerView as ViewGroup,
            false
        )

        view.findViewById<TextView>(R.id.tv_no_data).text = "暂无可管理店铺"

        return view
    }

    override fun initNewData() {
        FROM = intent.getStringExtra("PASS_KEY1")
        viewModel.shopList.observe(this, { shopBeanBaseListBean ->
            if (shopBeanBaseListBean.isEmpty() && pageNo == 1) {
                showAlertDialog()
            } else {
                onGetDataSuccess(shopBeanBaseListBean, null)
            }
        })
        viewModel.refreshTokenResult.observe(this, { loginInfoBean ->
            UserManager.getInstance().saveUserInfo(applicationContext, loginInfoBean)
            // User info and shopInfo are stored before ChangeShopEvent is posted and MainActivity
            // starts, so both happen after the new shop is saved.
            ShopManager.getInstance().shopInfo = selectedShop
            viewModel.refreshShopCache(applicationContext, selectedShop)
            EventBus.getDefault().post(ChangeShopEvent())
            startActivity(MainActivity::class.java)
            finish()
        })
    }

    /**
     * 店铺为空弹窗
     * */
    private fun showAlertDialog() {
        MyCommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_single_button)
            .setConvertListener(object : ViewConvertListener {
                override fun convertView(viewHolder: ViewHolder?, baseDialog: BaseDialog?) {
                    val tvContent = viewHolder!!.getView<TextView>(R.id.tv_content)
                    tvContent.text = "您暂时没有可管理的店铺"
                    // The only button finishes this activity and then calls System.exit(0), so the
                    // app does not go on without a shop.
                    viewHolder.getView<View>(R.id.tv_button).setOnClickListener(View.OnClickListener {
                        finish()
                        System.exit(0)
                    })
                }
            }).setMargin(37)
            .show(supportFragmentManager)
    }

    /**
     * Finishes this screen whenever a LoginInfoBean is posted on EventBus, delivered on the main
     * thread; the content of the bean is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(loginSuccess: LoginInfoBean) {
        finish()
    }
}
