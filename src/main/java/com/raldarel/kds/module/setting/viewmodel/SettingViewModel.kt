/*
 * Open, empty BaseViewModel subclass that other view models can extend.
 */
package com.raldarel.kds.module.setting.viewmodel

import dzq.baselib.lifecycle.BaseViewModel

open class SettingViewModel : BaseViewModel() {
}
