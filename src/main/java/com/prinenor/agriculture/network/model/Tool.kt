/*
 * Holds one tool record in which every property has a default, so a Tool can be built with no
 * arguments; Serializable lets instances go through Java serialization.
 */
package com.prinenor.agriculture.network.model

import java.io.Serializable

/**
 * gmtModified, machineId, modifiedUserId and numberPlate are typed Any?, so they accept any value
 * or null without a type check.
 */
data class Tool(
        val armLength: Int = 0,
        val companyId: String = "",
        val companyName: String = "",
        val compensateDepth: Int = 0,
        val createUserId: String? = null,
        val gmtCreate: String? = null,
        val gmtModified: Any? = null,
        val height: Double = 0.0,
        val id: String = "",
        val identificationCode: String = "",
        val machineId: Any? = null,
        val modifiedUserId: Any? = null,
        val numberPlate: Any? = null,
        val toolName: String = "",
        val toolType: Int = 0,
        val toolTypeName: String = "",
        val workWidth: Double = 0.0
) : Serializable
