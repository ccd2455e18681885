/*
 * Shows a paged, filterable list of repair records and lets the user open, return, submit, edit or
 * create one. initView sets up the list adapter, the refresh and load-more paging, and the status,
 * date and search filters, then requests the status options. createObserver passes list pages and
 * status options from the view model back into the refresh layout and statusList. Each filter
 * change sets an observable on the view model and then refreshes, which calls loadData with the
 * layout's page index. When a detail, return or edit screen comes back with RESULT_OK, only that
 * record is reloaded and replaced in place.
 */
package com.prinenor.agriculture.ui.activity.app.repair

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityRepairListBinding
import com.prinenor.agriculture.network.model.Repair
import com.prinenor.agriculture.ui.popup.DateRangeSelectPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefresh
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.model.IdName

class RepairListActivity : BaseActivity<RepairListViewModel, ActivityRepairListBinding>() {

    /**
     * Index into statusList that the status dialog preselects; 0 is the leading "all" entry.
     */
    var selectedStatusPosition = 0
    private lateinit var timeSelectPopup: DateRangeSelectPopup
    /**
     * Starts with a single "all" entry whose id is empty, and loaded statuses are appended after
     * it, so position 0 always stays the "all" option.
     */
    var statusList = arrayListOf(IdName("", "全部"))

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        mDatabind.actionBar.actionIcon.visible()
        mDatabind.listView.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<Repair>(R.layout.item_repair)
            // One handler serves the row and its four buttons, and getModel returns the Repair
            // bound at the clicked position.
            onClick(R.id.rootView, R.id.detail, R.id.returnFactory, R.id.submit, R.id.update) {
                val model = getModel<Repair>()
                when (it) {
                    R.id.detail, R.id.rootView -> {
                        val intent = Intent(this@RepairListActivity, RepairDetailActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putSerializable("model", model)
                        })
                        // The callback lives in one shared field, so it has to be assigned before
                        // launch for this screen's result to reach the right row.
                        activityResultCallback = ActivityResultCallback<ActivityResult> {
                            if (it.resultCode == RESULT_OK) {
                                // Reloads just this record by id and writes it back at
                                // modelPosition, so notifyItemChanged redraws one row instead of
                                // reloading the list.
                                mViewModel.loadOne(model.id).observe(this@RepairListActivity){
                                    mutable[modelPosition] = it
                                    notifyItemChanged(modelPosition)
                                }
                            }
                        }
                        activityResult.launch(intent)
                    }

                    R.id.returnFactory -> {
                        val intent = Intent(this@RepairListActivity, RepairReturnActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putSerializable("model", model)
                        })
                        activityResultCallback = ActivityResultCallback<ActivityResult> {
                            if (it.resultCode == RESULT_OK) {
                                mViewModel.loadOne(model.id).observe(this@RepairListActivity){
                                    mutable[modelPosition] = it
                                    notifyItemChanged(modelPosition)
                                }
                            }
                        }
                        activityResult.launch(intent)
                    }

                    R.id.submit -> {
                        // On confirm, submitApply yields the updated Repair, which replaces the
                        // row the same way a reload does.
                        showConfirm("确定要提交设备报修申请吗？") {
                            mViewModel.submitApply(model.id).observe(this@RepairListActivity) {
                                mutable[modelPosition] = it
                                notifyItemChanged(modelPosition)
                            }
                        }
                    }

                    R.id.update -> {
                        val intent = Intent(this@RepairListActivity, RepairApplyActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putSerializable("model", model)
                        })
                        activityResultCallback = ActivityResultCallback<ActivityResult> {
                            if (it.resultCode == RESULT_OK) {
                                mViewModel.loadOne(model.id).observe(this@RepairListActivity){
                                    mutable[modelPosition] = it
                                    notifyItemChanged(modelPosition)
                                }
                            }
                        }
                        activityResult.launch(intent)
                    }
                }
            }
        }
        // Refresh and load-more both call loadData with index, the page counter the refresh layout
        // keeps, and the trailing refresh() fetches the first page right away.
        mDatabind.refreshLayout.onRefresh {
            mViewModel.loadData(index)
        }.refresh()
        mDatabind.refreshLayout.onLoadMore {
            mViewModel.loadData(index)
        }

        mDatabind.statusButton.setOnClickListener {
            val data = statusList.map { it.name }
            showCenterList(data, selectedStatusPosition, "报修状态") { index, data ->
                selectedStatusPosition = index
                // Position 0 resets to the empty-id "all" filter. Any other position uses that
                // entry's id with the shown name, so picking the third option sets
                // IdName(statusList[2].id, its name).
                if (index == 0) {
                    mViewModel.status.set(IdName("", "全部"))
                } else {
                    mViewModel.status.set(IdName(statusList[index].id, data))
                }
                mDatabind.refreshLayout.refresh()
            }
        }
        // The first lambda clears the range back to the placeholder label with an empty id. The
        // second stores the range as id "start,end" with label "start至end", so dates A and B give
        // id "A,B".
        timeSelectPopup = DateRangeSelectPopup.create(mDatabind.timeButton,
            {
                mViewModel.date.set(IdName("", "报修日期"))
                mDatabind.refreshLayout.refresh()
            }) { start, end ->
            mViewModel.date.set(IdName("$start,$end", "${start}至$end"))
            mDatabind.refreshLayout.refresh()
        }
        mDatabind.timeButton.setOnClickListener {
            timeSelectPopup.show()
        }

        // Waits until typing pauses, within the activity lifecycle, before queueing a list
        // refresh.
        mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
            mDatabind.refreshLayout.queueRefresh(false)
        }
        mViewModel.loadStatusData()
    }

    /**
     * Opens the apply screen without a model to create a record, and on RESULT_OK refreshes the
     * whole list because the new record's position is unknown.
     */
    override fun onActionClick(view: View) {
        val intent = Intent(this, RepairApplyActivity::class.java)
        activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == RESULT_OK) {
                mDatabind.refreshLayout.refresh()
            }
        }
        activityResult.launch(intent)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.listLiveData.observe(this) {
            parseState(it, {
                // The predicate tells the layout whether another page may follow: with pageSize
                // 10, a page of 10 allows more loading while a page of 7 does not.
                mDatabind.refreshLayout.queueAddData(it) {
                    it.size == mViewModel.pageSize
                }
            }, {
                // A failed load ends the refresh or load-more in its error state.
                mDatabind.refreshLayout.queueRefreshException()
            })
        }
        mViewModel.statusLiveData.observe(this) {
            parseState(it, {
                // Each map entry becomes an option with the key as id and the value as name,
                // appended after the "all" entry.
                statusList.addAll(it.map {
                    IdName(it.key, it.value)
                })
            })
        }
    }

    override fun title(): String {
        return "设备报修"
    }

}
