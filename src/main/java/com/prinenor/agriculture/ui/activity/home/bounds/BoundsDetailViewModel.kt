/*
 * Holds the displayed plot and replaces it with a fresh server copy looked up by its id.
 */
package com.prinenor.agriculture.ui.activity.home.bounds

import androidx.databinding.ObservableField
import com.prinenor.agriculture.network.apiService
import com.prinenor.agriculture.network.model.Bounds
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.base.request

class BoundsDetailViewModel : BaseViewModel() {
    val model = ObservableField<Bounds>()
    fun loadBoundsInfo(){
        request({
            // Needs model to be set first, as BoundsDetailActivity does; otherwise !! throws.
            apiService.boundsGet(model.get()!!.id)
        },{
            model.set(it)
        })
    }
}
