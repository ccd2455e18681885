/*
 * Holds one process-wide, mutable help item, which stays null until assigned.
 */
package com.prinenor.agriculture.app

import com.prinenor.agriculture.network.model.HelpItem

object GlobalData {
    // 全局共享的帮助说明数据
    var helpData: HelpItem? = null
}
