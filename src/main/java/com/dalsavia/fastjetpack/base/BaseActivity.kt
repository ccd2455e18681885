/*
 * Base activity that, in onCreate, styles the status bar, inflates the data binding and gets the
 * ViewModel from its generic type, then calls registerUiChange, initView, initListener and
 * createObserver in that order before observing network state. Subclasses set up the title bar by
 * overriding the open getters, which initView copies into the ViewModel. Title-bar clicks come
 * back through the ViewModel's LiveData to onBackClick, onTitleClick and onActionClick. The
 * ViewModel's loading events add or remove one shared loading view on the root view, guarded by
 * isShowLoading. The first onResume schedules lazyLoadData, and onBackPressed either handles
 * double-press exit or asks backFragment first.
 */
package com.dalsavia.fastjetpack.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.constant.Constant
import com.dalsavia.fastjetpack.extend.base.getVmClazz
import com.dalsavia.fastjetpack.extend.base.inflateWithGeneric
import com.dalsavia.fastjetpack.extend.exitApp
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.view.toView
import com.dalsavia.fastjetpack.network.manager.NetState
import com.dalsavia.fastjetpack.network.manager.NetworkStateManager
import com.dalsavia.fastjetpack.utils.FunctionQueue

import kotlinx.coroutines.delay

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    // 上下文
    val activity: AppCompatActivity = this
    /**
     * Assigned in onCreate before any of the hooks run, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    // 按返回键，两次之间的时间
    private val diffPressBackInterval = 2000L
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private var pressBackTime: Long = 0

    // 第一次执行
    protected var firstResume = true

    // 加载中布局
    private lateinit var loadingView: View

    // 加载中布局显示状态
    private var isShowLoading = false


    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(activity, statusBarDarkFont())
        BarUtils.transparentStatusBar(activity)
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        super.onCreate(savedInstanceState)
        //创建全局ViewBinding
        mDatabind = inflateWithGeneric(layoutInflater)
        setContentView(mDatabind.root)
        //创建全局viewModel
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        //注册通用ui改变监听
        registerUiChange()
        //创建view
        initView(savedInstanceState)
        //创建监听
        initListener()
        //创建viewModel观察者监听
        createObserver()
        //创建Net监听
        NetworkStateManager.instance.mNetworkStateCallback.observeInActivity(activity) {
            onNetworkStateChanged(it)
        }
    }


    /* ---------------------------------------子类重写------------------------------------------*/
    //状态栏字体是否为黑色
    open fun statusBarDarkFont(): Boolean {
        return Constant.DEFAULT_STATUS_DARK_FONT
    }

    //标题栏背景色
    @ColorInt
    open fun barBgColor(): Int {
        return Constant.DEFAULT_ACTION_BAR_BG_COLOR
    }

    //title
    open fun title(): String {
        return ""
    }

    //后退图标
    @DrawableRes
    open fun backIcon(): Int {
        return Constant.DEFAULT_BACK_ICON_ID
    }

    //是否显示返回的text
    open fun showBackText(): Boolean {
        return Constant.DEFAULT_BACK_SHOW_TEXT
    }

    //是否可以显示返回按钮
    open fun canBack(): Boolean {
        return true
    }

    //标题颜色
    @ColorInt
    open fun titleColor(): Int {
        return Constant.DEFAULT_ACTION_BAR_TITLE_COLOR
    }

    //标题后按钮图标
    open fun actionIcon(): Int {
        return 0
    }

    //标题后按钮text
    open fun actionText(): String {
        return ""
    }

    //标题后按钮颜色
    open fun actionColor(): Int {
        return Constant.DEFAULT_ACTION_BAR_ACTION_COLOR
    }


    //是否支持双击退出模式
    open fun enableDoubleBackExit(): Boolean {
        return false
    }

    //初始化View
    open fun initView(savedInstanceState: Bundle?) {
        //获取加载中布局
        loadingView = R.layout.layout_loading.toView()
        //初始化顶部
        mViewModel.run {
            // The overrides are read only once, here, so the title bar shows the values they
            // return at creation.
            barBgColor.set(barBgColor())
            canBack.set(canBack())
            backIcon.set(backIcon())
            titleColor.set(titleColor())
            title.set(title())
            actionIcon.set(actionIcon())
            actionText.set(actionText())
        }
    }


    //创建监听
    open fun initListener() {
    }


    /**
     * Registered while the activity is being constructed, as the Activity Result API needs
     * registration before the activity starts. Results go to activityResultCallback and are
     * dropped if it is null.
     */
    val activityResult: ActivityResultLauncher<Intent> =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResultCallback?.onActivityResult(it) }

    //非存储类数据回调
    var activityResultCallback: ActivityResultCallback<ActivityResult>? = null



    //懒加载时间ms
    open fun lazyLoadTime(): Long {
        return 300
    }

    //懒加载数据
    open fun lazyLoadData() {}

    //首次可见时延迟执行懒加载
    @CallSuper
    override fun onResume() {
        super.onResume()
        // Only the first resume goes on, so lazy loading happens once per activity instance.
        if (!firstResume) return
        firstResume = false
        // launchWhenResumed suspends the block while the activity is not resumed, so with the
        // default 300 the data loads about 300 ms after the screen first shows.
        lifecycleScope.launchWhenResumed {
            delay(timeMillis = lazyLoadTime())
            lazyLoadData()
        }
    }


    //使用默认配置，不受系统字体大小等设置影响
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        // Every call overwrites the configuration with defaults, so the font scale stays 1
        // whatever the system setting is.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    //创建viewModel观察者监听
    open fun createObserver() {
        //创建被点击监听
        mViewModel.onBackClickLiveData.observe(this) {
            onBackClick(it)
        }
        mViewModel.onTitleClickLiveData.observe(this) {
            onTitleClick(it)
        }
        mViewModel.onActionClickLiveData.observe(this) {
            onActionClick(it)
        }
    }


    //网络状态变化回调
    open fun onNetworkStateChanged(netState: NetState) {
    }

    /* --------------------------------------标题按钮--------------------------------------------*/
    //后退按钮被点击
    open fun onBackClick(view: View) {
        onBackPressed()
    }

    //标题被点击
    open fun onTitleClick(view: TextView) {

    }

    //标题后按钮被点击
    open fun onActionClick(view: View) {

    }

    /* ---------------------------------加载中布局----------------------------------------------*/

    //获取跟视图
    open fun getRootView(): ViewGroup {
        // The decor view is the root, so the loading view covers the whole window.
        return window.decorView.rootView as ViewGroup
    }

    //注册通用ui改变
    private fun registerUiChange() {
        //显示dialog
        mViewModel.loadingChange.showDialog.observeInActivity(activity) {
            showLoading()
        }
        //关闭dialog
        mViewModel.loadingChange.dismissDialog.observeInActivity(activity) {
            dismissLoading()
        }
    }

    fun showLoading() {
        //如果正在显示
        if (isShowLoading) {
            return
        }
        val rootView = getRootView()
        rootView.addView(loadingView)
        isShowLoading = true
    }


    fun dismissLoading(block: (() -> Unit)? = null) {
        val rootView = getRootView()
        // removeView does nothing when loadingView is not attached, so dismissLoading works even
        // without an earlier showLoading. The block runs after the view is removed.
        rootView.removeView(loadingView)
        isShowLoading = false
        block?.invoke()
    }

    //是否显示加载中布局
    fun isShowLoading(): Boolean {
        return isShowLoading
    }
    /* ----------------------------------处理完成----------------------------------------------*/

    @CallSuper
    override fun onBackPressed() {
        if (enableDoubleBackExit()) {
            //按返回键
            if (System.currentTimeMillis() - pressBackTime < diffPressBackInterval) {
                exitApp()
            } else {
                pressBackTime = System.currentTimeMillis()
                showToast("再按一次返回键退出程序")
            }
            return
        }
        // A fragment returning true consumes the press. In double-back mode this line is never
        // reached, so backFragment is not consulted there.
        if (backFragment() != null && backFragment()!!.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    //后退的fragment
    open fun backFragment(): BaseFragment<*, *>? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁执行的回调代码块
        FunctionQueue.executeNext()
        // Releases the launcher registered when the activity was constructed.
        activityResult.unregister()
    }
}
