/*
 * Shows a paged, filterable list of tools and lets the user open, add, edit or delete entries
 * according to menu permissions. initView sets up the list adapter, the refresh layout, the
 * debounced search box and two selection popups, and each filter change triggers a refresh that
 * calls loadData with the layout's page index. createObserver sends list pages, type names and the
 * organization tree back into the list and the popups. Adding and editing both launch
 * ToolAddActivity through the shared activityResult launcher, so activityResultCallback is
 * replaced before each launch to match the action.
 */
package com.prinenor.agriculture.ui.activity.app.tool

import android.app.Activity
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
import com.prinenor.agriculture.databinding.ActivityToolListBinding
import com.prinenor.agriculture.databinding.ItemToolBinding
import com.prinenor.agriculture.network.model.Tool
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefresh
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.view.afterTextChangeDelay
import com.dalsavia.fastjetpack.model.IdName
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.SingleSelectPopup
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup
import kotlinx.coroutines.delay

/**
 * 机具列表
 */
class ToolListActivity : BaseActivity<ToolListViewModel, ActivityToolListBinding>() {

  /**
   * Created in initView before loadType is called, so the type response in createObserver always
   * finds the popup initialized.
   */
  lateinit var typeSelectPopup: SingleSelectPopup
  lateinit var companySelectPopup: TreeSingleSelectPopup

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.vm = mViewModel
    // Read once here; the add, update and delete flags control the action-bar icon and each row's
    // edit and delete buttons.
    val menuPermission = getMenuPermission()
    super.initView(savedInstanceState)

    //根据权限控制按钮显隐
    mDatabind.actionBar.actionIcon.visible(menuPermission.add)

    //列表
    mDatabind.listView.linear()
      .divider {
        setDivider(10,true)
      }.setup {
        addType<Tool> {R.layout.item_tool}
        onBind {
          getBinding<ItemToolBinding>().apply {
            edit.visible(menuPermission.update)
            delete.visible(menuPermission.delete)
          }
        }

        // Tapping the row opens the detail screen; edit and delete close the open row menus after
        // a 500 ms delay, which runs only while the activity is at least started.
        onClick(R.id.rootView, R.id.edit, R.id.delete) {
          val model = getModel<Tool>()
          when(it){
            R.id.rootView -> {
              val bundle = Bundle()
              bundle.putSerializable("model",model)
              val intent = Intent(this@ToolListActivity, ToolDetailActivity::class.java)
              intent.putExtras(bundle)
              startActivity(intent)
            }
            R.id.edit -> {
              lifecycleScope.launchWhenStarted {
                delay(500)
                mDatabind.listView.closeMenus()
              }
              val bundle = Bundle()
              bundle.putSerializable("model",model)
              val intent = Intent(this@ToolListActivity,ToolAddActivity::class.java)
              intent.putExtras(bundle)
              // The callback is assigned here because activityResult is shared with onActionClick;
              // on RESULT_OK only this tool is reloaded, instead of refreshing every page.
              activityResultCallback = ActivityResultCallback{ result ->
                if (result.resultCode != Activity.RESULT_OK) return@ActivityResultCallback
                mViewModel.loadOne(model.id).observe(this@ToolListActivity){
                  // The reloaded tool replaces the item at the clicked row's position, and only
                  // that row is redrawn.
                  mutable[modelPosition] = it
                  notifyItemChanged(modelPosition)
                }
              }
              activityResult.launch(intent)
            }
            R.id.delete -> {
              lifecycleScope.launchWhenStarted {
                delay(500)
                mDatabind.listView.closeMenus()
              }
              // Deletion runs only after confirmation; once the delete LiveData emits, the row is
              // removed locally without reloading the list.
              showConfirm("确定要删除吗？") {
                mViewModel.delete(model.id).observe(this@ToolListActivity){
                  mutable.removeAt(modelPosition)
                  notifyItemRemoved(modelPosition)
                }
              }
            }
          }
        }
      }

    //下拉刷新
    mDatabind.refreshLayout
      .onRefresh {
        // index is the refresh layout's page counter, so pull-to-refresh and load-more share the
        // same loader.
        mViewModel.loadData(index)
      }.refresh()

    //加载更多
    mDatabind.refreshLayout
      .onLoadMore {
        mViewModel.loadData(index)
      }

    //监听输入
    mDatabind.searchEdit.afterTextChangeDelay(lifecycle) {
      // Runs after typing pauses, so a burst of keystrokes causes one reload rather than one per
      // character.
      mDatabind.refreshLayout.queueRefresh(false)
    }

    //清空搜索字段
    mDatabind.resetSearch.setOnClickListener {
      mViewModel.searchWord.set("")
    }

    //选择所属组织
    companySelectPopup = TreeSingleSelectPopup
      .create(this,"所属组织", {
        //重置选择
        mViewModel.company.set(IdName("","所属组织"))
        // Resetting stores an empty id together with the popup title as the label.
        mDatabind.refreshLayout.refresh()
      }) {
        //选择一个
        mViewModel.company.set(IdName(it.id,it.text))
        mDatabind.refreshLayout.refresh()
      }

    //选择机具类型
    typeSelectPopup = SingleSelectPopup.create(this,"机具类型", {
      //重置选择
      mViewModel.type.set(IdName("","机具类型"))
      mDatabind.refreshLayout.refresh()
    }) {
      //选择一个
      mViewModel.type.set(IdName(it.id,it.title))
      mDatabind.refreshLayout.refresh()
    }

    //显示类型
    mDatabind.toolTypeButton.setOnClickListener {
      typeSelectPopup.show()
    }

    //显示组织
    mDatabind.companyButton.setOnClickListener {
      companySelectPopup.show()
    }


    //查询机具类型列表
    mViewModel.loadType()

    //加载所属组织树
    mViewModel.loadDeptTree()
  }

  //标题栏右侧按钮点击,跳转新增页面
  override fun onActionClick(view: View){
    // This replaces any callback left by an edit; a new tool may appear on any page, so the whole
    // list is auto-refreshed.
    activityResultCallback = ActivityResultCallback{ result ->
      if (result.resultCode != Activity.RESULT_OK) return@ActivityResultCallback
      //回调refresh刷新
      mDatabind.refreshLayout.autoRefresh()
    }

    val toolIntent = Intent(this,ToolAddActivity::class.java)
    activityResult.launch(toolIntent)
  }

  //监听数据
  override fun createObserver() {
    // A page holding exactly pageSize rows is treated as possibly having more. For example, with
    // pageSize 10, a page of 10 rows keeps load-more available and a page of 7 rows ends it; a
    // null rows list counts as 0.
    super.createObserver()
    //列表数据
    mViewModel.dataLiveData.observe(this) { responseState ->
      parseState(responseState, { data ->
        //刷新处理
        mDatabind.refreshLayout.queueAddData(data.rows){
          (data.rows?.size ?: 0) == mViewModel.pageSize
        }
      },{
        //失败的请求
        mDatabind.refreshLayout.queueRefreshException()
      })
    }

    //请求类型的响应
    mViewModel.toolTypeResult.observe(this){
      // Type names arrive as plain strings, and each one becomes an Item whose id is its index.
      // For example, the third name gets id "2", and that id is what the type filter stores.
      parseState(it, { data ->
        typeSelectPopup.setNewData(data.mapIndexed { i, s ->
          Item(i.toString(),s)
        })
      })
    }

    //组织树
    mViewModel.deptLiveData.observe(this){
      parseState(it, { tree ->
        Tree.updateTreeLevel(tree.children)
        // Levels are set before icons; nodes whose type equals ORG_TYPE_DI_QU get icon_diqu, and
        // every other node gets icon_hezuoshe.
        Tree.updateTreeIcon(tree.children){ node ->
          node.icon = if (node.type == Constant.ORG_TYPE_DI_QU) R.mipmap.icon_diqu else R.mipmap.icon_hezuoshe
        }
        // Only the root's children are passed to the popup, so the root node itself is never
        // offered as a choice.
        companySelectPopup.setNewData(tree.children)
      })
    }
  }

  override fun title() = "机具管理"
}
