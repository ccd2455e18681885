/*
 * Holds per-module action flags: a default instance allows only query, and passAll() enables all
 * seven. It is Serializable, so it can be stored or passed with Java serialization.
 */
package com.prinenor.agriculture.model

import java.io.Serializable

/**
 * Description: 模块权限
 */
data class Permission(
        var query: Boolean = true,// 查询
        var add: Boolean = false,// 新增
        var update: Boolean = false,// 修改
        var delete: Boolean = false,// 删除
        var cancel: Boolean = false,// 取消
        var reset: Boolean = false,// 重置
        var againCalculate: Boolean = false// 重算面积
) : Serializable {

    companion object {

        /**
         * query is not passed here, so its default true completes the set.
         */
        fun passAll(): Permission = Permission(add = true, update = true, delete = true, cancel = true, reset = true, againCalculate = true)

    }
}
