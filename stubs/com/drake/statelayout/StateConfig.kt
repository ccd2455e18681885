// Stand-in for StateLayout (com.drake.statelayout): the global state layouts every StateLayout shows.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    var loadingLayout: Int = View.NO_ID
}
