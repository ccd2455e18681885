/*
 * Shows a paged, searchable list of job check records, filtered by machine type and by a start and
 * end time held in the view model. Pull-to-refresh and load-more both call loadData, and
 * createObserver numbers each returned job and appends it to the list; a page shorter than
 * pageSize ends paging. Changes to the search text, machine type or times each trigger a new
 * refresh. Tapping a row opens the detail screen with that job and the today flag, and the action
 * button opens map search.
 */
package com.prinenor.agriculture.ui.activity.app.jobcheck.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.getMenuPermission
import com.prinenor.agriculture.databinding.ActivityJobCheckListBinding
import com.prinenor.agriculture.network.model.Job
import com.prinenor.agriculture.ui.activity.app.jobcheck.detail.JobCheckDetailActivity
import com.prinenor.agriculture.ui.activity.home.search.MapSearchActivity
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.extend.afterDate
import com.dalsavia.fastjetpack.extend.beforeDate
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefresh
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateTimeStr
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import java.io.Serializable
import java.util.Calendar

class JobCheckListActivity : BaseActivity<JobCheckListViewModel, ActivityJobCheckListBinding>() {

    /**
     * Filled only by machineTypeResult; while it is null or empty, tapping the vehicle type view
     * does nothing.
     */
    private var machineTypeList: List<String>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // Defaults to 0 when the extra is absent; initTime runs before the autoRefresh below, so
        // the first load already uses the time window it sets.
        val timeType = intent.getIntExtra("timeType", 0)
        mViewModel.initTime(timeType)

        // The action label is set only when the menu permission allows recalculation.
        if (getMenuPermission().againCalculate) {
            mViewModel.actionText.set("重新计算")
        }

        mDatabind.listView.linear().divider { setDivider(10, true) }.setup {
            addType<Job> { R.layout.item_job_check }
            onClick(R.id.rootView) {
                val bundle = Bundle()
                bundle.putBoolean("isTodayCount", mViewModel.isTodayCount.get())
                // getModel yields the tapped Job, passed as Serializable so the detail screen can
                // read it back from the extras.
                bundle.putSerializable("model", getModel<Serializable>())
                val intent = Intent(this@JobCheckListActivity, JobCheckDetailActivity::class.java)
                intent.putExtras(bundle)
                this@JobCheckListActivity.startActivity(intent)
            }
        }

        mDatabind.refreshLayout.onRefresh {
            // Refresh calls loadData with no page, while load more passes the refresh layout's
            // current page index.
            mViewModel.loadData()
        }.autoRefresh()
        mDatabind.refreshLayout.onLoadMore {
            mViewModel.loadData(index)
        }

        mDatabind.searchEdit.setupClearButton()
        mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
            mDatabind.refreshLayout.queueRefresh(false)
        }
        mDatabind.vehicleType.setOnClickListener {
            if (machineTypeList.isNullOrEmpty()) return@setOnClickListener
            showCenterList(machineTypeList ?: mutableListOf(), mViewModel.machineTypePosition.get(), "农机类型") { position, _ ->
                mViewModel.machineTypePosition.set(position)
                // Position 1 is the dryer type, so the work column switches to drying tonnage in
                // tons; every other position shows work area in mu.
                if (position == 1) { //烘干机
                    mDatabind.workName.text = "烘干吨位(吨)"
                    mDatabind.workNameLeft.text = "烘干吨位："
                    mDatabind.workNameRight.text = "吨"
                } else {
                    mDatabind.workName.text = "作业面积(亩)"
                    mDatabind.workNameLeft.text = "作业面积："
                    mDatabind.workNameRight.text = "亩"
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        mDatabind.startTime.setOnClickListener {
            showDateSelect(true, mViewModel.startTime.get().toDate(), "开始时间", {
                setupTimePickerBuilder(it)
            }) { date, _ ->
                mViewModel.startTime.set(date.toDateTimeStr())
                // The new start time is stored first; if it falls after the end time, only a toast
                // is shown and no refresh runs.
                if (mViewModel.startTime.get().afterDate(mViewModel.endTime.get())) {
                    showToast("开始时间不能大于结束时间")
                    return@showDateSelect
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        mDatabind.endTime.setOnClickListener {
            showDateSelect(true, mViewModel.endTime.get().toDate(), "结束时间", {
                setupTimePickerBuilder(it)
            }) { date, _ ->
                mViewModel.endTime.set(date.toDateTimeStr())
                // Same rule as the start picker: the end time is stored, and an end before the
                // start shows a toast instead of refreshing.
                if (mViewModel.endTime.get().beforeDate(mViewModel.startTime.get())) {
                    showToast("结束时间不能小于开始时间")
                    return@showDateSelect
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        mViewModel.loadMachineType()
    }

    override fun onActionClick(view: View) {
        val bundle = Bundle()
        bundle.putInt("pageType", Constant.PAGE_TYPE_JOB_CHECK)
        val intent = Intent(this, MapSearchActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    // Today's statistics only pick a time of day; history picks a date from 2000-01-01 up to yesterday
    private fun setupTimePickerBuilder(builder: TimePickerBuilder): TimePickerBuilder {
        if (mViewModel.isTodayCount.get()) {
            // The flags follow the picker's year, month, day, hour, minute, second order, so only
            // the time of day can be changed.
            builder.setType(booleanArrayOf(false, false, false, true, true, true))
        } else {
            val selectStartTime = Calendar.getInstance()
            val selectEndTime = Calendar.getInstance()
            selectStartTime.set(2000, Calendar.JANUARY, 1)
            // The upper bound is one day before the current moment, keeping history picks out of
            // today.
            selectEndTime.add(Calendar.DATE, -1)
            builder.setRangDate(selectStartTime, selectEndTime)
        }
        return builder
    }

    override fun createObserver() {
        super.createObserver()
        val viewModel = mViewModel
        viewModel.result.observe(this) {
            parseState(it, {
                it.forEachIndexed { index, job ->
                    job.position = ((mDatabind.refreshLayout.index - 1) * viewModel.pageSize + index + 1).toString()
                    job.isTodayCount = viewModel.isTodayCount.get()
                }
                mDatabind.refreshLayout.queueAddData(it) {
                    // A full page means more may follow; a shorter page, including an empty one,
                    // stops further load more.
                    it.size == viewModel.pageSize
                }
            }, {
                // Errors are handed to the refresh layout instead of changing the list.
                mDatabind.refreshLayout.queueRefreshException()
            })
        }
        viewModel.machineTypeResult.observe(this) {
            parseState(it, {
                // Kept for the vehicle type picker, which shows this list and selects by position.
                machineTypeList = it
            })
        }
    }

    override fun title(): String = "历史作业详情"
}
