/*
 * Takes the photos picked in the picture selector and adds their compressed paths to the photo
 * list of ProductAddActivity. An empty string stays at the end as a placeholder entry while the
 * list holds fewer than three items.
 */
package com.prinenor.agriculture.ui.activity.product.add

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.prinenor.agriculture.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 产品添加的照片返回监听器
 */
class ProductAddPhotoResultListener(private val activity : ProductAddActivity) : OnResultCallbackListener<LocalMedia>{
    override fun onResult(result: MutableList<LocalMedia>?) {
        if(result.isNullOrEmpty()) return
        val listView = activity.findViewById<RecyclerView>(R.id.photoListView)
        val data = listView.mutable
        // Remove the placeholder first, so new paths follow the existing photos rather than it.
        data.remove("")
        data.addAll(result.map{ it.compressPath }.toMutableList())
        // For example, one existing photo plus one picked gives two paths, so the placeholder
        // returns. With three or more paths it does not.
        if(data.size < 3){
            data.add("")
        }
        activity.findViewById<RecyclerView>(R.id.photoListView).setModels(data)
    }

    override fun onCancel() {

    }
}
