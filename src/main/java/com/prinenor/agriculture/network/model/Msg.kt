/*
 * Holds one message record: text, read flag, type code and receiver and related-entity
 * identifiers, with a default for every property.
 */
package com.prinenor.agriculture.network.model

/**
 * Properties typed Any? default to null and carry no checked type, so readers must test or cast
 * them.
 */
data class Msg(
    val content: String = "",
    val createUserId: Any? = null,
    val entityDetail: Any? = null,
    val gmtCreate: Any? = null,
    val gmtModified: Any? = null,
    val id: String = "",
    val isRead: Int = 0,
    val modifiedUserId: Any? = null,
    val msgId: String = "",
    val msgStatus: Any? = null,
    val msgType: Int = 0,
    val receiveTime: Any? = null,
    val receiveUserId: String = "",
    val relatedEntityId: String = "",
    val sendTime: String = "",
    val title: Any? = null
)
