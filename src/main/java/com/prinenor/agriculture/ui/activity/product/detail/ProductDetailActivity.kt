/*
 * Shows the product passed in the intent under "model" and lists its usersName entries as tags.
 * Tapping one of the three image views opens a full-screen preview of the product's pictures. When
 * the intent flag needLoadData is true, the view model fetches the product again. The observer
 * then replaces the bound model and the tag list with the first product returned.
 */
package com.prinenor.agriculture.ui.activity.product.detail

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityProductDetailBinding
import com.prinenor.agriculture.network.model.Product
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.utils.GlideEngine
import kotlin.math.min

/**
 * 产品详情
 */
class ProductDetailActivity : BaseActivity<ProductDetailViewModel, ActivityProductDetailBinding>() {

    /**
     * 布局的初始化: 数据绑定、传参、adapter 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // The cast throws if the extra is missing or is not a Product, so callers must always
        // supply it.
        mViewModel.model.set(intent.getSerializableExtra("model") as Product)
        // The flexbox layout lets the person tags wrap across several lines.
        findViewById<RecyclerView>(R.id.receivePersonListView).layoutManager = FlexboxLayoutManager(this)
        findViewById<RecyclerView>(R.id.receivePersonListView).setup {
            addType<String> { R.layout.item_tag_person }
        }.models = mViewModel.model.get()?.usersName

        //按钮点击事件
        findViewById<ImageView>(R.id.photo1).setOnClickListener {
            photoPreview(0)
        }
        findViewById<ImageView>(R.id.photo2).setOnClickListener {
            photoPreview(1)
        }
        findViewById<ImageView>(R.id.photo3).setOnClickListener {
            photoPreview(2)
        }
        // loadData reads productCode from the model, so it must run after the model is set above.
        if(intent.getBooleanExtra("needLoadData", false)){
            mViewModel.loadData()
        }
    }

    private fun photoPreview(position: Int){
        val photos = mViewModel.model.get()?.pic
        if(photos.isNullOrEmpty()) return
        // The preview takes LocalMedia items, so each picture path is passed through toPhotoUrl
        // and wrapped in one.
        val photoLocal = photos.map { LocalMedia().apply { path = toPhotoUrl(it.path) } }
        // Tapping past the last picture opens the last one instead. For example, with two
        // pictures, tapping photo3 (position 2) opens index 1.
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style) // xml设置主题
            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
            .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(min(position, photoLocal.size - 1), ArrayList(photoLocal))
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.dataLiveData.observe(this){ resultState ->
            parseState(this, resultState, {
                // An empty result keeps the product from the intent on screen.
                if(it.isNotEmpty()){
                    mViewModel.model.set(it[0])
                    findViewById<RecyclerView>(R.id.receivePersonListView).setModels(it[0].usersName)
                }
            })
        }
    }

    override fun title(): String {
        return "产品详情"
    }
}
