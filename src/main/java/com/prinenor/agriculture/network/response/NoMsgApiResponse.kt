/*
 * Behaves like ApiResponse, but failures show no toast message.
 */
package com.prinenor.agriculture.network.response

class NoMsgApiResponse<T>(code: Int, msg: String = "", data: T) : ApiResponse<T>(code, msg, data) {
    override fun showErrorMsg() {
    }
}
