/*
 * Indexed key-value entry; only checked can change after construction.
 */
package com.prinenor.agriculture.network.model

data class VideoUrl (
        val index:String="",
        val key:String = "",
        val value:String="",
        var checked:Boolean=false
)
