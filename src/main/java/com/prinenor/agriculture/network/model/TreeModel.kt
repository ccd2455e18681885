/*
 * Holds one tree node for data-bound list rows. Its children seed the expandable-item sublist, and
 * its level, type and text set the indent, icon and title.
 */
package com.prinenor.agriculture.network.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.dalsavia.fastjetpack.extend.dp2px

data class TreeModel(
        val id: String = "",
        val text: String = "",
        val label: String = "",
        val type: Int = 0,
        var level: Int = 0,
        var index: String = "",
        var attributes: Attributes,//后台自定义的属性
        var itemChecked: Boolean = false,
        val children: List<TreeModel>? = null
) : BaseObservable(), ItemExpand {

    override var itemExpand: Boolean = false

    override var itemGroupPosition: Int = 0

    /**
     * Starts as the children list, so null children leave nothing to expand; reassigning
     * itemSublist later does not change children.
     */
    override var itemSublist: List<Any?>? = children


    fun paddingFormLeft(): Int {
        // Indents 10dp per level, counting from one. Level 2 gives 30dp, returned in pixels.
        return (10 * (level + 1)).dp2px()
    }

    fun paddingHomeLeft(): Int {
        // Level 0 gets no indent; level 2 gives 40dp.
        return (20 * (level)).dp2px()
    }

    fun titleFormat(): String {
        // Only this type shows a count: "X" with three sublist entries becomes "X(3)". A null or
        // empty sublist keeps the plain text.
        if (type == Constant.ORG_TYPE_DI_QU) {
            val it = itemSublist
            return if (it == null || it.isEmpty()) {
                text
            } else {
                "$text(${it.size})"
            }

        }
        return text
    }

    fun iconFormat(): Int {
        //地区：0
        return if (type == Constant.ORG_TYPE_DI_QU) R.drawable.tree_icon_diqu
        else R.drawable.tree_icon_hezuoshe

    }

    /**
     * 用于菜单显示的文字
     */
    fun menuTitleFormat(): String {
        // Removes every case-sensitive "APP", so "MyAPP" becomes "My".
        return text.replace("APP", "")
    }

    inner class Attributes(
            val icon: String = "",//自定义字段：图标
            val url: String = ""//自定义字段：当前模块的url
    )
}
