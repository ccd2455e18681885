/*
 * Holds a userId and name, both defaulting to empty strings.
 */
package com.prinenor.agriculture.network.model

data class BoundsManager(
        val userId: String = "",
        val name: String = ""
)
