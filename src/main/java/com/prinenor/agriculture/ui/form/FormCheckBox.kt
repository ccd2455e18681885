package com.prinenor.agriculture.ui.form

/**
 * 表单复选框数据
 */
data class FormCheckBox constructor(
    //是否显示
    var visible:Boolean = false,
    //默认状态
    var checked:Boolean = false)
