/*
 * Extension functions for RecyclerView that turn off change animations, read the adapter's models
 * as a typed list, and build a three-column photo upload grid. In the grid, the string "+" marks
 * the add button and every other string is a photo path. initPhotoUpload has to run first, because
 * it installs the adapter and starts the list as just "+". The setter and reset functions then
 * replace the models while keeping "+" at the end. The two getters split the paths by whether they
 * start with "/storage/emulated/".
 */
package com.dalsavia.fastjetpack.extend.view

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.databinding.ItemPhotoUploadBinding
import com.dalsavia.fastjetpack.extend.previewPhoto
import com.dalsavia.fastjetpack.extend.selectPhoto

/**
 * RecyclerView 扩展库，可快速配置 Recyclerview 图片上传，泛型获取数据列表，禁用局部刷新动画
 */

/**
 * 禁用 Item 局部刷新动画
 */
fun RecyclerView.disableItemChangeAnimation() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

fun SwipeMenuRecyclerView.disableItemChangeAnimation() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

/**
 * 获取 RecyclerView 数据列表，省略原有冗余的 models <T>
 */
fun <T> RecyclerView.getData(): List<T> {
    // A null or empty model list returns a new empty list; otherwise the cast is unchecked, so a
    // wrong T fails only when an element is read.
    return if (this.models.isNullOrEmpty()) emptyList()
    else this.models as List<T>
}

/**
 * 刷新 RecyclerView 界面
 */
fun RecyclerView.notifyDataSetChanged() {
    this?.adapter?.notifyDataSetChanged()
}

/**
 * ======================================================================
 * 封装图片上传列表布局
 * ======================================================================
 */
fun RecyclerView.initPhotoUpload(
    fragment: Fragment,
    maxSelectNum: Int = 9,
    deletable: Boolean = false,
    onChangeListener: (() -> Unit)? = null,
) {
    // Passes the fragment's host activity on; requireActivity throws if the fragment is not
    // attached.
    initPhotoUpload(
        activity = fragment.requireActivity(),
        maxSelectNum = maxSelectNum,
        deletable = deletable,
        onChangeListener = onChangeListener
    )
}

fun RecyclerView.initPhotoUpload(
    activity: Activity,
    maxSelectNum: Int = 9,
    deletable: Boolean = false,
    onChangeListener: (() -> Unit)? = null,
) {
    grid(3).setup {
        // The "+" sentinel chooses the add-button layout; any other string gets the photo layout.
        addType<String> { if (this == "+") R.layout.item_photo_upload_add else R.layout.item_photo_upload }
        onBind {
            // The delete icon is shown only on photo items, and only when deletable is true.
            if (deletable && (getModel<String>() != "+"))
                getBinding<ItemPhotoUploadBinding>().delete.visible()
        }
        onClick(R.id.addPhoto, R.id.photo, R.id.delete) {
            val adapter = bindingAdapter as BindingAdapter
            when (it) {
                R.id.addPhoto -> {
                    // 已选择数量等于最大选择数量，添加按钮删除，否则添加按钮放在列表最后
                    val mutable = adapter.mutable
                    activity.selectPhoto(
                        // 除去添加按钮剩余的可选图片数量
                        (maxSelectNum - (mutable.count { it != "+" }))
                    ) {
                        // Removing "+" and adding it back keeps it last; with 7 photos and 2
                        // picked, the size reaches 9, so no "+" is appended.
                        mutable.remove("+") // 移除添加按钮
                        mutable.addAll(it) // 此方法原地合并
                        if (mutable.size < maxSelectNum) mutable.add("+")
                        notifyDataSetChanged()
                        onChangeListener?.invoke()
                    }
                }

                R.id.photo -> activity.previewPhoto(modelPosition, mutable.filter { it != "+" }
                    .map { it as String })

                R.id.delete -> {
                    mutable.removeAt(modelPosition)
                    notifyItemRemoved(modelPosition)
                    // If the list was full and had no "+", it is added again so the user can pick
                    // more after deleting.
                    if (!mutable.contains("+")) {
                        mutable.add("+")
                        notifyDataSetChanged()
                    }
                    // 执行图片列表中有变化的回调
                    onChangeListener?.invoke()
                }
            }
        }
    }.models = arrayListOf("+")
}

/**
 * 设置 RecyclerView 初始化图片上传
 * @param list 图片列表，添加 "+" 号显示添加按钮
 */
fun RecyclerView.setPhotoUploadData(list: List<String>?) {
    // Copies the list so that appending "+" leaves the caller's list unchanged; null or empty
    // input gives only the add button.
    models = if (list.isNullOrEmpty()) arrayListOf("+")
    else ArrayList(list).apply { add("+") }
}

/**
 * 重置 RecyclerView 图片上传
 */
fun RecyclerView.resetPhotoUpload() {
    models = arrayListOf("+")
}

/**
 * 获取 RecyclerView 图片上传中的本地图片路径列表，例如图片选择器中的图片
 */
fun RecyclerView.getLocalPhotoList(): ArrayList<String> {
    // "+" is excluded before the cast; paths with the "/storage/emulated/" prefix count as local.
    val list = models?.filter {
        (it != "+") && (it as String).startsWith("/storage/emulated/")
    }?.map {
        it.toString()
    } ?: emptyList()
    return ArrayList(list)
}

/**
 * 获取 RecyclerView 图片上传中的网络图片路径列表，例如成功上传到服务器上的图片
 */
fun RecyclerView.getNetworkPhotoList(): ArrayList<String> {
    // The complement of the local filter: every non-"+" path without that prefix counts as
    // network.
    val list = models?.filter {
        (it != "+") && !(it as String).startsWith("/storage/emulated/")
    }?.map {
        it.toString()
    } ?: emptyList()
    return ArrayList(list)
}
