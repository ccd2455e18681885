/*
 * Shows one installation record loaded by the "id" intent extra. Once the record arrives, it loads
 * the photo slots for the record's machine type, fills each slot's path from the record's photos
 * and shows them in a three-column grid. Tapping a photo previews all paths. The update button
 * reopens the record in the apply screen in update mode. Going back returns the current record to
 * the caller.
 */
package com.prinenor.agriculture.ui.activity.app.install

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.getMenuPermission
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityInstallDetailBinding
import com.prinenor.agriculture.network.model.InstallPhoto
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.previewPhoto
import kotlin.math.min

/**
 * 安装详情记录
 */
class InstallDetailActivity : BaseActivity<InstallDetailViewModel, ActivityInstallDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mViewModel.permission.set(getMenuPermission())
        super.initView(savedInstanceState)

        // 记录id
        val id = intent.getStringExtra("id")!!

        mDatabind.photoListView.grid(3).divider { setDivider(16, true) }.setup {
            addType<InstallPhoto> { R.layout.item_install_detail_photo }
            onClick(R.id.rootView) {
                photoPreview(modelPosition)
            }
        }

        mDatabind.update.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("updateMode", true)
            bundle.putString("id", id)
            val intent = Intent(this, InstallApplyActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            // finish() runs right after startActivity, so this screen does not stay in the back
            // stack behind the apply screen.
            finish()
        }

        mViewModel.loadData(id)
    }

    override fun onBackPressed() {
        // The result is set even if the record has not loaded yet, in which case model.get() may
        // be null.
        setResult(Activity.RESULT_OK, Intent().putExtra("model", mViewModel.model.get()))
        finish()
    }

    override fun title(): String {
        return "设备安装详情"
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            dataResult.observe(this@InstallDetailActivity) {
                parseState(it, { data ->
                    model.set(data)
                    // The photo slots depend on machineType, so they are requested only after the
                    // record has arrived.
                    loadPhotoList(data.machineType)
                })
            }
            photoListResult.observe(this@InstallDetailActivity) {
                parseState(it, { data: List<InstallPhoto> ->
                    model.get()?.installPhoto?.let { installPhoto ->
                        data.forEach {
                            // A slot whose key has no entry in installPhoto keeps its existing
                            // path.
                            val value = installPhoto[it.key]
                            if (value != null) {
                                it.path = value.toPhotoUrl()
                            }
                        }
                    }
                    mDatabind.photoListView.setModels(data)
                })
            }
        }
    }

    fun photoPreview(position: Int) {
        val list = mDatabind.photoListView.mutable.map { (it as InstallPhoto).path }
        // min caps the tapped position at the list size.
        previewPhoto(min(position, list.size), list)
    }
}
