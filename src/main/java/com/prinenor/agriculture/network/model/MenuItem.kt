/*
 * Models one node of a nested menu or organisation tree that can be shown as an expandable list
 * item and serialized. Children double as the expansion sublist, level sets the left indent, and
 * type picks the icon and title format.
 */
package com.prinenor.agriculture.network.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.dalsavia.fastjetpack.extend.dp2px
import java.io.Serializable

data class MenuItem(
    val id: String = "",
    val text: String = "",
    val label: String = "",
    val type: Int = 0,
    var level: Int = 0,
    var index: String = "",
    var attributes: MenuItemAttr = MenuItemAttr(),
    var itemChecked: Boolean = false,
    val children: List<MenuItem>? = null
) : BaseObservable(), ItemExpand, Serializable {


    override var itemExpand: Boolean = false
    override var itemGroupPosition: Int = 0
    override val itemSublist: List<Any>? get() = children

    /**
     * The form indent starts at 10 dp and adds 10 per level, so level 2 gives 30 dp before dp2px.
     */
    fun paddingFormLeft(): Int =
        (10 * (level + 1)).dp2px()

    /**
     * The home indent starts at zero, so level 1 gives 20 dp.
     */
    fun paddingHomeLeft(): Int =
        (20 * level).dp2px()

    // Regions with children show their child count after the title.
    fun titleFormat(): String =
        if (type == Constant.ORG_TYPE_DI_QU)
            itemSublist.run {
                if (this == null || isEmpty())
                    text
                else
                    "$text(${size})"
            }
        else text

    fun iconFormat(): Int =
        if (type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe

    fun menuTitleFormat(): String =
        text.replace("APP", "")
}
