/*
 * Provides a base fragment that inflates a data binding, obtains its view model and ties both to
 * the host BaseActivity. In onViewCreated it fetches the view model, pushes the bar settings from
 * the overridable getters into it through initView, then wires click and loading observers; the
 * view model must exist before any of these run. On the first resume after each view creation it
 * waits lazyLoadTime, calls lazyLoadData and starts forwarding network changes. The loading and
 * popup helpers delegate to the host activity captured in onAttach, so they work only after
 * attach.
 */
package com.dalsavia.fastjetpack.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dalsavia.fastjetpack.callback.SimpleXPopupCallback
import com.dalsavia.fastjetpack.constant.Constant
import com.dalsavia.fastjetpack.extend.base.getVmClazz
import com.dalsavia.fastjetpack.extend.base.inflateWithGeneric
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.network.manager.NetState
import com.dalsavia.fastjetpack.network.manager.NetworkStateManager
import com.dalsavia.fastjetpack.ui.popup.ConfirmPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate", "EmptyMethod")
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null outside that span.
     */
    private var _binding: DB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so code
     * that runs after the view is gone must not touch it.
     */
    val mDatabind get() = _binding!!
    lateinit var mViewModel: VM

    /**
     * 由于在 "onResume" 生命周期下会 launch 协程来执行懒加载，当 Fragment 被重复切换时，会再次 launch
     * 所以这里加一个变量来判断是否是第一次执行懒加载，只有第一次时才能执行懒加载，后面不再执行
     */
    private var isFirst = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before root is read, because mDatabind would throw while it is
        // still null; attachToParent is false because the fragment manager adds the root to the
        // container itself.
        _binding = inflateWithGeneric(this, inflater, container, false)
        return mDatabind.root
    }

    lateinit var appActivity: BaseActivity<*, *>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        // The cast throws if the host is not a BaseActivity, so every fragment of this type must
        // live in one; the loading and confirm helpers depend on this field.
        appActivity = activity as BaseActivity<*, *>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a fragment whose view is destroyed and rebuilt, for example
        // when it returns from the back stack, lazy-loads again.
        isFirst = true
        // Must run before initView and createObserver, because both read mViewModel; the class to
        // request comes from getVmClazz.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView(savedInstanceState)
        initListener()
        createObserver()
        //注册 UI 事件
        registerUiChange()
    }

    open fun initView(savedInstanceState: Bundle?) {
        // Copies each bar setting from its overridable getter into the view model, so a subclass
        // overrides the getter rather than the field; overriding initView without calling super
        // keeps the view model's defaults.
        mViewModel.barBgColor.set(barBgColor())
        mViewModel.canBack.set(canBack())
        mViewModel.backIcon.set(backIcon())
        mViewModel.showBackText.set(showBackText())
        mViewModel.titleColor.set(titleColor())
        mViewModel.title.set(title())
        mViewModel.actionIcon.set(actionIcon())
        mViewModel.actionText.set(actionText())
    }

    /**
     * 背景颜色
     */
    @ColorInt
    open fun barBgColor(): Int {
        return Constant.DEFAULT_ACTION_BAR_BG_COLOR
    }

    /**
     * 标题
     */
    open fun title(): String {
        return ""
    }

    /**
     * 标题颜色
     */
    @ColorInt
    open fun titleColor(): Int {
        return Constant.DEFAULT_ACTION_BAR_TITLE_COLOR
    }

    /**
     * 是否可返回
     */
    open fun canBack(): Boolean {
        return true
    }

    /**
     * 返回键资源
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    open fun backIcon(): Int {
        // Returning 0 replaces the view model's DEFAULT_BACK_ICON_ID with 0 when initView runs.
        return 0
    }

    /**
     * 是否显示返回文字
     */
    open fun showBackText(): Boolean {
        return Constant.DEFAULT_BACK_SHOW_TEXT
    }

    /**
     * 辅助图标
     */
    @DrawableRes
    open fun actionIcon(): Int {
        return 0
    }

    /**
     * 辅助图标颜色
     */
    @ColorInt
    open fun actionColor(): Int {
        return Constant.DEFAULT_ACTION_BAR_ACTION_COLOR
    }

    /**
     * 辅助文字
     */
    open fun actionText(): String {
        return ""
    }

    /**
     * 初始化点击事件
     */
    open fun initListener() {}

    /**
     * 懒加载时间间隔
     */
    open fun lazyLoadTime(): Long {
        // Milliseconds the onResume coroutine waits before calling lazyLoadData; the default is
        // 300 ms.
        return 300
    }

    /**
     * 开始懒加载
     */
    open fun lazyLoadData() {}

    /**
     * 监听网络变化，由子类实现
     * @see NetworkStateManager
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onResume() {
        super.onResume()
        //在 onResume 中执行懒加载
        if (lifecycle.currentState != Lifecycle.State.STARTED || !isFirst) return
        // Captured now because viewLifecycleOwner throws when no view exists, and so that the
        // later check refers to this view's lifecycle.
        val viewOwner = viewLifecycleOwner
        // viewModelScope outlives the view, so this coroutine can still be running after the view
        // is destroyed; the check after the delay handles that case.
        mViewModel.viewModelScope.launch {
            delay(lazyLoadTime())
            // Skips the load and the network registration if the scope was cancelled or the view
            // was destroyed during the delay.
            if (!isActive || viewOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@launch
            //开始懒加载
            lazyLoadData()
            NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(
                this@BaseFragment
            ) {
                // Events that arrive before isFirst is cleared, such as any state delivered during
                // registration, are ignored, so only later changes reach onNetworkStateChanged.
                if (!isFirst) {
                    //回调网络状态
                    onNetworkStateChanged(it)
                }
            }
            // Cleared last, after the observer is registered, which is what lets the check above
            // drop registration-time events.
            isFirst = false
        }
    }

    @CallSuper
    open fun createObserver() {
        // Bound to viewLifecycleOwner so these observers are removed with the view, and a rebuilt
        // view registers fresh ones without duplicates.
        mViewModel.onBackClickLiveData.observe(viewLifecycleOwner, {
            // A back click goes to the activity's back handling; this class's own onBackPressed is
            // not called here.
            requireActivity().onBackPressed()
        })
        mViewModel.onTitleClickLiveData.observe(viewLifecycleOwner, {
            onTitleClick(it)
        })
        mViewModel.onActionClickLiveData.observe(viewLifecycleOwner, {
            onActionClick(it)
        })
    }

    open fun onTitleClick(view: TextView) {}

    open fun onActionClick(view: View) {}

    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Delegates to the host activity, so it requires onAttach to have run.
     */
    fun showLoading() {
        appActivity.showLoading()
    }

    fun isShowLoading(): Boolean {
        return appActivity.isShowLoading()
    }

    fun dismissLoading(block: (() -> Unit)? = null) {
        appActivity.dismissLoading(block)
    }

    fun showConfirm(
        title: String,
        msg: String? = null,
        cancel: (() -> Unit)? = null,
        confirmText: String? = null,
        cancelText: String? = null,
        hideCancel: Boolean = false,
        builder: ((XPopup.Builder) -> Unit)? = null,
        init: ((BasePopupView) -> Unit)? = null,
        popupCallBack: SimpleXPopupCallback? = null,
        confirm: () -> Unit
    ): ConfirmPopup = appActivity.showConfirm(
        title,
        msg,
        cancel,
        confirmText,
        cancelText,
        hideCancel,
        builder,
        init,
        popupCallBack,
        confirm
    )

    fun showCustom(
        popupView: BasePopupView,
        builder: (XPopup.Builder) -> Unit = {},
        init: (BasePopupView) -> Unit = {},
    ) {
        val popupBuilder = XPopup.Builder(activity)
        // The builder callback runs before asCustom, so its settings apply to this popup; init
        // then runs on the built popup just before show.
        builder(popupBuilder)
        popupBuilder.asCustom(popupView).apply {
            init(this)
            show()
        }
    }

    /**
     * 创建 liveData 观察者
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observeInFragment(this, {
            // The String sent on showDialog is ignored; any emission shows the loading dialog.
            showLoading()
        })
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observeInFragment(this, {
            dismissLoading()
        })
    }

    open fun changeTitle(title: String) {
        mViewModel.title.set(title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view tree be released while the fragment instance
        // stays alive.
        _binding = null
    }

}
