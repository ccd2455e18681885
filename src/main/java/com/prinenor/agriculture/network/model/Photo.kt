/*
 * Wraps one photo path, empty by default, in a Serializable value.
 */
package com.prinenor.agriculture.network.model

import java.io.Serializable

data class Photo (
    val path:String=""
):Serializable
