/*
 * Holds the search text in an observable string field for the activity's data binding.
 */
package com.prinenor.agriculture.ui.activity.mine

import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.databind.StringObservableField

class HelpSearchViewModel : BaseViewModel() {
    //搜索内容
    val searchWord = StringObservableField()
}
