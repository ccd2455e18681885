/*
 * Holds app-wide defaults in a companion object: one fixed identifier string, plus mutable
 * back-icon, status-bar and colour settings that any caller can reassign at runtime. The colours
 * are stored as resource ids, not colour values.
 */
package com.dalsavia.fastjetpack.constant

import com.dalsavia.fastjetpack.R

class Constant {

    companion object {
        const val ID = "FastJetpack"

        var DEFAULT_BACK_ICON_ID = 0
        var DEFAULT_BACK_SHOW_TEXT = false
        var DEFAULT_THEME_COLOR = R.color.black
        var DEFAULT_THEME_TEXT_COLOR = R.color.black
        var DEFAULT_ACTION_BAR_BG_COLOR = R.color.white//默认标题栏背景色
        var DEFAULT_STATUS_DARK_FONT = true //状态栏是否使用深色文字
        var DEFAULT_ACTION_BAR_TITLE_COLOR = R.color.black//默认标题栏的字颜色
        var DEFAULT_ACTION_BAR_BACK_COLOR = R.color.white//默认标题栏的返回键颜色
        var DEFAULT_ACTION_BAR_ACTION_COLOR = R.color.white//默认标题栏的功能按钮颜色
    }
}
