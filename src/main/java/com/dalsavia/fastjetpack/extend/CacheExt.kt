/*
 * Stores typed values in the default SPUtils preferences and measures and empties the app's cache
 * directories. Primitives are stored as their own type, Doubles as text, and any other value as
 * fastjson text that getCacheModel and getCacheList parse back. Each key must therefore be read
 * with the getter that matches its writer.
 */
package com.dalsavia.fastjetpack.extend

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils

/**
 * The runtime type picks the store call. Anything not listed, such as models or lists, is
 * serialized to JSON.
 */
fun putCache(key: String, value: Any?) {
    when(value) {
        is String -> SPUtils.getInstance().put(key, value)
        is Int -> SPUtils.getInstance().put(key, value)
        is Long -> SPUtils.getInstance().put(key, value)
        is Float -> SPUtils.getInstance().put(key, value)
        is Double -> SPUtils.getInstance().put(key, value.toString())
        is Boolean -> SPUtils.getInstance().put(key, value)
        else -> SPUtils.getInstance().put(key, JSON.toJSONString(value))
    }
}

/**
 * The key is T's simple class name, the same key getCacheModel uses when it gets no key. For
 * example, putCache<User>(u) writes under "User".
 */
inline fun <reified T> putCache(value: Any?) {
    SPUtils.getInstance().put(T::class.java.simpleName, JSON.toJSONString(value))
}

fun removeCache(key: String) {
    SPUtils.getInstance().remove(key)
}

fun getCacheString(key: String, def: String = ""): String {
    return SPUtils.getInstance().getString(key, def)
}

fun getCacheInt(key: String, def: Int = 0): Int {
    return SPUtils.getInstance().getInt(key, def)
}

fun getCacheLong(key: String, def: Long = 0): Long {
    return SPUtils.getInstance().getLong(key, def)
}

fun getCacheFloat(key: String, def: Float = 0f): Float {
    return SPUtils.getInstance().getFloat(key, def)
}

// Double values are stored as strings
fun getCacheDouble(key: String, def: Double = 0.0): Double {
    return SPUtils.getInstance().getString(key, def.toString()).toDouble()
}

fun getCacheBoolean(key: String, def: Boolean = false): Boolean {
    return SPUtils.getInstance().getBoolean(key, def)
}

inline fun <reified T> getCacheModel(key: String? = null, createIfEmpty: Boolean = false): T? {
    val s = SPUtils.getInstance().getString(key ?: T::class.java.simpleName)
    if (s.isNullOrEmpty())
        // With createIfEmpty set, a missing entry yields a new T from its no-argument constructor.
        return if (createIfEmpty) T::class.java.newInstance() else null
    return JSON.parseObject(s, T::class.java)
}

inline fun <reified T> getCacheList(key: String): List<T> {
    val s = SPUtils.getInstance().getString(key)
    if (s.isNullOrEmpty())
        return arrayListOf()
    return JSON.parseArray(s, T::class.java)
}

fun clearSpCache() {
    SPUtils.getInstance().clear()
}

fun getAppCacheSize(): String {
    // Adds the byte lengths of the external and internal cache directories, then formats the sum
    // in a fitting unit with two decimals.
    val size = FileUtils.getLength(PathUtils.getExternalAppCachePath()) +
            FileUtils.getLength(PathUtils.getInternalAppCachePath())
    return ConvertUtils.byte2FitMemorySize(size, 2)
}

fun clearAppCache() {
    CleanUtils.cleanInternalCache()
    CleanUtils.cleanExternalCache()
}
