/*
 * Shows one inbound or outbound stock record passed in through the intent, and reuses a single
 * layout for both directions. initView first reads the page type and the record into the view
 * model. It then sets the price flag, the outbound labels, the photo taps and the receiver list,
 * and starts the product lookup. When the looked-up product arrives on dataLiveData,
 * createObserver fills in the expiry date and the receiver names.
 */
package com.prinenor.agriculture.ui.activity.warehouse.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityWarehouseInDetailBinding
import com.prinenor.agriculture.network.model.Product
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.utils.GlideEngine
import java.util.Calendar
import java.util.Date
import kotlin.math.min

class WarehouseInDetailActivity : BaseActivity<WarehouseInDetailViewModel, ActivityWarehouseInDetailBinding>() {

    override fun title(): String {
        return if (isInWarehouse()) "入库详情" else "出库详情"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        // A missing pageType extra falls back to 1001, so the page is treated as inbound.
        mViewModel.pageType = intent.getIntExtra("pageType", 1001)
        // The non-null cast throws if the intent carries no model extra.
        mViewModel.model.set(intent.getSerializableExtra("model") as Product)

        super.initView(savedInstanceState)

        if (isInWarehouse()) {
            // Inbound pages show the price only when stockChangeType is 2.
            mViewModel.showPrice.set(mViewModel.model.get()!!.stockChangeType == 2)
        } else {
            // Outbound pages show the price only when stockChangeType is 101, and the field titles
            // are relabelled with outbound wording.
            mViewModel.showPrice.set(mViewModel.model.get()!!.stockChangeType == 101)

            findViewById<TextView>(R.id.warehouseTypeTitle).text = "出库类型"
            findViewById<TextView>(R.id.warehouseTimeTitle).text = "出库时间"
            findViewById<TextView>(R.id.warehouseNameTitle).text = "出库仓库"
            findViewById<TextView>(R.id.warehouseUserTitle).text = "出库人员"
            findViewById<TextView>(R.id.warehouseCountTitle).text = "出库数量"
            findViewById<TextView>(R.id.priceTitle).text = "销售单价"
        }

        // Each thumbnail passes its own index, which photoPreview clamps to the pictures that
        // actually exist.
        findViewById<ImageView>(R.id.photo1).setOnClickListener { photoPreview(0) }
        findViewById<ImageView>(R.id.photo2).setOnClickListener { photoPreview(1) }
        findViewById<ImageView>(R.id.photo3).setOnClickListener { photoPreview(2) }

        findViewById<RecyclerView>(R.id.receivePersonListView).layoutManager = FlexboxLayoutManager(this)
        // The list holds plain String names drawn as tags. It stays empty until dataLiveData
        // supplies usersName.
        findViewById<RecyclerView>(R.id.receivePersonListView).setup { addType<String>(R.layout.item_tag_person) }

        mViewModel.loadProductData()
    }

    // 1001 marks the inbound (warehouse-in) page
    private fun isInWarehouse(): Boolean {
        return mViewModel.pageType == 1001
    }

    /**
     * Returns without opening anything when the record has no pictures. Otherwise it previews
     * every picture full screen, starting at the tapped index clamped to the last one. For
     * example, tapping the third photo when there are two pictures opens index 1.
     */
    private fun photoPreview(position: Int) {
        val picPaths = mViewModel.model.get()?.pic
        if (picPaths.isNullOrEmpty()) {
            return
        }
        // Each stored path is turned into a loadable URL with toPhotoUrl before it is wrapped in a
        // LocalMedia.
        val localMediaList = picPaths.mapTo(ArrayList(picPaths.size)) {
            LocalMedia().apply { path = it.path.toPhotoUrl() }
        }
        //全屏预览
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(min(position, localMediaList.size - 1), ArrayList(localMediaList))
    }

    override fun createObserver() {
        super.createObserver()
        with(mViewModel) {
            // Expiry is the production date, parsed as yyyy-MM-dd, plus warrantyPeriod months from
            // the looked-up product. A missing warranty counts as 0 months, so the production date
            // itself is shown.
            dataLiveData.observe(this@WarehouseInDetailActivity) {
                findViewById<TextView>(R.id.expireTime).text =
                    computeExpireTime(mViewModel.model.get()?.productionDate.toDate("yyyy-MM-dd"), mViewModel.productModel.get()?.warrantyPeriod ?: 0)

                findViewById<RecyclerView>(R.id.receivePersonListView).setModels(it.usersName)
            }
        }
    }

    /**
     * Calendar.add clamps to the end of a shorter month, so the 31st of January plus one month
     * gives the last day of February.
     */
    private fun computeExpireTime(startDate: Date, month: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = startDate
        calendar.add(Calendar.MONTH, month)
        return calendar.time.toDateStr()
    }
}
