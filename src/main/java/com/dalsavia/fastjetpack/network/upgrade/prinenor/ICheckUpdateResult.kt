/*
 * Pluggable parser that turns the raw update-check response body into a CheckResult.
 */
package com.dalsavia.fastjetpack.network.upgrade.prinenor

interface ICheckUpdateResult {
    /**
     * 把网络请求的结果解析成 CheckResult
     */
    fun parseResult(result: String): CheckResult
}
