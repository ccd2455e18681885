/*
 * Sets process-wide defaults at application start: theme, text, action bar and back icon values go
 * into the shared Constant fields, and an ExoPlayer-backed factory becomes the global video player
 * config. The AMap map and location SDKs get privacy consent, followed by LocationHelper setup,
 * only when isAgreePrivacy() returns true. Without consent, no AMap call runs in onCreate.
 */
package com.prinenor.agriculture.app

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.prinenor.agriculture.R
import com.dalsavia.amap.location.LocationHelper
import com.dalsavia.fastjetpack.base.BaseApp
import com.dalsavia.fastjetpack.constant.Constant
import com.dalsavia.fastjetpack.extend.isAgreePrivacy
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class App : BaseApp(){

    override fun brvModelId(): Int {
        return 2
    }

    override fun channelKey(): String {
        return "YOUR_CHANNEL_KEY"
    }

    override fun onCreate() {
        super.onCreate()
        //全局默认主题色
        Constant.DEFAULT_THEME_COLOR = R.color.theme
        Constant.DEFAULT_THEME_TEXT_COLOR = R.color.white
        //顶部操作栏默认颜色设置
        Constant.DEFAULT_ACTION_BAR_BG_COLOR = R.color.theme
        Constant.DEFAULT_ACTION_BAR_TITLE_COLOR = R.color.white
        Constant.DEFAULT_BACK_ICON_ID = R.mipmap.back_white
        Constant.DEFAULT_STATUS_DARK_FONT = false
        //播放器初始化
        val config = VideoViewConfig.newBuilder().setPlayerFactory(ExoMediaPlayerFactory.create()).build()
        VideoViewManager.setConfig(config)
        //高德地图隐私设置
        if(isAgreePrivacy()){
            // Consent goes to both the map and location SDKs before LocationHelper.init runs.
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
            AMapLocationClient.updatePrivacyShow(this, true, true)
            //定位初始化
            LocationHelper.init(this)
        }


    }
}
