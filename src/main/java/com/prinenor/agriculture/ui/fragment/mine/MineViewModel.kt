/*
 * Keeps observable text counters, all starting at "0", and refills them from two independent API
 * requests. Fields change only inside the success callbacks, so they keep their earlier values if
 * a request does not succeed.
 */
package com.prinenor.agriculture.ui.fragment.mine

import com.prinenor.agriculture.network.apiService
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.request
import com.dalsavia.fastjetpack.extend.databind.StringObservableField

class MineViewModel : BaseViewModel() {
    //   提交审核数
    val submitCount = StringObservableField("0")

    //    通过审核数
    val passCount = StringObservableField("0")

    //    驳回审核数
    val rejectCount = StringObservableField("0")

    // 日面积
    val dayCount = StringObservableField("0")


    // 月面积
    val monthCount = StringObservableField("0")

    // 年面积
    val yearCount = StringObservableField("0")

    fun loadDeviceInstallApplyCount() {
        // The submit, pass and reject counts are turned into text with string templates, as they
        // are.
        request(block = {
            apiService.deviceInstallApplyCount()
        }, onSuccess = {
            submitCount.set("${it.submit}")
            passCount.set("${it.pass}")
            rejectCount.set("${it.reject}")
        })
    }

    fun loadWorkCount() {

        // The day, month and year area values get the 亩 unit appended after a space, unlike the
        // review counts.
        request(block = {
            apiService.mineWorkCount()
        }, onSuccess = {
            dayCount.set("${it.day} 亩")
            monthCount.set("${it.month} 亩")
            yearCount.set("${it.year} 亩")
        })

    }


}
