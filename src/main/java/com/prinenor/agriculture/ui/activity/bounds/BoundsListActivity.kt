/*
 * Shows a paged, filterable list of Bounds records loaded through BoundsListViewModel, and opens
 * DrawBoundsActivity to view, edit or create one. The organization popup, date range popup, search
 * box and type list each write a filter into the view model and then refresh the
 * PageRefreshLayout, which calls loadData with its page index. Edit and create results come back
 * through activityResultCallback, which is assigned just before activityResult.launch. After an
 * edit or delete, the row and the view model's boundsNum and boundsArea totals are changed in
 * place instead of reloading. createObserver sends list pages, the department tree and the type
 * names into the adapter and the popups.
 */
package com.prinenor.agriculture.ui.activity.bounds

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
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
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.afterTextChange
import com.dalsavia.fastjetpack.extend.view.setOnClick
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup

class BoundsListActivity : BaseActivity<BoundsListViewModel, ActivityBoundsListBinding>() {
    private lateinit var companySelectPopup: TreeSingleSelectPopup
    private lateinit var timeSelectPopup: DateRangeSelectPopup
    /**
     * Starts with one entry at position 0, and loaded types are appended after it; a type's
     * position in this list is what gets stored as its value.
     */
    private var boundsTypeList = arrayListOf<String>().apply {
        add("全部")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The starting intent must carry a Permission under "permission"; the cast throws if it is
        // missing.
        val permission = intent.getSerializableExtra("permission") as Permission
        // Kept in the view model so that every row, whether loaded or refetched, can be given the
        // same permission.
        mViewModel.permission.set(permission)
        super.initView(savedInstanceState)
        findViewById<SwipeMenuRecyclerView>(R.id.listView).linear().divider {
            setDivider(10, true)
        }.setup {
            addType<Bounds> {
                R.layout.item_bounds
            }
            onBind {
                getBinding<ItemBoundsBinding>().icon.setBounds(getModel<Bounds>())
            }
            // Tapping a row opens DrawBoundsActivity with pageType 1008 and the row's model, and
            // no result is handled.
            R.id.rootView.onClick {
                val model = getModel<Bounds>()
                val bundle = Bundle().apply {
                    putInt("pageType", 1008)
                    putSerializable("model", model)
                }
                val intent = Intent(this@BoundsListActivity, DrawBoundsActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // Edit uses pageType 1009, and its callback patches only this row instead of
            // refreshing the whole list.
            R.id.edit.onClick {
                val model = getModel<Bounds>()
                val bundle = Bundle().apply {
                    putInt("pageType", 1009)
                    putSerializable("model", model)
                }
                val intent = Intent(this@BoundsListActivity, DrawBoundsActivity::class.java)
                intent.putExtras(bundle)
                // The callback is assigned before launch, so this lambda handles the result of
                // this edit; it refetches the record by model.id, where model is the row's state
                // before the edit.
                activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                    if (result.resultCode == RESULT_OK) {
                        //更新列表
                        mViewModel.getById(model.id).observe(this@BoundsListActivity) { boun ->
                            boun.permission = mViewModel.permission.get()
                            // The refetched record replaces the row at its adapter position, after
                            // being given the stored permission.
                            mutable[modelPosition] = boun
                            notifyItemChanged(modelPosition)
                            // The total area is moved by the difference: with a total of 10.50, an
                            // old area of 2.25 and a new area of 3.00, the result is 11.25,
                            // rounded to two decimals.
                            mViewModel.boundsArea.set((mViewModel.boundsArea.get() - model.area + boun.area).round45(2).toDouble())
                        }
                    }
                }
                activityResult.launch(intent)
                // The swipe menus are closed after a 500 ms delay, once the next screen has been
                // launched.
                postDelayed(500) {
                    findViewById<SwipeMenuRecyclerView>(R.id.listView).closeMenus()
                }
            }
            com.dalsavia.amap.R.id.delete.onClick {
                //删除
                val model = getModel<Bounds>()
                findViewById<SwipeMenuRecyclerView>(R.id.listView).closeMenus()
                // boundsNum and boundsArea drop as soon as the deletion is confirmed, while the
                // row itself is removed only when the boundsDelete observer fires.
                showConfirm("确认删除地块？", "删除地块相关记录将无法恢复") {
                    mViewModel.boundsDelete(model.id).observe(this@BoundsListActivity) {
                        mutable.removeAt(modelPosition)
                        notifyItemRemoved(modelPosition)
                    }
                    mViewModel.boundsNum.set(mViewModel.boundsNum.get() - 1)
                    // For example, a total of 11.25 minus a deleted area of 3.00 gives 8.25.
                    mViewModel.boundsArea.set((mViewModel.boundsArea.get() - model.area).round45(2).toDouble())
                }
            }
        }
        // The first lambda clears the filter back to the "所属组织" label with no id. The second
        // stores the chosen node's id, with names over five characters cut short: "ABCDEFG"
        // becomes "ABCDE...".
        companySelectPopup = TreeSingleSelectPopup.create(
            this,
            {
                mViewModel.company.set(KeyValue("所属组织"))
                findViewById<PageRefreshLayout>(R.id.refreshLayout).refresh()
            },
            {
                val name = if (it.text.length > 5) {
                    "${it.text.substring(0, 5)}..."
                } else it.text
                mViewModel.company.set(KeyValue(name, it.id))
                findViewById<PageRefreshLayout>(R.id.refreshLayout).refresh()
            })

        // A picked range is shown in timeText, and hasSelectTime, startTime and endTime are set
        // before the list is refreshed.
        timeSelectPopup = DateRangeSelectPopup(this) { start, end ->
            findViewById<TextView>(R.id.timeText).text = "$start 至 $end"
            findViewById<RelativeLayout>(R.id.timeTextArea).visible()
            mViewModel.apply {
                hasSelectTime.set(true)
                startTime.set(start)
                endTime.set(end)
                findViewById<PageRefreshLayout>(R.id.refreshLayout).refresh()
            }
        }.create(findViewById<LinearLayout>(R.id.timeSelect))

        // Both refresh and load-more pass the layout's current page index, and the trailing
        // refresh() triggers the first load.
        findViewById<PageRefreshLayout>(R.id.refreshLayout).onRefresh {
            mViewModel.loadData(index)
        }.refresh()
        findViewById<PageRefreshLayout>(R.id.refreshLayout).onLoadMore {
            mViewModel.loadData(index)
        }
        findViewById<EditText>(R.id.searchEdit).afterTextChange {
            // Every text change queues a refresh with false.
            findViewById<PageRefreshLayout>(R.id.refreshLayout).queueRefresh(false)
        }
        findViewById<ImageView>(R.id.resetSearch).setOnClickListener {
            // Clearing the search word and refreshing reloads the list without the text filter.
            mViewModel.searchWord.set("")
            findViewById<PageRefreshLayout>(R.id.refreshLayout).refresh()
        }
        findViewById<LinearLayout>(R.id.companySelect).setOnClickListener {
            companySelectPopup.show()
        }
        setOnClick(
            findViewById<LinearLayout>(R.id.timeSelect),
            findViewById<RelativeLayout>(R.id.timeTextArea)
        ) {
            timeSelectPopup.show()
        }
        findViewById<ImageView>(R.id.resetTime).setOnClickListener {
            // Only hasSelectTime is cleared; startTime and endTime keep their old values.
            mViewModel.hasSelectTime.set(false)
            findViewById<RelativeLayout>(R.id.timeTextArea).gone()
            findViewById<PageRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        findViewById<LinearLayout>(R.id.boundsTypeSelect).setOnClickListener {
            if (boundsTypeList.isEmpty()) return@setOnClickListener
            // The current type's value is parsed as a position in boundsTypeList to preselect it.
            // This throws if boundsType is null or its value is not numeric.
            val index = mViewModel.boundsType.get()!!.value.toInt()
            showCenterList(boundsTypeList, index, "地块类型") { i, s ->
                mViewModel.boundsType.set(KeyValue(s, i.toString()))
                findViewById<PageRefreshLayout>(R.id.refreshLayout).refresh()
            }
        }
        // Create uses pageType 1007 with no model, and a successful result refreshes the whole
        // list.
        findViewById<Button>(R.id.add).setOnClickListener {
            val bundle = Bundle().apply {
                putInt("pageType", 1007)
            }
            val intent = Intent(this, DrawBoundsActivity::class.java)
            intent.putExtras(bundle)
            activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                if (result.resultCode == RESULT_OK) {
                    //更新列表
                    findViewById<PageRefreshLayout>(R.id.refreshLayout).refresh()
                }
            }
            activityResult.launch(intent)
            postDelayed(500) {
                findViewById<SwipeMenuRecyclerView>(R.id.listView).closeMenus()
            }
        }

        // Both are loaded once here, and their results arrive through the observers set up in
        // createObserver.
        mViewModel.loadDeptTree()
        mViewModel.loadBoundsType()
    }

    override fun title(): String = "地块管理"

    override fun titleColor(): Int = R.color.color_424242

    override fun barBgColor(): Int = R.color.transparent

    override fun statusBarDarkFont(): Boolean = true

    override fun backIcon(): Int = R.drawable.back_black

    override fun createObserver() {
        super.createObserver()
        mViewModel.listLiveData.observe(this) {
            // Null rows are treated as empty, and each row is given the stored permission. The
            // totals are overwritten with the page's total and totalArea.
            parseState(it, { page ->
                val list = page.rows ?: emptyList()
                for (item in list) {
                    item.permission = mViewModel.permission.get()
                }
                mViewModel.boundsNum.set(page.total)
                mViewModel.boundsArea.set(page.totalArea)
                findViewById<PageRefreshLayout>(R.id.refreshLayout).queueAddData(list) {
                    // A full page means more may follow: with a pageSize of 20, 20 rows keeps
                    // load-more open, while 13 rows ends it.
                    list.size == mViewModel.pageSize
                }
            }, {
                // On failure, the layout is put into its queued error state.
                findViewById<PageRefreshLayout>(R.id.refreshLayout).queueRefreshException()
            })
        }
        mViewModel.deptLiveData.observe(this) {
            parseState(it, { tree ->
                Tree.updateTreeLevel(tree.children)
                companySelectPopup.setNewData(tree.children)
            })
        }
        mViewModel.boundsTypeLiveData.observe(this) {
            parseState(it, { type ->
                boundsTypeList.addAll(type)
            })
        }
    }
}
