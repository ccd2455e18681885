package com.prinenor.agriculture.model

/**
 * desc   : 分页
 */
data class Page<T>(
    val total: Int = 0, // 数据总和，不是总页数
    val pageIndex: Int = 0,
    val pageSum: Int = 0,
    val totalArea: Double? = 0.0,
    var rows: List<T>? = null
)
