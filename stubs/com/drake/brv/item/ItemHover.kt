// Stand-in for BRV (com.drake.brv): a model that may pin as a hover header.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
