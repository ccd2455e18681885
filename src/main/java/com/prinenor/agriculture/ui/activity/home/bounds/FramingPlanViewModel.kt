/*
 * Holds the plan selected in the banner as an observable field for data binding.
 */
package com.prinenor.agriculture.ui.activity.home.bounds

import androidx.databinding.ObservableField
import com.prinenor.agriculture.network.model.FramingPlan
import com.dalsavia.fastjetpack.base.BaseViewModel

/**
 * 农事活动vm模型
 */
class FramingPlanViewModel : BaseViewModel() {

    val model = ObservableField<FramingPlan>()


}
