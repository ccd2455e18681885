/*
 * Null-tolerant helpers: a fallback for null or empty strings, and a mutable HashMap copy that is
 * empty for a null map.
 */
package com.dalsavia.fastjetpack.extend

//为空时返回传入的默认值
infix fun String?.ifEmptyUse(value: String): String? {
    return if (this.isNullOrEmpty()) {
        value
    } else {
        this
    }
}

fun <K, V> Map<K, V>?.toHashMap(): HashMap<K, V> {
    val hashMap = HashMap<K, V>()
    if (this != null) {
        hashMap.putAll(this)
    }
    return hashMap
}
