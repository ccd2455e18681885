/*
 * Holds the search keyword and selected tab index as observable fields that a bound help screen
 * can read and write.
 */
package com.prinenor.agriculture.ui.activity.mine

import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.databind.IntObservableField
import com.dalsavia.fastjetpack.extend.databind.StringObservableField

class HelpViewModel : BaseViewModel() {

    //搜索查询的关键字
    val searchWord=StringObservableField()
    //tab index
    val tabIndex= IntObservableField()

}
