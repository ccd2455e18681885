/*
 * Shows a paged list of device installation records, filtered by installer, review status, date
 * range and search word. The filter values live in the view model, and each filter change calls
 * refreshLayout.refresh(), which reloads through loadData. Taps on a row or its cancel button open
 * the detail or apply screens through activityResult. Their callbacks either replace that one row
 * in place or refresh the whole list. A global device-update event reloads a single row, and the
 * permission flags from the "permission" extra are copied onto each Device in every loaded page.
 */
package com.prinenor.agriculture.ui.activity.install

import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.GlobalEvent
import com.prinenor.agriculture.databinding.ActivityInstallListBinding
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.Device
import com.prinenor.agriculture.ui.popup.DateRangeSelectPopup
import com.prinenor.agriculture.ui.popup.ParamFilterPopup
import com.lxj.xpopup.XPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.getCacheString
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.afterTextChange
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.ui.popup.MultiSelectPopup
import com.dalsavia.fastjetpack.utils.FunctionQueue
import kotlinx.android.synthetic.main.activity_install_list.*

class InstallListActivity : BaseActivity<InstallListViewModel, ActivityInstallListBinding>() {
    // Position matters: initView picks entries by index 3 and 4 for status ids 2 and 3, so
    // reordering this list breaks that preselection. The entry with id "-1" stands for no status
    // filter.
    private val checkStatusPopupData = arrayListOf(
        Item("-1", "全部", checked = true),
        Item("0", "草稿"),
        Item("1", "待审核"),
        Item("2", "审核通过"),
        Item("3", "审核驳回")
    )
    // Assigned in initView before loadInstallPersonList runs; the installer result handler in
    // createObserver then fills it through setNewData.
    lateinit var installPersonPopup: MultiSelectPopup
    private lateinit var checkStatusPopup: ParamFilterPopup
    private lateinit var timeSelectPopup: DateRangeSelectPopup

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Kept in the view model because the page handler in createObserver and the detail screen
        // launch both read it later.
        mViewModel.permission.set(intent.getSerializableExtra("permission") as Permission)

        super.initView(savedInstanceState)

        // Only ids 2 and 3 preselect a status. Any other value, including the default -1, leaves
        // the first entry checked and checkStatus unset. For example, selectedStatus=3 unchecks
        // entry 0, checks entry 4 (id "3") and makes it the filter before the first load.
        intent.getIntExtra("selectedStatus", -1).let { statusId ->
            when (statusId) {
                2 -> {
                    checkStatusPopupData[0].checked = false
                    checkStatusPopupData[3].checked = true
                    mViewModel.checkStatus.set(checkStatusPopupData[3])
                }
                3 -> {
                    checkStatusPopupData[0].checked = false
                    checkStatusPopupData[4].checked = true
                    mViewModel.checkStatus.set(checkStatusPopupData[4])
                }
            }
        }

        listView.linear().divider {
            // Dividers are drawn before the first item and after the last one as well.
            setStartVisible(true)
            setEndVisible(true)
            setDivider(10, true)
        }.setup {
            addType<Device> { R.layout.item_install }
            // Both click targets share one handler; getModel returns the Device bound to the
            // clicked row.
            onClick(R.id.rootView, R.id.cancelApply) { viewId ->
                val model = getModel<Device>()
                when (viewId) {
                    R.id.rootView -> {
                        val bodyBundle = Bundle()
                        bodyBundle.putString("id", model.id)
                        bodyBundle.putSerializable("permission", mViewModel.permission.get())

                        activityResult.launch(
                            Intent(
                                this@InstallListActivity,
                                InstallDetailActivity::class.java
                            ).apply {
                                putExtras(bodyBundle)
                                // The detail screen hands back the edited Device under "model".
                                // Without an OK result and that extra, the row stays unchanged.
                                setActivityResultCallback {
                                    if (it.resultCode != RESULT_OK || it.data == null || it.data!!.getSerializableExtra(
                                            "model"
                                        ) == null
                                    ) {
                                        return@setActivityResultCallback
                                    }
                                    val result =
                                        it.data!!.getSerializableExtra("model") as Device
                                    // The returned Device has no locally computed permission
                                    // flags, so they are copied from the row it replaces.
                                    result.hasUpdatePermission = model.hasUpdatePermission
                                    result.hasCancelPermission = model.hasCancelPermission
                                    // The row captured at click time is looked up again. If it is
                                    // no longer in the list, for example after a refresh, the
                                    // result is dropped.
                                    val index = mutable.indexOf(model)
                                    if (index >= 0) {
                                        mutable[index] = result
                                        notifyItemChanged(index)
                                    }
                                }
                            })
                    }
                    R.id.cancelApply -> {
                        // The same button cancels the application for installStatus 1 and opens it
                        // for editing for any other status.
                        if (model.installStatus == 1) {
                            showConfirm(
                                title = "确定要取消申请吗？",
                                onLeftClick = {
                                    mViewModel.cancelApply(model.id).observe(this@InstallListActivity) {
                                        showToast("申请取消成功")
                                        // On success the row is set back to draft locally,
                                        // matching the "0" entry of the status list, instead of
                                        // reloading the page.
                                        model.installStatus = 0
                                        model.installStatusName = "草稿"
                                        val index = mutable.indexOf(model)
                                        if (index >= 0) notifyItemChanged(index)
                                    }
                                }
                            )
                        } else {
                            // updateMode true together with the id opens the apply screen in edit
                            // mode; the list refreshes only when the result carries needRefresh.
                            val bodyBundle = Bundle()
                            bodyBundle.putBoolean("updateMode", true)
                            bodyBundle.putString("id", model.id)

                            activityResult.launch(
                                Intent(
                                    this@InstallListActivity,
                                    InstallApplyActivity::class.java
                                ).apply {
                                    putExtras(bodyBundle)
                                    setActivityResultCallback {
                                        if (it.resultCode != RESULT_OK) {
                                            return@setActivityResultCallback
                                        }
                                        if (it.data!!.getBooleanExtra("needRefresh", false)) {
                                            refreshLayout.refresh()
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }

        // The popup takes half the screen height. Its callback replaces the whole installer filter
        // with the new selection and reloads the list.
        installPersonPopup = XPopup.Builder(this)
            .popupHeight((screenHeight() * 0.5).toInt())
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(MultiSelectPopup(this@InstallListActivity) {
                mViewModel.installPersonList.clear()
                mViewModel.installPersonList.addAll(it)
                refreshLayout.refresh()
            }) as MultiSelectPopup
        checkStatusPopup = XPopup.Builder(this)
            .atView(checkStatusButton)
            .asCustom(
                ParamFilterPopup(
                    this,
                    "请选择审核状态",
                    checkStatusPopupData
                ) {
                    // An empty selection is ignored. Choosing id "-1" clears checkStatus to null
                    // so that no status filter applies.
                    if (it.isNotEmpty()) {
                        val model = it.first()
                        if (model.id == "-1") {
                            mViewModel.checkStatus.set(null)
                        } else {
                            mViewModel.checkStatus.set(model)
                        }
                        refreshLayout.refresh()
                    }
                }
            ) as ParamFilterPopup
        // Anchored to installTimeButton. The chosen range is shown in timeText and stored as
        // startTime and endTime, with hasSelectTime set to true.
        timeSelectPopup = DateRangeSelectPopup(this) { start, end ->
            timeText.text = "$start 至 $end"
            timeTextArea.visible()
            mViewModel.hasSelectTime.set(true)
            mViewModel.startTime.set(start)
            mViewModel.endTime.set(end)
            refreshLayout.refresh()
        }.create(installTimeButton)

        setOnClick(installTimeButton, timeTextArea) {
            timeSelectPopup.show()
        }
        // Only hasSelectTime is cleared and the label hidden; startTime and endTime keep their
        // last values.
        resetTime.setOnClickListener {
            timeTextArea.gone()
            mViewModel.hasSelectTime.set(false)
            refreshLayout.refresh()
        }
        // Calling refresh() here runs the first page load right away (opened from Mine, once the
        // installers are known); later refresh and load-more both pass the current page index.
        refreshLayout.onRefresh {
            // index is the refresh layout's current page index.
            mViewModel.loadData(index)
        }.apply { if (!intent.getBooleanExtra("fromMine", false)) refresh() }
        refreshLayout.onLoadMore {
            mViewModel.loadData(index)
        }
        installPersonButton.setOnClickListener {
            installPersonPopup.show()
        }
        checkStatusButton.setOnClickListener {
            checkStatusPopup.show()
        }
        // Clears the search word and reloads the list.
        resetSearch.setOnClickListener {
            mViewModel.searchWord.set("")
            refreshLayout.refresh()
        }
        searchEdit.afterTextChange {
            // Each text change queues a refresh through FunctionQueue instead of calling refresh
            // directly.
            FunctionQueue.addFunction {
                refreshLayout.refresh()
            }
        }
        apply.setOnClickListener {
            val bodyBundle = Bundle()
            // updateMode false opens the apply screen for a new application.
            bodyBundle.putBoolean("updateMode", false)

            activityResult.launch(
                Intent(
                    this@InstallListActivity,
                    InstallApplyActivity::class.java
                ).apply {
                    putExtras(bodyBundle)
                    setActivityResultCallback {
                        if (it.resultCode != RESULT_OK) {
                            return@setActivityResultCallback
                        }
                        if (it.data!!.getBooleanExtra("needRefresh", false)) {
                            refreshLayout.refresh()
                        }
                    }
                })
        }

        // The result arrives in the installPersonListResult observer, which fills the popup and,
        // when fromMine is set, runs the first load.
        mViewModel.loadInstallPersonList()
    }

    override fun createObserver() {
        super.createObserver()
        // Every row of a page gets the update and cencel flags from the stored permission. Null
        // rows count as an empty page. queueAddData is told more pages exist only when a page is
        // full: with pageSize 20, 20 rows allow load-more and 7 rows end paging.
        mViewModel.listResult.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    (it.rows ?: listOf()).let { list ->
                        list.forEach { model ->
                            model.hasUpdatePermission =
                                mViewModel.permission.get()!!.update
                            model.hasCancelPermission =
                                mViewModel.permission.get()!!.cencel
                        }
                        refreshLayout.queueAddData(list) {
                            return@queueAddData list.size == mViewModel.pageSize
                        }
                    }
                },
                onError = {
                    refreshLayout.queueRefreshException()
                }
            )
        }
        // Only with fromMine is the cached userId used to pre-check the matching installer. That
        // installer is also added to installPersonList, so the first refresh already filters by
        // it.
        mViewModel.installPersonListResult.observe(this) { resultState ->
            parseState(resultState, onSuccess = {
                val oldId =
                    if (intent.getBooleanExtra("fromMine", false)) getCacheString("userId") else ""
                val items = it.map { model ->
                    Item(model.id, model.name, checked = model.id == oldId)
                }
                items.forEach { model ->
                    if (model.checked) {
                        mViewModel.installPersonList.add(model)
                    }
                }
                installPersonPopup.setNewData(items)
                if (intent.getBooleanExtra("fromMine", false)) refreshLayout.refresh()
            })
        }
        // The event carries a device id, which is passed to updateItem.
        GlobalEvent.deviceItemUpdate.observeInActivity(this) {
            updateItem(it)
        }
    }

    // Linear scan for the row whose id matches the event's id. The cast holds because Device is
    // the only item type registered in setup.
    private fun updateItem(prodectSerialNo: String) {
        var index = -1
        for ((i, base) in listView.mutable.withIndex()) {
            val model = base as Device
            if (model.id == prodectSerialNo) {
                index = i
                break
            }
        }
        // the updated device is not in the loaded list
        if (index == -1) {
            return
        }
        val oldItem = listView.mutable[index]
        // oldItem is kept so that the reloaded device replaces exactly that object, which is found
        // again by identity once loading finishes.
        mViewModel.loadDeviceData(prodectSerialNo).observe(this) {
            // the list may have been refreshed or filtered while the device was loading
            val currentIndex = listView.mutable.indexOfFirst { item -> item === oldItem }
            if (currentIndex == -1) {
                return@observe
            }
            // keep the permission flags of the replaced item
            listView.mutable[currentIndex] = it.apply {
                hasUpdatePermission = (oldItem as Device).hasUpdatePermission
                hasCancelPermission = oldItem.hasCancelPermission
            }
            // Only the replaced row is redrawn.
            listView.adapter?.notifyItemChanged(currentIndex)
        }
    }

    // Title shown for this screen.
    override fun title(): String {
        return "设备安装管理"
    }
}
