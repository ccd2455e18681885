/*
 * Shows one stock-in or stock-out record handed over in the intent, and relabels the shared layout
 * for the stock-out case. initView stores pageType and the Product in the view model before it
 * calls super.initView and loadProductData, which needs the product code. The observer in
 * createObserver then fills the expiry date and the receiver tags once the product lookup returns.
 */
package com.prinenor.agriculture.ui.activity.app.warehouse.detail

import android.os.Bundle
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityWarehouseInDetailBinding
import com.prinenor.agriculture.network.model.Product
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.previewPhoto
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateStr
import java.util.Calendar
import java.util.Date
import kotlin.math.min

class WarehouseInDetailActivity : BaseActivity<WarehouseInDetailViewModel, ActivityWarehouseInDetailBinding>() {

    override fun title(): String {
        // Reads pageType from the view model, which holds the in-warehouse default until initView
        // copies the intent extra.
        return if (isInWarehouse()) "入库详情" else "出库详情"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mViewModel.apply {
            pageType = this@WarehouseInDetailActivity.intent.getIntExtra("pageType", Constant.PAGE_TYPE_WAREHOUSE_IN)
            // The extra is required: without it the cast to non-null Product throws.
            model.set(
                (this@WarehouseInDetailActivity.intent.getSerializableExtra("model") as Product).also { it.isInWarehouse = pageType == Constant.PAGE_TYPE_WAREHOUSE_IN }
            )
        }
        super.initView(savedInstanceState)
        // The price row is shown only for stockChangeType 2 on stock-in and 101 on stock-out.
        if (isInWarehouse()) {
            mViewModel.showPrice.set(mViewModel.model.get()!!.stockChangeType == 2)
        } else {
            mViewModel.showPrice.set(mViewModel.model.get()!!.stockChangeType == 101)
            mDatabind.warehouseTypeTitle.text = "出库类型"
            mDatabind.warehouseTimeTitle.text = "出库时间"
            mDatabind.warehouseNameTitle.text = "出库仓库"
            mDatabind.warehouseUserTitle.text = "出库人员"
            mDatabind.warehouseCountTitle.text = "出库数量"
            mDatabind.priceTitle.text = "销售单价"
        }
        // The three thumbnails open the preview at indices 0, 1 and 2.
        mDatabind.photo1.setOnClickListener { photoPreview(0) }
        mDatabind.photo2.setOnClickListener { photoPreview(1) }
        mDatabind.photo3.setOnClickListener { photoPreview(2) }
        mDatabind.receivePersonListView.layoutManager = FlexboxLayoutManager(this)
        mDatabind.receivePersonListView.setup {
            addType<String> { R.layout.item_tag_person }
        }
        mViewModel.loadProductData()
    }

    private fun isInWarehouse() = mViewModel.pageType == Constant.PAGE_TYPE_WAREHOUSE_IN

    private fun photoPreview(position: Int) {
        // A null record or pic list, or an empty list, opens nothing. The index is clamped, so
        // with two photos, tapping photo3 (position 2) opens index 1.
        val photoList = mViewModel.model.get()?.pic ?: return
        if (photoList.isEmpty()) return
        val results = photoList.map { it.path.toPhotoUrl() }
        previewPhoto(min(position, results.size - 1), results)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            dataLiveData.observe(this@WarehouseInDetailActivity) {
                // Expiry is the record's production date plus the looked-up product's warranty
                // months. A missing warranty gives 0, so the expiry equals the production date.
                mDatabind.expireTime.text =
                    computeExpireTime(
                        model.get()?.productionDate.toDate(
                            "yyyy-MM-dd"
                        ), productModel.get()?.warrantyPeriod ?: 0
                    )
                mDatabind.receivePersonListView.models = it.usersName
            }
        }
    }

    private fun computeExpireTime(startDate: Date, month: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // Calendar clamps the day, so day 31 plus one month into a 30-day month lands on day 30.
        calendar.add(Calendar.MONTH, month)
        return calendar.time.toDateStr()
    }
}
