/*
 * Application base that stores itself in app and registers a connectivity broadcast receiver. It
 * can also register activity and process lifecycle observers. It then sets process-wide defaults
 * for StateConfig layouts, the BRV model id, the PageRefreshLayout start index and the
 * SmartRefreshLayout header and footer, each taken from an open method that subclasses may
 * override. Finally it starts one update checker: Pgyer when both keys are set, otherwise PrineNor
 * when a channel is given.
 */
package com.dalsavia.fastjetpack.base

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.extend.lifecycle.KtxAppLifeObserver
import com.dalsavia.fastjetpack.extend.lifecycle.KtxLifeCycleCallBack
import com.dalsavia.fastjetpack.network.manager.NetworkStateReceive
import com.dalsavia.fastjetpack.network.upgrade.prinenor.PrineNorCheckUpdate
import com.dalsavia.fastjetpack.network.upgrade.pgyer.PgyerCheckUpdate

abstract class BaseApp : Application() {

    companion object {
        //全局app
        lateinit var app: Application

        //网络广播接受者
        private lateinit var mNetworkStateReceive: NetworkStateReceive

        //是否监听activity生命周期
        var watchActivityLife = true

        //是否监听app生命周期
        var watchAppLife = true
    }


    private var mFactory: ViewModelProvider.Factory? = null


    override fun onCreate() {
        super.onCreate()
        // Assigned first, so code run later in startup can read app or appContext. Reading them
        // before this line throws.
        app = this
        //全局注册网络状态监听广播
        mNetworkStateReceive = NetworkStateReceive()
        //注册广播
        registerReceiver(mNetworkStateReceive, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        //是否监听activity等生命周期
        if (watchActivityLife) {
            registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        }
        //是否监听app生命周期
        if (watchAppLife) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        }
        //注册默认加载中 空布局 错误布局
        StateConfig.apply {
            emptyLayout = emptyLayout()
            errorLayout = errorLayout()
            loadingLayout = loadingLayout()
        }
        //默认图层Id  Id一致就行
        BRV.modelId = brvModelId()
        //默认页面开始
        PageRefreshLayout.startIndex = pageIndex()

        // 默认头部，使用 Material 样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
        // 经典样式尾部
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }

        //启动蒲公英 和 交付平台在线更新
        if (pgyApiKey().isNotEmpty() && pgyAppKey().isNotEmpty()) {
            // Needs both Pgyer keys; channelKey may still be null here.
            PgyerCheckUpdate.init(pgyApiKey(), pgyAppKey(), channelKey())
        } else if (!channelKey().isNullOrEmpty()) {
            // Used only when a Pgyer key is missing and a channel is given; with neither, no
            // update check starts.
            PrineNorCheckUpdate.init(channelKey()!!)
        }

    }

    /*---------------------------------BRV界面---------------------------------------------*/
    //默认图层Id
    open fun brvModelId(): Int {
        return 0
    }

    //默认页面开始
    open fun pageIndex(): Int {
        return 1
    }

    /*------------------------------------组件--------------------------------------------*/
    open fun loadingLayout(): Int {
        return R.layout.layout_loading
    }

    open fun emptyLayout(): Int {
        return R.layout.layout_empty
    }

    open fun errorLayout(): Int {
        return R.layout.layout_error
    }


    /*-------------------------------------升级----------------------------------------------*/
    //获取蒲公英key
    open fun pgyApiKey(): String {
        return ""
    }

    //获取蒲公英AppKey
    open fun pgyAppKey(): String {
        return ""
    }

    //自定义 渠道
    open fun channelKey(): String? {
        return null
    }
}
