/*
 * View model for AppFragment, with no state or behavior of its own.
 */
package com.prinenor.agriculture.ui.fragment.app

import com.dalsavia.fastjetpack.base.BaseViewModel

class AppViewModel : BaseViewModel() {





}
