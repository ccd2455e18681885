/*
 * A centered popup shows a tree of Tree items as a list, lets the user pick one, and filters the
 * tree through a search box. Data enters through setNewData, which passes the roots to
 * Tree.updateTreeLevel and stores them; onCreate then binds the list, the click handlers, the
 * search box and the optional reset button. Selection is kept both in each Tree's checked flag and
 * in currentSelectedId, which setInitCheckedId can set before creation so that onCreate marks it.
 * create builds the popup through XPopup at half the screen height without opening the keyboard.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.databinding.PopupTreeSingleSelectBinding
import com.dalsavia.fastjetpack.extend.screenHeight
import com.dalsavia.fastjetpack.extend.view.afterTextChange
import com.dalsavia.fastjetpack.extend.view.textString
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.model.Tree

class TreeSingleSelectPopup(
    context: Context,
    var title: String = "",
    private val onResetListener: (() -> Unit)? = null,
    private val onSelectedListener: (data: Tree) -> Unit
) : CenterPopupView(context) {

    private var dataList: List<Tree>? = null
    /**
     * Id of the chosen item, set before onCreate through setInitCheckedId and afterwards by each
     * selection.
     */
    private var currentSelectedId: String? = null
    /**
     * Assigned in onCreate; setNewData and resetCheckedStatus touch it only when isCreated is
     * true.
     */
    private lateinit var binding: PopupTreeSingleSelectBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tree_single_select
    }

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()
        if (title.isNotEmpty()) {
            binding.titleView.visible()
            binding.titleView.text = title
        }
        binding.listView.linear().setup {
            addType<Tree>(R.layout.item_tree_select)
            onClick(R.id.titleView, R.id.selectButton) {
                val model = getModel<Tree>()
                when (it) {
                    R.id.titleView -> {
                        // Expanding is disabled while search results are shown
                        if (binding.searchEdit.textString().isNotEmpty()) return@onClick
                        expandOrCollapse(true)
                    }
                    R.id.selectButton -> {
                        currentSelectedId?.let { id ->
                            if (id.isNotEmpty()) {
                                // The old mark is cleared both in the shown models and in
                                // dataList, because during a search the shown models are clones,
                                // and their flags never reach the original tree.
                                updateCheckedStatus(mutable as List<Tree>, id, false)
                                updateCheckedStatus(dataList, id, false)
                            }
                        }
                        model.checked = true
                        currentSelectedId = model.id
                        // The tapped model may be a search clone, so the matching original in
                        // dataList is marked by id as well.
                        currentSelectedId?.let { id -> updateCheckedStatus(dataList, id, true) }
                        notifyDataSetChanged()
                        dismiss()
                        onSelectedListener(model)
                    }
                }
            }
        }
        // The initial id is marked before binding, so the first render already shows it checked.
        currentSelectedId?.let { updateCheckedStatus(dataList, it, true) }
        // toList gives the adapter its own list, while the Tree objects themselves stay shared
        // with dataList.
        binding.listView.setModels(dataList?.toList())
        binding.searchEdit.afterTextChange {
            if (it.isNotEmpty()) {
                val resultList = arrayListOf<Tree>()
                depthSearch(it, dataList?.toList(), resultList)
                binding.listView.setModels(resultList)
            } else {
                binding.listView.setModels(dataList?.toList())
            }
        }
        onResetListener?.let { reset ->
            binding.reset.visible()
            binding.reset.setOnClickListener {
                resetCheckedStatus()
                dismiss()
                reset()
            }
        }
    }

    /**
     * 深度优先遍历查找内容
     */
    private fun depthSearch(
        word: String,
        list: List<Tree>?,
        resultList: ArrayList<Tree>,
        parentList: ArrayList<Tree> = arrayListOf()
    ) {
        // parentList holds clones along the current path. For example, for root A with child B and
        // the word "B", A's clone enters parentList without matching, then B matches, so both A'
        // and B' are added and B shows under its root.
        if (list.isNullOrEmpty()) return
        for (tree in list) {
            when (tree.level) {
                0 -> {
                    // Each root starts a new path.
                    parentList.clear()
                    val t = tree.clone()
                    t.itemExpand = false
                    parentList.add(t)
                    if (t.text.contains(word)) {
                        resultList.add(t)
                    }
                }
                else -> {
                    if (tree.text.contains(word)) {
                        val t = tree.clone()
                        t.itemExpand = false
                        parentList.add(t)
                        for (item in parentList) {
                            // A root reached by several matching descendants is added only once.
                            if (!resultList.contains(item)) {
                                resultList.add(item)
                            }
                        }
                    }
                }
            }
            // The recursion walks the original children, not the clones.
            depthSearch(word, tree.children, resultList, parentList)
        }
    }

    fun setInitCheckedId(id: String) {
        this.currentSelectedId = id
    }

    /**
     * 更新[list]中id==[id]的checked状态，若[id]为null，则更新[list]中的全部item状态
     */
    private fun updateCheckedStatus(list: List<Tree>?, id: String? = null, checked: Boolean) {
        // With an id, a match returns from this call, so that match's children and the rest of its
        // sibling list are skipped, while enclosing levels go on with their remaining siblings.
        if (list.isNullOrEmpty()) return
        list.forEach {
            if (id == null) {
                it.checked = checked
            } else {
                if (it.id == id) {
                    it.checked = checked
                    return
                }
            }
            it.children?.let { child -> updateCheckedStatus(child, id, checked) }
        }
    }

    fun setNewData(dataList: List<Tree>?) {
        // Null or empty input is ignored, and the previous data is kept.
        if (dataList.isNullOrEmpty()) return
        Tree.updateTreeLevel(dataList)
        this.dataList = dataList
        if (isCreated) {
            // Before creation, only dataList is stored and onCreate binds it later.
            binding.listView.setModels(ArrayList(dataList))
        }
    }

    /**
     * 重置所有item的checked状态
     */
    fun resetCheckedStatus() {
        // A null id clears every node at every depth.
        updateCheckedStatus(dataList, null, false)
        if (isCreated) {
            binding.listView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {

        fun create(
            context: Context, title: String = "",
            onResetListener: (() -> Unit)? = null,
            onSelectedListener: (data: Tree) -> Unit
        ): TreeSingleSelectPopup {
            return XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .popupHeight((screenHeight() * 0.5).toInt())
                .asCustom(
                    TreeSingleSelectPopup(
                        context, title, onResetListener = onResetListener,
                        onSelectedListener = onSelectedListener
                    )
                ) as TreeSingleSelectPopup
        }
    }
}
