/*
 * Closes an upload result popup after a 2000 delay, then takes one of three exits. In update mode
 * it returns RESULT_OK with refresh extras and finishes. Otherwise it goes back and refreshes, or,
 * when againUpload is set, resets the form for another entry.
 */
package com.prinenor.agriculture.ui.activity.product.add

import android.app.Activity
import android.content.Intent

import com.lxj.xpopup.core.BasePopupView

internal class UploadResultDismissListener(private val activity: ProductAddActivity, private val againUpload: Boolean, private val viewModel: ProductAddViewModel
) : (BasePopupView) -> Unit {
    override fun invoke(popup: BasePopupView) {
        popup.delayDismissWith(2000) {
            // 只有修改模式下才有数据更新
            if (activity.isUpdateMode) {
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("refreshSingleData", true)
                    // updateModel must be set in update mode, or the !! throws.
                    putExtra("productCode", viewModel.updateModel.get()!!.productCode)
                })
                activity.finish()
                return@delayDismissWith
            }
            // 不是继续新增，同时也不是修改
            if (!againUpload) {
                // 返回上个界面并刷新
                activity.backLastPageAndRefresh()
                return@delayDismissWith
            }
            // 继续新增 重置表单
            activity.resetForm()
        }
    }

}
