/*
 * Uses item_photo as the layout for every String model, whatever the position.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.prinenor.agriculture.R

internal val PhotoLayoutProvider: String.(Int) -> Int = { R.layout.item_photo }
