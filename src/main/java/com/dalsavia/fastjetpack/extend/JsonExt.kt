/*
 * Thin fastjson wrappers that turn strings into a JSONObject, a model or a list, and any value
 * back into JSON text. The model and list parsers validate the text first; on invalid input they
 * return null or an empty list instead of parsing.
 */
package com.dalsavia.fastjetpack.extend

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSONValidator

fun String.toJsonObject(): JSONObject = JSON.parseObject(this)

/**
 * json 有效时转换为 model，否则返回 null
 */
inline fun <reified T> String.toModel(): T? {
    return if (JSONValidator.from(this).validate()) {
        JSON.parseObject(this, T::class.java)
    } else {
        null
    }
}

inline fun <reified T> String.toListModel(): List<T> {
    if (this.isEmpty())
        return arrayListOf()
    return if (JSONValidator.from(this).validate()) {
        JSON.parseArray(this, T::class.java)
    } else {
        arrayListOf()
    }
}

fun Any?.toJson(): String {
    return JSON.toJSONString(this)
}

fun Any?.toJsonObject(): JSONObject {
    return this.toJson().toJsonObject()
}
