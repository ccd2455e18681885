/*
 * Callback that assigns each received tree to the activity's deptTree, overwriting the previous
 * one.
 */
package com.prinenor.agriculture.ui.activity.bounds

import com.dalsavia.fastjetpack.model.Tree

internal class DeptTreeSetter(private val activity: DrawBoundsActivity) : (Tree) -> Unit {

	override fun invoke(tree: Tree) {
		activity.deptTree = tree
	}
}
