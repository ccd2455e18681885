/*
 * Holds one selectable entry: an id, a display title and a mutable checked flag.
 */
package com.prinenor.agriculture.model

data class Item(
        val id:String="",
        val title:String="",
        var checked:Boolean=false
)
