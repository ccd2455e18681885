/*
 * Item marker for ItemHover whose itemHover flag starts true and can be changed.
 */
package com.dalsavia.fastjetpack.model

import com.drake.brv.item.ItemHover

class SimpleItemHover : ItemHover {
    override var itemHover = true
}
