/*
 * Shows one installed device's details and its install photos. Loading the device by its id
 * triggers a second request for the photo list of that device's machine type. The photo list is
 * filled with URLs from the device's installPhoto map before it reaches the three-column grid.
 * Tapping a photo previews every photo, the edit button hands the id to InstallApplyActivity in
 * update mode, and going back returns the loaded device to the caller.
 */
package com.prinenor.agriculture.ui.activity.install

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.toPhotoUrl
import com.prinenor.agriculture.databinding.ActivityInstallDetailBinding
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.InstallPhoto
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.utils.GlideEngine
import kotlinx.android.synthetic.main.activity_install_detail.*
import kotlin.math.min

class InstallDetailActivity:BaseActivity<InstallDetailViewModel,ActivityInstallDetailBinding>() {

    override fun title(): String = "设备安装详情"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The permission extra is cast without a null check, so a missing or differently typed
        // extra throws here; it is stored before the base setup runs.
        mViewModel.permission.set(intent.getSerializableExtra("permission") as Permission)
        super.initView(savedInstanceState)
        // A missing id fails fast with an exception instead of loading nothing.
        val id: String = intent.getStringExtra("id")!!
        photoListView.grid(3)
            .divider { setDivider(16, true) }
            .setup {
                addType<InstallPhoto>(R.layout.item_install_detail_photo)
                onClick(R.id.rootView) { photoPreview(modelPosition) }
            }
        update.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("updateMode",true)
            bundle.putString("id",id)
            val intent = Intent(this, InstallApplyActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            // This screen closes after launching the editor, so backing out of the editor does not
            // return here.
            finish()
        }
        mViewModel.loadData(id)
    }

    override fun onBackPressed() {
        // The caller receives whatever device is currently loaded, which is null if the query has
        // not yet succeeded.
        setResult(Activity.RESULT_OK,Intent().putExtra("model",mViewModel.model.get()))
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            dataResult.observe(this@InstallDetailActivity, Observer {
                parseState(it, {
                    model.set(it)
                    // Photo loading starts only after the device arrives, because the photo
                    // request depends on its machineType.
                    mViewModel.loadPhotoList(it.machineType)
                })
            })
            photoListResult.observe(this@InstallDetailActivity, Observer {
                parseState(it, {
                    model.get()?.apply {
                        for(photo in it){
                            // A photo whose key has no entry in installPhoto, or any photo when
                            // the map is null, keeps its previous path.
                            installPhoto?.get(photo.key)?.apply {
                                photo.path = toPhotoUrl(this)
                            }
                        }
                    }
                    photoListView.setModels(it)
                })
            })
        }
    }

    fun photoPreview(position :Int){
        val photoList = photoListView.mutable.map { LocalMedia().apply { path = (it as InstallPhoto).path } }
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(min(position, photoList.size), ArrayList(photoList))
    }
}
