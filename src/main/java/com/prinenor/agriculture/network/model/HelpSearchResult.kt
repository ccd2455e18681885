/*
 * Holds one help search hit whose type chooses an icon.
 */
package com.prinenor.agriculture.network.model

import com.prinenor.agriculture.R

data class HelpSearchResult(
    val id: String = "",
    val type: Int = 0, // 2 video
    val value: String = ""
) {
    val videoIcon: Int
        get() {
            // Type 2 gives the video icon; any other type, including the default 0, gives the
            // empty shape.
            return if (type == 2) R.mipmap.help_video else R.drawable.shape_empty
        }
}
