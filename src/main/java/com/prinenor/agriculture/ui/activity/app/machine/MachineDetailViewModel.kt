/*
 * Holds no state and serves only as the machine detail screen's bound vm.
 */
package com.prinenor.agriculture.ui.activity.app.machine

import com.dalsavia.fastjetpack.base.BaseViewModel

class MachineDetailViewModel : BaseViewModel() {

}
