/*
 * Holds the detail screen's state: the whole photo list, set once from the intent, plus the
 * observable current photo, total count and zero-based position.
 */
package com.prinenor.agriculture.ui.activity.app.insectmonitor

import androidx.databinding.ObservableField
import com.prinenor.agriculture.network.model.InsectPhoto
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.databind.IntObservableField

class InsectMonitorDetailViewModel : BaseViewModel() {

    lateinit var models: List<InsectPhoto>

    val model = ObservableField<InsectPhoto>()
    val total = IntObservableField()
    val position = IntObservableField()
}
