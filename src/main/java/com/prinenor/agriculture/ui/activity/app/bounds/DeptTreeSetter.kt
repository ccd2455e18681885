/*
 * Stores a received department tree on the activity, overwriting any tree set before.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.dalsavia.fastjetpack.model.Tree

class DeptTreeSetter(private val activity: DrawBoundsActivity) : (Tree) -> Unit {
    override fun invoke(tree: Tree) {
        activity.deptTree = tree
    }
}
