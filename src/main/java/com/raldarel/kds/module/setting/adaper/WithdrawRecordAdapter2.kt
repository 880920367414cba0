package com.raldarel.kds.module.setting.adaper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldarel.kds.module.setting.bean.MenuBean

/**
 * layoutResId is taken in but not passed on, and convert binds nothing, so rows show the bare
 * layout.
 */
class WithdrawRecordAdapter2(layoutResId: Int, data: MutableList<out MenuBean>?) : BaseQuickAdapter<MenuBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: MenuBean) {
    }
}
