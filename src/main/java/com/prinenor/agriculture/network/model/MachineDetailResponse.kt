/*
 * Groups a machine's detail, its real-time vehicle position and an optional tool list.
 */
package com.prinenor.agriculture.network.model

data class MachineDetailResponse(
    val toolDetailList: List<Tool>?,
    val realtimePositioning: Vehicle,
    val machineDetail: Machine
)
