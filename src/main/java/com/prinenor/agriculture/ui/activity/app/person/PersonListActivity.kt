/*
 * Shows a paged, filterable list of persons and lets the user add, view, edit, reset the password
 * of or delete each one, with buttons hidden according to menu permissions. initView wires the
 * list adapter, the refresh layout, the search, role and organization filters and the organization
 * popup, then asks the view model for roles, the department tree and the default reset password.
 * createObserver sends those results back into the list, roleList and the popup. Each filter
 * writes an observable field on the view model and then refreshes, so every reload reads the
 * current filters. The add and edit flows share one launcher and assign activityResultCallback
 * just before launching.
 */
package com.prinenor.agriculture.ui.activity.app.person

import android.app.Activity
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
import com.prinenor.agriculture.databinding.ActivityPersonListBinding
import com.prinenor.agriculture.databinding.ItemPersonBinding
import com.prinenor.agriculture.network.model.Person
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefresh
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup
import kotlinx.coroutines.delay

class PersonListActivity :
    BaseActivity<PersonListViewModel, ActivityPersonListBinding>() {

    /**
     * Created in initView; the deptLiveData observer writes the tree into it, so it has to exist
     * before that result arrives.
     */
    private lateinit var companySelectPopup: TreeSingleSelectPopup
    /**
     * Position 0 is a placeholder for all roles; loaded roles are appended after it, so a picker
     * position maps straight onto this list.
     */
    private var roleList = arrayListOf(IdName("", "全部"))
    /**
     * -1 means nothing has been picked yet, so the picker opens with no row selected.
     */
    private var roleSelectedPosition = -1

    override fun title(): String = "人员管理"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        val menuPermission = getMenuPermission()
        super.initView(savedInstanceState)
        // The action icon starts the add flow in onActionClick, so it is shown only with the add
        // permission.
        mDatabind.actionBar.actionIcon.visible(menuPermission.add)
        mDatabind.listView
            .linear()
            .divider {
                setDivider(10, true)
            }
            .setup {
                addType<Person>(R.layout.item_person)

                onBind {
                    getBinding<ItemPersonBinding>().apply {
                        // Row buttons use the permissions read once in initView, so a change in
                        // permissions is not reflected until the screen is recreated.
                        reset.visible(menuPermission.reset)
                        edit.visible(menuPermission.update)
                        delete.visible(menuPermission.delete)
                    }
                }

                // A click on rootView opens the read-only detail screen; the other ids act on the
                // Person bound to the clicked row.
                onClick(R.id.rootView,R.id.reset, R.id.edit, R.id.delete){
                    // Close any open swipe menu shortly after the click
                    lifecycleScope.launchWhenStarted {
                        delay(500)
                        mDatabind.listView.closeMenus()
                    }
                    val model = getModel<Person>()
                    when (it) {
                        R.id.edit -> {
                            val bundle = Bundle()
                            bundle.putSerializable("model", model)
                            val intent = Intent(this@PersonListActivity, PersonAddActivity::class.java)
                            intent.putExtras(bundle)
                            // Set before launch so the shared launcher sends this result here. On
                            // RESULT_OK only this person is reloaded and swapped in place, which
                            // keeps the scroll position and the loaded pages.
                            activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    mViewModel.loadOne(model.id).observe(this@PersonListActivity) { data ->
                                        val index = mutable.indexOf(model)
                                        // The captured model is looked up again because the list
                                        // may have been refreshed meanwhile; -1 means it is gone
                                        // and nothing is changed.
                                        if (index >= 0) {
                                            mutable[index] = data
                                            notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                            activityResult.launch(intent)
                        }
                        R.id.reset -> {
                            // The message shows the default password that getResetPwd loaded in
                            // initView.
                            showConfirm(
                                "重置密码",
                                "确定要重置${model.name}的密码吗？重置后密码为：${mViewModel.defaultResetPwd}",
                            ) {
                                mViewModel.resetPwd(model.id).observe(this@PersonListActivity) {
                                    showToast("用户密码已重置")
                                }
                            }
                        }
                        R.id.delete -> {
                            showConfirm(
                                "确定要删除${model.name}吗？",
                            ) {
                                mViewModel.delete(model.id).observe(this@PersonListActivity) {
                                    showToast("用户删除成功")
                                    // The position is recomputed when the delete result arrives,
                                    // not when the row was clicked, so earlier removals cannot
                                    // shift it onto the wrong row.
                                    val index = mutable.indexOf(model)
                                    if (index >= 0) {
                                        mutable.removeAt(index)
                                        notifyItemRemoved(index)
                                    }
                                }
                            }
                        }
                        R.id.rootView->{
                            val bundle = Bundle()
                            bundle.putSerializable("model", model)
                            val intent = Intent(this@PersonListActivity, PersonDetailActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
        // The first callback clears the organization filter back to an empty id with the label
        // text; the second stores the chosen node's id and text. Both reload from the first page.
        companySelectPopup = TreeSingleSelectPopup.create(this, "所属组织", {
            mViewModel.company.set(IdName("", "所属组织"))
            mDatabind.refreshLayout.refresh()
        }, { company ->
            mViewModel.company.set(IdName(company.id, company.text))
            mDatabind.refreshLayout.refresh()
        })
        // Refresh and load-more both call loadData with the layout's current page index, so one
        // view model method serves both.
        mDatabind.refreshLayout
            .onRefresh { mViewModel.loadData(index) }
            .refresh()
        mDatabind.refreshLayout
            .onLoadMore { mViewModel.loadData(index) }
        // Typing reloads only after the delay set in afterTextChangeDelay, not on every keystroke.
        mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
            mDatabind.refreshLayout.queueRefresh(false)
        }
        mDatabind.resetSearch.setOnClickListener {
            mViewModel.searchWord.set("")
        }
        mDatabind.roleButton.setOnClickListener {
            showCenterList(roleList.map { it.name },
                roleSelectedPosition,
                "角色") { position: Int, v: String ->
                roleSelectedPosition = position
                // Position 0 is the placeholder, so the role filter is cleared to an empty id with
                // the button label. For example, picking position 2 sets the filter to
                // roleList[2], the second role loaded.
                if (position == 0) {
                    mViewModel.role.set(IdName("", "角色"))
                } else {
                    mViewModel.role.set(roleList[position])
                }
                mDatabind.refreshLayout.refresh()
            }
        }
        mDatabind.companyButton.setOnClickListener {
            companySelectPopup.show()
        }
        mViewModel.apply {
            loadRole()
            loadDeptTree()
            getResetPwd()
        }
    }

    /**
     * Any new person is added from the action icon; a full refresh follows because its place in
     * the paged list is unknown.
     */
    override fun onActionClick(view: View) {
        val intent = Intent(this, PersonAddActivity::class.java)
        activityResultCallback = ActivityResultCallback<ActivityResult> {
            if (it.resultCode == Activity.RESULT_OK) {
                mDatabind.refreshLayout.refresh()
            }
        }
        activityResult.launch(intent)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.apply {
            dataLiveData.observe(this@PersonListActivity) { res ->
                parseState(res, {
                    // More pages are assumed only when a full page came back: with pageSize 10, 10
                    // rows allow load-more, while 7 rows or null rows (counted as 0) end it.
                    mDatabind.refreshLayout.queueAddData(it.rows) {
                        (it.rows?.size ?: 0) == mViewModel.pageSize
                    }
                }, {
                    // A failed load is handed to the refresh layout instead of leaving it in a
                    // loading state.
                    mDatabind.refreshLayout.queueRefreshException()
                })
            }
            roleLiveData.observe(this@PersonListActivity) { res ->
                parseState(res, {
                    // Role id and value become IdName entries after the placeholder, matching
                    // picker positions.
                    roleList.addAll(it.map { m ->
                        IdName(m.id, m.value)
                    })
                })
            }
            deptLiveData.observe(this@PersonListActivity) { res ->
                parseState(res, {
                    // Levels and icons are set before the tree reaches the popup. ORG_TYPE_DI_QU
                    // nodes get the diqu icon and every other type gets the hezuoshe icon.
                    Tree.updateTreeLevel(it.children)
                    Tree.updateTreeIcon(it.children) { tree ->
                        tree.icon = if (tree.type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe
                    }
                    companySelectPopup.setNewData(it.children)
                })
            }
        }
    }
}
