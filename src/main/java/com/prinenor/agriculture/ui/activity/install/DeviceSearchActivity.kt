/*
 * Lets the user search device numbers and hand the chosen device's details back to the caller.
 * Text typed into searchEdit queues a query through the ViewModel, and the resultLiveData observer
 * fills the list and then releases the next queued search. Tapping a row requests that device's
 * details. On success, the details go back under "model" with RESULT_OK and the activity finishes.
 */
package com.prinenor.agriculture.ui.activity.install

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityDeviceSearchBinding
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.view.afterTextChange
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.utils.FunctionQueue
import kotlinx.android.synthetic.main.activity_device_search.*

class DeviceSearchActivity : BaseActivity<DeviceSearchViewModel, ActivityDeviceSearchBinding>() {
    lateinit var selectedDeviceNo: String
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)
        // Falls back to an empty value when the caller passes no device number; it is used only to
        // flag the matching row as selected.
        selectedDeviceNo = intent.getStringExtra("deviceNo") ?: ""
        searchListView.linear().divider { setDivider(1, true); setColor(R.color.divider.toColorRes()) }.setup {
            addType<Item>(R.layout.item_search_device_no)
            onClick(R.id.rootView) {
                val model = getModel<Item>()
                // Rows are built with the device number as their id, so model.id is the number
                // itself.
                mViewModel.loadDeviceDetail(model.id)
            }
        }
        inputClear.setOnClickListener { mViewModel.searchWord.set("") }
        searchEdit.afterTextChange {
            // An empty query clears the list and hides the empty view without sending any request.
            if (it.isEmpty()) {
                searchListView.models = emptyList()
                emptyView.gone()
                return@afterTextChange
            }
            // Queued so that searches run one after another
            FunctionQueue.addFunction {
                emptyView.gone()
                mViewModel.loadData()
            }
        }
        search.setOnClickListener {
            // The search button calls loadData directly, outside FunctionQueue.
            mViewModel.loadData()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.resultLiveData.observe(this) {
            // Each number is passed as both of Item's first two arguments, and only a row equal to
            // selectedDeviceNo is flagged selected.
            parseState(it, { list ->
                searchListView.models = list.map { no -> Item(no, no, selected = no == selectedDeviceNo) }
                emptyView.visible(list.isEmpty())
                // executeNext is called on both success and failure, so the queue advances
                // whatever the request outcome.
                FunctionQueue.executeNext()
            }, { FunctionQueue.executeNext() })
        }
        mViewModel.deviceDetailLiveData.observe(this) {
            parseState(it, { detail ->
                setResult(Activity.RESULT_OK, Intent().apply { putExtra("model", detail) })
                finish()
            })
        }
    }


    override fun title(): String = "搜索"
}
