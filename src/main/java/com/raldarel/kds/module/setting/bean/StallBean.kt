/*
 * A stall entry that is also a MultiItemEntity, so a multi-type adapter picks its row layout from
 * itemType. @SerializedName maps the JSON keys defaultStall and select onto the is-prefixed
 * properties.
 */
package com.raldarel.kds.module.setting.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.raldarel.kds.base.BaseBean

/**
 * 档口；itemType 由档口列表设置（StallMaterialBean.TYPE1 / SPACE）。
 */
open class StallBean : BaseBean(), MultiItemEntity {
    /**
     * 0 until the list sets a type.
     */
    override var itemType: Int = 0
    var id: String? = null
    var stallName: String? = null

    /**
     * 是否默认档口
     */
    @SerializedName("defaultStall")
    var isDefaultStall: Boolean = false

    /**
     * 是否当前档口
     */
    @SerializedName("select")
    var isSelect: Boolean = false
}
