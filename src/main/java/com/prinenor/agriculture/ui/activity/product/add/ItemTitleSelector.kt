/*
 * Maps an Item to its title for use as a label.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.dalsavia.fastjetpack.model.Item

internal val ItemTitleSelector: (Item) -> CharSequence = { it.title }
