/*
 * Wraps one optional menu tree root under the field menus.
 */
package com.prinenor.agriculture.network.model

data class Menu(
    val menus: MenuItem?
)
