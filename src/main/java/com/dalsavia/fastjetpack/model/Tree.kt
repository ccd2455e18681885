/*
 * Models a tree node of any depth for an expandable list: children feed itemSublist, level drives
 * indentation, and the companion functions walk the tree recursively, depth-first, to set levels,
 * apply icons, find a node by id or collect ids. Run updateTreeLevel before reading paddingLeft,
 * since level otherwise holds whatever was last set.
 */
package com.dalsavia.fastjetpack.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.dalsavia.fastjetpack.extend.dp2px

/**
 * 无限级树形对象
 */
data class Tree(
    val id: String = "",
    val text: String = "",
    val label: String = "",
    var icon: Int = 0,
    var level: Int = 0, // 当前菜单级别，用来控制缩进
    val type: Int = 0, // 类型，随业务需求，可以是节点类型
    var checked: Boolean = false,
    var checkable: Boolean = true,
    val children: ArrayList<Tree>? = null,
    val parentId: String? = "",
    val data: Any? = null
) : BaseObservable(), ItemExpand, Cloneable {
    /**
     * 根据当前level，控制空格
     */
    fun paddingLeft(): Int {
        // For example, level 0 gives 10 dp and level 2 gives 30 dp, converted to pixels.
        return ((level + 1) * 10).dp2px()
    }

    override var itemExpand = false

    override var itemGroupPosition: Int = 0

    /**
     * The expanded sublist is the children list itself; null means the node has no sublist.
     */
    override val itemSublist: List<Any?>?
        get() = children

    fun checkedStatusText(): String {
        return if (checked)
            "已选"
        else
            "选择"
    }

    /**
     * The copy is shallow, so it shares the same children list and data object.
     */
    public override fun clone(): Tree {
        return super.clone() as Tree
    }

    companion object {
        /**
         * 无限级别的树形布局-递归更新等级用于生成缩进
         */
        fun updateTreeLevel(

            list: Collection<Tree>?,
            level: Int = 0,
            expandLevel: Int = -1
        ) {
            list?.forEach {
                it.level = level
                // With the default expandLevel of -1 no node is expanded; with 1, levels 0 and 1
                // are. Nodes that are already expanded are never collapsed here.
                if (level <= expandLevel)
                    it.itemExpand = true
                it.children?.let { l -> updateTreeLevel(l, level + 1, expandLevel) }
            }
        }

        /**
         * 无限级别的树形布局-递归更新Icon
         */
        fun updateTreeIcon(list: Collection<Tree>?, onUpdateListener: (tree: Tree) -> Unit) {
            list?.forEach {
                onUpdateListener(it)
                updateTreeIcon(it.children, onUpdateListener)
            }
        }

        /**
         * 无限级别的树形布局-递归通过ID查找
         */
        fun getById(
            list: Collection<Tree>?,
            id: String
        ): Tree? {
            if (list.isNullOrEmpty())
                return null
            // Pre-order search: each node is checked before its subtree, so when ids repeat the
            // first match in that order wins.
            list.forEach {
                if (it.id == id)
                    return it
                val tree = getById(it.children, id)
                if (tree != null)
                    return tree
            }
            return null
        }

        /**
         * 无限级别的树-递归获取所有子节点ID(包含自己)
         */
        fun getChildrenIds(
            tree: Tree?,
            resultList: ArrayList<String>
        ) {
            if (tree == null)
                return
            // The starting node's id comes first, then its descendants in pre-order; resultList is
            // appended to, not cleared.
            resultList.add(tree.id)
            tree.children?.forEach {
                getChildrenIds(it, resultList)
            }
        }
    }
}
