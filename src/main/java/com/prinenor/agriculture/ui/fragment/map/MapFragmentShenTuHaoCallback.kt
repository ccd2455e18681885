/*
 * On any change of the watched property, it hides the ShenTuHao layer while the panel is shown.
 * Otherwise it shows the layer and sets the menu button margin to 20.
 */
package com.prinenor.agriculture.ui.fragment.map

import androidx.databinding.Observable

class MapFragmentShenTuHaoCallback(
    private val model:MapViewModel,
    private val mapFragment: MapFragment
) :Observable.OnPropertyChangedCallback(){
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (model.showPanel.get()) {
            mapFragment.mapHelper.hideShenTuHao()
        } else {
            mapFragment.mapHelper.showShenTuHao()
            model.menuButtonMargin.set(20)
        }
    }

}
