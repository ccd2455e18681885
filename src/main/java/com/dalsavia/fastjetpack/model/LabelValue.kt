package com.dalsavia.fastjetpack.model

/**
 * 标签和值
 */
data class LabelValue(val label: String = "", var value: String = "")
