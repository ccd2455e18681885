package com.prinenor.agriculture.ui.activity.app.terminal

import androidx.databinding.ObservableField
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.extend.databind.StringObservableField
import com.dalsavia.fastjetpack.model.IdName

/**
 * The filters of the sent-command list layout (activity_cmd_send_list), as its binding reads them.
 * No screen opens that layout yet, so nothing loads the list.
 */
class CmdSendListViewModel : BaseViewModel() {
    val keyword = StringObservableField()
    /**
     * An empty id means no filter; the name is then only the button's label.
     */
    val cmdType = ObservableField(IdName("", "命令类型"))
    val status = ObservableField(IdName("", "状态"))
    val startTime = StringObservableField()
    val endTime = StringObservableField()
}
