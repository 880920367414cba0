/*
 * Screen for creating a new stall or editing an existing one; which mode applies depends on
 * whether a StallBean arrived in the intent. initData requests the stall info through
 * OrderAndStallViewModel. Its observer fills the name and switches, the layout grid with
 * per-layout selected desk counts, and the store and takeout category grids. Desk ids and category
 * ids are held as comma strings in fields that are read and rewritten by the grid clicks, the
 * backDesk callback and the save button. Add, modify and delete requests go to the view model, and
 * each result observer may store the default stall in SPUtils and then closes the screen.
 */
package com.raldarel.kds.module.setting

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.raldarel.kds.R
import com.raldarel.kds.base.BaseActivity
import com.raldarel.kds.databinding.ActivityStalAddBinding
import com.raldarel.kds.module.order.viewmodel.OrderAndStallViewModel
import com.raldarel.kds.module.setting.adaper.GoodCatListGridAdapter
import com.raldarel.kds.module.setting.adaper.TableOrderListGridAdapter
import com.raldarel.kds.module.setting.bean.GoodCategoryBean
import com.raldarel.kds.module.setting.bean.LayoutListBean
import com.raldarel.kds.module.setting.bean.StallBean
import com.raldarel.kds.module.setting.bean.StallMaterialBean
import com.raldarel.kds.module.setting.listener.IdsListener
import com.raldarel.kds.utils.common.CommonUtil
import com.raldarel.kds.utils.common.JsonUtil
import com.raldarel.kds.utils.dialog.MyCommonDialog
import com.raldarel.kds.utils.dialog.SelectTablePositionDialog
import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.ViewConvertListener
import dzq.baseui.commondialog.ViewHolder
import dzq.baseutils.LogUtils
import dzq.baseutils.SPUtils
import dzq.baseutils.ToastUtils
import java.util.TreeMap

class StallAddActivity : BaseActivity<OrderAndStallViewModel, ActivityStalAddBinding>(), IdsListener {

    /**
     * Comma-separated desk ids sent as focusDeskIds. It is set from the loaded stall info and
     * replaced as a whole by backDesk.
     */
    var deskIds: String? = null
    /**
     * The ...Comma fields hold the working ",a,b," form that grid clicks edit. The plain fields
     * hold the stripped copy, which is built only when the save button is pressed.
     */
    var focusOfflineCateIds: String? = null
    var focusOfflineCateIdsComma: String? = null
    var focusOnlineCateIdsComma: String? = null
    var focusOnlineCateIds: String? = null

    /**
     * Read from the "bean" extra. Non-null means edit mode, and it supplies the id for delete,
     * modify and the info request.
     */
    var stallBean: StallBean? = null
    /**
     * Last stall info from the server. Its layoutList is indexed with position when the table list
     * result arrives.
     */
    var stallMaterialBean: StallMaterialBean? = null

    // 当前点击的区域下标
    var position: Int = -1

    /**
     * Created in the stall-info observer. takeoutCategoryAdapter is created only for chain stores.
     */
    var layoutAdapter: TableOrderListGridAdapter<LayoutListBean>? = null
    var storeCategoryAdapter: GoodCatListGridAdapter<GoodCategoryBean>? = null
    var takeoutCategoryAdapter: GoodCatListGridAdapter<GoodCategoryBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_stal_add
    }

    override fun initView() {
        setTitle("档口添加")
        // Whether this extra is present decides add or edit mode for every later step on the
        // screen.
        stallBean = getSerializableExtra(StallBean::class.java, "bean")

        if (isEdit()) {
            dataBinding.tvDelete.visibility = View.VISIBLE
            dataBinding.tvAdd.visibility = View.VISIBLE
            dataBinding.tvAdd.text = "保 存"
        } else {
            dataBinding.tvDelete.visibility = View.GONE
            dataBinding.tvAdd.visibility = View.VISIBLE
            dataBinding.tvAdd.text = "添 加"
        }

        // Delete asks for confirmation first. The left button only dismisses; the right one sends
        // the stall id to deleteStall. The screen closes later, in the deleteStallRes observer.
        dataBinding.tvDelete?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MyCommonDialog.newInstance().setLayoutId(R.layout.dialog_left_and_right)
                    .setConvertListener(object : ViewConvertListener {
                        override fun convertView(holder: ViewHolder?, dialog: BaseDialog) {
                            var mTvTitle = holder!!.getView(R.id.tv_title) as TextView
                            var mLeft = holder!!.getView(R.id.left) as RelativeLayout
                            var mRight = holder!!.getView(R.id.right) as RelativeLayout
                            mTvTitle.text = "确定删除该档口？"
                            mLeft.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dialog.dismiss()
                                }

                            })
                            mRight.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    var request = TreeMap<String, Any?>()
                                    request["id"] = stallBean?.id
                                    viewModel.deleteStall(request)
                                    dialog.dismiss()
                                }
                            })
                        }
                    }).setMargin(37)
                    .show(supportFragmentManager)
            }
        })
        // Saving first derives the plain category id strings, then rejects a blank name. It then
        // sends the same fields to modifyStall in edit mode or addStall otherwise; only the edit
        // request also carries the stall id.
        dataBinding.tvAdd?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                    // The category ids are kept as ",a,b," while picking, so before sending the
                    // outer commas are stripped back off. ",3,7," matches ",(.*)," and yields
                    // "3,7". If that pattern fails, a second pass with "(.*)," drops only a
                    // trailing comma.
                    var regmatchPojo =
                        CommonUtil.regMatch(focusOfflineCateIdsComma, ",(.*),", 1)

                    // The inner run ends in an assignment, so the block yields Unit, which is
                    // non-null. The elvis branch therefore runs only when the first match is null.
                    // If neither pattern matches, focusOfflineCateIds is not assigned and keeps
                    // its earlier value, which is null before the first save.
                    regmatchPojo?.run {
                        this?.run {
                            focusOfflineCateIds = this.X1.toString()
                        }
                    } ?: let {
                        regmatchPojo =
                            CommonUtil.regMatch(focusOfflineCateIdsComma, "(.*),", 1)
                        regmatchPojo?.run {
                            focusOfflineCateIds = this.X1.toString()
                        }
                    }


                    // Same two-pass stripping for the takeout category ids, reusing regmatchPojo.
                    regmatchPojo =
                        CommonUtil.regMatch(focusOnlineCateIdsComma, ",(.*),", 1)
                    regmatchPojo?.run {
                        this?.run {
                            focusOnlineCateIds = this.X1.toString()
                        }
                    } ?: let {
                        regmatchPojo =
                            CommonUtil.regMatch(focusOnlineCateIdsComma, "(.*),", 1)
                        regmatchPojo?.run {
                            focusOnlineCateIds = this.X1.toString()
                        }
                    }

                if (isEdit()) {
                    // The text is trimmed before the check, so a name of only spaces counts as
                    // empty. The same trimmed text is sent as stallName.
                    if (TextUtils.isEmpty(dataBinding.etStallName.text.toString().trim())) {
                        ToastUtils.showShort("请输入档口名称")
                        return
                    }
                    // Request maps are TreeMaps, so their keys iterate in sorted order.
                    var request = TreeMap<String, Any?>()
                    request["focusDeskIds"] = deskIds
                    request["focusOfflineCateIds"] = focusOfflineCateIds
                    request["focusOnlineCateIds"] = focusOnlineCateIds
                    request["defaultStall"] = dataBinding.switchDefaultStall.isChecked
                    request["hadDeskOrder"] = dataBinding.switchHadDeskOrder.isChecked
                    request["hadStoreOrder"] = dataBinding.switchHadStoreOrder.isChecked
                    request["hadTakeOutOrder"] = dataBinding.switchHadTakeOutOrder.isChecked
                    request["id"] = stallBean?.id
                    request["stallName"] = dataBinding.etStallName.text.toString().trim()
                    viewModel.modifyStall(request)
                } else {
                    if (TextUtils.isEmpty(dataBinding.etStallName.text.toString().trim())) {
                        ToastUtils.showShort("请输入档口名称")
                        return
                    }
                    var request = TreeMap<String, Any?>()

                    request["focusDeskIds"] = deskIds
                    request["focusOfflineCateIds"] = focusOfflineCateIds
                    request["focusOnlineCateIds"] = focusOnlineCateIds
                    request["defaultStall"] = dataBinding.switchDefaultStall.isChecked
                    request["hadDeskOrder"] = dataBinding.switchHadDeskOrder.isChecked
                    request["hadStoreOrder"] = dataBinding.switchHadStoreOrder.isChecked
                    request["hadTakeOutOrder"] = dataBinding.switchHadTakeOutOrder.isChecked

                    request["stallName"] = dataBinding.etStallName.text.toString().trim()
                    viewModel.addStall(request)
                }
            }
        })
    }

    /**
     * Edit mode is defined only by stallBean being non-null.
     */
    fun isEdit(): Boolean {
        return stallBean != null
    }

    /**
     * Registers one observer per view-model result, then requests the stall info at the end.
     * isEdit here relies on initView having already read stallBean.
     */
    override fun initData() {
        viewModel.deleteStallRes.observe(this, Observer {
            finish()
            ToastUtils.showShort("删除成功")
        })
        viewModel.modifyStallRes.observe(this, Observer {
            // The stored default stall is written only when the switch is on: the id of the bean
            // passed in and the name as saved.
            if (dataBinding.switchDefaultStall.isChecked) {
                SPUtils.getInstance().put("stall_id", stallBean?.id)
                SPUtils.getInstance().put("stall_name", dataBinding.etStallName.text.toString().trim())
                LogUtils.e("  修改档口 stallBean.id ${stallBean?.id}")
            }
            finish()
            ToastUtils.showShort("保存成功")
        })
        // The new stall's id and name come from the response, since no id exists locally before
        // the add.
        viewModel.addStallRes.observe(this, Observer {
            if (dataBinding.switchDefaultStall.isChecked) {
                SPUtils.getInstance().put("stall_id", it.id)
                SPUtils.getInstance().put("stall_name", it.stallName)
                LogUtils.e("  增加档口 it.id " + it.id)
            }
            finish()

            ToastUtils.showShort("保存成功")
        })
        // 获取桌位信息
        viewModel.getTablePositionListRes.observe(this, Observer {
            // Shows the table picker for the layout clicked last. position must already have been
            // set by a layout-grid click, because it indexes stallMaterialBean.layoutList. The
            // activity is passed in as well, and it implements IdsListener, whose backDesk takes
            // chosen ids and a position.
            LogUtils.e(" position " + (position))
            SelectTablePositionDialog.showDetail(
                deskIds, this,
                it,
                this.supportFragmentManager,
                this,
                position,
                stallMaterialBean!!.layoutList.get(position)
            )
        })

        viewModel.getStallInforRes.observe(this, Observer {
            // The JSON form of the response is only printed to standard output.
            var json = JsonUtil.json2String(it)
            System.out.print(json)

            // In edit mode the form starts from the stored values. In add mode the name and
            // switches keep their layout defaults and no visibility listener is attached.
            if (isEdit()) {
                dataBinding.etStallName.setText(it.stallName)
                dataBinding.switchDefaultStall.isChecked = it.isSelect
                dataBinding.switchHadDeskOrder.isChecked = it.isHadDeskOrder
                dataBinding.switchHadDeskOrder?.setOnCheckedChangeListener(object :
                    CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        if (dataBinding.switchHadDeskOrder.isChecked) {
                            dataBinding.gridViewLayoutList.visibility = View.VISIBLE
                        } else {
                            dataBinding.gridViewLayoutList.visibility = View.GONE
                        }
                    }
                })
                // isChecked was set above before the listener was attached, so the listener did
                // not fire. The grid visibility is therefore applied here once for the loaded
                // state.
                if (dataBinding.switchHadDeskOrder.isChecked) {
                    dataBinding.gridViewLayoutList.visibility = View.VISIBLE
                } else {
                    dataBinding.gridViewLayoutList.visibility = View.GONE
                }
                dataBinding.switchHadStoreOrder?.isChecked = it.isHadStoreOrder
                dataBinding.switchHadTakeOutOrder?.isChecked = it.isHadTakeOutOrder
            }

            stallMaterialBean = it

            // Wrapping example: "3,7" becomes ",3,7," and a null value becomes ",". Later edits
            // and the save-time stripping therefore always see leading and trailing commas.
            deskIds = stallMaterialBean?.focusDeskIds
            focusOfflineCateIdsComma =
                stallMaterialBean?.focusOfflineCateIds?.let { "," + stallMaterialBean?.focusOfflineCateIds + "," }
                    ?: ","
            focusOnlineCateIdsComma =
                stallMaterialBean?.focusOnlineCateIds?.let { "," + stallMaterialBean?.focusOnlineCateIds + "," }
                    ?: ","
            // Each layout gets its selectedDesks count from the current deskIds before the adapter
            // shows it.
            for (layoutListBean in it.layoutList) {
                calculationSelectedTable(layoutListBean)
            }
            layoutAdapter = TableOrderListGridAdapter<LayoutListBean>(this, it.layoutList)
            dataBinding.gridViewLayoutList.setAdapter(layoutAdapter)
            // 设置 selector 的颜色透明
            dataBinding.gridViewLayoutList.setSelector(ColorDrawable(Color.TRANSPARENT))

            dataBinding.gridViewLayoutList?.setOnItemClickListener(object :
                AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val bean = layoutAdapter?.datas?.get(position)
                    LogUtils.e(Gson().toJson(bean))
                    viewModel.getTablePositionList(bean!!.layoutId)
                    // The clicked index is remembered so the table list observer and backDesk can
                    // find this layout again.
                    this@StallAddActivity.position = position
                }
            })
            // Categories whose ids are already in the loaded string start out selected.
            for (storeCategoryList in it.storeCategoryList) {
                if (CommonUtil.isHaveTableId(storeCategoryList.id, focusOfflineCateIdsComma)) {
                    storeCategoryList.isSelect = true
                }
            }
            storeCategoryAdapter = GoodCatListGridAdapter<GoodCategoryBean>(this, it.storeCategoryList)
            dataBinding.gridViewStoreCategoryList.setAdapter(storeCategoryAdapter)
            // 设置 selector 的颜色透明
            dataBinding.gridViewStoreCategoryList.setSelector(ColorDrawable(Color.TRANSPARENT))

            dataBinding.gridViewStoreCategoryList?.setOnItemClickListener(object :
                AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A click toggles the selection and keeps focusOfflineCateIdsComma in step. An
                    // id is added only if missing and removed only if present, so repeated clicks
                    // never duplicate it. notifyDataSetChanged then redraws the grid.
                    val bean = storeCategoryAdapter?.datas?.get(position)!!
                    LogUtils.e(Gson().toJson(bean))
                    bean?.isSelect = !bean.isSelect
                    if (bean.isSelect) {
                        if (!CommonUtil.isHaveTableId(
                                bean.id,
                                focusOfflineCateIdsComma
                            )
                        ) {
                            focusOfflineCateIdsComma =
                                CommonUtil.addTableId(bean.id, focusOfflineCateIdsComma)
                        }
                    } else {
                        if (CommonUtil.isHaveTableId(
                                bean.id,
                                focusOfflineCateIdsComma
                            )
                        ) {
                            focusOfflineCateIdsComma =
                                CommonUtil.deleteTableId(bean.id, focusOfflineCateIdsComma)
                        }
                    }
                    storeCategoryAdapter?.notifyDataSetChanged()
                }
            })

            // The takeout category section is shown and filled only for a chain store. Otherwise
            // takeoutCategoryAdapter stays null and focusOnlineCateIdsComma keeps its server value.
            if (CommonUtil.isChainStore()) {
                dataBinding.llyTakeout.visibility = View.VISIBLE
                for (takeoutCategoryList in it.takeoutCategoryList) {
                    if (CommonUtil.isHaveTableId(
                            takeoutCategoryList.id,
                            focusOnlineCateIdsComma
                        )
                    ) {
                        takeoutCategoryList.isSelect = true
                    }
                }
                takeoutCategoryAdapter =
                    GoodCatListGridAdapter<GoodCategoryBean>(this, it.takeoutCategoryList)
                dataBinding.gridViewTakeoutCategoryList.setAdapter(takeoutCategoryAdapter)
                // 设置 selector 的颜色透明
                dataBinding.gridViewTakeoutCategoryList.setSelector(ColorDrawable(Color.TRANSPARENT))

                dataBinding.gridViewTakeoutCategoryList?.setOnItemClickListener(object :
                    AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Same toggle for takeout categories, applied to focusOnlineCateIdsComma.
                        val bean = takeoutCategoryAdapter?.datas?.get(position)!!
                        LogUtils.e(Gson().toJson(bean))
                        bean?.isSelect = !bean.isSelect
                        if (bean.isSelect) {
                            if (!CommonUtil.isHaveTableId(bean.id, focusOnlineCateIdsComma)) {
                                focusOnlineCateIdsComma =
                                    CommonUtil.addTableId(bean.id, focusOnlineCateIdsComma)
                            }
                        } else {
                            if (CommonUtil.isHaveTableId(bean.id, focusOnlineCateIdsComma)) {
                                focusOnlineCateIdsComma =
                                    CommonUtil.deleteTableId(bean.id, focusOnlineCateIdsComma)
                            }
                        }
                        takeoutCategoryAdapter?.notifyDataSetChanged()
                    }
                })
            } else {
                dataBinding.llyTakeout.visibility = View.GONE
            }


        })
        // Edit mode sends stallId; add mode sends an empty map. The same getStallInforRes observer
        // builds the grids either way.
        if(isEdit()){
            val request = TreeMap<String, Any?>()
            request.put("stallId",stallBean?.id)
              viewModel.getStallInfor( request)
        }else{
            val request = TreeMap<String, Any?>()
            viewModel.getStallInfor( request)
        }

    }

    override fun initViewModel(): OrderAndStallViewModel {
        // The view model is scoped to this activity.
        return ViewModelProvider(this).get(OrderAndStallViewModel::class.java)
    }


    override fun showError(errorResponse: Any?) {
    }

    /**
     * IdsListener callback. ids replaces the whole deskIds string, then only the layout at
     * position is recounted and the grid redrawn. Other layouts keep the counts computed earlier.
     */
    override fun backDesk(ids: String?, position: Int) {
        deskIds = ids
        val bean = layoutAdapter?.datas?.get(position)
        LogUtils.e(" deskIds " + deskIds)
        calculationSelectedTable(bean!!)
        layoutAdapter?.notifyDataSetChanged()
    }

    /**
     * Counts the desks of bean that CommonUtil.isHaveTableId finds in deskIds wrapped as ",ids,".
     * It stores the count on the bean and returns that same bean; a null bean fails at the !!.
     */
    fun calculationSelectedTable(bean: LayoutListBean?): LayoutListBean {
        var selectedDesks = 0
        for (desk in bean!!.deskList) {
            if (CommonUtil.isHaveTableId(desk, "," + deskIds + ",")) {
                selectedDesks += 1
            }
        }
        bean.selectedDesks = selectedDesks
        return bean
    }

}
