package com.dalsavia.fastjetpack.model

import java.io.Serializable

/**
 * A key and its display value (a picked option, a chart point).
 */
data class KeyValue(val key: String = "", val value: String = "") : Serializable
