/*
 * Callback delivering a position and an optional MenuBean through leftItemOlick.
 */
package com.raldarel.kds.module.setting.listener

import com.raldarel.kds.module.setting.bean.MenuBean

interface SettingListener {
    fun leftItemOlick(positon: Int,menuBean: MenuBean?)
}
