package com.dalsavia.fastjetpack.model

/**
 * @Description ID和Value格式对象
 */
data class IdValue(val id: String = "", val value: String = "")
