/*
 * Keeps HTML images within the WebView width, either by script on a loaded page or by wrapping
 * body HTML with a viewport and image style, and clears the WebView cache from an Activity.
 */
package com.dalsavia.fastjetpack.extend.view

import android.app.Activity
import android.webkit.WebView
import com.just.agentweb.LollipopFixedWebView


/**
 * H5代码图片适配
 */
fun WebView.imageWidthFix() {
    // 图片适应网页显示
    loadUrl("javascript:(function(){\n" + "   var objs = document.getElementsByTagName('img');\n" + "   for(var i=0;i<objs.length;i++){\n" + "       var img = objs[i];\n" + "       img.style.maxWidth = '100%';\n" + "       img.style.height = 'auto'; \n" + "   }\n" + "})()")
}


/**
 * 设置正文为一个完整的HTML，宽度自适应，图片宽度不超出屏幕
 * @param bodyHTML HTML内容
 */
fun formatFullTextBody(bodyHTML: String): String {
    return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>$bodyHTML</body></html>"
}


/**
 * 清除H5网页缓存
 */
fun Activity.webViewClearCache() {
    // A throwaway WebView is created only to clear the per-application cache, then destroyed.
    LollipopFixedWebView(this).apply {
        clearCache(true)
        destroy()
    }
}
