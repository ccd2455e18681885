/*
 * Shows a paged, filterable list of terminals, with edit, delete and detail actions on each row
 * that depend on the user's menu permissions. The refresh layout drives paging. Its refresh and
 * load-more handlers ask the view model for page index, and the dataLiveData observer feeds each
 * page back into the layout. Search text, the model picker and the organization popup each change
 * filter state on the view model and then trigger a refresh. Model options and the department tree
 * are requested once at start, and their observers fill modelList and the popup, so both pickers
 * show real choices only after those loads return.
 */
package com.prinenor.agriculture.ui.activity.app.terminal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.app.getMenuPermission
import com.prinenor.agriculture.databinding.ActivityTerminalListBinding
import com.prinenor.agriculture.databinding.ItemTerminalBinding
import com.prinenor.agriculture.network.model.Terminal
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefresh
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup
import kotlinx.coroutines.delay

class TerminalListActivity : BaseActivity<TerminalListViewModel, ActivityTerminalListBinding>() {

    /**
     * Index 0 is a fixed first entry with an empty id. Server models are appended after it by the
     * modelLiveData observer, so a position chosen in the picker indexes straight into this list.
     */
    private var modelList = arrayListOf(IdName("", "全部"))
    /**
     * Kept so the picker reopens with the previous choice checked.
     */
    private var selectedModelPosition = 0
    /**
     * Assigned in initView. The department observer writes the tree into it, so it must exist
     * before that data arrives.
     */
    private lateinit var companySelectPopup: TreeSingleSelectPopup

    override fun title(): String = "终端管理"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // These permission flags are read later by onBind for every row, so the edit and delete
        // buttons follow the update and delete rights.
        val menu = getMenuPermission()
        super.initView(savedInstanceState)
        mDatabind.actionBar.actionIcon.visible(menu.add)
        mDatabind.listView.linear()
            .divider { setDivider(10, true) }
            .setup {
                addType<Terminal> { R.layout.item_terminal }
                onBind {
                    val binding = getBinding<ItemTerminalBinding>()
                    binding.edit.visible(menu.update)
                    binding.delete.visible(menu.delete)
                }
                // The row root and all four text fields share the detail path below. Only edit and
                // delete do something different.
                onClick(R.id.rootView, R.id.edit, R.id.delete, R.id.tvTerminalNo, R.id.tvTerminalCode, R.id.tvNumberPlate, R.id.tvSim) {
                    val model = getModel<Terminal>()
                    when (it) {
                        R.id.edit -> {
                            // close the swipe menu shortly after the tap
                            lifecycleScope.launchWhenStarted {
                                delay(500)
                                mDatabind.listView.closeMenus()
                            }
                            val bundle = Bundle()
                            bundle.putSerializable("model", model)
                            // Assigned before launch so this edit's result is handled here. On
                            // RESULT_OK, only the edited terminal is fetched again by id and
                            // replaced in place, rather than reloading every page.
                            activityResultCallback = ActivityResultCallback {
                                if (it.resultCode != RESULT_OK) return@ActivityResultCallback
                                mViewModel.loadOne(model.id).observe(this@TerminalListActivity) {
                                    mutable[modelPosition] = it
                                    notifyItemChanged(modelPosition)
                                }
                            }
                            val intent = Intent(this@TerminalListActivity, TerminalAddActivity::class.java)
                            intent.putExtras(bundle)
                            activityResult.launch(intent)
                        }
                        R.id.delete -> {
                            lifecycleScope.launchWhenStarted {
                                delay(500)
                                mDatabind.listView.closeMenus()
                            }
                            showConfirm("确定要删除吗？") {
                                // The row is removed locally only after the delete call emits, so
                                // the list does not drop an item the server still holds.
                                mViewModel.delete(model.id).observe(this@TerminalListActivity) {
                                    mutable.removeAt(modelPosition)
                                    notifyItemRemoved(modelPosition)
                                }
                            }
                        }
                        R.id.tvSim, R.id.tvNumberPlate, R.id.tvTerminalCode, R.id.tvTerminalNo, R.id.rootView -> {
                            val bundle = Bundle()
                            bundle.putSerializable("model", model)
                            val intent = Intent(this@TerminalListActivity, TerminalDetailActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
        // Calling refresh() right away loads the first page when the screen opens.
        mDatabind.refreshLayout.onRefresh {
            mViewModel.loadData(index)
        }.refresh()
        mDatabind.refreshLayout.onLoadMore {
            mViewModel.loadData(index)
        }
        mDatabind.searchEdit.setupClearButton()
        // Typing is applied after a delay rather than on every keystroke, and the search then
        // reloads from the first page.
        mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
            mDatabind.refreshLayout.queueRefresh(false)
        }
        // The first callback clears the filter by setting a placeholder with an empty id. The
        // second callback applies the chosen tree node's id and text.
        companySelectPopup = TreeSingleSelectPopup.create(this@TerminalListActivity, "所属组织", {
            mViewModel.company.set(IdName("", "所属组织"))
            mDatabind.refreshLayout.refresh()
        }, {
            mViewModel.company.set(IdName(it.id, it.text))
            mDatabind.refreshLayout.refresh()
        })
        mDatabind.modelButton.setOnClickListener {
            showCenterList(modelList.map { it.name }, selectedModelPosition, "终端型号") { i, _ ->
                selectedModelPosition = i
                // Position 0 maps to an empty-id placeholder, which means no model filter. For
                // example, choosing position 2 sets model to modelList[2], the second model the
                // server returned.
                if (i == 0) {
                    mViewModel.model.set(IdName("", "终端型号"))
                } else {
                    mViewModel.model.set(modelList[i])
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        mDatabind.companyButton.setOnClickListener { companySelectPopup.show() }
        mViewModel.loadModel()
        mViewModel.loadDeptTree()
    }

    /**
     * After a successful add, the whole list reloads, because the new item's place in the sorted
     * pages is not known here.
     */
    override fun onActionClick(view: View) {
        activityResultCallback = ActivityResultCallback {
            if (it.resultCode != RESULT_OK) return@ActivityResultCallback
            mDatabind.refreshLayout.autoRefresh()
        }
        activityResult.launch(Intent(this@TerminalListActivity, TerminalAddActivity::class.java))
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            dataLiveData.observe(this@TerminalListActivity) { resultState ->
                parseState(resultState, {
                    // Load-more continues only when a full page came back. With a pageSize of 10,
                    // a page of 10 rows allows another load, while 7 rows or null rows (counted as
                    // 0) end paging.
                    mDatabind.refreshLayout.queueAddData(it.rows) { (it.rows?.size ?: 0) == pageSize }
                }, {
                    mDatabind.refreshLayout.queueRefreshException()
                })
            }
            modelLiveData.observe(this@TerminalListActivity) { resultState ->
                parseState(resultState, {
                    // Entries are appended rather than replaced, which keeps the placeholder at
                    // index 0. A second emission would add the models again.
                    modelList.addAll(it.map { IdName(it.key, it.value) })
                })
            }
            deptLiveData.observe(this@TerminalListActivity) { resultState ->
                parseState(resultState, {
                    // Levels and icons are set on the tree before it is handed to the popup. Nodes
                    // of the region type get one icon and every other type gets the other.
                    Tree.updateTreeLevel(it.children)
                    Tree.updateTreeIcon(it.children) {
                        it.icon = if (it.type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe
                    }
                    companySelectPopup.setNewData(it.children)
                })
            }
        }
    }
}
