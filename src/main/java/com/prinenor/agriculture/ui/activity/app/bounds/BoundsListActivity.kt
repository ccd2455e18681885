/*
 * Lists land plots with filters for organisation, date range, search text and plot type, and lets
 * the user add, edit, preview or delete a plot. `initView` wires up the list, the two popups and
 * the refresh layout, then asks the view model for the department tree and the plot types.
 * `createObserver` turns the view model's LiveData into list pages, totals, popup tree data and
 * type entries. Add and edit open `DrawBoundsActivity` by storing an `ActivityResultCallback` on
 * the activity before launching `activityResult`. Delete and edit also adjust the plot count and
 * area shown on screen without reloading the page.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.getMenuPermission
import com.prinenor.agriculture.databinding.ActivityBoundsListBinding
import com.prinenor.agriculture.databinding.ItemBoundsBinding
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.ui.popup.DateRangeSelectPopup
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefresh
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.round45
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup
import kotlinx.coroutines.delay

/**
 * 地块列表页面
 */
class BoundsListActivity : BaseActivity<BoundsListViewModel, ActivityBoundsListBinding>() {

    /**
     * Read in `initView` before `super.initView`, then copied onto every loaded `Bounds` and used
     * to show or hide the add, edit and delete controls.
     */
    lateinit var permission: Permission
    /**
     * Built in `initView`, and the department observer calls `setInitCheckedId` and `setNewData`
     * on it, so `loadDeptTree` is only requested after it exists.
     */
    lateinit var companySelectPopup: TreeSingleSelectPopup
    private lateinit var timeSelectPopup: DateRangeSelectPopup
    /**
     * Starts with a single "all" entry at index 0, and the server types are appended after it. The
     * picker position stored in `boundsType` is therefore the index into this list.
     */
    val boundsTypeList = arrayListOf<String>("全部")

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        permission = getMenuPermission()
        super.initView(savedInstanceState)

        // The optional "company" extra presets the organisation filter. The `KeyValue` is rebuilt
        // with the extra's value first and its key second.
        val companyIntent = intent.getSerializableExtra("company")
        if (companyIntent != null) {
            companyIntent as KeyValue
            mViewModel.company.set(KeyValue(companyIntent.value, companyIntent.key))
        }

        // The action-bar icon opens `onActionClick`, so adding is only reachable with add
        // permission.
        mDatabind.actionBar.actionIcon.visible(permission.add)

        //list
        mDatabind.listView.linear()
            .divider { setDivider(10, true) }
            .setup {
                //地块
                addType<Bounds>(R.layout.item_bounds)
                onBind {
                    val model = getModel<Bounds>()
                    val vb = getBinding<ItemBoundsBinding>()
                    vb.icon.bounds = model
                    vb.edit.visible(permission.update)
                    vb.delete.visible(permission.delete)
                }

                // One handler serves row taps, edit and delete. `model` is captured here because
                // the edit callback and the delete observer run later.
                onClick(R.id.rootView, R.id.edit, R.id.delete) {
                    val model = getModel<Bounds>()

                    when (it) {
                        //编辑
                        R.id.edit -> {
                            val intent = Bundle()
                            intent.putInt("pageType", Constant.PAGE_TYPE_BOUNDS_UPDATE)
                            intent.putSerializable("model",
                                getModel<Bounds>()
                            )
                            val launchIntent = Intent(
                                this@BoundsListActivity,
                                DrawBoundsActivity::class.java
                            )
                            launchIntent.putExtras(intent)
                            // Assigned just before launch, and every launch overwrites it, so only
                            // the callback of the most recent add or edit runs.
                            this@BoundsListActivity.activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                                if (result.resultCode != RESULT_OK) return@ActivityResultCallback

                                // After a successful edit, the row is fetched again and replaces
                                // the item at `modelPosition`. The area total swaps the old area
                                // for the new one and rounds to 2 decimals, e.g. 12.5 − 2.3 + 3.1
                                // = 13.3.
                                mViewModel.getById(model.id).observe(this@BoundsListActivity) { body ->
                                    body.permission = permission
                                    mutable[modelPosition] = body
                                    notifyItemChanged(modelPosition)
                                    mViewModel.boundsArea.set((mViewModel.boundsArea.get() - model.area + body.area).round45(2).toDouble())
                                }
                            }
                            this@BoundsListActivity.activityResult.launch(launchIntent)

                            // The swipe menus are closed 500 ms later, and only while the activity
                            // is at least started.
                            lifecycleScope.launchWhenStarted {
                                delay(500)
                                mDatabind.listView.closeMenus()
                            }
                        }
                        //删除
                        R.id.delete -> {
                            // Menus are closed whether or not the user then confirms.
                            lifecycleScope.launchWhenStarted {
                                delay(500)
                                mDatabind.listView.closeMenus()
                            }
                            
                            this@BoundsListActivity.showConfirm(
                                title = "确认删除地块？",
                                msg = "删除地块相关记录将无法恢复"
                            ){
                                // The row is removed only when the delete LiveData emits. The
                                // count and area below are lowered as soon as the user confirms,
                                // e.g. 10 plots of 25.75 become 9 plots of 22.5 after deleting a
                                // 3.25 plot.
                                mViewModel.boundsDelete(model.id).observe(this@BoundsListActivity) {
                                    mutable.removeAt(modelPosition)
                                    notifyItemRemoved(modelPosition)
                                }
                                mViewModel.boundsNum.set(mViewModel.boundsNum.get() - 1)
                                mViewModel.boundsArea.set((mViewModel.boundsArea.get() - model.area.toDouble()).round45(2).toDouble())
                            }
                        }
                        // 查看详情
                        R.id.rootView -> {
                            // Preview mode uses a plain `startActivity`, so nothing is refreshed
                            // on return.
                            val intent = Bundle()
                            intent.putInt("pageType", Constant.PAGE_TYPE_BOUNDS_PREVIEW)
                            intent.putSerializable("model",
                                getModel<Bounds>()
                            )
                            this@BoundsListActivity.startActivity(Intent(this@BoundsListActivity,DrawBoundsActivity::class.java).putExtras(intent))
                        }
                    }
                }
            }

        //所属组织
        companySelectPopup =
            TreeSingleSelectPopup.create(
                this, "所属组织",
                onResetListener = {
                    mViewModel.company.set(KeyValue("所属组织"))
                    mDatabind.refreshLayout.refresh()
                },
                onSelectedListener = {
                    mViewModel.company.set(KeyValue(if ((it.text).length > 5) "${it.text.substring(0, 5)}..." else it.text, it.id))
                    mDatabind.refreshLayout.refresh()
                }
            )

        //时间选择
        timeSelectPopup =
            DateRangeSelectPopup
                .create(
                    mDatabind.timeSelect,
                    onSelectedListener = { startTime, endTime ->
                        mDatabind.timeText.text = "$startTime 至 $endTime"
                        mDatabind.timeTextArea.visible()
                        mViewModel.run {
                            // Filter values are set on the view model before `refresh()` triggers
                            // the reload.
                            hasSelectTime.set(true)
                            this.startTime.set(startTime)
                            this.endTime.set(endTime)
                        }
                        mDatabind.refreshLayout.refresh()
                    }
                )

        // Refresh and load-more both call `loadData` with the layout's current page index. The
        // chained `refresh()` starts the first load immediately.
        mDatabind.refreshLayout
            .onRefresh {
                mViewModel.loadData(index)
            }
            .refresh()
        mDatabind.refreshLayout
            .onLoadMore {
                mViewModel.loadData(index)
            }


        // Typing triggers a queued refresh only after the change delay, so each keystroke does not
        // reload.
        mDatabind.searchEdit
            .afterTextChangeDelay(lifecycle){
                mDatabind.refreshLayout.queueRefresh(false)
            }
        // Clearing the search word is followed by a full refresh.
        mDatabind.resetSearch.setOnClickListener {
            mViewModel.searchWord.set("")
            mDatabind.refreshLayout.refresh()
        }

        mDatabind.companySelect.setOnClickListener {
            companySelectPopup.show()
        }
        setOnClick(mDatabind.timeSelect, mDatabind.timeTextArea) {
            timeSelectPopup.show()
        }
        // Only the `hasSelectTime` flag is cleared, and the start and end values stay on the view
        // model. `autoRefresh` then reloads.
        mDatabind.resetTime.setOnClickListener {
            mViewModel.hasSelectTime.set(false)
            mDatabind.timeTextArea.gone()
            mDatabind.refreshLayout.autoRefresh()
        }

        //地块类型
        mDatabind.boundsTypeSelect.setOnClickListener {
            if (boundsTypeList.isNullOrEmpty())
                return@setOnClickListener
            // The stored value must parse as an integer, because it is used as the preselected
            // index. The callback below keeps that rule by storing the picker position as a
            // string.
            val value = mViewModel.boundsType.get()!!.value
            val realIndex = value.toInt()

            showCenterList(
                boundsTypeList,
                realIndex,
                "地块类型",
                callback = { position, text ->
                    mViewModel.boundsType.set(KeyValue(text, position.toString()))
                    mDatabind.refreshLayout.refresh()
                }
            )
        }

        // Both requests answer through the observers in `createObserver`, which fill the company
        // popup and `boundsTypeList`.
        mViewModel.loadDeptTree()
        mViewModel.loadBoundsType()
    }

    override fun title(): String {
        return "地块管理"
    }

    /**
     * Opens the drawing screen in add mode. On `RESULT_OK` the whole list is reloaded instead of
     * patched locally.
     */
    override fun onActionClick(view: View) {
        val intent = Bundle()
        intent.putInt("pageType", Constant.PAGE_TYPE_BOUNDS_ADD)
        
        val launchIntent = Intent(this@BoundsListActivity, DrawBoundsActivity::class.java)
        launchIntent.putExtras(intent)
        this@BoundsListActivity.activityResultCallback = ActivityResultCallback<ActivityResult> {
            if (it.resultCode != RESULT_OK) return@ActivityResultCallback
            
            mDatabind.refreshLayout.refresh()
        }
        this@BoundsListActivity.activityResult.launch(launchIntent)
        
        lifecycleScope.launchWhenStarted {
            delay(500)
            mDatabind.listView.closeMenus()
        }
    }

    override fun createObserver() {
        super.createObserver()

        //列表
        mViewModel.listLiveData.observe(this) { state ->
            parseState(state, { body ->
                val list = body.rows ?: emptyList()
                // Each row carries the page permission, so item views can check it.
                list.forEach { it.permission = permission }
                //统计
                mViewModel.boundsNum.set(body.total)
                mViewModel.boundsArea.set(body.totalArea)

                //列表
                mDatabind.refreshLayout.queueAddData(list, hasMore = { list.size == mViewModel.pageSize })
            }, {
                // A failed load ends the refresh or load-more state through the layout's exception
                // handling.
                mDatabind.refreshLayout.queueRefreshException()
            })
        }


        //组织部门
        mViewModel.deptLiveData.observe(this) { state ->
            parseState(state, { body ->

                Tree.updateTreeLevel(body.children)
                // Organisations of the district type get one icon, and all other types get the
                // other.
                Tree.updateTreeIcon(body.children) {
                    it.icon = if (it.type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe
                }

                // The preselected id from the "company" extra is set before `setNewData`, so the
                // popup opens with that node checked.
                val companyIntent = intent.getSerializableExtra("company")
                if (companyIntent != null) {
                    companyIntent as KeyValue
                    companySelectPopup.setInitCheckedId(companyIntent.key)
                }

                // Only the root's children are shown, so the root node itself is not selectable.
                companySelectPopup.setNewData(body.children)
            })
        }


        //地块类型
        mViewModel.boundsTypeLiveData.observe(this) { state ->
            parseState(state, { body ->
                boundsTypeList.addAll(body)
            })
        }
    }


}
