/*
 * Holds the action bar state as data binding observables, plus one-shot click and loading events,
 * for BaseFragment. Setting a field updates any layout bound to it, and BaseFragment.initView
 * overwrites these fields with its getters' values. The click methods post the clicked view to
 * UnPeekLiveData that BaseFragment observes.
 */
package com.dalsavia.fastjetpack.base

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dalsavia.fastjetpack.constant.Constant
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField

@Suppress("unused")
open class BaseViewModel : ViewModel() {
    /**
     * These starting values apply until BaseFragment.initView replaces them.
     */
    val barBgColor = ObservableInt(Constant.DEFAULT_ACTION_BAR_BG_COLOR)

    val canBack = ObservableBoolean(true)

    /**
     * 返回键资源
     */
    val backIcon = ObservableInt(Constant.DEFAULT_BACK_ICON_ID)

    /**
     * 是否显示返回文字
     */
    val showBackText = BooleanObservableField(Constant.DEFAULT_BACK_SHOW_TEXT)

    /**
     * 标题
     */
    val title = ObservableField("")

    /**
     * 标题颜色
     */
    val titleColor = ObservableInt(Constant.DEFAULT_ACTION_BAR_TITLE_COLOR)

    /**
     * 辅助图标
     */
    val actionIcon = ObservableInt(0)

    /**
     * 辅助文字
     */
    val actionText = ObservableField("")

    /**
     * An observer registered later, such as one for a rebuilt view, receives only clicks made
     * after it, so an old click is not handled again.
     */
    val onBackClickLiveData = UnPeekLiveData<View>()

    val onTitleClickLiveData = UnPeekLiveData<TextView>()

    val onActionClickLiveData = UnPeekLiveData<View>()

    fun onBackClick(view: View) {
        onBackClickLiveData.value = view
    }

    fun onTitleClick(view: View) {
        // Throws ClassCastException unless the clicked view is a TextView, so this handler fits
        // only a title view of that type.
        onTitleClickLiveData.value = view as TextView
    }

    fun onActionClick(view: View) {
        onActionClickLiveData.value = view
    }

    fun getString(id: Int): String {
        return appContext.getString(id)
    }

    inner class UiLoadingChange {
        /**
         * Each LiveData is created on first access; BaseFragment.registerUiChange touches both, so
         * both exist once a view is built.
         */
        val showDialog by lazy { UnPeekLiveData<String>() }
        val dismissDialog by lazy { UnPeekLiveData<Boolean>() }
    }

    /**
     * UiLoadingChange is an inner class, so each instance keeps a reference to this view model.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

}
