/*
 * Shows a top-anchored explanation popup for a list of Permission groups, then requests their
 * permission strings and keeps a JSON list of denied permissions under "deniedPermissions" in
 * SPUtils storage. show() checks that list first. It skips the popup and answers the callback at
 * once when everything is already granted or when any requested permission is in the list.
 * Otherwise onCreate fills the list and either hands the request to customRequestPermission or
 * calls PermissionUtils. Its result updates the cache, and the popup is dismissed before the
 * callback receives that result.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.databinding.PopupRequestPermissionBinding
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.putCache
import com.dalsavia.fastjetpack.extend.screenWidth
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.model.Permission

/**
 * @description 权限申请说明弹窗
 *
 */
class RequestPermissionPopup(
        context: Context,
        private val permissions: List<Permission>,
        private val customRequestPermission: (() -> Unit)? = null,
        private val callback: PermissionUtils.SingleCallback? = null,
) : PositionPopupView(context) {

    companion object {
        fun create(
                context: Context,
                permissions: List<Permission>,
                customRequestPermission: (() -> Unit)? = null,
                callback: PermissionUtils.SingleCallback? = null
        ): RequestPermissionPopup {
            // The builder places the popup at the top, centered horizontally and pushed down by
            // the status bar height, so it sits just below the status bar.
            val popup = RequestPermissionPopup(context, permissions, customRequestPermission, callback)
            return XPopup.Builder(context)
                    .popupPosition(PopupPosition.Top)
                    .isCenterHorizontal(true)
                    .offsetY(BarUtils.getStatusBarHeight())
                    .asCustom(popup) as RequestPermissionPopup
        }
    }

    private lateinit var binding: PopupRequestPermissionBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_request_permission
    }

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()
        // One row per Permission model using item_request_permission, with a 10-unit divider
        // between rows.
        binding.recyclerView.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<Permission>(R.layout.item_request_permission)
        }.apply {
            models = permissions
        }
        // With a custom request, the popup stays open and nothing is cached; the callback is not
        // called here.
        if (customRequestPermission != null) {
            customRequestPermission.invoke()
            return
        }
        //申请权限  把被拒绝的权限记入缓存
        val permission = permissions.flatMap { it.permission }
        val deniedPermissionsCache = SPUtils.getInstance().getString("deniedPermissions")
        // A missing or empty cache starts a fresh list; otherwise the stored JSON array is parsed
        // into a mutable copy.
        val cacheList = if (deniedPermissionsCache.isNullOrEmpty()) {
            mutableListOf<String>()
        } else JSON.parseArray(deniedPermissionsCache, String::class.java).toMutableList()
        // The request is made even without a callback, so the popup is always dismissed.
        run {
            PermissionUtils.permission(*permission.toTypedArray()).callback { isAllGranted, granted, deniedForever, denied ->
                if (!isAllGranted) {
                    // The cache is written only when something was refused. Granted entries leave
                    // the list and denied ones are added once, so cache [x] with granted [x] and
                    // denied [z] becomes [z].
                    cacheList.removeAll(granted)
                    denied.forEach {
                        if (!cacheList.contains(it)) cacheList.add(it)
                    }
                    putCache("deniedPermissions", cacheList)
                }
                // The caller's callback runs only after the dismiss animation completes.
                dismissWith {
                    callback?.callback(isAllGranted, granted, deniedForever, denied)
                }
            }.request()
        }
    }

    override fun show(): BasePopupView {
        //先判断是否  都是可以授权的  就无需说明
        val permission = permissions.flatMap { it.permission }
        // When every string is already granted, the popup is never shown.
        val isGranted = PermissionUtils.isGranted(*permission.toTypedArray())
        if (isGranted) {
            if (customRequestPermission != null) {
                customRequestPermission.invoke()
            } else {
                callback?.callback(true, permission, emptyList(), emptyList())
            }
            return this
        } else {
            val deniedPermissionsCache = SPUtils.getInstance().getString("deniedPermissions")
            val deniedPermissions = if (deniedPermissionsCache.isNullOrEmpty()) {
                mutableListOf<String>()
            } else JSON.parseArray(deniedPermissionsCache, String::class.java).toMutableList()
            // Counts requested strings present in the denied cache; a single hit is enough to
            // suppress the popup.
            val deniedCount = permission.count { p ->
                deniedPermissions.contains(p)
            }
            if (deniedCount > 0) {
                //该弹框说明的权限  有已被拒绝的权限  就不再弹出
                callback?.callback(false, emptyList(), permission, permission)
                return this
            }
        }
        return super.show()
    }

    /**
     * Width is the screen width minus 10dp.
     */
    override fun getPopupWidth(): Int {
        return screenWidth() - 10.dp2px()
    }

}
