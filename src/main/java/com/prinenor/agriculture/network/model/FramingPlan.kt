/*
 * Serializable data holder for one plan record that pairs numeric type codes with name strings,
 * keeps spacing, yield and time values, and an optional Bounds list; only status drives behaviour.
 */
package com.prinenor.agriculture.network.model

import java.io.Serializable

/**
 * Every field has a default, so any can be omitted, and nullable Ints keep "absent" apart from
 * zero.
 */
data class FramingPlan(
  val cropType: Int?=null,
  val cropTypeName: String="",
  val depth: Int?=null,
  val expectedYield: Double=0.0,
  val farmingId: String="",
  val farmingName: String="",
  val farmingPlanId: String?=null,
  val farmingPlanName: String?=null,
  val farmingType: Int=0,
  val farmingTypeName: String="",
  val id: String?=null,
  val plantSpacing: Double=0.0,
  val rowSpacing: Double=0.0,
  val seedConsumption: Double=0.0,
  val varieties: Int?=null,
  val varietiesName: String="",
  val plantingMethodType: Int=0,
  val plantingMethodTypeName: String="",
  val acreSum: Int=0,
  val status: Int=0,
  val statusName: String="",
  val workEndTime: String="",
  val workStartTime: String="",
  val acreList: List<Bounds>?=null,
  ):Serializable{
  /**
   * True only when status is 1, so the default status of 0 reads as not sent.
   */
  fun planSent():Boolean = (status==1)
}
