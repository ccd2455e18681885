// Stand-in for BRV (com.drake.brv): a model that BindingViewHolder.expandOrCollapse opens into its sublist.
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int
    val itemSublist: List<Any?>?
}
