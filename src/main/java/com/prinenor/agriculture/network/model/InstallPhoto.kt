/*
 * Holds a fixed key whose value and path can be reassigned.
 */
package com.prinenor.agriculture.network.model

data class InstallPhoto(
    val key :String ="",
    var value :String ="",
    var path:String =""
)
