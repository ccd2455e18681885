/*
 * Carries job area figures and the qualification rate, all as strings that default to empty.
 */
package com.prinenor.agriculture.network.model

data class JobListRate(
        val area: String = "", //作业面积(亩)
        val isCheckArea: String = "", //已检测面积(亩)
        val notCheckArea: String = "", //未检测面积(亩)
        val qualificationRate: String = "", //作业合格率*100%
)
