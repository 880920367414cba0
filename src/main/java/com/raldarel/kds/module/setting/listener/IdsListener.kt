/*
 * Callback taking a nullable ids string and a position through backDesk.
 */
package com.raldarel.kds.module.setting.listener

interface IdsListener {
    fun backDesk(ids: String?, position: Int)
}
