/*
 * Shows a paged, filterable list of machines. Tapping a row opens its details or, in select mode,
 * returns the machine to the caller. initView reads optional launch extras into the view model's
 * filter fields and wires the list, refresh and load-more, search box and three filter pickers,
 * then requests machine types and the organisation tree. createObserver appends page results to
 * the refresh layout, adds loaded type names to typeList and fills the organisation popup. Editing
 * and adding both assign activityResultCallback before launching MachineAddActivity through
 * activityResult.
 */
package com.prinenor.agriculture.ui.activity.app.machine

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
import com.prinenor.agriculture.databinding.ActivityMachineListBinding
import com.prinenor.agriculture.databinding.ItemMachineBinding
import com.prinenor.agriculture.network.model.Machine
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefresh
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.KeyValue
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup
import kotlinx.coroutines.delay

class MachineListActivity : BaseActivity<MachineListViewModel, ActivityMachineListBinding>() {

    /**
     * Created in initView before loadDeptTree is requested, and filled with the tree by the
     * deptLiveData observer in createObserver.
     */
    lateinit var companySelectPopup: TreeSingleSelectPopup
    /**
     * Index into typeList last picked, passed back to showCenterList so the picker opens on it; 0
     * is the leading "all" entry.
     */
    private var selectedTypePosition = 0
    private var selectedStatusPosition = 0

    /**
     * Starts with only the "all" entry (empty id); loaded type names are appended with their index
     * as id, so a result of ["A","B"] gives [("",全部), ("0","A"), ("1","B")].
     */
    private var typeList = arrayListOf(IdName("", "全部"))
    /**
     * Fixed choices whose ids "1" and "0" are stored in the view model's status filter; the empty
     * id stands for no status filter.
     */
    private var statusList = arrayListOf(IdName("", "全部"), IdName("1", "在线"), IdName("0", "离线"))


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        // Its add, update and delete flags decide whether the action icon and each row's edit and
        // delete buttons are visible.
        val menuPermission = getMenuPermission()
        super.initView(savedInstanceState)

        // When true, tapping a row returns that machine as this activity's result instead of
        // opening the detail screen.
        val dialogType = intent.getBooleanExtra("selectMode", false)

        // The company extra arrives as a KeyValue and is stored as an IdName filter; the same
        // extra is read again when the organisation tree loads, to preselect that node.
        intent.getSerializableExtra("company")?.let {
            it as KeyValue
            mViewModel.company.set(IdName(it.key, it.value))
        }

        intent.getSerializableExtra("status")?.let {
            it as IdName
            mViewModel.status.set(it)
        }

        mDatabind.actionBar.actionIcon.visible(menuPermission.add)

        // Rows are Machine models shown with item_machine, in a linear list with a 10-unit
        // divider.
        mDatabind.listView.linear().divider {
            this.setDivider(10, true)
        }.setup {
            this.addType<Machine>(R.layout.item_machine)

            onBind {
                getBinding<ItemMachineBinding>().apply {
                    edit.visible(menuPermission.update)
                    delete.visible(menuPermission.delete)
                }
            }

            onClick(
                R.id.rootView, R.id.edit, R.id.delete, R.id.tvNumberPlate, R.id.tvMobile,
                R.id.tvTerminalNo, R.id.tvTerminalCode
            ) {
                val model = getModel<Machine>()
                when (it) {
                    R.id.edit -> {
                        // close the swipe menu shortly after the click
                        this@MachineListActivity.lifecycleScope.launchWhenStarted {
                            delay(500)
                            mDatabind.listView.closeMenus()
                        }

                        val bundle = Bundle()
                        bundle.putSerializable("model", model)

                        val intent = Intent(
                            this@MachineListActivity,
                            MachineAddActivity::class.java
                        )
                        intent.putExtras(bundle)

                        // The callback is replaced before each launch so the result is tied to
                        // this row: on RESULT_OK only this machine is reloaded by id and written
                        // back at modelPosition, leaving the rest of the list untouched.
                        activityResultCallback = ActivityResultCallback<ActivityResult> {
                            if (it.resultCode == RESULT_OK) {
                                mViewModel.loadOne(model.id)
                                    .observe(this@MachineListActivity) { machine ->
                                        mutable[modelPosition] = machine
                                        notifyItemChanged(modelPosition)
                                    }
                            }
                        }

                        activityResult.launch(intent)
                    }

                    R.id.delete -> {
                        this@MachineListActivity.lifecycleScope.launchWhenStarted {
                            delay(500)
                            mDatabind.listView.closeMenus()
                        }
                        // After confirmation the row is removed locally whenever the delete
                        // LiveData emits, without reloading the page.
                        showConfirm("确定要删除吗？") {
                            mViewModel.delete(model.id).observe(this@MachineListActivity) {
                                mutable.removeAt(modelPosition)
                                notifyItemRemoved(modelPosition)
                            }
                        }
                    }

                    // The whole row and its text fields all act as one selection target.
                    R.id.rootView, R.id.tvNumberPlate, R.id.tvMobile, R.id.tvTerminalNo, R.id.tvTerminalCode -> {
                        if (dialogType) {
                            // The Machine goes back to the caller as a Serializable extra under
                            // "model", the same key the edit and detail screens receive it under.
                            setResult(RESULT_OK, Intent().putExtra("model", model))
                            finish()
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable("model", model)
                            val intent = Intent(
                                this@MachineListActivity,
                                MachineDetailActivity::class.java
                            )
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

        // Refresh and load-more both call loadData with the refresh layout's page index; refresh()
        // is called at once to load the first page.
        mDatabind.refreshLayout.onRefresh {
            mViewModel.loadData(index)
        }.refresh()
        mDatabind.refreshLayout.onLoadMore {
            mViewModel.loadData(index)
        }
        // Each search edit, after the delay, queues a refresh without the pull animation.
        mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
            mDatabind.refreshLayout.queueRefresh(false)
        }
        mDatabind.resetSearch.setOnClickListener {
            mViewModel.searchWord.set("")
        }

        // The first lambda clears the organisation filter back to its placeholder label; the
        // second applies the chosen node's id and text; both reload the list.
        companySelectPopup = TreeSingleSelectPopup.create(
            this, "所属组织", {
                mViewModel.company.set(IdName("", "所属组织"))
                mDatabind.refreshLayout.refresh()
            }
        ) {
            mViewModel.company.set(IdName(it.id, it.text))
            mDatabind.refreshLayout.refresh()
        }
        mDatabind.companyButton.setOnClickListener {
            companySelectPopup.show()
        }

        mDatabind.machineTypeButton.setOnClickListener {
            showCenterList(typeList.map { it.name }, selectedTypePosition, "农机类型") { position, _ ->
                selectedTypePosition = position
                // Choosing "all" stores an empty id with the picker title as its name rather than
                // the 全部 entry itself.
                if (position == 0){
                    mViewModel.type.set(IdName("", "农机类型"))
                }else{
                    mViewModel.type.set(typeList[position])
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        mDatabind.machineStatusButton.setOnClickListener {
            showCenterList(statusList.map { it.name }, selectedStatusPosition, "农机状态") { position, _ ->
                selectedStatusPosition = position
                if (position == 0){
                    mViewModel.status.set(IdName("", "农机状态"))
                }else{
                    mViewModel.status.set(statusList[position])
                }
                mDatabind.refreshLayout.autoRefresh()
            }
        }

        mViewModel.loadType()
        mViewModel.loadDeptTree()
    }

    /**
     * A newly added machine could land on any page, so a successful add reloads the whole list
     * rather than patching one row.
     */
    override fun onActionClick(view: View) {
        activityResultCallback = ActivityResultCallback<ActivityResult> {
            if (it.resultCode == RESULT_OK) {
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        val intent = Intent(this, MachineAddActivity::class.java)
        activityResult.launch(intent)
    }

    override fun createObserver() {
        super.createObserver()

        // A page is treated as having a successor when its row count equals pageSize: with
        // pageSize 20, 20 rows allows load-more, 13 rows ends it, and null rows count as 0. Errors
        // go to queueRefreshException.
        mViewModel.dataLiveData.observe(this) { resultState ->
            parseState(resultState, { page ->
                mDatabind.refreshLayout.queueAddData(page.rows) {
                    (page.rows?.size ?: 0) == mViewModel.pageSize
                }
            }, {
                mDatabind.refreshLayout.queueRefreshException()
            })
        }

        mViewModel.machineTypeResult.observe(this) {
            // Names are appended after the "all" entry, so picker positions match typeList
            // indexes.
            parseState(it, { list ->
                typeList.addAll(list.mapIndexed { index, s -> IdName(index.toString(), s) })
            })
        }

        mViewModel.deptLiveData.observe(this) {
            // Levels and icons are set on the children before they reach the popup; district nodes
            // get icon_diqu and every other type icon_hezuoshe.
            parseState(it, { category ->
                Tree.updateTreeLevel(category.children)
                Tree.updateTreeIcon(category.children) {
                    it.icon = if (it.type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe
                }

                intent.getSerializableExtra("company")?.let { company ->
                    company as KeyValue
                    // The checked id is set before setNewData, so the popup can apply it when the
                    // tree arrives.
                    companySelectPopup.setInitCheckedId(company.key)
                }

                companySelectPopup.setNewData(category.children)
            })
        }
    }

    /**
     * Shown as the screen title.
     */
    override fun title(): String {
        return "农机管理"
    }
}
