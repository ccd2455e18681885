/*
 * Shows a paged, filterable list of device installation records and opens screens to view, edit,
 * create or cancel them. Each filter (review status, installers, date range, search text) writes
 * its value into the view model and then calls refreshLayout.refresh(). That runs the onRefresh
 * handler, which calls loadData with the page index, and the page arrives through listResult in
 * createObserver. Child screens share one activityResult launcher, so every launch sets
 * activityResultCallback just before calling launch. Changes made on other screens arrive through
 * GlobalEvent.deviceItemUpdate and are patched into the visible list in place.
 */
package com.prinenor.agriculture.ui.activity.app.install

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.getMenuPermission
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
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.getCacheString
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import com.dalsavia.fastjetpack.ui.popup.MultiSelectPopup
import com.dalsavia.fastjetpack.utils.FunctionQueue
import com.dalsavia.fastjetpack.model.Item

class InstallListActivity : BaseActivity<InstallListViewModel, ActivityInstallListBinding>() {

    private lateinit var timeSelectPopup: DateRangeSelectPopup
    private lateinit var checkStatusPopup: ParamFilterPopup
    /**
     * Item ids match the status codes, and "-1" means no filter. initView picks entries 3 and 4 by
     * position, so reordering this list changes which status it preselects.
     */
    private val checkStatusPopupData = arrayListOf(
        Item("-1", "全部", checked = true),
        Item("0", "草稿", checked = false),
        Item("1", "待审核", checked = false),
        Item("2", "审核通过", checked = false),
        Item("3", "审核驳回", checked = false),
    )
    lateinit var permission: Permission

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Read by the action icon, the detail launch and the listResult observer, so it is
        // assigned before any of them runs.
        permission = getMenuPermission()
        super.initView(savedInstanceState)

        mDatabind.actionBar.actionIcon.visible(permission.add)

        // The extra is matched against status codes. For example, 3 unchecks "-1", checks entry 4
        // (id "3") and stores it as checkStatus. Any other value, including the default -1, leaves
        // "all" checked and checkStatus untouched.
        val selectedStatus = intent.getIntExtra("selectedStatus", -1)
        when (selectedStatus) {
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


        mDatabind.listView.linear().divider {
            startVisible = true
            endVisible = true
            setDivider(10, true)
        }.setup {
            addType<Device>(R.layout.item_install)
            // Row taps and confirm-button taps both arrive here, and `it` is the id of the tapped
            // view.
            onClick(R.id.rootView, R.id.confirm) {
                val entity = getModel<Device>()
                when (it) {
                    R.id.confirm -> {
                        // Status 1 offers cancellation, and any other status opens the edit
                        // screen. After a successful cancel the row is updated locally to status 0
                        // and redrawn without reloading. The indexOf check skips the redraw if the
                        // list was replaced in the meantime.
                        if (entity.installStatus == 1) {
                            showConfirm("确定要取消申请吗？") {
                                mViewModel.cancelApply(entity.id).observe(this@InstallListActivity) {
                                    showToast("申请取消成功")
                                    entity.installStatus = 0
                                    entity.installStatusName = "草稿"
                                    val index = mutable.indexOf(entity)
                                    if (index >= 0) notifyItemChanged(index)
                                }
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putBoolean("updateMode", true)
                            bundle.putString("id", entity.id)
                            // 跳转到更新页面
                            val intent = Intent(this@InstallListActivity, InstallApplyActivity::class.java)
                            intent.putExtras(bundle)
                            // The shared launcher calls whatever callback is assigned at result
                            // time, so this must be set before launch. The list reloads only on
                            // RESULT_OK with needRefresh true. The data!! throws if an OK result
                            // carries no intent.
                            activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                                if (result.resultCode == Activity.RESULT_OK && result.data!!.getBooleanExtra("needRefresh",
                                        false)
                                ) {
                                    mDatabind.refreshLayout.refresh()
                                }
                            }
                            activityResult.launch(intent)
                        }
                    }
                    R.id.rootView -> {
                        val bundle = Bundle()
                        bundle.putString("id", entity.id)
                        bundle.putSerializable("permission", permission)
                        val intent = Intent(this@InstallListActivity, InstallDetailActivity::class.java)
                        intent.putExtras(bundle)
                        // The detail screen may return the updated Device as "model". The
                        // permission flags are copied from the old entity because they are
                        // assigned locally when a page loads. The replacement is skipped if the
                        // entity is no longer in the list.
                        activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                            if (result.resultCode == Activity.RESULT_OK) {
                                val model =
                                    result.data?.getSerializableExtra("model") as Device? ?: return@ActivityResultCallback
                                model.hasUpdatePermission = entity.hasUpdatePermission
                                model.hasCancelPermission = entity.hasCancelPermission
                                val index = mutable.indexOf(entity)
                                if (index >= 0) {
                                    mutable[index] = model
                                    notifyItemChanged(index)
                                }
                            }
                        }
                        activityResult.launch(intent)
                    }
                }
            }
        }


        // Uses half the screen height. A confirmed selection replaces installPersonList as a
        // whole, then reloads from the first page.
        installPersonPopup = XPopup.Builder(this@InstallListActivity)
            .popupHeight((screenHeight() * 0.5).toInt())
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(MultiSelectPopup(this@InstallListActivity) {
                mViewModel.installPersonList.clear()
                mViewModel.installPersonList.addAll(it)
                mDatabind.refreshLayout.refresh()
            }) as MultiSelectPopup

        // An empty selection is ignored, and only the first selected item is used. Choosing "-1"
        // clears the status filter by setting it to null.
        checkStatusPopup = XPopup.Builder(this@InstallListActivity)
            .atView(mDatabind.checkStatusButton)
            .asCustom(ParamFilterPopup(this@InstallListActivity,
                "请选择审核状态",
                checkStatusPopupData,
                onSelectedListener = { selectList ->
                    if (selectList.isEmpty()) return@ParamFilterPopup
                    val selectItem = selectList.first()
                    if (selectItem.id == "-1") {
                        mViewModel.checkStatus.set(null)
                    } else {
                        mViewModel.checkStatus.set(selectItem)
                    }
                    mDatabind.refreshLayout.refresh()
                })) as ParamFilterPopup


        // A chosen range is shown in timeText, its bounds are stored and hasSelectTime is set,
        // then the list reloads.
        timeSelectPopup =
            DateRangeSelectPopup.create(mDatabind.installTimeButton) { start, end ->
                mDatabind.timeText.setText("$start 至 $end")
                mDatabind.timeTextArea.visible()
                mViewModel.hasSelectTime.set(true)
                mViewModel.startTime.set(start)
                mViewModel.endTime.set(end)
                mDatabind.refreshLayout.refresh()
            }

        setOnClick(mDatabind.installTimeButton, mDatabind.timeTextArea) {
            timeSelectPopup.show()
        }

        // Only hasSelectTime is cleared here. startTime and endTime keep their last values.
        mDatabind.resetTime.setOnClickListener {
            mDatabind.timeTextArea.gone()
            mViewModel.hasSelectTime.set(false)
            mDatabind.refreshLayout.refresh()
        }

        // refresh() at the end starts the first load immediately; opened from Mine, the first load
        // waits for the installers, so that it applies the preselected one.
        mDatabind.refreshLayout.onRefresh {
            // index is the page number supplied by the refresh layout. Pull-to-refresh and
            // load-more both call the same loadData.
            mViewModel.loadData(index)
        }.apply { if (!intent.getBooleanExtra("fromMine", false)) refresh() }


        mDatabind.refreshLayout.onLoadMore {
            mViewModel.loadData(index)
        }

        mDatabind.installPersonButton.setOnClickListener {
            installPersonPopup.show()
        }

        mDatabind.checkStatusButton.setOnClickListener {
            checkStatusPopup.show()
        }

        mDatabind.searchEdit.setupClearButton()
        // Typing triggers a reload only after the delay. The refresh is queued through
        // FunctionQueue rather than run directly.
        mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
            FunctionQueue.addFunction {
                mDatabind.refreshLayout.refresh()
            }
        }
        // The result is handled by the installPersonListResult observer. When opened with
        // fromMine, that observer also starts the first list load.
        mViewModel.loadInstallPersonList()
    }


    override fun title() = "设备安装管理"


    /**
     * Assigned in initView. It must exist before the installer list result arrives, because that
     * observer calls setNewData on it.
     */
    internal lateinit var installPersonPopup: MultiSelectPopup


    /**
     * Opens the apply screen in create mode. The action icon is only visible when permission.add
     * is true. The list reloads only if the screen reports needRefresh.
     */
    override fun onActionClick(view: View) {
        val bundle = Bundle()
        bundle.putBoolean("updateMode", false)
        val intent = Intent(this, InstallApplyActivity::class.java)
        intent.putExtras(bundle)
        activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data!!.getBooleanExtra("needRefresh", false)) {
                mDatabind.refreshLayout.refresh()
            }
        }
        activityResult.launch(intent)
    }

    /**
     * Patches one row after an external change. The first lookup finds the row by id, and nothing
     * happens if the device is not in the current filtered page.
     */
    private fun updateItem(id: String) {
        val position = mDatabind.listView.mutable.indexOfFirst { anyEntity ->
            (anyEntity as Device).id == id
        }
        // The updated device may not be in the current (filtered) list
        if (position == -1) return
        // Keeping the object reference lets the row be found again after the asynchronous load,
        // even if positions have shifted.
        val model = mDatabind.listView.mutable[position] as Device
        mViewModel.loadDeviceData(id).observe(this) {
            val mutable = mDatabind.listView.mutable
            // The list may have been refreshed or filtered while the device was loading.
            val current = mutable.indexOfFirst { item -> item === model }
            // Matching by identity (===) drops the update when a refresh has replaced the object
            // with a new one.
            if (current == -1) return@observe
            // The freshly loaded device does not get these flags from the listResult observer, so
            // the old row's values are carried over.
            it.hasUpdatePermission = model.hasUpdatePermission
            it.hasCancelPermission = model.hasCancelPermission
            mutable[current] = it
            mDatabind.listView.adapter?.notifyItemChanged(current)
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.listResult.observe(this) {
            parseState(it, {
                // Null rows are treated as an empty page.
                val list = it.rows ?: listOf()
                list.forEach { device ->
                    device.hasUpdatePermission = permission.update
                    device.hasCancelPermission = permission.cancel
                }
                // A full page means more may follow. For example, with pageSize 10, 10 rows keep
                // load-more enabled and 7 rows end the list.
                mDatabind.refreshLayout.queueAddData(list) { list.size == mViewModel.pageSize }
            }, {
                // A failed load is reported to the refresh layout, which ends the refresh or
                // load-more in progress.
                mDatabind.refreshLayout.queueRefreshException()
            })
        }

        mViewModel.installPersonListResult.observe(this) {
            parseState(it, {
                // When opened with fromMine, the cached userId is the installer to preselect.
                val installer = if (intent.getBooleanExtra("fromMine", false)) {
                    getCacheString("userId")
                } else {
                    ""
                }
                val installerList = it.map { person ->
                    Item(person.id, person.name, checked = person.id == installer)
                }
                // Checked entries are added to the filter without clearing it first. This makes
                // the first load, started below, already filtered to the preselected installer.
                installerList.forEach { item ->
                    if (item.checked) mViewModel.installPersonList.add(item)
                }
                installPersonPopup.setNewData(installerList)
                if (intent.getBooleanExtra("fromMine", false)) mDatabind.refreshLayout.refresh()
            })
        }

        // The event carries a device id, and updateItem reloads only that row.
        GlobalEvent.deviceItemUpdate.observeInActivity(this) {
            updateItem(it)
        }
    }


}
