/*
 * Maps every KeyValue item, at any position, to one item layout.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.prinenor.agriculture.R
import com.dalsavia.fastjetpack.model.KeyValue

internal val MapFragmentItemLayout: (KeyValue.(Int) -> Int) = {
    R.layout.item_home_panel_insect_result
}
