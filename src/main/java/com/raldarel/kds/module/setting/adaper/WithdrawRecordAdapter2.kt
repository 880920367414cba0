package com.raldarel.kds.module.setting.adaper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldarel.kds.module.setting.bean.MenuBean

/**
 * layoutResId and data are passed on, but convert binds nothing, so rows show the bare layout.
 */
@Suppress("UNCHECKED_CAST")
class WithdrawRecordAdapter2(layoutResId: Int, data: MutableList<out MenuBean>?) : BaseQuickAdapter<MenuBean, BaseViewHolder>(layoutResId, data as MutableList<MenuBean>?) {

    override fun convert(helper: BaseViewHolder, item: MenuBean) {
    }
}
