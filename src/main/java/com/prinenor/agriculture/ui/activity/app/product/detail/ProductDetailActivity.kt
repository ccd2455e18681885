/*
 * Shows one product passed in the intent under "model" by binding it through the view model,
 * listing its user names as wrapping tags and letting three photo slots open a full preview. When
 * the intent sets "needLoadData", the view model queries the server again, and the observer
 * replaces the bound product and tag list with the first result.
 */
package com.prinenor.agriculture.ui.activity.app.product.detail

import android.os.Bundle
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityProductDetailBinding
import com.prinenor.agriculture.network.model.Product
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.previewPhoto
import kotlin.math.min

class ProductDetailActivity : BaseActivity<ProductDetailViewModel, ActivityProductDetailBinding>() {

    override fun title(): String = "产品详情"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)

        // The cast fails if the extra is absent or not a Product; loadData below depends on this
        // model being set first.
        mViewModel.model.set(intent.getSerializableExtra("model") as Product)

        mDatabind.receivePersonListView.layoutManager = FlexboxLayoutManager(this)
        mDatabind.receivePersonListView.setup {
            // Each String in usersName becomes one item_tag_person row.
            addType<String>(R.layout.item_tag_person)
        }.models = mViewModel.model.get()?.usersName

        mDatabind.photo1.setOnClickListener { photoPreview(0) }
        mDatabind.photo2.setOnClickListener { photoPreview(1) }
        mDatabind.photo3.setOnClickListener { photoPreview(2) }

        // Refresh the product from the server when the caller asks for it
        if (intent.getBooleanExtra("needLoadData", false)) {
            mViewModel.loadData()
        }
    }

    /**
     * The index is clamped to the last photo: with two photos, tapping photo3 gives min(2, 1) = 1
     * and opens the second one. A null or empty list does nothing.
     */
    private fun photoPreview(position: Int) {
        val photos = mViewModel.model.get()?.pic
        if (photos.isNullOrEmpty()) {
            return
        }
        previewPhoto(min(position, photos.size - 1), photos.map { it.path.toPhotoUrl() })
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.dataLiveData.observe(this) {
            // Only the success branch is handled; an empty result keeps the product from the
            // intent.
            parseState(it, { list ->
                if (list.isNotEmpty()) {
                    mViewModel.model.set(list[0])
                    mDatabind.receivePersonListView.models = list[0].usersName
                }
            })
        }
    }
}
