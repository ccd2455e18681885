/*
 * Empty view model; the detail screen keeps its data in the activity.
 */
package com.prinenor.agriculture.ui.activity.app.tool

import com.dalsavia.fastjetpack.base.BaseViewModel

class ToolDetailViewModel : BaseViewModel()
